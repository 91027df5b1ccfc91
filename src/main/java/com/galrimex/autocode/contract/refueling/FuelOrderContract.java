/*
 * Shows a countdown to a fuel-card activity and places orders for it. loadActivity fetches the
 * activity by id and stores it, even when null. It either starts a per-second countdown to the
 * start time or marks the activity ended, then shows it. submitOrder orders for the stored user
 * using that stored activity. A returned order number leads to a FuelOrder with prices, discount
 * and card details being opened in the order activity; without one, the server's error message is
 * toasted. onStart does nothing, so the view has to call loadActivity itself.
 */
package com.galrimex.autocode.contract.refueling;

import android.graphics.Color;
import android.text.TextUtils;

import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.FuelActivityData;
import com.galrimex.autocode.bean.FuelCardData;
import com.galrimex.autocode.bean.FuelCardOrder;
import com.galrimex.autocode.bean.FuelOrder;
import com.galrimex.autocode.view.refueling.FuelCardOrderActivity;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import me.jessyan.armscomponent.commonsdk.utils.SpanUtils;

import rx.Observable;
import rx.Subscriber;

import xyz.belvador.airship.rxjava.schedulers.AndroidSchedulers;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

public interface FuelOrderContract {

    class FuelOrderPresenter extends BasePresenter<FuelOrderView> {

        /**
         * Null until loadActivity succeeds, and reset to null if a response is empty; submitOrder
         * returns silently while it is null.
         */
        private FuelActivityData activityData;

        @Override
        public void onStart() {
        }

        public void loadActivity(int goingId) {
            HttpApi.getApi().getRecentActivity(goingId)
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<FuelActivityData>() {
                        @Override
                        public void onSuccess(FuelActivityData data) {
                            handleActivity(data);
                        }

                        public void handleActivity(FuelActivityData activity) {
                            // Stored before the null check, so an empty response also clears a
                            // previously loaded activity.
                            FuelOrderPresenter.this.activityData = activity;
                            if (activity != null) {
                                // The time left uses the server's current time, not the device
                                // clock: a start of 1,000,000 with a current time of 996,500 gives
                                // 3,500 ms.
                                long countdown = activity.getStartTimeL() - activity
                                        .getCurrentTime();
                                if (countdown > 0) {
                                    startCountdown(countdown);
                                } else {
                                    // Zero or less means the start time has already passed, so no
                                    // countdown runs.
                                    mView.showEnded(true);
                                }
                            }
                            // Called even when the activity is null, so the view has to handle a
                            // null argument.
                            mView.showActivity(activity);
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                        }
                    });
        }

        /**
         * 提交订单
         */
        public void submitOrder() {
            if (activityData == null) return;
            // Uses the stored user id and the activity's own going id, not the id that was passed
            // to loadActivity.
            HttpApi.getApi()
                    .placeFuelCardOrder(SpUtils.getInt("CUserId"), activityData.getGoingId(), 1)
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<FuelCardOrder>() {
                        @Override
                        public void onSuccess(FuelCardOrder order) {
                            handleOrder(order);
                        }

                        public void handleOrder(FuelCardOrder order) {
                            // A null or empty order number counts as failure and shows the
                            // server's error message instead.
                            if (!TextUtils.isEmpty(order.getOrderNo())) {
                                FuelOrder fuelOrder = new FuelOrder();
                                fuelOrder.setOrderNo(order.getOrderNo());
                                fuelOrder.setCurUnitPrice(activityData.getCurrentPrice());
                                fuelOrder.setOrigUnitPrice(activityData.getOriginalPrice());
                                fuelOrder.setDiscount(activityData.getDiscount());
                                // The card is optional; without one, the order opens without a
                                // card name or background image.
                                if (mView.getCard() != null) {
                                    fuelOrder.setCardName(mView.getCard().getCardName());
                                    fuelOrder.setBackgroundImg(mView.getCard().getBackgroundImg());
                                }
                                mView.advance(FuelCardOrderActivity.class, fuelOrder);
                            } else {
                                ToastUtils.show(order.getErrorMsg());
                            }
                        }
                    });
        }

        /**
         * Renders the full time right away, then ticks on the interval. For 3,500 ms: zero is 500;
         * tick 0 at 500 ms renders 3,500 (3 s); tick 1 at 1,500 ms renders 2,500 (2 s); tick 2 at
         * 2,500 ms renders 1,500 (1 s); at tick 3 (3,500 ms) 3,000 − 3,000 < 1, so the activity is
         * marked ended exactly when the countdown reaches zero.
         */
        private void startCountdown(final long millis) {
            renderCountdown(millis);
            // the first tick waits for the sub-second remainder, later ticks come once a second
            final long zero = millis % 1000;
            // observeOn moves the ticks to the main thread, where onNext updates the view.
            Observable.interval(zero, 1000, TimeUnit.MILLISECONDS)
                    .compose(applyLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .share()
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // Ends once the time that has passed since the first tick reaches what
                            // was left after it.
                            if ((millis - zero) - (aLong * 1000) < 1) {
                                mView.showEnded(true);
                                // Stops the interval so no further ticks render after the end.
                                unsubscribe();
                            } else {
                                renderCountdown(millis - (aLong * 1000));
                            }
                        }
                    });
        }

        /**
         * Truncates to whole seconds and splits them into days, hours within the day, minutes
         * within the hour and seconds within the minute; hours, minutes and seconds are padded to
         * two digits. For example, 90,061,000 ms is 90,061 s, shown as 1 day, 01 hours, 01
         * minutes, 01 seconds.
         */
        private void renderCountdown(long countdown) {
            long seconds = countdown / 1000;
            SpanUtils.TextBuilder builder = SpanUtils.getBuilder("距离活动开始还有：");
            final int color = Color.parseColor("#FF5A3A");
            // Each number segment is followed by a setForegroundColor call with the highlight
            // color, then its unit label.
            builder.append(seconds / (24 * 60 * 60) + "").setForegroundColor(color).append("天")
                    .append(String.format(Locale.CHINA, "%02d",
                            TimeUnit.SECONDS.toHours(seconds % (24 * 60 * 60))))
                    .setForegroundColor(color).append("小时")
                    .append(String.format(Locale.CHINA, "%02d",
                            TimeUnit.SECONDS.toMinutes(seconds % (60 * 60))))
                    .setForegroundColor(color).append("分")
                    .append(String.format(Locale.CHINA, "%02d", (seconds % (60)))).setForegroundColor(color).append("秒");
            mView.showText(builder.create());
        }
    }

    interface FuelOrderView extends BaseView {

        void showActivity(FuelActivityData data);

        FuelCardData getCard();

        void showText(CharSequence text);

        void showEnded(boolean isEnded);
    }
}
