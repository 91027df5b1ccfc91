/*
 * Shows a centered, full-width dialog whose open button shakes back and forth with no end count.
 * Tapping open dismisses the dialog and asks the server for a draw, using the user id and account
 * read from shared preferences. When the result is non-null, RedPacketOpenDialog is shown with the
 * returned total. On error the dialog is dismissed and the subscriber's default error handling
 * runs.
 */
package com.galrimex.autocode.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.LotteryResult;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 红包抽奖
 */
public class RedPacketDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept for two uses: loading the shake animation and building the result dialog, which is
     * created after this dialog is already dismissed.
     */
    private Context mContext;

    public RedPacketDialog(@NonNull Context context) {
        super(context, R.style.common_dialog_trans);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_red_packet);
        // Applied after setContentView so the window spans the screen width while its height wraps
        // the inflated content.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);

        ImageView close = findViewById(R.id.close);
        ImageView open = findViewById(R.id.open);
        // 加载动画
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.view_shake);
        // 循环次数
        animation.setRepeatCount(Animation.INFINITE);
        // 动画模式
        animation.setRepeatMode(Animation.REVERSE);

        // With INFINITE repeats in REVERSE mode, the shake plays forward and then backward
        // repeatedly instead of restarting from its first frame.
        open.startAnimation(animation);

        close.setOnClickListener(this);
        open.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.open:
                // The dialog is dismissed before the request starts. The callbacks still reach
                // this instance and mContext through the anonymous subscriber, so the result
                // dialog can be shown later.
                dismiss();
                lottery();
                break;
            default:
                break;
        }
    }

    /**
     * 抽奖
     */
    private void lottery() {
        // The request runs on the io scheduler and is observed on the main thread, because
        // onSuccess creates and shows a dialog. The third argument is passed as given.
        HttpApi.getApi()
                .drawLottery(SpUtils.getInt("CUserId"), SpUtils.getString("CUserAccount"), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<LotteryResult>() {
                    @Override
                    public void onSuccess(LotteryResult data) {
                        // A null result shows nothing; the dialog has already been dismissed by
                        // the click.
                        if (data != null) {
                            RedPacketDialog.this.dismiss();
                            new RedPacketOpenDialog(mContext, data.total).show();
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        RedPacketDialog.this.dismiss();
                        // The dialog is dismissed before the base error handling runs.
                        super.onError(errorMsg);
                    }
                });
    }
}
