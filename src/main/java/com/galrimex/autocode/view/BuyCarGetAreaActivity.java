/*
 * Area picker for buying a car: it shows the user's located address and a list of areas. The city
 * name arrives in the intent extra "p0"; it is saved on recreation and handed to the presenter
 * through getKeyword. The retry control shows "定位中..." and asks the presenter to start locating.
 * The presenter answers through showResult. On success the control becomes an orange "使用" button;
 * on failure it becomes a small "授权定位" link with an icon. The presenter also gets the recycler and
 * the refresh layout through the view getters.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.AreaContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.belvador.airship.utils.ScreenUtils;

//购车选择地区
public class BuyCarGetAreaActivity extends ActionbarActivity<AreaContract.AreaPresenter> implements AreaContract.AreaView {

    @BindView(R.id.common_recycler)
    RecyclerView mCommonRecycler;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_addr)
    TextView mTvAddr;
    @BindView(R.id.tv_refresh_addr)
    TextView mTvRefreshAddr;
    @BindView(R.id.layout_nodata)
    LinearLayout mLayoutNodata;


    /**
     * May be null when the intent has no "p0" extra; getKeyword returns it as it is.
     */
    private String cityName;

    /**
     * 初始界面
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("选择地区");
        if (savedInstanceState == null) {
            cityName = getIntent().getStringExtra("p0");
        } else {
            cityName = savedInstanceState.getString("p0");
        }
    }

    /**
     * The persistable overload stores the same key, so the city survives whichever save path the
     * system uses.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putString("p0", cityName);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("p0", cityName);
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    /**
     * 重新定位
     */
    @OnClick(R.id.tv_refresh_addr)
    public void onViewClicked() {
        // Placeholder text shown until showResult replaces it with the address or the failure
        // message.
        mTvAddr.setText("定位中...");
        mPresenter.startLocation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_car_area;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mCommonRecycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefreshLayout;
    }

    @Override
    public String getKeyword() {
        return cityName;
    }

    @Override
    public void showResult(boolean isSuccess, String address) {
        // The two branches restyle the same TextView fully, so each sets text, background,
        // padding, size, color and drawable, and neither branch depends on the previous state.
        if (isSuccess) {
            mTvAddr.setText(address);
            mTvRefreshAddr.setText("使用");
            // ARGB 0xffffffff is opaque white, for contrast on the orange background.
            mTvRefreshAddr.setTextColor(0xffffffff);
            mTvRefreshAddr.setBackgroundResource(R.drawable.round6_pie_orange);
            // dp2px converts 20dp horizontal and 10dp vertical padding to pixels, so the button
            // keeps the same size across screen densities.
            mTvRefreshAddr.setPadding(ScreenUtils.dp2px(20), ScreenUtils.dp2px(10), ScreenUtils.dp2px(20), ScreenUtils.dp2px(10));
            // setTextSize with one argument uses sp units: 15sp here and 11sp on failure.
            mTvRefreshAddr.setTextSize(15);
            // Passing 0 for all four sides removes the icon that the failure branch may have set.
            mTvRefreshAddr.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            mTvAddr.setText("暂无定位，请开启定位功能");
            mTvRefreshAddr.setText("授权定位");
            // Resource id 0 removes the background, turning the button back into a plain text
            // link.
            mTvRefreshAddr.setBackgroundResource(0);
            mTvRefreshAddr.setTextSize(11);
            mTvRefreshAddr.setPadding(ScreenUtils.dp2px(5), ScreenUtils.dp2px(5), ScreenUtils.dp2px(5), ScreenUtils.dp2px(5));
            mTvRefreshAddr.setTextColor(getResources().getColor(R.color.colorBlack0e));
            // Puts the icon on the left only (start, top, end, bottom order).
            mTvRefreshAddr.setCompoundDrawablesWithIntrinsicBounds(R.drawable.carbeauty_icon_set, 0, 0, 0);
        }
    }

}
