/*
 * Receives results from the WeChat open SDK. On creation and on each new intent, the current
 * intent is handed to the app's IWXAPI, which calls back onReq or onResp on this activity. A
 * response of type 5 is posted to RxBus under the tag WXPAY and to EventBus, and then the activity
 * exits. All other responses and requests are only logged.
 */
package com.galrimex.autocode.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.galrimex.autocode.MyApplication;
import com.galrimex.autocode.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.simple.eventbus.EventBus;

import xyz.belvador.airship.rxjava.RxBus;
import xyz.belvador.airship.utils.Log;
import xyz.belvador.airship.view.BaseActivity;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {


    @BindView(R.id.loading)
    ImageView loading;

    @Override
    public int getLayoutId() {
        return R.layout.entry;
    }

    @Override
    public boolean hasSwipeFinish() {
        return false;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e("微信支付结果返回");
        // The cast inside handleWxIntent requires the running Application to be a MyApplication.
        handleWxIntent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent first, so the handler reads the new result.
        setIntent(intent);
        handleWxIntent();
    }

    /**
     * 处理微信intent
     */
    private void handleWxIntent() {
        ((MyApplication)mApplication).getIWXAPI().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("onReq 回执类型：" + baseReq.getType() + " 回执编码：" + baseReq.openId);
    }

    @Override
    public void onResp(BaseResp baseResp) {

        Log.e("onResp 回执类型：" + baseResp.getType() + " 回执编码：" + baseResp.errCode);
        // Any other response type leaves the activity open.
        if (baseResp.getType() == 5) {
            RxBus.getInstance().post("WXPAY", baseResp);
            EventBus.getDefault().post(baseResp);
            exit();
        }
    }

}
