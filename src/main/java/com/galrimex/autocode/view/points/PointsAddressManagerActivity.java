/*
 * Screen for managing points-mall shipping addresses. It reads an int from the "p0" extra (or
 * saved state) and reports it to the presenter as the selected address id; the presenter fills the
 * recycler and refresh layout returned by the getters. Adding opens PointsAddressEditActivity with
 * request code 100. A returned address is sent to updateAddress when the request code is 101, and
 * to addAddress otherwise.
 */
package com.galrimex.autocode.view.points;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.PointsAddress;
import com.galrimex.autocode.contract.points.AddressContract;
import com.galrimex.autocode.view.ActionbarActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 积分商城地址管理
 */
public class PointsAddressManagerActivity extends ActionbarActivity<AddressContract.AddressPresenter> implements AddressContract.AddressView {

    @BindView(R.id.common_recycler)
    RecyclerView mCommonRecycler;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Defaults to -1 when neither the intent nor the saved bundle holds "p0"; saved again in
     * onSaveInstanceState.
     */
    private int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_points_address_manager;
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("收货地址管理");
        if (savedInstanceState == null) {
            position = getIntent().getIntExtra("p0", -1);
        } else {
            position = savedInstanceState.getInt("p0", -1);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("p0", position);
    }

    @Override
    public int getSelectedAddressId() {
        return position;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mCommonRecycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefreshLayout;
    }

    @OnClick(R.id.stv_add_addr)
    public void onViewClicked() {
        // Request code 100 falls into the add branch of onActivityResult.
        advanceForResult(PointsAddressEditActivity.class, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the editor finished with RESULT_OK and put an address under "address".
        if (resultCode == RESULT_OK && data.getSerializableExtra("address") != null) {
            PointsAddress address = (PointsAddress) data.getSerializableExtra("address");
            // Only 101 means update; 100, and any other code, adds.
            if (requestCode == 101) {
                mPresenter.updateAddress(address);
            } else {
                mPresenter.addAddress(address);
            }
        }
    }

    @Override
    public void addAddress(PointsAddress model) {
        Intent intent = new Intent();
        intent.putExtra("address", model);
        setResult(RESULT_OK, intent);
    }
}
