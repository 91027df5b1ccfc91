/*
 * Shows a paged list of the current user's balance records with an optional type filter. The
 * presenter only supplies the adapter, the request for one page and the paging numbers; loading
 * and refreshing come from RefreshListPresenter. Changing the filter clears the list and starts a
 * refresh.
 */
package com.galrimex.autocode.contract;

import android.text.TextUtils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.AbsT;
import com.galrimex.autocode.wallet.mvp.model.entity.UserBlancelog;
import com.galrimex.autocode.contract.base.RefreshContract;
import com.galrimex.autocode.contract.base.RefreshListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Collections;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

public interface MyBalanceDetailContract {
  interface BalanceDetailView extends RefreshContract.RefreshView {
  }

  class BalanceDetailPresenter extends RefreshListPresenter<BalanceDetailView, UserBlancelog> {


    @Override
    public void setupView() {
      super.setupView();
    }

    @Override protected BaseQuickAdapter<UserBlancelog, BaseViewHolder> createAdapter() {
      return new BalanceAdapter();
    }

    @Override protected rx.Observable<AbsT<List<UserBlancelog>>> requestPage(int page, int pageSize) {
      // A filterType of 0 is sent as null, so the request carries no type filter; any other value
      // is passed through unchanged.
      return HttpApi.getApi().getBalanceLog(SpUtils.getInt("CUserId"), filterType == 0 ? null : filterType,  page, pageSize);
    }

    @Override
    protected int getNextPage() {
      // Derives the next page from the items already loaded: 20 items / 10 per page + 1 = page 3.
      // Integer division means a partly filled last page, such as 25 items, also gives 3.
      return adapter.getData().size() / getPageSize() + 1;
    }

    @Override
    protected int getStartPage() {
      return 1;
    }

    @Override
    protected int getPageSize() {
      return 10;
    }

    /**
     * Starts at 0, the unfiltered value, so loadPage(0) before any other call does nothing.
     */
    private int filterType;
    public void loadPage(int filterType) {
      if (this.filterType == filterType) return;
      this.filterType = filterType;

      // Old rows are cleared before the refresh so records from the previous filter do not stay on
      // screen while the new ones load.
      adapter.setNewData(Collections.<UserBlancelog>emptyList());
      refreshLayout.autoRefresh();
    }
  }

  class BalanceAdapter extends BaseQuickAdapter<UserBlancelog, BaseViewHolder> {


    public BalanceAdapter() {
      super(R.layout.item_balance);
    }

    @Override protected void convert(BaseViewHolder helper, UserBlancelog item) {bindItem(helper, item);}

    protected void bindItem(BaseViewHolder helper, UserBlancelog item) {
      helper.setText(R.id.balance_remark, item.getRemark())
              .setText(R.id.balance_time, String.format("时间:%s", item.getCreateTime()))
              .setText(R.id.balance_total, item.getTotal());
      // Totals containing a minus sign get the dark color; empty, null or other totals get orange.
      if (!TextUtils.isEmpty(item.getTotal()) && item.getTotal().contains("-")) {
        helper.setTextColor(R.id.balance_total, mContext.getResources().getColor(R.color.colorblack29));
      } else {
        helper.setTextColor(R.id.balance_total, mContext.getResources().getColor(R.color.colorOrange));
      }
    }
  }
}
