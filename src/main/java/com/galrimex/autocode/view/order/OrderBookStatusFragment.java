/*
 * Shows one tab's bookings in a pull-to-refresh list. The fragment itself holds only the booking
 * type and the two bound views. After initPresenter, the presenter asks for the type, the recycler
 * and the refresh layout through the view interface, and it fills and refreshes them itself. The
 * activity that owns the tabs creates one instance per type through newInstance.
 */
package com.galrimex.autocode.view.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.order.OrderListContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.belvador.airship.view.BaseFragment;

/**
 * One tab of OrderBookHomeActivity: the paged bookings of one type (1 all, 2 to serve, 3 to rate).
 */
public class OrderBookStatusFragment extends BaseFragment<OrderListContract.OrderListPresenter> implements OrderListContract.OrderListView {

    @BindView(R.id.common_recycler)
    RecyclerView mCommonRecycler;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Booking type given to newInstance. It survives recreation through both the arguments and
     * onSaveInstanceState.
     */
    private int type;

    /**
     * Use this instead of the constructor. The type travels in the arguments under "type", and the
     * framework keeps the arguments when it recreates the fragment.
     */
    public static OrderBookStatusFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        OrderBookStatusFragment fragment = new OrderBookStatusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // On a fresh start the type comes from the arguments. After recreation it comes from the
        // saved state, which onSaveInstanceState wrote under the same key, so both paths give the
        // same value.
        if (savedInstanceState == null) {
            type = getArguments().getInt("type");
        } else {
            type = savedInstanceState.getInt("type");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smart_refresh_recycle;
    }

    @Override
    public int getOrderType() {
        return type;
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen opened with request code 100 answers OK when the booking changed.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // autoRefresh starts the layout's refresh as if the user had pulled it, so the list
            // reloads with the changed booking.
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
    }
}
