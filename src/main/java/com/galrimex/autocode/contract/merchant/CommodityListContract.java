/*
 * Shows the current user's favorited service commodities in a paged, refreshable list. Paging and
 * refresh are handled by RefreshListPresenter. This class supplies the adapter, decorates the
 * list, opens the detail screen on tap, and supplies the request for each page.
 */
package com.galrimex.autocode.contract.merchant;

import android.view.View;

import com.galrimex.autocode.R;
import com.galrimex.autocode.adapter.MerchantServiceAdapter;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.AbsT;
import com.galrimex.autocode.bean.ServiceCommodity;
import com.galrimex.autocode.contract.base.RefreshContract;
import com.galrimex.autocode.contract.base.RefreshListPresenter;
import com.galrimex.autocode.view.merchant.CommodityDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import rx.Observable;

/**
 * 功能：服务商品列表
 */
public interface CommodityListContract {
    interface CommodityListView extends RefreshContract.RefreshView{
    }

    class CommodityListPresenter extends RefreshListPresenter<CommodityListView,ServiceCommodity>{
        @Override
        protected void setupView() {
            super.setupView();
            // Color 0 is a fully transparent ARGB value, so each divider is an empty gap sized by
            // R.dimen.dp_5, and showLastDivider adds one after the final item too.
            recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(mContext)
                    .color(0)
                    .sizeResId(R.dimen.dp_5)
                    .showLastDivider()
                    .build());

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The click callback's adapter parameter is a raw BaseQuickAdapter, so the
                    // presenter's typed adapter is used instead to get a ServiceCommodity and pass
                    // its getSerCommId to the detail screen.
                    mView.advance(CommodityDetailActivity.class,
                            CommodityListPresenter.this.adapter.getItem(position).getSerCommId());
                }
            });
        }

        @Override
        protected BaseQuickAdapter<ServiceCommodity, BaseViewHolder> createAdapter() {
            MerchantServiceAdapter adapter = new MerchantServiceAdapter();
            adapter.setHighlighted(true);
            return adapter;
        }

        @Override
        protected Observable<AbsT<List<ServiceCommodity>>> requestPage(int page, int size) {
            // The base class chooses page and size; only the stored user id is added here.
            return HttpApi.getApi().getUserFavoriteCommodities(Integer.valueOf(SpUtils.getInt("CUserId")),page, size);
        }
    }
}
