/*
 * Collects delivery details for a fuel card order and pays for it. The payment is either settled
 * by the server right away or handed to the WeChat SDK. onStart reads the order and its current
 * unit price from the view, subscribes to WXPAY events on the RxBus, and loads the user so that
 * the balance is known. pay validates the user, the order number and the receiver fields, then
 * shows a PayDialog for unitPrice times quantity. The dialog's callback runs fetchPayAuth, which
 * stamps a fresh tradeNo, builds a sign from an authorization string and calls submitOrder. The
 * outcome arrives either in the submit response or later as a WXPAY event, and both routes end in
 * the success or failure dialog.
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
import com.galrimex.autocode.bean.FuelOrder;
import com.galrimex.autocode.bean.PayAuth;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.pay.mvp.model.entity.WXPayResult;
import com.galrimex.autocode.utils.PreciseMath;
import com.galrimex.autocode.widget.HintDialog;
import com.galrimex.autocode.widget.PayDialog;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Date;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import me.jessyan.armscomponent.commonsdk.utils.SpanTextUtils;

import rx.functions.Action1;

import xyz.belvador.airship.utils.Log;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.BaseActivity;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

/**
 * 加油卡订单支付
 */
public interface RefuelingPayContract {

    interface PaymentView extends BaseView {
        //加油订单
        FuelOrder getFuelOrder();

        //收货人姓名
        String getReceiverName();
        //收货人电话号码
        String getReceiverPhone();
        //收货人详细地址
        String getReceiverAddress();
        //加油订单备注信息
        String getRemark();

        //购买加油卡的数量
        void updateQuantity(int quantity,double price);

    }

    class PaymentPresenter extends BasePresenter<PaymentView> {
        //加油订单
        private FuelOrder fuelOrder;
        //购买加油卡的数量
        private int quantity=1;
        /**
         * Set from getCurUnitPrice in onStart. It stays 0 when the view supplies no order.
         */
        private double unitPrice;
        /**
         * Null until getUserByMobile succeeds. pay will not continue without it, because the
         * PayDialog needs user.balance.
         */
        private User user;
        //订单号
        private String tradeNo;

        @Override
        public void onStart() {
            fuelOrder=mView.getFuelOrder();
            if(fuelOrder!=null){
                unitPrice=fuelOrder.getCurUnitPrice();
            }

            // Results from the SDK arrive on the WXPAY channel as BaseResp. ERR_OK shows the
            // success dialog and a user cancel shows only the failure dialog. Auth denial and
            // every other code first report errStr through onFail.
            mRxBusManage.on("WXPAY", new Action1<Object>() {
                @Override
                public void call(Object obj) {
                    BaseResp resp = (BaseResp) obj;
                    switch (resp.errCode) {
                        case BaseResp.ErrCode.ERR_OK://成功
                            showPaySuccessDialog();
                            break;
                        case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                            showPayFailedDialog();
                            break;
                        case BaseResp.ErrCode.ERR_AUTH_DENIED://认证被否决
                            onFail(resp.errStr);
                            showPayFailedDialog();
                            break;
                        default:
                            onFail(resp.errStr);
                            showPayFailedDialog();
                            break;
                    }
                }
            });
            loadUserAccount();
        }

        public void loadUserAccount(){
            // Looks up the user by the account stored under CUserAccount. It is called on start,
            // from pay when no user is loaded yet, and after a failed submit, so a retry sees a
            // fresh balance.
            HttpApi.getApi().getUserByMobile(SpUtils.getString("CUserAccount"))
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<User>() {
                        @Override
                        public void onSuccess(User data) {
                            handleUser(data);
                        }

                        public void handleUser(User result) {
                            user = result;
                        }
                    });
        }

        /**
         *减少购买加油卡的数量
         */
        public void decreaseQuantity(){
            // Quantity never goes below 1. Each change resends the total as unitPrice times
            // quantity via PreciseMath; going from 3 to 2 with a unit price of 95.0 sends (2,
            // 190.0).
            if(quantity==1){
                return;
            }
            quantity--;
            mView.updateQuantity(quantity,PreciseMath.multiply2(unitPrice,quantity));
        }

        /**
         *显示购买加油卡数量的限制信息
         */
        public void showLimitToast(){
            ToastUtils.show("当前种类油卡限购一张");
        }

        public void pay(){
            // With no user loaded this only starts a reload and returns. The user has to tap pay
            // again once the user has arrived.
            if(user==null){
                loadUserAccount();
                return;
            }

            // The checks run in order and stop at the first failure with a toast. The remark is
            // never required.
            if(fuelOrder==null||TextUtils.isEmpty(fuelOrder.getOrderNo())){
                ToastUtils.show("订单出错，请重新下单！");
                return;
            }
            if(TextUtils.isEmpty(mView.getReceiverName())){
                ToastUtils.show("请输入收货人姓名");
                return;
            }
            if(TextUtils.isEmpty(mView.getReceiverPhone())){
                ToastUtils.show("请输入收货人电话号码");
                return;
            }
            if(TextUtils.isEmpty(mView.getReceiverAddress())){
                ToastUtils.show("请输入收货人详细地址");
                return;
            }
            // The dialog gets the order total and the user's balance. It reports the pay type and
            // how the total was split between balance (vipPrice) and another method
            // (propertyPrice).
            PayDialog payDialog = new PayDialog(mActivity, PreciseMath.multiply2(unitPrice,quantity), user.balance, new PayDialog.PayCallback() {
                @Override
                public void onPay(int payType, double vipPrice, double propertyPrice, double totalPrice) {
                    Log.e("type"+payType);
                    Log.e("balanceFee"+vipPrice);
                    Log.e("otherFee"+propertyPrice);
                    Log.e("totalFee"+totalPrice);

                    // The argument order differs from submitOrder, which takes totalPrice before
                    // vipPrice, and fetchPayAuth reorders them when it calls submitOrder.
                    fetchPayAuth(payType, vipPrice, propertyPrice, totalPrice);
                }
            });
            payDialog.show();
        }

        private void fetchPayAuth(final int payType, final double vipPrice, final double propertyPrice, final double totalPrice) {
            // The current epoch milliseconds as a decimal string, so tradeNo holds only digits,
            // which the sign loop below relies on. It is kept in a field because submitOrder sends
            // the same value.
            tradeNo = String.valueOf(new Date().getTime());

            HttpApi.getApi().getPayAuth(tradeNo)
                    .compose(applyAndProgress()).subscribe(new ApiSubscriber<PayAuth>() {
                @Override
                public void onSuccess(PayAuth data) {
                    handleAuth(data);
                }

                public void handleAuth(PayAuth auth) {
                    // A null auth ends the flow with no order submitted and no message shown.
                    if(auth!=null){
                        String sign="";
                        StringBuilder confusion = new StringBuilder();
                        //按订单号的每一位数字从授权串中截取对应片段拼成签名
                        for(int i=0;i<tradeNo.length();i++){
                            // Each digit d selects characters d*length up to d*length+length. For
                            // example, digit 3 with length 4 takes characters 12 to 15. A digit 9
                            // therefore needs str to hold at least 10*length characters, or
                            // substring throws.
                            Integer cs=Integer.valueOf(tradeNo.charAt(i)+"");
                            confusion.append(auth.str.substring((cs*auth.length), (cs * auth.length+ auth.length)));
                        }
                        sign=confusion.toString();

                        submitOrder(payType, totalPrice, vipPrice, propertyPrice,sign);

                    }
                }
            });
        }

        /**
         * 提交订单
         * @param payType
         * @param totalPrice 总付款金额
         * @param vipPrice 余额支付金额
         * @param propertyPrice 其他方式支付金额
         * @param sign
         */
        private void submitOrder( final int payType, double totalPrice, double vipPrice, double propertyPrice,String sign) {
            // Sends the order number, the receiver fields as they read now, the payment split, the
            // user id, tradeNo and sign. It also sends the order's original price, current price
            // and discount, the remark, and the trailing "2" as given.
            HttpApi.getApi().payFuelCardOrder(fuelOrder.getOrderNo(),mView.getReceiverName(),mView.getReceiverPhone(),mView.getReceiverAddress()
                    ,payType,totalPrice,vipPrice,propertyPrice, SpUtils.get("CUserId"),tradeNo,sign
                    ,fuelOrder.getOrigUnitPrice(),fuelOrder.getCurUnitPrice(),fuelOrder.getDiscount(),mView.getRemark(),"2")
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<WXPayResult>() {
                        @Override
                        public void onSuccess(WXPayResult data) {
                            handlePayResult(data);
                        }

                        public void handlePayResult(WXPayResult result) {
                            if (result != null) {
                                // code 0 without an appid is treated as already paid and shows
                                // success at once. code 0 with an appid passes the returned fields
                                // to the SDK as a PayReq, and the result comes back later through
                                // the WXPAY subscription. Any other code shows errmessage.
                                if (result.code == 0&&result.appid==null) {
                                    showPaySuccessDialog();
                                } else {
                                    if (result.code == 0) {
                                        PayReq request = new PayReq();
                                        request.appId = result.appid;
                                        request.partnerId = result.partnerid;
                                        request.prepayId = result.prepayid;
                                        request.packageValue = result.packageClass;
                                        request.nonceStr = result.noncestr;
                                        request.timeStamp = result.timestamp;
                                        request.sign = result.sign;
                                        ((MyApplication) mActivity.getApplication()).getIWXAPI().sendReq(request);
                                    }else{
                                        ToastUtils.show(result.errmessage);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(String errorMessage) {
                            // An error shows the failure dialog and reloads the user, so a retry
                            // through the dialog uses an up-to-date balance.
                            super.onError(errorMessage);
                            showPayFailedDialog();
                            loadUserAccount();
                        }
                    });
        }

        private void showPayFailedDialog() {
            new HintDialog.Builder(mActivity)
                    .setTitle("支付失败，请重新支付")
                    .setRightButtonColor(mContext.getResources().getColor(R.color.colorOrange))
                    .setLeftButton("取消").setRightButton("确认")
                    .setOnClickListener(new HintDialog.OnClickListener() {
                        @Override
                        public void onClick(HintDialog.Builder builder, View view, int id, Object obj) {
                            // An id of -1 dismisses the dialog and calls pay again, which
                            // re-validates and opens a new PayDialog with a new tradeNo later. Any
                            // other id only dismisses.
                            if (id == -1) {
                                builder.getDialog().dismiss();
                                pay();
                            } else {
                                builder.getDialog().dismiss();
                            }
                        }
                    }).show();
        }

        /**
         * Sets RESULT_OK on the activity before any dialog interaction, so the caller receives
         * success however the dialog is left.
         */
        private void showPaySuccessDialog() {
            ((BaseActivity)mView).setResult(Activity.RESULT_OK);
            String hintText = "支付成功，我们将在24小时跟您确认订单信息，请保持电话畅通\n如有疑问，请拨打：\n";
            String mobile = "400-000-0000";
            // The phone number is appended as a clickable span that opens the dialer with a tel:
            // URI. It is drawn in blue without an underline.
            CharSequence gvText = SpanTextUtils.getBuilder(hintText).append(mobile).setClickSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent dialIntent=new Intent(Intent.ACTION_DIAL,Uri.parse(String.format("tel:%s", mobile)));
                    dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mActivity.startActivity(dialIntent);
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#104ce4"));
                    ds.setUnderlineText(false);
                }
            }).create();

            // The dialog cannot be cancelled, and every button finishes the activity, so the page
            // always closes after a successful payment.
            new HintDialog.Builder(mActivity)
                    .setTitleContentGravity(Gravity.CENTER).setTitleSize(16.0F)
                    .setTitle(gvText,true)
                    .setRightButtonColor(mContext.getResources().getColor(R.color.colorOrange))
                    .setLeftButton("返回").setRightButton("确认")
                    .setCancelable(false)
                    .setOnClickListener(new HintDialog.OnClickListener() {
                        @Override
                        public void onClick(HintDialog.Builder builder, View view, int id, Object obj) {
                            ((Activity) mView).finish();
                        }
                    }).show();
        }
    }
}
