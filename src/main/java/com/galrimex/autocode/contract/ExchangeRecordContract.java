/*
 * Shows the user's points orders on a one-page ViewPager. onStart builds a two-line list adapter
 * and wraps a RecyclerView it creates itself in a single-page PagerAdapter. It then requests the
 * first 20 orders for the id saved under CUserId and feeds them to the adapter. The adapter is a
 * field because the asynchronous success callback fills it after onStart has returned. The view's
 * tab layout is never linked to the pager here.
 */
package com.galrimex.autocode.contract;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.androidkun.xtablayout.XTabLayout;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.PointsOrder;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;

/**
 * Contract for the exchange records: one page holding the user's points orders, newest page first.
 */
public interface ExchangeRecordContract {

    interface ExchangeRecordView extends BaseView {
        ViewPager getViewPager();

        XTabLayout getTabLayout();
    }

    class ExchangeRecordPresenter extends BasePresenter<ExchangeRecordView> {

        private BaseRecyclerAdapter<PointsOrder> adapter;

        @Override
        public void onStart() {
            // simple_list_item_2 supplies text1 and text2. Each row puts the order's OrPcname on
            // the first line and its total price, turned into a string, on the second.
            adapter = new BaseRecyclerAdapter<PointsOrder>(mContext, android.R.layout.simple_list_item_2) {
                @Override
                protected void setItemData(ViewHolderHelper helper, int position, PointsOrder item) {
                    helper.setText(android.R.id.text1, item.getOrPcname());
                    helper.setText(android.R.id.text2, String.valueOf(item.getOrTotalPrice()));
                }
            };
            // Built here rather than taken from the view. It is final so the anonymous
            // PagerAdapter can hand this same instance back as its only page.
            final RecyclerView recycler = new RecyclerView(mContext);
            recycler.setLayoutManager(new LinearLayoutManager(mContext));
            recycler.setAdapter(adapter);
            mView.getViewPager().setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    // There is exactly one page, so instantiateItem only ever receives position 0
                    // and always adds this one recycler.
                    return 1;
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    // instantiateItem returns the page view itself as its key, so an identity
                    // comparison is enough.
                    return view == object;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    container.addView(recycler);
                    return recycler;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }
            });
            // Sends the id saved under CUserId, then null for the other filter, then page 1 of 20.
            // onError is not overridden, so a failure leaves the list empty.
            HttpApi.getApi().getPointsOrders(SpUtils.getInt("CUserId"), null, 1, 20)
                    .compose(applyBase())
                    .subscribe(new ApiSubscriber<List<PointsOrder>>() {
                        @Override
                        public void onSuccess(List<PointsOrder> data) {
                            adapter.setDatas(data);
                        }
                    });
        }
    }
}
