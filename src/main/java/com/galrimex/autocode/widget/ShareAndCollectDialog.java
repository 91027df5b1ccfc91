/*
 * Bottom-sheet dialog built from a JSON string, parsed as a diary when type is 1 and as an
 * information item otherwise. Title, text, image and url are taken from the parsed object. Only
 * the collect and cancel entries act: collect toggles a favorite through HttpApi when the stored
 * login flag is set, and otherwise shows a login hint. Every share entry falls to the default
 * branch and shows a toast. isCollect and favoriteId, set in the add and delete callbacks, decide
 * which call the next collect tap makes.
 */
package com.galrimex.autocode.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.galrimex.autocode.R;
import com.galrimex.autocode.api.BaseCallback;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.Diary;
import com.galrimex.autocode.bean.InformationApp;
import com.galrimex.autocode.bean.UserFavorite;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import xyz.belvador.airship.utils.Log;
import xyz.belvador.airship.utils.ToastUtils;

/**
 * 分享弹出
 *
 */
public class ShareAndCollectDialog extends Dialog implements DialogInterface, View.OnClickListener {
    private Activity mActivity;
    private String objString;
    private String title;
    private String text;
    private String image;
    private String url;
    private LinearLayout collectLayout;
    private ImageView collectImage;
    /**
     * Server id returned by the last successful add, parsed to int, and used by delete. It is 0
     * until an add succeeds.
     */
    private int favoriteId;
    /**
     * Starts false, so the first collect tap always adds.
     */
    private boolean isCollect;

    private int type;
    private Diary diary;
    private InformationApp info;

    public ShareAndCollectDialog(Activity context,int type, String objString) {
        super(context, R.style.common_dialog_trans);
        this.mActivity = context;
        this.type = type;
        this.objString = objString;
        // Any type other than 1 is treated as an information item. In both branches the image is
        // built by prefixing a fixed host to the stored file name.
        if (type==1){
            diary = JSON.parseObject(objString, Diary.class);
            title = diary.title;
            text = diary.diaryDetail;
            image = "https://images.example/" + diary.imgFile;
            url = diary.diaryUrl;
        }else{
            info = JSON.parseObject(objString, InformationApp.class);
            title = info.informationTitle;
            text = info.informationDetails;
            image = "https://images.example/" + info.informationFile;
            url = info.informationUrl;
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        // Window setup is skipped when getWindow() returns null; the views are still wired.
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(lp);
            getWindow().setWindowAnimations(R.style.dialog_match_anim);
            // The keyboard stays hidden when the dialog opens, and the window resizes if the
            // keyboard appears.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//软键盘不会自动弹出
        }

        collectLayout = findViewById(R.id.share_collect);
        // Forced visible here, while ShareDialog inflates the same layout without touching this
        // entry.
        collectLayout.setVisibility(View.VISIBLE);
        collectImage = findViewById(R.id.collect_image);
        findViewById(R.id.share_wechat).setOnClickListener(this);
        findViewById(R.id.share_wechat_moment).setOnClickListener(this);
        findViewById(R.id.share_qqzone).setOnClickListener(this);
        findViewById(R.id.share_qq).setOnClickListener(this);
        findViewById(R.id.share_sinaweibo).setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    /**
     * 添加收藏
     */
    public void addUserFavorite() {
        UserFavorite userFavorite = new UserFavorite();
        userFavorite.userId = SpUtils.getInt("CUserId");
        if (type==1){
            // The favorite type code depends on the source: 3 for a diary and 4 for an information
            // item. targetId is taken from the matching parsed object.
            userFavorite.type = 3;
            userFavorite.targetId = diary.diaryId;
        }else{
            userFavorite.type = 4;
            userFavorite.targetId = info.informationId;

        }
        HttpApi.addUserFavorite(userFavorite, title, new BaseCallback<String>() {
            @Override
            public void onSuccess(String userFavoriteId) {
                // Returns early when the view was never looked up, meaning onCreate has not run.
                if (ShareAndCollectDialog.this.collectImage == null) {
                    return;
                }
                // A non-numeric id makes parseInt throw NumberFormatException before the icon or
                // isCollect changes.
                favoriteId = Integer.parseInt(userFavoriteId);
                Log.e("userFavoriteId==" + userFavoriteId);
                ShareAndCollectDialog.this.collectImage.setImageResource(R.drawable.wdsc_icon_like_pre);
                isCollect = true;
            }

            @Override
            public void onFailure(String failureMsg) {
                super.onFailure(failureMsg);
            }
        });
    }

    /**
     * 移除收藏
     */
    public void deleteUserFavorite() {
        // Uses the id from the last successful add. After a delete, favoriteId is left in place
        // until the next add overwrites it.
        HttpApi.deleteUserFavorite(this.favoriteId, new BaseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (ShareAndCollectDialog.this.collectImage == null) {
                    return;
                }
                ShareAndCollectDialog.this.collectImage.setImageResource(R.drawable.wdsc_icon_like);
                isCollect = false;

            }

            @Override
            public void onFailure(String failureMsg) {
                super.onFailure(failureMsg);
            }
        });
    }

    private void checkLogin() {
        new HintDialog.Builder(mActivity).setTitle("\u8bf7\u5148\u767b\u5f55").setRightButton("\u767b\u5f55").setLeftButton("\u53d6\u6d88")
                .setOnClickListener(new HintDialog.OnClickListener() {
                    @Override
                    public void onClick(HintDialog.Builder builder, View view, int action, Object tag) {
                        // An action of -1 navigates to the login route without dismissing the
                        // hint. Any other action only dismisses the hint. This share dialog stays
                        // open either way.
                        if (action == -1) {
                            ARouter.getInstance().build("/app/login").navigation();
                        } else {
                            builder.getDialog().dismiss();
                        }
                    }
                }).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_collect://收藏
                // Login state comes only from the stored flag; no server check is made here.
                if (SpUtils.getBoolean("CUserIsLogin")) {
                    if (isCollect) {
                        deleteUserFavorite();
                    } else {
                        addUserFavorite();
                    }
                } else {
                    checkLogin();
                }
                break;
            case R.id.cancel:
                dismiss();
                break;
            // All five share entries land here, because none of them has its own case.
            default:
                ToastUtils.show("\u6682\u672a\u5f00\u653e\uff0c\u656c\u8bf7\u671f\u5f85\uff01");
                break;
        }
    }

}
