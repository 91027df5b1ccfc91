/*
 * Runs a merchant search screen that shows live results for the view's keyword or, when the
 * keyword is empty, a stored history of merchants the user opened. onStart fixes the store type,
 * derives a per-type history key, installs the adapter and runs search once. search can then be
 * called again as the keyword changes. Tapping a result records that merchant in the history
 * before the store page opens.
 */
package com.galrimex.autocode.contract;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.adapter.SearchResultAdapter;
import com.galrimex.autocode.bean.Merchant;
import com.galrimex.autocode.contract.base.RefreshRecyclerContract;
import com.galrimex.autocode.view.store.StoreInfoActivity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import rx.Subscription;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

public interface MerchantSearchContract {
    interface MerchantSearchView extends RefreshRecyclerContract.RefreshRecyclerView {

        String getKeyword();

        void setEmptyState(boolean isEmpty);

        int getType();

        int getRegionId();
    }

    class MerchantSearchPresenter extends RefreshRecyclerContract.RefreshRecyclerPresenter<MerchantSearchView> {

        /**
         * Preferences key under which this store type's history is stored as a JSON array.
         */
        private String historyKey;
        private SearchResultAdapter merchantAdapter;
        private Subscription searchSubscription;
        private int storeType;

        @Override
        public void onStart() {
            super.onStart();
            storeType = mView.getType();
            // The type suffix gives each store type its own history. For example, type 2 is stored
            // under MERCHANT_SEARCH_HISTORY2.
            historyKey = "MERCHANT_SEARCH_HISTORY" + storeType;

            merchantAdapter = new SearchResultAdapter(mContext);
            recyclerView.setAdapter(merchantAdapter);
            merchantAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    Merchant data = merchantAdapter.getItem(i);
                    saveHistory(data);
                    mView.advance(StoreInfoActivity.class, storeType, data.merchantId);
                }
            });
            search();
        }

        public void search() {
            String keyword = mView.getKeyword();
            if (TextUtils.isEmpty(keyword)) {
                List<Merchant> history = loadHistory();
                // An empty keyword is handed to the adapter along with the history rows, so no
                // search text is applied to them.
                merchantAdapter.setKeyword("");
                merchantAdapter.setDatas(history);
                mView.setEmptyState(isNotNull(history));
                return;
            }

            // Cancels an unfinished earlier request so that its response cannot overwrite the
            // results for the newer keyword.
            if (searchSubscription != null && !searchSubscription.isUnsubscribed()) {
                searchSubscription.unsubscribe();
            }

            searchMerchants(keyword);
        }

        /**
         * Parses the stored JSON array of merchants. The result may be null when nothing usable is
         * stored, and saveHistory replaces that case with a new list.
         */
        private List<Merchant> loadHistory() {
            String history = SpUtils.get(historyKey);
            return JSON.parseArray(history, Merchant.class);
        }

        private void saveHistory(Merchant historyData) {
            if (historyData == null) {
                return;
            }
            List<Merchant> list = loadHistory();
            if (!isNotNull(list)) {
                list = new ArrayList<>();
            }
            // Duplicates are matched by merchantId. A merchant already present keeps its position
            // rather than moving to the front.
            boolean isContain = false;
            for (Merchant data : list) {
                if (data.merchantId == historyData.merchantId) {
                    isContain = true;
                    break;
                }
            }
            if (!isContain) {
                // Caps the history at 20 entries: at 20, the last one at index 19 is dropped
                // before the new merchant goes to index 0.
                if (list.size() >= 20) {
                    list.remove(19);
                }
                list.add(0, historyData);
            }
            // The list is written back even when the merchant was already present and nothing
            // changed.
            SpUtils.put(historyKey, list);
        }

        /**
         * Removes the stored history for this store type and shows an empty list. The empty-state
         * view is left as it was.
         */
        public void clearHistory() {
            SpUtils.remove(historyKey);
            merchantAdapter.setKeyword("");
            merchantAdapter.setDatas(new ArrayList<>());
        }

        private void searchMerchants(final String keyword) {
            // The subscription is kept so that the next search can cancel it. The region is read
            // from the view on each request.
            searchSubscription = HttpApi.getApi().getMerchantList(storeType, mView.getRegionId(), keyword, null, null)
                    .compose(applyBase())
                    .subscribe(new ApiSubscriber<List<Merchant>>() {
                        @Override
                        public void onSuccess(List<Merchant> data) {
                            handleMerchants(data);
                        }

                        public void handleMerchants(List<Merchant> data) {
                            // The keyword captured for this request goes to the adapter with its
                            // results, so it matches the rows shown rather than whatever the view
                            // holds now.
                            merchantAdapter.setKeyword(keyword);
                            merchantAdapter.setDatas(data);
                            mView.setEmptyState(!isNotNull(data));
                        }
                    });
        }
    }
}
