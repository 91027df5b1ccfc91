/*
 * Address list screen on ActionbarActivity that inflates activity_address_list and attaches itself
 * to the AddressContract presenter in initData. It meets AddressContract.View2 by returning its
 * bound RecyclerView and no refresh view. Its annotated fields are filled and later cleared by
 * AddressListActivity_ViewBinding.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.AddressContract;

import xyz.belvador.airship.view.widget.PullToRefreshView;

public class AddressListActivity extends ActionbarActivity<AddressContract.Presenter> implements AddressContract.View2 {


    /**
     * Assigned by AddressListActivity_ViewBinding and set back to null in its unbind, so do not
     * use these after unbinding.
     */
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
    @BindView(R.id.confirm)
    TextView confirm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initData() {
        // The presenter comes from the base class, and this call registers the activity as its
        // view.
        presenter.attachView(this);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }


    @Override
    public void showLoading(boolean isOpen) {

    }

    @Override
    public PullToRefreshView getRefreshView() {
        // No pull-to-refresh view exists here, so callers get null and must handle that.
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return commonRecycler;
    }

    @OnClick(R.id.confirm)
    public void onViewClicked() {
    }
}
