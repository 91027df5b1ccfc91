/*
 * Base presenter for a paged list behind pull-to-refresh. onStart sets the layout manager, an
 * adapter with an empty view and the refresh and load-more listeners, then triggers an automatic
 * refresh. A refresh loads the start page and replaces the data; load-more works out the next page
 * from the item count and appends to it. Subclasses supply requestPage and createAdapter, and may
 * override the page size, the page numbers, the layout manager and setupView.
 */
package com.galrimex.autocode.contract.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.bean.AbsT;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.List;

import rx.Observable;

import xyz.belvador.airship.view.BasePresenter;

/**
 * 刷新列表view相关逻辑基类
 * 包含空视图处理
 */
public abstract class RefreshListPresenter<T extends RefreshContract.RefreshView, K> extends BasePresenter<T> {

    protected SmartRefreshLayout  refreshLayout;
    protected RecyclerView        recyclerView;
    protected BaseQuickAdapter<K, BaseViewHolder> adapter;

    @Override
    public void onStart() {
        refreshLayout = mView.getRefreshLayout();
        recyclerView = mView.getRecyclerView();

        recyclerView.setLayoutManager(createLayoutManager());
        adapter = createAdapter();
        // The empty view is inflated into the RecyclerView's parent; setHeaderAndEmpty(true) lets
        // it show together with any headers.
        adapter.setEmptyView(R.layout.layout_empty_nodata, (ViewGroup) recyclerView.getParent());
        adapter.setHeaderAndEmpty(true);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears an earlier no-more-data state so that load-more works again after a
                // refresh.
                RefreshListPresenter.this.refreshLayout.setNoMoreData(false);
                loadPage(getStartPage());
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadPage(getNextPage());
            }
        });

        // Runs after the adapter and listeners exist, so subclasses can decorate recyclerView or
        // use the adapter here.
        setupView();

        // autoRefresh fires onRefresh, which loads the start page.
        refreshLayout.autoRefresh();
    }

    protected int getStartPage() {
        return 1;
    }

    protected int getNextPage() {
        // Assumes every loaded page was full; for example, 20 items with a page size of 10 gives
        // 20/10+1 = 3.
        return adapter.getData().size() / getPageSize() + 1;
    }

    protected void setupView() {
    }

    protected int getPageSize() {
        return 10;
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    protected abstract Observable<AbsT<List<K>>> requestPage(int page, int pageSize);

    protected abstract BaseQuickAdapter<K, BaseViewHolder> createAdapter();

    private void loadPage(int page) {
        requestPage(page, getPageSize()).compose(applyBase()).subscribe(new ApiSubscriber<List<K>>() {
            @Override
            public void onSuccess(List<K> ks) {
                // The layout's current state decides whether the page replaces or extends the
                // data; a response that arrives in any other state is neither set nor added.
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    adapter.setNewData(ks);
                    refreshLayout.finishRefresh(true);
                } else if (refreshLayout.getState() == RefreshState.Loading) {
                    if (ks != null) adapter.addData(ks);
                }

                // A null or short page ends paging. For example, 7 items with a page size of 10
                // turn off further load-more, while a full page of 10 allows another.
                if (ks == null || ks.size() < getPageSize()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // Both finish calls are made because the failed request may have come from either
                // gesture.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }
}
