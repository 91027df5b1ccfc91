/*
 * Provides a service search screen whose presenter queries on every text change. Two integer
 * parameters come from the "p0" and "p1" intent extras on first launch and from the saved state
 * after recreation, and onSaveInstanceState writes them back under the same keys. The presenter
 * reads them through getType and getRegionId and reads the typed text through getKeyword. The
 * search-history panel is shown or hidden through setEmptyState, and the cancel and clean taps
 * exit or clear history.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.MerchantSearchContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.belvador.airship.view.widget.DrawableEditText;

/**
 * 服务搜索
 */
public class ServiceSearchActivity extends ActionbarActivity<MerchantSearchContract.MerchantSearchPresenter> implements MerchantSearchContract.MerchantSearchView {
    @BindView(R.id.det_search)
    DrawableEditText mDetSearch;
    @BindView(R.id.ll_search_history)
    LinearLayout mLlSearchHistory;
    @BindView(R.id.common_recycler)
    RecyclerView mCommonRecycler;

    private int firstParam;
    private int secondParam;

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setActionbarVisibility(View.GONE);
        // A null bundle means a fresh start, so the intent is read; a missing extra gives 0.
        if (savedInstanceState == null) {
            firstParam = getIntent().getIntExtra("p0", 0);
            secondParam = getIntent().getIntExtra("p1", 0);
        } else {
            // After recreation the intent extras are ignored in favour of the values saved in
            // onSaveInstanceState; an absent key also reads as 0.
            firstParam = savedInstanceState.getInt("p0");
            secondParam = savedInstanceState.getInt("p1");
        }
        mDetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is not passed along; getKeyword returns the field's current content,
                // which at this point already includes the edit.
                mPresenter.search();
            }
        });
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mCommonRecycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // This screen has no refresh layout, so callers receive null.
        return null;
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public void setNoDataVisible(boolean visibility) {

    }

    @Override
    public void setEmptyState(boolean show) {
        mLlSearchHistory.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("p0", this.firstParam);
        outState.putInt("p1", this.secondParam);
    }

    @Override
    public int getType() {
        return firstParam;
    }

    @Override
    public int getRegionId() {
        return secondParam;
    }

    @Override
    public String getKeyword() {
        return mDetSearch.getText().toString();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_clean})
    public void onViewClicked(View view) {
        // Taps rejected by isCanClick are dropped before the id switch.
        if (!isCanClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_cancel:
                exit();
                break;

            case R.id.tv_clean:
                mPresenter.clearHistory();
                break;
        }
    }
}
