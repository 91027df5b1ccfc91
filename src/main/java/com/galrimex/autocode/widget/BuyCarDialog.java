/*
 * Builds the inquiry form entirely in the constructor. It listens on RxBus for the model and the
 * area chosen on other screens, and opens those screens when their fields are tapped. On submit it
 * validates the inputs in order, posts them with saveIntentionCar and dismisses after success. The
 * picks are kept in modelId and area, which the bus handlers write and the submit handler reads.
 * onStop clears the bus subscriptions.
 */
package com.galrimex.autocode.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.ModelInfo;
import com.galrimex.autocode.utils.RouterUtil;
import com.galrimex.autocode.view.BuyCarGetAreaActivity;
import com.galrimex.autocode.view.CarBrandActivity;

import rx.functions.Action1;
import xyz.belvador.airship.rxjava.RxBusManage;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.utils.ValidUtils;

/**
 * The buy-car inquiry form as a dialog: the same fields and checks as the inquiry footer under a
 * diary (model and area pickers answer through RxBus), sent with saveIntentionCar.
 */
public class BuyCarDialog extends Dialog {
    /**
     * Holds the two subscriptions made in the constructor until onStop clears them.
     */
    private final RxBusManage busManage = new RxBusManage();
    /**
     * Set by the ModelChoose event and stays 0 until a model is picked.
     */
    private int modelId;
    /**
     * Set by the get_area event. It is also passed as the extra when the area screen opens.
     */
    private String area;

    public BuyCarDialog(final Context context) {
        super(context);
        setContentView(R.layout.layout_foot_buy_car2);
        final TextView tvBrandName = findViewById(R.id.tv_brand_name);
        final TextView tvArea = findViewById(R.id.tv_area);
        final EditText etName = findViewById(R.id.et_name);
        final EditText etMobile = findViewById(R.id.et_mobile);
        busManage.on("ModelChoose", new Action1<Object>() {
            @Override
            public void call(Object o) {
                ModelInfo modelInfo = (ModelInfo) o;
                tvBrandName.setText(modelInfo.modelName);
                modelId = modelInfo.modelId;
            }
        });
        busManage.on("get_area", new Action1<Object>() {
            @Override
            public void call(Object o) {
                area = (String) o;
                tvArea.setText(area);
            }
        });
        tvBrandName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The 3 passed along is read by the brand screen, and this dialog waits for the
                // chosen model on ModelChoose.
                context.startActivity(RouterUtil.getAdvanceIntent(context, CarBrandActivity.class, 3));
            }
        });
        tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(RouterUtil.getAdvanceIntent(context, BuyCarGetAreaActivity.class, area));
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order and stop at the first failure, each with its own toast.
                // The model check reads the label's text, not modelId.
                if (TextUtils.isEmpty(tvBrandName.getText().toString())) {
                    ToastUtils.show("请选择您的意向车型");
                    return;
                }
                if (TextUtils.isEmpty(area)) {
                    ToastUtils.show("请选择您的地区");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.show("请输入您的姓名");
                    return;
                }
                // Only the phone number is checked for format. The name just has to be non-empty.
                if (!ValidUtils.isMobileNO(etMobile.getText().toString())) {
                    ToastUtils.show("请输入有效的电话号码");
                    return;
                }
                // dismiss is called only in onSuccess, so on any other outcome the form stays open
                // with its inputs.
                HttpApi.getApi().saveIntentionCar(modelId, area, etName.getText().toString(), etMobile.getText().toString()).subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtils.show("提交成功!");
                        dismiss();
                    }
                });
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // After this, bus events no longer update the fields of a stopped dialog.
        busManage.clear();
    }
}
