/*
 * Bottom-sheet share chooser that sends the constructor's title, text, image and url to the
 * ShareSDK platform whose button was tapped. The platform listener is created in onCreate and
 * attached just before each share. A completed share calls TaskManager.reportTask(6), while errors
 * are only printed. A click that reaches the end of onClick dismisses the dialog. A missing WeChat
 * or QQ client instead shows a toast and leaves the dialog open.
 */
package com.galrimex.autocode.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.galrimex.autocode.R;
import com.galrimex.autocode.utils.TaskManager;

import java.util.HashMap;

import xyz.belvador.airship.utils.Log;
import xyz.belvador.airship.utils.ToastUtils;

/**
 * 分享弹出
 *
 */
public class ShareDialog extends Dialog implements DialogInterface, View.OnClickListener {
    private Context context;
    /**
     * Created in onCreate and shared by every platform this dialog shares to.
     */
    private PlatformActionListener mPlatformActionListener;
    private String title;
    private String text;
    private String image;
    private String url;

    public ShareDialog(Context context, String title, String text, String image, String url) {
        super(context, R.style.common_dialog_trans);
        this.context = context;
        this.title = title;
        this.text = text;
        this.image = image;
        Log.e("ShareDialog.image:" + image);
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(lp);
            getWindow().setWindowAnimations(R.style.dialog_match_anim);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//软键盘不会自动弹出
        }
        findViewById(R.id.share_wechat).setOnClickListener(this);
        findViewById(R.id.share_wechat_moment).setOnClickListener(this);
        findViewById(R.id.share_qqzone).setOnClickListener(this);
        findViewById(R.id.share_qq).setOnClickListener(this);
        findViewById(R.id.share_sinaweibo).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);

        // Only a completed share reports the task; a cancel does nothing.
        mPlatformActionListener = new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                TaskManager.reportTask(6);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.getMessage();
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        };
    }

    @Override
    public void onClick(View v) {
        // Stays null for cancel and for unknown ids, so no share is made for those.
        Platform platform = null;
        // The params are rebuilt on every click, including cancel, from the current field values.
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(title);
        shareParams.setTitleUrl(url);
        shareParams.setText(text);
        // An empty or null image is replaced by a fixed default URL. The field itself is
        // overwritten, so later clicks reuse that default.
        if (TextUtils.isEmpty(image)) {
            image = "https://images.example/qrCode/1552554945239.png";
        }
        if (!TextUtils.isEmpty(image)) {
            shareParams.setImageUrl(image);
        }
        // 连接
        shareParams.setUrl(url);

        switch (v.getId()) {
            case R.id.share_wechat://微信分享
                platform = ShareSDK.getPlatform(Wechat.NAME);
                // The client check returns before the final dismiss, so the dialog stays open with
                // a toast telling the user the client is unavailable.
                if (!platform.isClientValid()) {
                    ToastUtils.show(R.string.ssdk_wechat_client_inavailable);
                    return;
                }
                // Every platform is set to webpage sharing, so url is the link that gets shared.
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                break;
            case R.id.share_wechat_moment:
                platform = ShareSDK.getPlatform(WechatMoments.NAME);
                if (!platform.isClientValid()) {
                    ToastUtils.show(R.string.ssdk_wechat_client_inavailable);
                    return;
                }
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                break;
            case R.id.share_qqzone:
                platform = ShareSDK.getPlatform(QZone.NAME);
                if (!platform.isClientValid()) {
                    ToastUtils.show(R.string.ssdk_qq_client_inavailable);
                    return;
                }
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                break;
            case R.id.share_qq:
                platform = ShareSDK.getPlatform(QQ.NAME);
                if (!platform.isClientValid()) {
                    ToastUtils.show(R.string.ssdk_qq_client_inavailable);
                    return;
                }
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                break;
            case R.id.share_sinaweibo:
                // Weibo has no client check, so the share is attempted whether or not its app is
                // installed.
                platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                break;
            case R.id.cancel:
                // Cancel dismisses here and again at the end; platform stays null, so nothing is
                // shared.
                dismiss();
                break;
            default:
                ToastUtils.show("\u6682\u672a\u5f00\u653e\uff0c\u656c\u8bf7\u671f\u5f85\uff01");
                break;
        }
        if (platform != null) {
            platform.setPlatformActionListener(mPlatformActionListener);
            platform.share(shareParams);
        }
        // Runs after share() has been called, so the dialog closes while the platform handles the
        // share.
        dismiss();
    }

}
