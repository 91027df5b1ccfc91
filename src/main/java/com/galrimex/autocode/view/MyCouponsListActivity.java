/*
 * Lists the user's red packets in a pull-to-refresh list, showing an empty-state message when
 * there is nothing to show. Loading is left to a LotteryContract presenter: initPresenter hands it
 * this view, and it reaches the list and refresh layout through getRecyclerView and
 * getRefreshLayout. The presenter reports whether data exists through setNoDataVisible, which
 * toggles the empty-state layout.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.LotteryContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCouponsListActivity extends ActionbarActivity<LotteryContract.LotteryPresenter> implements LotteryContract.LotteryView {
    /**
     * These five fields are filled by the generated binding before initView uses them.
     */
    @BindView(R.id.common_recycler)
    RecyclerView commonRecycler;
    @BindView(R.id.common_nodata_icon)
    ImageView mCommonNodataIcon;
    @BindView(R.id.common_nodata_content)
    TextView mCommonNodataContent;
    @BindView(R.id.layout_nodata)
    LinearLayout mLayoutNodata;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.layout_smart_refresh_rec_nodata;
    }

    @Override
    public void initPresenter() {
        // Passes this activity as the view the presenter drives.
        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("我的福利");
        // The empty-state icon and text are set once here; setNoDataVisible only changes whether
        // the layout is shown.
        mCommonNodataIcon.setImageResource(R.drawable.center_icon_fl_hongbao_nothing);
        mCommonNodataContent.setText("您当前暂无红包");
        // The empty state starts visible, so the screen shows "no red packets" until the presenter
        // hides it.
        mLayoutNodata.setVisibility(View.VISIBLE);
    }


    @Override
    public RecyclerView getRecyclerView() {
        return commonRecycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefreshLayout;
    }

    // Shows the empty-state layout when the flag is set, hides it otherwise.
    @Override
    public void setNoDataVisible(boolean enabled) {
        mLayoutNodata.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}
