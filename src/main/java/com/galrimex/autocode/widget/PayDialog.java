/*
 * Bottom-sheet payment chooser where the user can apply an account balance and pick one of two
 * external methods. Confirming yields a numeric pay code and the split of the total. onClick keeps
 * three pieces of state in step: useBalance, amountToPay (what is still owed after the balance)
 * and type (the chosen external method). Confirm turns these into payType and calls
 * PayCallback.onPay, or shows a prompt and stays open when the code comes out as 0.
 */
package com.galrimex.autocode.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.galrimex.autocode.R;
import com.galrimex.autocode.utils.DecimalUtils;

import xyz.belvador.airship.utils.ToastUtils;

public class PayDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private double amountTotal;
    private double balance;
    private double amountToPay;
    private TextView balanceNum;
    private TextView amountPayTv;
    private TextView balanceUsed;
    private ImageView balanceSelect;
    private PayCallback payCallback;
    /**
     * 是否使用余额支付
     */
    private boolean useBalance;
    /**
     * 支付方式
     */
    private int payType;

    /**
     * Chosen external method: 0 for none, 1 after tapping the zhifubao row, 2 after tapping the
     * weixin row.
     */
    private int type;
    private ImageView zhifuSelect;
    private ImageView weixinSelect;

    public PayDialog(Context context, double total, double balance , PayCallback payCallback) {
        super(context, R.style.common_dialog_trans);
        this.context = context;
        this.amountTotal = total;
        this.balance = balance;
        this.amountToPay = total;
        this.payCallback = payCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_layout);

        WindowManager.LayoutParams param = this.getWindow().getAttributes();
        param.height = WindowManager.LayoutParams.WRAP_CONTENT;
        param.width = WindowManager.LayoutParams.MATCH_PARENT;
        param.gravity = Gravity.BOTTOM;
        this.getWindow().setAttributes(param);

        zhifuSelect = findViewById(R.id.zhifubao_select);
        weixinSelect = findViewById(R.id.weixin_select);
        balanceSelect = findViewById(R.id.balance_select);
        balanceUsed= findViewById(R.id.balance_used);
        balanceNum = findViewById(R.id.balance_num);
        amountPayTv= findViewById(R.id.amount_pay);

        ImageView close = (ImageView) findViewById(R.id.close);
        TextView confirm = (TextView) findViewById(R.id.confirm);
        LinearLayout zhifuPayLayout = (LinearLayout) findViewById(R.id.zhifubao_pay_layout);
        LinearLayout weixinPayLayout = (LinearLayout) findViewById(R.id.weixin_pay_layout);
        LinearLayout balanceLayout = (LinearLayout) findViewById(R.id.balance_layout);

        close.setOnClickListener(this);
        confirm.setOnClickListener(this);
        zhifuPayLayout.setOnClickListener(this);
        weixinPayLayout.setOnClickListener(this);
        balanceLayout.setOnClickListener(this);

        amountPayTv.setText(amountTotal+"元");
        // The balance line only gets its amount and red color when there is balance to spend; with
        // zero, the layout's own text stays.
        if (balance > 0) {
            balanceNum.setText("可用余额："+balance+"元");
            balanceNum.setTextColor(context.getResources().getColor(R.color.colorRed));
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zhifubao_pay_layout:
                // A method can only be picked while something is still owed; once the balance
                // covers everything, taps on either method row do nothing.
                if (amountToPay > 0) {
                    if (type != 1) {
                        zhifuSelect.setVisibility(View.VISIBLE);
                        weixinSelect.setVisibility(View.GONE);
                        type = 1;
                    }
                }
                break;
            case R.id.weixin_pay_layout:
                // If ShareSDK reports no usable WeChat client, a toast is shown and the current
                // selection is left unchanged.
                if (!ShareSDK.getPlatform(Wechat.NAME).isClientValid()) {
                    ToastUtils.show(R.string.ssdk_wechat_client_inavailable);
                    return;
                }
                if (amountToPay > 0) {
                    if (type != 2) {
                        zhifuSelect.setVisibility(View.GONE);
                        weixinSelect.setVisibility(View.VISIBLE);
                        type = 2;
                    }
                }
                break;
            case R.id.balance_layout:
                if (balance > 0) {
                    if (!useBalance) {
                        balanceSelect.setVisibility(View.VISIBLE);
                        balanceUsed.setVisibility(View.VISIBLE);
                        // Switching the balance on sets amountToPay to subtract2(total, balance).
                        // If that remainder is positive, the whole balance is reported as used.
                        // Otherwise the balance covers the order: the total is shown as used,
                        // amountToPay is clamped to 0 and any chosen method is cleared.
                        amountToPay = DecimalUtils.subtract2(amountTotal, balance);
                        if (amountToPay > 0 ) {
                            balanceUsed.setText("(已使用余额"+balance+"元）");
                        } else {
                            balanceUsed.setText("(已使用余额"+amountTotal+"元）");
                            amountToPay = 0;
                            type = 0;
                            zhifuSelect.setVisibility(View.GONE);
                            weixinSelect.setVisibility(View.GONE);
                        }
                        amountPayTv.setText(amountToPay+"元");
                    } else {
                        // Switching it off restores the full amount but not the method; after a
                        // full-cover reset, type stays 0 and a method must be picked again.
                        balanceSelect.setVisibility(View.GONE);
                        balanceUsed.setVisibility(View.GONE);
                        amountToPay = amountTotal;
                        amountPayTv.setText(amountTotal+"元");
                    }
                    useBalance = !useBalance;
                }
                break;
            case R.id.close:
                dismiss();
                break;
            case R.id.confirm:
                // With the balance applied and money still owed, type 1 becomes 6, 2 becomes 5, 3
                // becomes 7 and 0 stays 0. A balance covering the whole total gives 4. Without the
                // balance, payType is type itself. Example: balance on, positive remainder and the
                // weixin row chosen give 5.
                if (useBalance) {
                    if (amountToPay > 0) {
                        switch (type) {
                            case 1:
                                payType = 6;
                                break;
                            case 2:
                                payType = 5;
                                break;
                            case 3:
                                payType = 7;
                                break;
                            case 0:
                                payType = 0;
                                break;
                        }
                    } else {
                        payType = 4;
                    }
                } else {
                    payType = type;
                }
                if (payType == 0) {
                   ToastUtils.show("请选择支付方式");
                   return;
                }
                // The balance share is derived from the total and the remaining amount rather than
                // taken from balance. In the full-cover case, where amountToPay is 0, it therefore
                // rests on the total, not on a larger balance.
                payCallback.onPay(payType, DecimalUtils.subtract2(amountTotal, amountToPay), amountToPay, amountTotal);
                dismiss();
                break;
        }
    }

    public abstract static class PayCallback {
        public abstract void onPay(int payType, double balanceUsed, double realPay, double payTotal);
    }
}
