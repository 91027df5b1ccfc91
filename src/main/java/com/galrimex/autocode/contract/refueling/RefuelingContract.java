/*
 * Drives a screen that buys refueling cards: the presenter reads the card from the view, computes
 * a discounted unit price, tracks a quantity and runs a chain of requests when the user pays.
 * Control goes pay, then PayDialog, then requestPayAuth, submitOrder and launchWxPay, each step
 * starting the next from its success callback. The final result arrives either directly or through
 * the "WXPAY" bus event registered in onStart. Fields such as tradeNo, payAmount, orderNo and user
 * are shared between these steps, so onStart must run before any count or pay call.
 */
package com.galrimex.autocode.contract.refueling;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;

import com.galrimex.autocode.MyApplication;
import com.galrimex.autocode.R;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.AbsT;
import com.galrimex.autocode.bean.PayAuth;
import com.galrimex.autocode.bean.RefuelingCard;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.pay.mvp.model.entity.WXPayResult;
import com.galrimex.autocode.utils.PreciseMath;
import com.galrimex.autocode.widget.HintDialog;
import com.galrimex.autocode.widget.PayDialog;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Date;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import me.jessyan.armscomponent.commonsdk.utils.SpanUtils;

import rx.Observable;

import xyz.belvador.airship.utils.Log;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.BaseActivity;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

public interface RefuelingContract {
    /**
     * The presenter reads the card and receiver fields from this view and pushes quantity and
     * total price back to it; showPaySuccessDialog casts it to BaseActivity and Activity, so an
     * implementation has to be an activity.
     */
    interface RefuelingView extends BaseView {
        RefuelingCard getCard();

        void showCountAndPrice(int count, double totalPrice);

        String getReceiverName();

        String getReceiverPhone();

        String getReceiverAddress();

        String getRemark();
    }

    class RefuelingPresenter extends BasePresenter<RefuelingView> {
        private RefuelingCard card;
        /**
         * Discounted price of one card, set once in onStart; every displayed or paid total is this
         * value times count.
         */
        private double totalPrice;
        /**
         * Millisecond timestamp string for the current payment attempt; the sign loop and
         * submitOrder read this field, not a local copy.
         */
        private String tradeNo;
        /**
         * Quantity, starts at 1 and never goes below it; promotion cards cannot go above it.
         */
        private int count = 1;
        /**
         * The total_fee chosen in the dialog, kept so the prepay request and saveCardLog send the
         * same amount.
         */
        private double payAmount;
        private String orderNo;
        /**
         * Loaded asynchronously; pay() cannot open the dialog until this is set, because its
         * balance feeds PayDialog.
         */
        private User user;

        @Override
        public void onStart() {
            // The card must be non-null here, since the next line dereferences it.
            card = mView.getCard();
            // The discount is on a scale of 10: face value 500 with discount 9.5 gives 500 × 9.5 /
            // 10 = 475.0.
            totalPrice = PreciseMath.divide2(PreciseMath.multiply2(card.getFaceValue(), card.getDiscount()), 10.0d);
            // Results from the payment client come back on this bus channel as a BaseResp. ERR_OK
            // shows the success dialog, user cancel shows the fail dialog, and any other code
            // reports errStr before showing the fail dialog.
            mRxBusManage.on("WXPAY", new rx.functions.Action1<Object>() {
                @Override
                public void call(Object o) {
                    BaseResp resp = (BaseResp) o;
                    switch (resp.errCode) {
                        case BaseResp.ErrCode.ERR_OK:
                            showPaySuccessDialog();
                            break;
                        case BaseResp.ErrCode.ERR_USER_CANCEL:
                            showPayFailDialog();
                            break;
                        default:
                            onFail(resp.errStr);
                            showPayFailDialog();
                            break;
                    }
                }
            });
            loadUser();
        }

        public void loadUser() {
            // The account comes from the stored "CUserAccount" value; only a successful response
            // assigns user.
            HttpApi.getApi().getUserByMobile(SpUtils.getString("CUserAccount"))
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<User>() {
                        @Override
                        public void onSuccess(User data) {
                            setUser(data);
                        }

                        public void setUser(User data) {
                            user = data;
                        }
                    });
        }

        public void decreaseCount() {
            // Quantity floor is 1, so a decrease at 1 returns without refreshing the view.
            if (count == 1) return;
            count--;
            // For example, unit 475.0 with count going from 3 to 2 shows 2 and 950.0.
            mView.showCountAndPrice(count, PreciseMath.multiply2(totalPrice, count));
        }

        public void increaseCount() {
            // Promotion cards (flag 1) are limited to one, so a toast is shown and count is left
            // unchanged.
            if (card != null && card.getIsPromotion() == 1) {
                ToastUtils.show("当前种类油卡限购一张");
                return;
            }
            count++;
            mView.showCountAndPrice(count, PreciseMath.multiply2(totalPrice, count));
        }

        public void pay() {
            // Without a loaded user there is no balance for the dialog, so this only starts
            // another load and the user has to tap pay again.
            if (user == null) {
                loadUser();
                return;
            }

            // Name, phone and address are checked in that order and must be non-empty; the first
            // empty one shows a toast and stops. The remark is not checked.
            if (TextUtils.isEmpty(mView.getReceiverName())) {
                ToastUtils.show("请输入收货人姓名");
                return;
            }

            if (TextUtils.isEmpty(mView.getReceiverPhone())) {
                ToastUtils.show("请输入收货人电话号码");
                return;
            }

            if (TextUtils.isEmpty(mView.getReceiverAddress())) {
                ToastUtils.show("请输入收货人详细地址");
                return;
            }

            // The dialog gets the order total (unit price × count) and the user's balance. Its
            // callback passes the payment type and its three amounts unchanged into
            // requestPayAuth.
            new PayDialog(mActivity, PreciseMath.multiply2(totalPrice, count), user.balance, new PayDialog.PayCallback() {
                @Override
                public void onPay(int type, double yetotal_fee, double othertotal_fee, double total_fee) {
                    Log.e("type" + type);
                    Log.e("yetotal_fee" + yetotal_fee);
                    Log.e("otherTotal_fee" + othertotal_fee);
                    Log.e("total_fee" + total_fee);
                    requestPayAuth(type, yetotal_fee, othertotal_fee, total_fee);
                }
            }).show();
        }

        private void requestPayAuth(int type, double yetotal_fee, double othertotal_fee, double total_fee) {
            // Milliseconds since the epoch as a decimal string, for example thirteen digits; it
            // has only digits, which the sign loop depends on.
            tradeNo = String.valueOf(new Date().getTime());
            HttpApi.getApi().getPayAuth(tradeNo)
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<PayAuth>() {
                        @Override
                        public void onSuccess(PayAuth data) {
                            onPayAuth(data);
                        }

                        public void onPayAuth(PayAuth payAuth) {
                            // A null auth ends the attempt silently, with no dialog or toast.
                            if (payAuth != null) {
                                // Each digit of the trade number selects a fixed-length slice of the auth string
                                String sign = "";
                                // With length 4, digit 7 takes characters 28 to 31 of str. A
                                // 13-digit tradeNo yields 13 × 4 = 52 characters of sign, and str
                                // needs at least 10 × length characters so that digit 9 has a
                                // slice.
                                for (int i = 0; i < tradeNo.length(); i++) {
                                    Integer temp = Integer.valueOf("" + tradeNo.charAt(i));
                                    sign += payAuth.str.substring(temp * payAuth.length, temp * payAuth.length + payAuth.length);
                                }
                                // The user id comes from the stored "CUserId" value, not from the
                                // loaded user.
                                submitOrder(type, yetotal_fee, othertotal_fee,
                                        SpUtils.getInt("CUserId"),
                                        total_fee,
                                        tradeNo,
                                        sign);
                            }
                        }
                    });
        }

        private void submitOrder(int type, double yetotal_fee, double othertotal_fee, int userid, double total_fee, String tradeNo, String sign) {
            // Kept in a field so the flatMap function and launchWxPay use the same amount.
            payAmount = total_fee;
            // The card lookup has to complete first, but its list is not read; flatMap then
            // requests the prepay with the dialog's values, tradeNo and sign.
            HttpApi.getApi()
                    .getRefuelingCards(SpUtils.getInt("CUserId"), card.getCardId())
                    .flatMap(new rx.functions.Func1<AbsT<List<RefuelingCard>>, Observable<AbsT<WXPayResult>>>() {
                        @Override
                        public Observable<AbsT<WXPayResult>> call(AbsT<List<RefuelingCard>> oilCardAbsT) {
                            return HttpApi.getApi()
                                    .createWeiXinPrepay(type,
                                            yetotal_fee,
                                            othertotal_fee,
                                            userid,
                                            null,
                                            2, 2, payAmount, tradeNo, sign);
                        }
                    })
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<WXPayResult>() {
                        @Override
                        public void onSuccess(WXPayResult data) {
                            handlePayResult(data);
                        }

                        public void handlePayResult(WXPayResult data) {
                            if (data != null) {
                                orderNo = data.orderno;
                                PayReq req = null;
                                // A code of 0 means the prepay was accepted; any other code shows
                                // errmessage and stops.
                                if (data.code == 0) {
                                    // On this branch req stays null, which launchWxPay takes to
                                    // mean nothing is left to pay.
                                    if (data.appid == null) {
                                        //余额支付成功
                                        launchWxPay(payAmount, orderNo, req);
                                    } else {
                                        //剩余金额0以上,需要调现金支付
                                        req = new PayReq();
                                        // Copies the prepay response fields one-to-one into the
                                        // PayReq for the payment client.
                                        req.appId = data.appid;
                                        req.partnerId = data.partnerid;
                                        req.prepayId = data.prepayid;
                                        req.packageValue = data.packageClass;
                                        req.nonceStr = data.noncestr;
                                        req.timeStamp = data.timestamp;
                                        req.sign = data.sign;
                                        launchWxPay(payAmount, orderNo, req);
                                    }
                                } else {
                                    ToastUtils.show(data.errmessage);
                                }
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            // A failure in either the card lookup or the prepay lands here; the
                            // user is reloaded so the next PayDialog gets a current balance.
                            super.onError(msg);
                            showPayFailDialog();
                            loadUser();
                        }
                    });
        }

        private void launchWxPay(double payAmount, String orderno, PayReq req) {
            // Records the order before the payment client is opened: receiver details from the
            // view, card id, face value, count, amount, remark and order number. The returned
            // string is not read.
            HttpApi.getApi()
                    .saveCardLog(SpUtils.getInt("CUserId"),
                            mView.getReceiverAddress(),
                            mView.getReceiverPhone(),
                            mView.getReceiverName(),
                            card.getCardId(),
                            card.getFaceValue(),
                            count,
                            payAmount,
                            mView.getRemark(),
                            orderno)
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<String>() {
                        @Override
                        public void onSuccess(String data) {
                            onWxPayRequest(data);
                        }

                        public void onWxPayRequest(String data) {
                            // A non-null req means an amount is still due, so it is handed to the
                            // app's IWXAPI and the result comes back later through the "WXPAY"
                            // event. A null req means the balance covered it, so success is shown
                            // at once.
                            if (req != null) {
                                MyApplication application = (MyApplication) mActivity.getApplication();
                                application.getIWXAPI().sendReq(req);
                            } else {
                                showPaySuccessDialog();
                            }
                        }
                    });
        }

        private void showPayFailDialog() {
            new HintDialog.Builder(mActivity)
                    .setTitle("支付失败，请重新支付")
                    .setRightButtonColor(mContext.getResources().getColor(R.color.colorOrange))
                    .setLeftButton("取消")
                    .setRightButton("确认")
                    .setOnClickListener(new HintDialog.OnClickListener() {
                        @Override
                        public void onClick(HintDialog.Builder builder, View view, int id, Object obj) {
                            // Id -1 dismisses and restarts pay() from validation, which opens a
                            // new PayDialog; any other id only dismisses.
                            if (id == -1) {
                                builder.getDialog().dismiss();
                                pay();
                            } else {
                                builder.getDialog().dismiss();
                            }
                        }
                    })
                    .show();
        }

        private void showPaySuccessDialog() {
            ((BaseActivity) mView).setResult(Activity.RESULT_OK);
            new HintDialog.Builder(mActivity)
                    .setTitleContentGravity(Gravity.CENTER)
                    .setTitleSize(16)
                    .setTitle(SpanUtils.getBuilder("支付成功，我们将在24小时跟您确认订单信息，请保持电话畅通\n如有疑问，请拨打：\n")
                            .append("400-000-0000")
                            .setClickSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View view) {
                                    // Opens the dialer with the number filled in;
                                    // FLAG_ACTIVITY_NEW_TASK is set on the intent.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(String.format("tel:%s", "400-000-0000")));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mActivity.startActivity(intent);
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    // Draws the number as a colored link without an underline.
                                    ds.setColor(Color.parseColor("#104ce4"));
                                    ds.setUnderlineText(false);
                                }
                            })
                            .create(),
                            true)
                    .setRightButtonColor(mContext.getResources().getColor(R.color.colorOrange))
                    .setLeftButton("返回")
                    .setRightButton("确认")
                    .setCancelable(false)
                    .setOnClickListener(new HintDialog.OnClickListener() {
                        // Every button id finishes the activity.
                        @Override
                        public void onClick(HintDialog.Builder builder, View view, int id, Object obj) {
                            ((Activity) mView).finish();
                        }
                    })
                    .show();
        }
    }
}
