/*
 * Drives a points-commodity exchange screen around one cached PointsCommodity. onStart attaches an
 * image adapter to the inherited recyclerView and loads the commodity, either by order id or as a
 * detail for the stored user. Binding an address and picking an address both change that cached
 * object in place and redraw the view, with no reload. Submitting reads the cached object's
 * address id, and if nothing is cached yet it retries the load instead. Every request goes through
 * applyAndProgress before it subscribes.
 */
package com.galrimex.autocode.contract.points;

import android.text.TextUtils;

import com.galrimex.autocode.adapter.OriginalSizeImageAdapter;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.PointsAddress;
import com.galrimex.autocode.bean.PointsCommodity;
import com.galrimex.autocode.contract.base.RefreshContract;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import xyz.belvador.airship.utils.ToastUtils;

public interface ExchangeContract {

    class ExchangePresenter extends RefreshContract.RefreshPresenter<ExchangeView> {
        /**
         * Stays null until a non-null response arrives; the bind-address success path,
         * applyAddress and submitExchange all branch on it.
         */
        private PointsCommodity commodity;
        private OriginalSizeImageAdapter adapter;

        @Override
        public void onStart() {
            super.onStart();
            // Created before loadCommodity so the response handler always has an adapter to fill
            // with the commodity's detail images.
            adapter = new OriginalSizeImageAdapter();
            recyclerView.setAdapter(adapter);
            loadCommodity();
        }

        /**
         * Order mode asks for the commodity of the order whose id was passed; otherwise the
         * request is for the commodity detail, keyed by the stored user id.
         */
        private void loadCommodity() {
            (mView.isOrderMode() ? HttpApi.getApi().getPointsCommodityByOrderId(mView.getCommodityId())
                    : HttpApi.getApi().getPointsCommodityDetail(mView.getCommodityId(), SpUtils.getInt("CUserId")))
                    .compose(applyAndProgress()).subscribe(new ApiSubscriber<PointsCommodity>() {
                @Override
                public void onSuccess(PointsCommodity data) {
                    handleCommodity(data);
                }

                // A null response leaves any earlier commodity, the view and the image list
                // unchanged.
                public void handleCommodity(PointsCommodity commodity) {
                    if (commodity != null) {
                        ExchangePresenter.this.commodity = commodity;
                        mView.showCommodity(commodity);
                        // setNewData replaces the adapter's list rather than appending, so a
                        // repeat load does not duplicate images.
                        adapter.setNewData(commodity.getPcimgdetails());
                    }
                }
            });
        }

        /**
         * The checks run in order (contact, mobile, address), and the first empty one (null or ""
         * for TextUtils.isEmpty) shows a toast and returns without a request. Only the commodity
         * id and adId go to the server; contact, mobile and address are kept locally once the call
         * succeeds.
         */
        public void exchangeWithAddress(final int adId, final String contact,
                                        final String mobile, final String address) {
            if (TextUtils.isEmpty(contact)) {
                ToastUtils.show("请输入收货人姓名");
                return;
            }
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.show("请输入收货人电话号码");
                return;
            }
            if (TextUtils.isEmpty(address)) {
                ToastUtils.show("请输入收货人详细地址");
                return;
            }

            HttpApi.getApi()
                    .bindLotteryOrderAddress(mView.getCommodityId(), adId)
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<String>() {
                        @Override
                        public void onSuccess(String result) {
                            handleExchange(result);
                        }

                        public void handleExchange(String result) {
                            // If no commodity was loaded, a successful bind changes nothing on
                            // screen and shows no toast.
                            if (commodity != null) {
                                commodity.setAdId(adId);
                                // The status is set to 2 locally, and the view is redrawn from the
                                // edited object instead of re-fetching the commodity.
                                commodity.setOrStatus(2);
                                commodity.setOrcontact(contact);
                                commodity.setOrmobile(mobile);
                                commodity.setOrAddress(address);
                                mView.showCommodity(commodity);
                                ToastUtils.show("绑定地址成功");
                            }
                        }
                    });
        }

        /**
         * Copies a chosen address onto the cached commodity locally, without a request, and leaves
         * the order status as it is. It does nothing while no commodity is loaded; when one is
         * loaded, pointsAddress must be non-null.
         */
        public void applyAddress(PointsAddress pointsAddress) {
            if (commodity != null) {
                commodity.setAdId(pointsAddress.getAdId());
                commodity.setOrcontact(pointsAddress.getAdcontact());
                commodity.setOrmobile(pointsAddress.getAdmobile());
                commodity.setOrAddress(pointsAddress.getAddetail());
                mView.showCommodity(commodity);
            }
        }

        public void submitExchange() {
            // With no commodity the load has not succeeded yet, so this reloads and returns; the
            // user has to submit again after it arrives.
            if (commodity == null) {
                loadCommodity();
                return;
            }
            if (mView.getExchangeCount() == 0) {
                ToastUtils.show("请选择兑换数量");
                return;
            }
            // An address id of 0 is sent as null, so an exchange without a bound address carries
            // no address id: for example adId 15 sends 15, and adId 0 sends null. The count comes
            // from the view again here.
            HttpApi.getApi().exchangePointsCommodity(mView.getCommodityId(), mView.getExchangeCount(),
                    SpUtils.getInt("CUserId"),
                    commodity.getAdId() == 0 ? null : commodity.getAdId())
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<String>() {
                        @Override
                        public void onSuccess(String data) {
                            handleSubmit(data);
                        }

                        // The response text is ignored; a successful call on its own triggers
                        // onExchangeSuccess.
                        public void handleSubmit(String s) {
                            mView.onExchangeSuccess();
                        }
                    });
        }
    }

    /**
     * The same getCommodityId value is sent as an order id when isOrderMode is true.
     */
    interface ExchangeView extends RefreshContract.RefreshView {
        int getCommodityId();

        void showCommodity(PointsCommodity commodity);

        int getExchangeCount();

        void onExchangeSuccess();

        boolean isOrderMode();
    }

}
