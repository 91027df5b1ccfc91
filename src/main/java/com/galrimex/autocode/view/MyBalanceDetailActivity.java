/*
 * Lists balance records with a filter dropdown. Tapping the action bar title shows or hides a
 * second list of filters. Choosing a new filter checks it alone, renames the title and asks the
 * presenter to load records of that type. The record list and its refresh layout are handed out
 * through getRecyclerView and getRefreshLayout, while the filter list only decides which type is
 * loaded. While the dropdown is open, back closes it instead of leaving.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galrimex.autocode.R;
import com.galrimex.autocode.adapter.MyBalanceAdapter;
import com.galrimex.autocode.bean.BalanceFilter;
import com.galrimex.autocode.contract.MyBalanceDetailContract;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import xyz.belvador.airship.utils.ScreenUtils;

@Route(path = "/app/balanceLog", extras = 2)
public class MyBalanceDetailActivity extends ActionbarActivity<MyBalanceDetailContract.BalanceDetailPresenter> implements MyBalanceDetailContract.BalanceDetailView {


    @BindView(R.id.common_recycler)
    RecyclerView mCommonRecycler;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(com.galrimex.autocode.R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Adapter of the filter dropdown, not of the record list.
     */
    private MyBalanceAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setActionbarTitle("全部明细");
        actionbarTitle.setCompoundDrawablePadding(ScreenUtils.dp2px(6));

        // Starts collapsed, so the down arrow shows beside the title.
        setListExpanded(false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyBalanceAdapter();
        mRecyclerView.setAdapter(adapter);
        // The first filter starts checked and matches the initial title; the numbers are the type
        // codes passed to loadPage.
        ArrayList<BalanceFilter> filters = new ArrayList<>();
        filters.add(new BalanceFilter("全部明细", 0, true));
        filters.add(new BalanceFilter("赏金收入", 1));
        filters.add(new BalanceFilter("红包收入", 2));
        filters.add(new BalanceFilter("支出", 3));
        filters.add(new BalanceFilter("精选文章奖励", 6));
        filters.add(new BalanceFilter("热门文章奖励", 7));
        adapter.setNewData(filters);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer field is used because the parameter of the same name hides it and is a
                // raw type.
                BalanceFilter balanceFilter = MyBalanceDetailActivity.this.adapter.getItem(position);
                if (balanceFilter == null) return;
                // Tapping the filter that is already checked reloads nothing and only collapses
                // the list.
                if (!balanceFilter.isChecked()) {
                    for (BalanceFilter filter : MyBalanceDetailActivity.this.adapter.getData()) {
                        filter.setChecked(false);
                    }
                    balanceFilter.setChecked(true);
                    setActionbarTitle(balanceFilter.getFilterName());
                    MyBalanceDetailActivity.this.adapter.notifyDataSetChanged();
                    mPresenter.loadPage(balanceFilter.getFilterType());
                }
                // Runs for every tap; the list is visible whenever an item can be tapped, so this
                // closes it.
                toggleList();
            }
        });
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


    @OnClick({R.id.actionbar_title})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.actionbar_title) {
            toggleList();
        }
    }

    private void toggleList() {
        // Any state other than VISIBLE counts as collapsed, so the next state is the opposite of
        // the current one.
        setListExpanded(mRecyclerView.getVisibility() != View.VISIBLE);
    }

    private void setListExpanded(boolean isExpanded) {
        mRecyclerView.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        // The arrow to the right of the title points up while the list is open and down while it
        // is closed.
        actionbarTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, isExpanded ? R.drawable.center_icon_ye_up : R.drawable.center_icon_ye_down, 0);
    }

    @Override
    public void handleBackPressed() {
        if (mRecyclerView.getVisibility() == View.VISIBLE) {
            mRecyclerView.setVisibility(View.GONE);
            return;
        }
        super.handleBackPressed();
    }
}
