/*
 * Shows a shop list page with two bottom pickers and a button that moves on to the car sticker
 * detail page. All three views share one onViewClicked, which switches on the clicked view's id.
 * The sort and place labels each open a HintDialog anchored at the bottom with a fixed list of
 * strings, and the chosen item becomes that label's text. The operate button starts
 * CarStickerDetailActivity. initPresenter attaches this view to the ChooseShopContract presenter
 * held by the base class.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.ChooseShopContract;
import com.galrimex.autocode.widget.HintDialog;
import com.galrimex.autocode.widget.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import xyz.belvador.airship.view.widget.PullToRefreshView;

public class ChooseShopActivity extends ActionbarActivity<ChooseShopContract.Presenter> implements ChooseShopContract.View2 {


    @BindView(R.id.common_recycler)
    RecyclerView commonRecycler;
    @BindView(R.id.common_refresh)
    PullToRefreshScrollView commonRefresh;
    @BindView(R.id.common_nodata_icon)
    ImageView commonNodataIcon;
    @BindView(R.id.common_nodata_content)
    TextView commonNodataContent;
    @BindView(R.id.common_nodata_subtitle)
    TextView commonNodataSubtitle;
    @BindView(R.id.common_nodata)
    RelativeLayout commonNodata;
    @BindView(R.id.common_recycler_layout)
    RelativeLayout commonRecyclerLayout;
    @BindView(R.id.operate_button)
    TextView operateButton;
    @BindView(R.id.shop_sort)
    TextView shopSort;
    @BindView(R.id.shop_place)
    TextView shopPlace;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.merLocationGoTv)
    TextView merLocationGoTv;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitle("选择店铺");

    }

    @Override
    public void setLoading(boolean pullToRefresh) {

    }

    @Override
    public PullToRefreshView getRefreshView() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return commonRecycler;
    }

    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view so the presenter can call back into it.
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_shop;
    }

    /**
     * One handler serves three ids. If a view is added to the annotation without a matching case,
     * its clicks fall through the switch and do nothing.
     */
    @OnClick({R.id.shop_sort, R.id.shop_place, R.id.operate_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_sort:
                // Offers two sort labels; the builder shows the dialog bottom-aligned and calls
                // back with the chosen item and its index.
                new HintDialog.Builder(activity, Gravity.BOTTOM).setItems(new String[]{"距离排序", "评分排序"})
                        .setOnItemClickListener(new HintDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(HintDialog.Builder dialog, int position, Object item) {
                                // The cast holds because the items are a String array. The index
                                // position is ignored, so the text on shopSort is the only record
                                // of the choice.
                                shopSort.setText((String) item);
                            }
                        }).show();
                break;
            case R.id.shop_place:
                // Offers eight fixed area labels; choosing one replaces shopPlace's text in the
                // same way as the sort picker.
                new HintDialog.Builder(activity, Gravity.BOTTOM)
                        .setItems(new String[]{"重庆市全部", "渝北区", "江北区", "渝中区", "南岸区", "巴南区", "九龙坡区", "大渡口区"}).setOnItemClickListener(new HintDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(HintDialog.Builder dialog, int position, Object item) {
                        shopPlace.setText((String) item);
                    }

                }).show();
                break;
            case R.id.operate_button:
                // Passes 4 along with the target class to startPage, which decides how that value
                // reaches the detail page.
                startPage(CarStickerDetailActivity.class, 4);
                break;
        }
    }
}
