/*
 * Brand picker screen: it shows brand lists with tabs, a side index bar and a no-data layout, and
 * the presenter fills the recycler and index through getRecyclerView and getSideBar. The int extra
 * "p0" (default 1) is the page type. It is restored from saved state on recreation and given to
 * the presenter through getPageType. When the type is 1 or less, a search icon is added to the
 * action bar; it opens the brand search screen. There is no pull-to-refresh layout here.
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

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.CarBrandContract;
import com.galrimex.autocode.widget.SideBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

//选择品牌
public class CarBrandActivity extends ActionbarActivity<CarBrandContract.CarBrandPresenter> implements CarBrandContract.CarBrandView {

    @BindView(R.id.brand_new)
    TextView brandNew;
    @BindView(R.id.brand_nomal)
    TextView brandNomal;
    @BindView(R.id.brand_all)
    TextView brandAll;
    @BindView(R.id.common_sidebar_index)
    SideBar commonSidebarIndex;
    @BindView(R.id.condition_content)
    TextView conditionContent;
    @BindView(R.id.condition_layout)
    LinearLayout conditionLayout;
    @BindView(R.id.common_nodata_icon)
    ImageView commonNodataIcon;
    @BindView(R.id.common_nodata_content)
    TextView commonNodataContent;
    @BindView(R.id.common_nodata_subtitle)
    TextView commonNodataSubtitle;
    @BindView(R.id.common_nodata)
    RelativeLayout commonNodata;
    @BindView(R.id.common_recycler)
    RecyclerView commonRecycler;
    @BindView(R.id.common_recycler_layout)
    RelativeLayout commonRecyclerLayout;

    /**
     * Page type read by the presenter; it also decides whether the search menu icon is added.
     */
    private int sortType;

    /**
     * 初始界面
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("选择品牌");
        if (savedInstanceState == null) {
            // The default 1 shows the search icon when the extra is absent.
            sortType = getIntent().getIntExtra("p0", 1);
        } else {
            sortType = savedInstanceState.getInt("p0");
        }
        // The test is less than or equal, so 0 and negative values also get the search icon; 2 and
        // above do not.
        if (sortType <= 1) {
            addMenuIcon(R.drawable.choose_icon_search, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens BrandSearchActivity; the meaning of the second argument is defined in
                    // advance.
                    advance(BrandSearchActivity.class, 1);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the key that initView reads on recreation, so the icon choice and getPageType
        // stay the same.
        outState.putInt("p0", sortType);
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_brand;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // No pull-to-refresh container on this screen, so this returns null.
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return commonRecycler;
    }

    @Override
    public SideBar getSideBar() {
        return commonSidebarIndex;
    }

    @Override
    public int getPageType() {
        // Returns the type restored in initView; before initView runs it is still 0.
        return sortType;
    }

    @Override
    public void setNoDataVisible(boolean isLoading) {

    }
}
