/*
 * Handles tipping a diary's author. onStart reads the diary id and author, listens for the "WXPAY"
 * bus event and loads the user's balance. startPay stores the order number, pay type and amount,
 * builds a signature from a fetched pay auth, and submitWxPay asks the server for a prepay.
 * Depending on the reply, the tip is recorded at once or a PayReq is handed to the WeChat SDK,
 * whose result returns through the bus. reportReward reads the payType and amount that startPay
 * stored, so startPay must run before either path reaches it.
 */
package com.galrimex.autocode.contract;

import com.galrimex.autocode.MyApplication;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.DiaryAuthor;
import com.galrimex.autocode.bean.PayAuth;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.pay.mvp.model.entity.WXPayResult;
import com.galrimex.autocode.view.DiaryRewardRecordActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Date;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import rx.functions.Action1;
import xyz.belvador.airship.utils.Log;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

public interface RewardContract {
    interface RewardView extends BaseView {
        int getDiaryId();

        DiaryAuthor getAuthor();

        void showBalance(double balance);
    }

    class RewardPresenter extends BasePresenter<RewardView> {
        private DiaryAuthor author;
        private int diaryId;
        /**
         * This is the current time in milliseconds as a decimal string, set by each startPay call.
         */
        private String orderNo;
        private double amount;
        private int payType;

        @Override
        public void onStart() {
            diaryId = mView.getDiaryId();
            author = mView.getAuthor();

            // The event object is cast to the SDK's BaseResp. A user cancel shows a toast and
            // keeps the screen open, code 0 records the tip, and any other code shows errStr and
            // closes the screen.
            mRxBusManage.on("WXPAY", new Action1<Object>() {
                @Override
                public void call(Object o) {
                    BaseResp resp = (BaseResp) o;

                    switch (resp.errCode) {
                        case BaseResp.ErrCode.ERR_USER_CANCEL:
                            onFail("支付取消");
                            break;
                        case 0:
                            reportReward();
                            break;
                        default:
                            onFail(resp.errStr);
                            mView.exit();
                            break;
                    }
                }
            });

            loadBalance();
        }

        /**
         * 请求打赏记录
         */
        public void reportReward() {
            Log.e("toUserID==" + author.getUserId());
            // The tip record combines diaryId from the view, the current user from SpUtils, and
            // the payType and amount last stored by startPay.
            HttpApi.getApi().addDiaryTip(diaryId, SpUtils.getInt("CUserId"), 1, payType, amount)
                    .compose(applyAndProgress()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object o) {
                    onPaySuccess((String) o);
                }

                // A null reply does nothing. Otherwise this screen closes and the reward record
                // list opens with diaryId and author.
                public void onPaySuccess(String s) {
                    if (s != null) {
                        Log.e("支付成功");
                        mView.exit();
                        mView.advance(DiaryRewardRecordActivity.class, diaryId, author);
                    }
                }
            });
        }

        /**
         * 请求用户余额
         */
        public void loadBalance() {
            HttpApi.getApi().getUserByMobile(SpUtils.getString("CUserAccount")).compose(applyAndProgress()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object o) {
                    handleUser((User) o);
                }

                public void handleUser(User user) {
                    // A null user leaves the balance display unchanged.
                    if (user != null) {
                        mView.showBalance(user.balance);
                    }
                }
            });
        }

        /**
         * 启动支付
         */
        public void startPay(final int payMode, final double bonus, final double totalFee, final double payInside) {
            // A 13-digit millisecond value gives a 13-character order number, which produces 13
            // slices in the signature loop below.
            orderNo = String.valueOf(new Date().getTime());
            payType = payMode;
            // The amount recorded later is payInside; bonus and totalFee only go to the prepay
            // request.
            amount = payInside;

            HttpApi.getApi().getPayAuth(orderNo).compose(applyAndProgress()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object o) {
                    handlePayAuth((PayAuth) o);
                }

                public void handlePayAuth(PayAuth payAuth) {
                    if (payAuth != null) {
                        String sign = "";
                        // each digit of the order number selects a fixed-length slice of the auth string
                        for (int i = 0; i < orderNo.length(); i++) {
                            // Each character is parsed as a single digit. For example, with
                            // payAuth.length 4, digit 3 selects str.substring(12, 16), and a digit
                            // 9 needs str to be at least 40 characters long.
                            Integer index = Integer.valueOf("" + orderNo.charAt(i));
                            sign += payAuth.str.substring(index * payAuth.length, index * payAuth.length + payAuth.length);
                        }

                        // A null pay auth stops here, and no prepay request is made.
                        submitWxPay(payMode, bonus, totalFee, SpUtils.getInt("CUserId"), author.getUserId(), 2, 1, payInside, orderNo, sign);
                    }
                }
            });
        }

        public void submitWxPay(int activityId, double bonus, double totalFee, final int cUserId,
                                int toUserId, int diaryId, int payMode, final double payInside, String outTradeNo, String sign) {
            // The request carries the order number and the sign that handlePayAuth built from it,
            // so both come from the same startPay call.
            HttpApi.getApi().createWeiXinPrepay(activityId, bonus, totalFee, cUserId, toUserId, diaryId, payMode, payInside, outTradeNo, sign)
                    .compose(applyAndProgress()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object o) {
                    handleWxPayResult((WXPayResult) o);
                }

                public void handleWxPayResult(WXPayResult wxPayResult) {
                    if (wxPayResult != null) {
                        // Code 0 with no appid skips the SDK and records the tip directly. Code 0
                        // with an appid builds a PayReq from the reply. Any other code shows the
                        // server's errmessage.
                        if (wxPayResult.code == 0 && wxPayResult.appid == null) {
                            reportReward();
                        } else if (wxPayResult.code == 0) {
                            // Every reply field is copied into the request unchanged. The result
                            // of sendReq comes back later through the "WXPAY" bus handler set up
                            // in onStart.
                            PayReq request = new PayReq();
                            request.appId = wxPayResult.appid;
                            request.partnerId = wxPayResult.partnerid;
                            request.prepayId = wxPayResult.prepayid;
                            request.packageValue = wxPayResult.packageClass;
                            request.nonceStr = wxPayResult.noncestr;
                            request.timeStamp = wxPayResult.timestamp;
                            request.sign = wxPayResult.sign;
                            ((MyApplication) mActivity.getApplication()).getIWXAPI().sendReq(request);
                        } else {
                            ToastUtils.show(wxPayResult.errmessage);
                        }
                    }
                }
            });
        }
    }
}
