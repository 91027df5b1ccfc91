/*
 * Shows the current user's favorited merchants in a paged, refreshable list built on
 * RefreshListPresenter. It adds a spacing divider, opens the merchant detail screen for a tapped
 * row, and requests each page of favorites for the stored user id.
 */
package com.galrimex.autocode.contract.merchant;

import android.view.View;

import com.galrimex.autocode.R;
import com.galrimex.autocode.adapter.MerchantCollectAdapter;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.AbsT;
import com.galrimex.autocode.bean.Merchant;
import com.galrimex.autocode.contract.base.RefreshContract;
import com.galrimex.autocode.contract.base.RefreshListPresenter;
import com.galrimex.autocode.view.merchant.MerchantDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import rx.Observable;

/**
 * 功能：商家收藏
 */
public interface MerchantCollectContract {
    interface MerchantCollectView extends RefreshContract.RefreshView {
    }

    class MerchantCollectPresenter extends RefreshListPresenter<MerchantCollectView, Merchant> {
        @Override
        protected void setupView() {
            super.setupView();
            // A transparent divider (color 0) sized by R.dimen.dp_5 puts space between rows and
            // after the last one.
            recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(mContext)
                    .color(0)
                    .sizeResId(R.dimen.dp_5)
                    .showLastDivider()
                    .build());

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The typed presenter adapter is used because the callback's raw adapter would
                    // return Object; the merchant's merchantId field is what the detail screen
                    // receives.
                    Merchant collect = MerchantCollectPresenter.this.adapter.getItem(position);
                    mView.advance(MerchantDetailActivity.class,collect.merchantId);
                }
            });
        }

        @Override
        protected BaseQuickAdapter<Merchant, BaseViewHolder> createAdapter() {
            return new MerchantCollectAdapter();
        }

        @Override
        protected Observable<AbsT<List<Merchant>>> requestPage(int page, int size) {
            // Page and size come from the base class; the user id is read from SpUtils on every
            // request, so a changed login is picked up on the next page.
            return HttpApi.getApi().getUserFavoriteMerchants(Integer.valueOf(SpUtils.getInt("CUserId")),page, size);
        }
    }
}
