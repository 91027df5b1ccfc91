/*
 * Brand search screen with the action bar hidden: a search field, a history panel, and a result
 * list. Every text change calls the presenter's search, which reads the current text back through
 * getKeyword and fills the recycler from getRecyclerView. showEmptyState shows the history panel
 * when there is nothing to list. Two buttons either close the screen or ask the presenter to clear
 * the history. Clicks first pass through isCanClick.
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
import com.galrimex.autocode.contract.BrandSearchContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.belvador.airship.view.widget.DrawableEditText;

//选择品牌--搜索页面
public class BrandSearchActivity extends ActionbarActivity<BrandSearchContract.BrandSearchPresenter> implements BrandSearchContract.BrandSearchView {


    @BindView(R.id.det_search)
    DrawableEditText mDetSearch;
    @BindView(R.id.ll_search_history)
    LinearLayout mLlSearchHistory;
    @BindView(R.id.common_recycler)
    RecyclerView mCommonRecycler;

    /**
     * 初始界面
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Hides the shared action bar; this layout supplies its own cancel button.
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
                // Runs after every edit, including deletions down to an empty string, so the
                // presenter sees each intermediate keyword.
                mPresenter.search();
            }
        });
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_search;
    }


    @OnClick({R.id.tv_cancel, R.id.tv_clean})
    public void onViewClicked(View view) {
        // Returns early, with no action, when isCanClick rejects the view.
        if (!isCanClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_cancel:
                exit();
                break;
            case R.id.tv_clean:
                // Clearing goes through the presenter; this view only updates through callbacks
                // such as showEmptyState.
                mPresenter.clearHistory();
                break;
        }
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // This screen has no pull-to-refresh container, so it returns null.
        return null;
    }

    @Override
    public void showEmptyState(boolean isEmpty) {
        // An empty result shows the history panel; any results hide it with GONE, so it takes no
        // layout space.
        mLlSearchHistory.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getKeyword() {
        // Returns the current text of the field; with an empty field this is an empty string.
        return mDetSearch.getText().toString();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mCommonRecycler;
    }

    @Override
    public void setNoDataVisible(boolean isLoading) {

    }
}
