/*
 * Lets the user search shops or goods and leaves loading and list display to the presenter. The
 * presenter can read the query text through getKeyword and the mode through getSearchType, and it
 * gets the recycler and refresh layout from this view. Each edit of the search box and each switch
 * of mode calls startLocation on the presenter. The cancel link leaves the screen.
 */
package com.galrimex.autocode.view.merchant;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.merchant.MerchantSearchContract;
import com.galrimex.autocode.view.ActionbarActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.belvador.airship.view.widget.DrawableEditText;

/**
 * 店铺列表搜索
 */
public class MerchantSearchActivity extends ActionbarActivity<MerchantSearchContract.MerchantSearchPresenter> implements MerchantSearchContract.MerchantSearchView {

    @BindView(R.id.det_search)
    DrawableEditText mDetSearch;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.common_recycler)
    RecyclerView mCommonRecycler;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_type)
    TextView mTvType;

    /**
     * Starts at 0, the shop mode; only the type toggle changes it.
     */
    private int searchType; //0 店铺,1商品

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_search;
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The base action bar is hidden, and this layout supplies its own search box and cancel
        // link.
        setActionbarVisibility(View.GONE);
        mDetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every change, including each typed character and each deletion,
                // so every keystroke calls startLocation.
                mPresenter.startLocation();
            }
        });
    }

    @Override
    public String getKeyword() {
        // Returns the box text as typed, without trimming.
        return mDetSearch.getText().toString();
    }

    @Override
    public int getSearchType() {
        return searchType;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mCommonRecycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefreshLayout;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                exit();
                break;
            case R.id.tv_type:
                // The mode toggles between 0 and 1. The mode and label change before
                // startLocation, so a getSearchType call made from it sees the new mode.
                if (searchType == 0) {
                    searchType = 1;
                    mTvType.setText("商品");
                    mPresenter.startLocation();
                } else {
                    searchType = 0;
                    mTvType.setText("店铺");
                    mPresenter.startLocation();
                }
                break;
        }
    }
}
