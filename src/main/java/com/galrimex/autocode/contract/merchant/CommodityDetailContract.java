/*
 * Loads one service commodity for the current user, caches it, and keeps its favorite state in
 * step with the server. The cached commodity is the shared state: isFavorite, toggleFavorite and
 * getPhoneNumbers all read it, and when it is still null they trigger loadCommodity instead of
 * acting.
 */
package com.galrimex.autocode.contract.merchant;

import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.ServiceCommodity;
import com.galrimex.autocode.utils.TaskManager;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

/**
 * 功能：服务商品详情
 */
public interface CommodityDetailContract {
    interface CommodityDetailView extends BaseView {

        int getCommodityId();

        void showCommodity(ServiceCommodity item);

        void refreshFavoriteState();
    }

    class CommodityDetailPresenter extends BasePresenter<CommodityDetailView> {

        /**
         * Stays null until the first detail request succeeds; the add and remove callbacks update
         * its favoriteId in place.
         */
        private ServiceCommodity commodity;

        @Override
        public void onStart() {
            loadCommodity();
        }

        public void loadCommodity() {
            HttpApi.getApi().getServiceCommodityDetail(mView.getCommodityId(), SpUtils.getInt("CUserId"))
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber() {
                        @Override
                        public void onSuccess(Object t) {
                            onCommodityLoaded((ServiceCommodity) t);
                        }

                        public void onCommodityLoaded(ServiceCommodity data) {
                            commodity = data;
                            mView.showCommodity(commodity);
                        }
                    });
        }

        public boolean isFavorite() {
            // A favoriteId above 0 means favorited; removal writes 0 back, and an unloaded
            // commodity also counts as not favorited.
            return commodity != null && commodity.favoriteId > 0;
        }

        public void toggleFavorite() {
            // A tap before the detail has loaded only starts the load, so the user has to tap
            // again afterwards to change the favorite.
            if (commodity == null) {
                loadCommodity();
                return;
            }
            if (isFavorite()) {
                removeFavorite();
            } else {
                addFavorite();
            }
        }

        private void addFavorite() {
            // The Integer the server returns is stored as favoriteId so that a later removal can
            // send it; after the view refreshes, task 7 is reported for this presenter.
            HttpApi.getApi().addUserFavorite(1, SpUtils.getInt("CUserId"),
                    commodity.getSerCommId(), commodity.getCommodityName())
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber() {
                        @Override
                        public void onSuccess(Object t) {
                            onFavoriteAdded((Integer) t);
                        }

                        public void onFavoriteAdded(Integer id) {
                            commodity.favoriteId = id;
                            mView.refreshFavoriteState();
                            TaskManager.reportTaskWithPresenter(CommodityDetailPresenter.this, 7);
                        }
                    });
        }

        private void removeFavorite() {
            // Deletes by the stored favoriteId; on success the id is reset to 0, which makes
            // isFavorite return false.
            HttpApi.getApi().deleteUserFavorite(commodity.favoriteId)
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber() {
                        @Override
                        public void onSuccess(Object t) {
                            onFavoriteRemoved((String) t);
                        }

                        public void onFavoriteRemoved(String data) {
                            commodity.favoriteId = 0;
                            mView.refreshFavoriteState();
                        }
                    });
        }

        public List<String> getPhoneNumbers() {
            // Returns null while nothing is loaded (and starts a load), so callers must handle a
            // null list.
            if (commodity == null) {
                loadCommodity();
                return null;
            }
            return commodity.getPhones();
        }

        public ServiceCommodity getCommodity() {
            return commodity;
        }
    }
}
