/*
 * Fills the choose-shop screen's recycler with merchants. onStart gives the recycler a vertical
 * LinearLayoutManager and a new MerchantAdapter, then calls loadShops, which fetches one page and
 * hands it to the adapter. The view's loading flag is set before the request and cleared on both
 * success and error, so a failed call still turns it off.
 */
package com.galrimex.autocode.contract;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.galrimex.autocode.adapter.MerchantAdapter;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.Merchant;

import java.util.List;

import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.widget.PullToRefreshView;

/**
 * 选择店铺: the screen's own pickers only relabel; the presenter lists the shops (all types and
 * districts, nearest first) in the screen's recycler.
 */
public interface ChooseShopContract {

    interface View2 extends BaseView {
        void setLoading(boolean pullToRefresh);

        PullToRefreshView getRefreshView();

        RecyclerView getRecyclerView();
    }

    class Presenter extends BasePresenter<View2> {
        /**
         * Created in onStart. loadShops writes into it on success, so onStart must run before any
         * other call to loadShops.
         */
        private MerchantAdapter adapter;

        @Override
        public void onStart() {
            RecyclerView recyclerView = mView.getRecyclerView();
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            adapter = new MerchantAdapter();
            recyclerView.setAdapter(adapter);
            loadShops();
        }

        public void loadShops() {
            mView.setLoading(true);
            // Asks for page 1 with 20 rows. The 1 in the fifth slot is the sort argument, the same
            // slot FixShopContract's presenter fills with its sortType. The sixth slot, the type,
            // is 0.
            HttpApi.getApi().getMerchantListBy(0, 0, 0, 0, 1, 0, 1, 20)
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<List<Merchant>>() {
                        @Override
                        public void onSuccess(List<Merchant> data) {
                            mView.setLoading(false);
                            // Each successful load passes the adapter the whole page just
                            // received.
                            adapter.setNewData(data);
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            mView.setLoading(false);
                        }
                    });
        }
    }
}
