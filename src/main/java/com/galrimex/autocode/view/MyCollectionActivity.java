/*
 * Shows one of four favorite lists, picked by the "p0" sort value, with a presenter that fills the
 * RecyclerView. Sort values 1 to 4 set the title and the empty-state wording, and the presenter
 * reads the sort through getFavoriteType. onResume asks for the favorites again each time the
 * screen comes back. Tapping the empty-state subtitle opens the page that matches the sort.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.FavoriteContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCollectionActivity extends ActionbarActivity<FavoriteContract.FavoritePresenter> implements FavoriteContract.FavoriteView {
    /**
     * Values 1 to 4 select the list; after recreation the value is restored from the bundle under
     * "p0".
     */
    private int sort;
    @BindView(R.id.common_recycler)
    RecyclerView commonRecycler;
    @BindView(R.id.common_nodata_icon)
    ImageView commonNodataIcon;
    @BindView(R.id.common_nodata_subtitle)
    TextView commonNodataSubtitle;
    @BindView(R.id.common_nodata_content)
    TextView commonNodataContent;
    @BindView(R.id.common_nodata)
    RelativeLayout commonNodata;
    @BindView(R.id.cart_choose_all)
    TextView cartChooseAll;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.delete_layout)
    LinearLayout deleteLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Defaults to 1 when the intent has no "p0".
        if (savedInstanceState == null)
            sort = getIntent().getIntExtra("p0", 1);
        else
            sort = savedInstanceState.getInt("p0");
        // A sort outside 1 to 4 matches no case and keeps the layout's own title and texts.
        switch (sort) {
            case 1:
                setActionbarTitle("收藏商品");
                commonNodataSubtitle.setText("商城首页");
                commonNodataContent.setText("暂无收藏，去商城首页看看吧！");
                break;
            case 2:
                setActionbarTitle("收藏店铺");
                commonNodataSubtitle.setText("店铺首页");
                commonNodataContent.setText("暂无收藏，去首页看看吧！");
                break;
            case 3:
                setActionbarTitle("车主日记");
                commonNodataSubtitle.setText("车主日记");
                commonNodataContent.setText("暂无收藏，去车主日记看看吧！");
                break;
            case 4:
                setActionbarTitle("汽车资讯");
                commonNodataSubtitle.setText("汽车资讯");
                commonNodataContent.setText("暂无收藏，去汽车资讯看看吧！");
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, so changes made on other screens appear without
        // a manual refresh.
        mPresenter.loadFavorites();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("p0", sort);
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public int getFavoriteType() {
        return sort;
    }

    @OnClick({R.id.common_nodata_subtitle, R.id.cart_choose_all, R.id.delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_nodata_subtitle:
                // Sort 1 does nothing here; 3 and 4 pass the same sort value on to
                // DiaryListActivity.
                switch (sort) {
                    case 1:
                        break;
                    case 2:
                        advance(MainActivity.class);
                        break;
                    case 3:
                        advance(DiaryListActivity.class, 3);
                        break;
                    case 4:
                        advance(DiaryListActivity.class, 4);
                        break;
                }
                break;
            case R.id.cart_choose_all:
                break;
            case R.id.delete:
                break;
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return commonRecycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public void setNoDataVisible(boolean enabled) {
        // true shows the empty state; false uses GONE so it takes no layout space.
        commonNodata.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}
