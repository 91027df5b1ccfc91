/*
 * Defines the area-selection view contract and its presenter. When started, the presenter fetches
 * the area list from the HTTP API and caches it for getAreas. submitAddress sends a chosen address
 * with an id to the merchant-join endpoint and calls showAddressSaved on the view once the request
 * succeeds.
 */
package com.galrimex.autocode.contract.merchant;

import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.Area;

import java.util.List;

import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

public interface AreaContract {

    interface AreaView extends BaseView {

        void showAddressSaved();
    }

    class AreaPresenter extends BasePresenter<AreaView> {
        /**
         * Stays null until the getAreaList request started in onStart succeeds, so getAreas can
         * return null before then.
         */
        private List<Area> areas;

        @Override
        public void onStart() {
            loadAreas();
        }

        public List<Area> getAreas() {
            return areas;
        }

        public void loadAreas() {
            HttpApi.getApi().getAreaList().compose(applyAndProgress())
                    .subscribe(new ApiSubscriber() {
                        @Override
                        public void onSuccess(Object response) {
                            areas = (List) response;
                        }
                    });
        }

        /**
         * The view is told only on success; a failed request does not call showAddressSaved.
         */
        public void submitAddress(int id, String provinceName, String cityName, String districtName, String streetName, String adress) {
            HttpApi.getApi().applyToJoinMerchant(id, provinceName, cityName, districtName, streetName, adress).compose(applyAndProgress())
                    .subscribe(new ApiSubscriber() {
                        @Override
                        public void onSuccess(Object response) {
                            mView.showAddressSaved();
                        }
                    });
        }
    }
}
