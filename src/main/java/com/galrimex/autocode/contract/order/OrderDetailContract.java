/*
 * Gets the device location first, then loads a booked order's detail, shows it and, when both
 * positions are known, the distance between them. startLocation chains the location request into
 * the detail request on the IO scheduler and caches the result for getOrderBook. onLocationError
 * sends a cancellation for the same order number and, on success, runs startLocation again to
 * reload the detail.
 */
package com.galrimex.autocode.contract.order;

import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.OrderBookBean;
import com.galrimex.autocode.contract.base.LocationPresenter;

import me.jessyan.armscomponent.commonsdk.utils.DistanceUtils;

import rx.schedulers.Schedulers;

import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.BaseView;

public interface OrderDetailContract {

    interface OrderDetailView extends BaseView {

        String getOrderNo();

        void showOrderBook(OrderBookBean orderBook);
        void showDistance(double distance);
    }

    class OrderDetailPresenter extends LocationPresenter<OrderDetailContract.OrderDetailView> {

        /**
         * Last detail received; null until the first successful load.
         */
        private OrderBookBean orderBook;

        @Override
        public void onStart() {
            startLocation();
        }

        public void startLocation(){
            requestLocation(true)
                    .observeOn(Schedulers.io())
                    .flatMap(result -> HttpApi.getApi().getBookOrderDetail(mView.getOrderNo()))
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<OrderBookBean>() {
                        @Override
                        public void onSuccess(OrderBookBean bean) {
                            orderBook = bean;
                            mView.showOrderBook(bean);
                            // A latitude or longitude of exactly 0 is taken as no fix, so the
                            // distance is shown only with a real position and a non-null order.
                            if(bean!=null&&getLatitude()!=0&&getLongitude()!=0)
                                mView.showDistance(DistanceUtils.getDistance(
                                        getLatitude(),
                                        getLongitude(),
                                        bean.getGpsLatitude(),
                                        bean.getGpsLongitude()));
                        }
                    });

        }

        public void onLocationError(String city) {
            // The "1" and the city are passed as given; the order number again comes from the
            // view.
            HttpApi.getApi().cancelBookOrder(mView.getOrderNo(),"1",city)
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<String>() {
                        @Override
                        public void onSuccess(String data) {
                            ToastUtils.show("取消预约成功");
                            startLocation();
                        }
                    });
        }

        public OrderBookBean getOrderBook() {
            return orderBook;
        }
    }


}
