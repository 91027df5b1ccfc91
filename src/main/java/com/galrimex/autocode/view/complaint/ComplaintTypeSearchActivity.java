/*
 * Lets the user search for a merchant to complain about and returns the chosen Merchant in the
 * "data" result extra. Two ints from the intent extras "p0" and "p1", or from saved state, are
 * kept across recreation and exposed through getCityId and getSortType. The keyword, list and
 * refresh layout are also exposed through the MerchantListView methods, and setNoDataVisible
 * toggles the empty layout. Each edit of the search box calls autoRefresh on the refresh layout,
 * and openMerchant ends the screen with RESULT_OK.
 */
package com.galrimex.autocode.view.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.Merchant;
import com.galrimex.autocode.contract.complaint.MerchantListContract;
import com.galrimex.autocode.view.ActionbarActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.belvador.airship.view.widget.DrawableEditText;

/**
 * 功能：选择投诉对象 activity
 */
public class ComplaintTypeSearchActivity extends ActionbarActivity<MerchantListContract.MerchantListPresenter>
        implements MerchantListContract.MerchantListView {

    @BindView(R.id.det_search)
    DrawableEditText mDetSearch;
    @BindView(R.id.common_recycler)
    RecyclerView mCommonRecycler;
    @BindView(R.id.layout_nodata)
    LinearLayout mLayoutNodata;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    private int categoryId;
    private int shopId;


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setActionbarVisibility(View.GONE);

        // Missing extras default to 0. The keys match those written in onSaveInstanceState, so
        // recreation restores the same pair.
        if (savedInstanceState == null) {
            categoryId = getIntent().getIntExtra("p0", 0);
            shopId = getIntent().getIntExtra("p1", 0);
        } else {
            categoryId = savedInstanceState.getInt("p0");
            shopId = savedInstanceState.getInt("p1");
        }


        mDetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Reload the list whenever the search text changes
            @Override
            public void afterTextChanged(Editable s) {
                mSmartRefreshLayout.autoRefresh();
            }
        });
    }


    @Override
    public void initPresenter() {
        // Hands this activity to the presenter as the MerchantListView it implements.
        mPresenter.initPresenter(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("p0", categoryId);
        outState.putInt("p1", shopId);
    }


    @Override
    public void openMerchant(Merchant merchant) {
        // putExtra accepts the Merchant only through its Parcelable or Serializable overload, so
        // the caller reads it back the same way.
        Intent intent = new Intent();
        intent.putExtra("data", merchant);
        setResult(RESULT_OK, intent);
        exit();
    }

    /**
     * Returns the "p0" value, stored as categoryId, under the interface's city-id name.
     */
    @Override
    public int getCityId() {
        return categoryId;
    }

    @Override
    public int getSortType() {
        return shopId;
    }

    @Override
    public String getKeyword() {
        // Read fresh on each call, so a refresh started by autoRefresh uses the text present at
        // that moment.
        return mDetSearch.getText().toString();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mCommonRecycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefreshLayout;
    }

    /**
     * A true argument shows the no-data layout.
     */
    @Override
    public void setNoDataVisible(boolean isEmpty) {
        mLayoutNodata.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_type_search;
    }
}
