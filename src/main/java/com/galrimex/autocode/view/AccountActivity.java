/*
 * Shows and edits the user's profile. The presenter delivers a User to showUser. Taps on the
 * avatar, nickname, sex and signature rows open a selector, picker or input dialog, and each
 * result goes back to the presenter. Every tap first requires the presenter to hold a user;
 * otherwise it only triggers a reload. The avatar choice returns through onActivityResult under
 * request code 10001, and the ActivityScope annotation makes ActionbarActivity demand login before
 * this screen launches while logged out.
 */
package com.galrimex.autocode.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.contract.UserProfileContract;
import com.galrimex.autocode.utils.ImageLoader2;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.view.listener.OnInputClickListener;

import java.util.Arrays;
import java.util.List;

import xyz.belvador.airship.imgsel.ImgSelConfig;
import xyz.belvador.airship.utils.ToastUtils;

@ActivityScope
public class AccountActivity extends ActionbarActivity<UserProfileContract.UserProfilePresenter>
        implements UserProfileContract.UserProfileView {


    @BindView(R.id.icon_head)
    ImageView mIconHead;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_sign)
    TextView mTvSign;


    @Override
    public int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this activity as its UserProfileView, which is the route by which
        // showUser is called.
        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("账户设置");
    }

    @Override
    public void showUser(User user) {
        if (user != null) {
            ImageLoader2.loadCenterCropImage(mActivity, user.picFile, mIconHead, R.drawable.center_img_default_avatar);
            // Without a nickname, the name is mtyc plus the mobile from index 7 onward; an
            // 11-character mobile therefore shows its last four characters after mtyc.
            mTvUserName.setText(TextUtils.isEmpty(user.nickName) ? String.format("mtyc%s", user.mobile.substring(7)) : user.nickName);
            mTvPhone.setText(user.mobile);

            // A userSex of "1" shows 女; any other value, null included, shows 男.
            mTvSex.setText("1".equals(user.userSex) ? "女" : "男");
            mTvSign.setText(TextUtils.isEmpty(user.userSign) ? getString(R.string.default_sign) : user.userSign);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 matches the request code given to ImgSelConfig when the avatar row is tapped.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            // The selector returns the chosen paths as a JSON string array under p0; since maxNum
            // is 1, only the first entry is uploaded.
            String resultPath = data.getStringExtra("p0");
            List<String> pathList = JSON.parseArray(resultPath, String.class);
            mPresenter.uploadAvatar(pathList.get(0));
        }
    }


    @OnClick({R.id.icon_head_layout, R.id.nick_name_layout, R.id.sex_layout, R.id.phone_layout, R.id.sign_layout})
    public void onViewClicked(View view) {
        // Every editor below reads fields of getUser, so without a user the tap only starts a
        // reload.
        if (mPresenter.getUser() == null) {
            mPresenter.loadUserInfo();
            return;
        }
        switch (view.getId()) {
            case R.id.icon_head_layout:
                // Opens the selector for a single image with camera and cropping; the result
                // arrives in onActivityResult under request code 10001.
                new ImgSelConfig.Builder()
                        //最多选择图片的个数
                        .maxNum(1)
                        //第一个是否显示相机
                        .needCamera(true)
                        //是否裁剪
                        .needCrop(true)
                        //状态栏是否黑色
                        .statusBarTextToBlack(true)
                        //返回图标ResId
                        .backResId(R.drawable.nav_arrowback)
                        .title("选择图片")
                        .build(mActivity, 10001);
                break;
            case R.id.nick_name_layout:
                // Prefills the current nickname and disables cancelling by outside touch or back.
                // An empty entry only shows a toast; any other text goes to updateNickName.
                new CircleDialog.Builder()
                        .setTitle("编辑昵称")
                        .setInputHint("请输入昵称")
                        .setInputText(mPresenter.getUser().nickName)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setInputManualClose(true)
                        .setNegative("取消", (View.OnClickListener) null)
                        .setPositiveInput("确认", new OnInputClickListener() {
                            @Override
                            public void onClick(String text, View v) {
                                if (TextUtils.isEmpty(text)) {
                                    ToastUtils.show("请输入昵称！");
                                } else {
                                    mPresenter.updateNickName(text);
                                }
                            }
                        }).show(getSupportFragmentManager());
                break;
            case R.id.sex_layout:

                // Index 0 is 男 and index 1 is 女, so picking the first entry sends true to
                // updateSex.
                List<String> sex = Arrays.asList("男", "女");

                OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        mPresenter.updateSex(options1 == 0);
                    }
                })
                        .setSubmitColor(getResources().getColor(R.color.colorblack14))
                        .setCancelColor(getResources().getColor(R.color.colorblack14))
                        .build();
                pvOptions.setPicker(sex);
                // Preselects from the label text rather than the user object: 男 selects index 0
                // and anything else selects index 1.
                pvOptions.setSelectOptions("男".equals(mTvSex.getText().toString().trim()) ? 0 : 1);
                pvOptions.show();
                break;
            case R.id.phone_layout:
                break;
            case R.id.sign_layout:
                // Uses the same dialog as the nickname editor, prefilled with userSign, and sends
                // non-empty text to updateSign.
                new CircleDialog.Builder()
                        .setTitle("编辑签名")
                        .setInputHint("请输入签名")
                        .setInputText(mPresenter.getUser().userSign)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setInputManualClose(true)
                        .setNegative("取消", (View.OnClickListener) null)
                        .setPositiveInput("确认", new OnInputClickListener() {
                            @Override
                            public void onClick(String text, View v) {
                                if (TextUtils.isEmpty(text)) {
                                    ToastUtils.show("请输入签名！");
                                } else {
                                    mPresenter.updateSign(text);
                                }
                            }
                        }).show(getSupportFragmentManager());
                break;
        }
    }
}
