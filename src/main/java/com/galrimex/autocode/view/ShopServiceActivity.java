/*
 * Shows the details of one shop service, with the title text and the price area chosen by an
 * integer service type. The type comes from the launching intent under "p0" on first creation, or
 * from the saved state under "sort" after the activity is recreated. onSaveInstanceState writes it
 * back under that same key. The presenter is attached to this activity as its view, and the bottom
 * operate button opens ReservationActivity.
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
import com.galrimex.autocode.contract.ShopCommentContract;
import com.youth.banner.Banner;

import xyz.belvador.airship.view.widget.PullToRefreshView;

/**
 * 商家服务详情
 */
public class ShopServiceActivity extends ActionbarActivity<ShopCommentContract.Presenter>
        implements ShopCommentContract.View2 {
    /**
     * These view fields are filled in by ShopServiceActivity_ViewBinding from the layout that
     * getLayoutId names, and are cleared again by its unbind.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.merDetailBackIv)
    ImageView merDetailBackIv;
    @BindView(R.id.service_name)
    TextView serviceName;
    @BindView(R.id.service_tag)
    TextView serviceTag;
    @BindView(R.id.service_desc)
    TextView serviceDesc;
    @BindView(R.id.service_price)
    TextView servicePrice;
    @BindView(R.id.service_price_shop)
    TextView servicePriceShop;
    @BindView(R.id.service_price_layout)
    LinearLayout servicePriceLayout;
    @BindView(R.id.package_layout)
    LinearLayout packageLayout;
    @BindView(R.id.common_recycler)
    RecyclerView commonRecycler;
    @BindView(R.id.common_nodata_content)
    TextView commonNodataContent;
    @BindView(R.id.common_nodata_icon)
    ImageView commonNodataIcon;
    @BindView(R.id.common_nodata_subtitle)
    TextView commonNodataSubtitle;
    @BindView(R.id.common_nodata)
    RelativeLayout commonNodata;
    @BindView(R.id.common_recycler_layout)
    RelativeLayout commonRecyclerLayout;
    @BindView(R.id.operate_layout)
    LinearLayout operateLayout;

    /**
     * Only values 4, 7, 8 and 9 change the screen in initView. Any other value, including the
     * intent default of 1, leaves the layout's own text and price area as they are.
     */
    private int serviceType;//服务类型

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // This screen hides the action bar completely, so no title is set on it.
        setActionbarVisibility(View.GONE);

        // A null bundle means first creation, so the intent is the only source. After recreation
        // the saved "sort" value takes over and the intent is not read again.
        if (savedInstanceState == null) {
            serviceType = getIntent().getIntExtra("p0", 1);
        } else {
            // If "sort" were missing, Bundle.getInt would return 0, which matches no case below.
            serviceType = savedInstanceState.getInt("sort");
        }

        // For example, a type of 4 sets the repair title and hides servicePriceLayout. Types 7, 8
        // and 9 only replace the name text, and every other type falls through with nothing
        // changed.
        switch (serviceType) {
            case 4:
                serviceName.setText("修车");
                servicePriceLayout.setVisibility(View.GONE);
                break;
            case 7:
                serviceName.setText("普通洗车(轿车)");
                break;
            case 8:
                serviceName.setText("壳牌蓝喜力保养套餐");
                break;
            case 9:
                serviceName.setText("全车打蜡");
                break;
        }
    }


    @Override
    public void onLoadingStateChanged(boolean isLoading) {

    }

    @Override
    public PullToRefreshView getRefreshView() {
        // Returns null, so this screen offers no pull-to-refresh view through the contract.
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return commonRecycler;
    }

    @Override
    public void initPresenter() {
        // Registers this activity with the presenter supplied by the base class, so that the
        // presenter can call back through ShopCommentContract.View2.
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_service;
    }

    /**
     * 保持的状态
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that initView reads on recreation; renaming one side without the other
        // loses the type.
        outState.putInt("sort", serviceType);
    }

    @OnClick(R.id.operate_button)
    public void onViewClicked() {
        // Opens the reservation screen without passing serviceType or any other extra.
        launchActivity(ReservationActivity.class);
    }
}
