/*
 * Profile screen that shows the signed-in user's name, avatar and signature, offers a sign-in tip,
 * and routes taps on its entries to other screens. The presenter delivers a User through showUser.
 * setUserVisibleHint asks the presenter to load the user only when the page becomes visible with
 * no user cached. Sign-in goes through the presenter, either from the sign icon or when the tip
 * dialog is dismissed. Most entries open an activity with advance; the balance entry is opened by
 * route path through ARouter instead.
 */
package com.galrimex.autocode.view.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.contract.UserProfileContract;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.view.AccountActivity;
import com.galrimex.autocode.view.BlankActivity;
import com.galrimex.autocode.view.MyBookActivity;
import com.galrimex.autocode.view.MyCarActivity;
import com.galrimex.autocode.view.MyCollectionTypeActivity;
import com.galrimex.autocode.view.MyCouponsActivity;
import com.galrimex.autocode.view.MyDiaryActivity;
import com.galrimex.autocode.view.MyOrderActivity;
import com.galrimex.autocode.view.SettingActivity;
import com.galrimex.autocode.view.complaint.MyComplaintActivity;
import com.galrimex.autocode.view.complaint.MyFavoriteComplaintActivity;
import com.galrimex.autocode.view.points.MyPointsActivity;
import com.galrimex.autocode.widget.SignTipDialog;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import xyz.belvador.airship.view.BaseFragment;

/**
 * 我的页面
 **/
public class MyFragment extends BaseFragment<UserProfileContract.UserProfilePresenter> implements UserProfileContract.UserProfileView {

    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_sign)
    TextView mTvSign;

    @Override
    public void initView(View root, Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_info;
    }

    @Override
    public void initPresenter() {
        // Hands this view to the presenter so that later calls such as loadUserInfo can report
        // back through showUser.
        mPresenter.initPresenter(this);
    }

    @Override
    public void showUser(User user) {
        // A null user leaves the previous name, avatar and signature on screen.
        if (user == null) {
            return;
        }
        // With no nickname, the name is built from the mobile number from index 7 onward. For
        // example, "13800001234" becomes "mtyc1234". The number must therefore have at least 7
        // characters.
        mTvUserName.setText(TextUtils.isEmpty(user.nickName) ?
                String.format("mtyc%s", user.mobile.substring(7)) : user.nickName);
        ImageLoader2.loadTransformedImage(mActivity, user.picFile, mIvHead, R.drawable.center_img_default_avatar);
        // An empty or null signature falls back to the default_sign string resource.
        mTvSign.setText(TextUtils.isEmpty(user.userSign) ? getString(R.string.default_sign) : user.userSign);
        // 签到弹窗
        if (user.signState == 2 && !SpUtils.getBoolean("is_sign_tip")) {
            SignTipDialog dialog = new SignTipDialog(mActivity);
            // Dismissing the dialog, by any means, triggers the sign-in request. Showing the tip
            // therefore always ends in signIn.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mPresenter.signIn(); // 签到
                }
            });
            dialog.show();
        }
    }

    @OnClick({R.id.iv_head, R.id.tv_user_name, R.id.tv_message, R.id.tv_collection, R.id.tv_diary, R.id.tv_draft,
            R.id.tv_welfare, R.id.tv_balance, R.id.tv_car, R.id.tv_setting, R.id.tv_complaint, R.id.tv_favorite,
            R.id.tv_points, R.id.iv_sign, R.id.tv_book, R.id.tv_buy_car_order})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. An id in the @OnClick list without a case below
        // does nothing.
        switch (view.getId()) {
            case R.id.iv_head:
            // Avatar and name share one case, so both open the account screen.
            case R.id.tv_user_name:
                advance(AccountActivity.class);
                break;
            case R.id.iv_sign:
                mPresenter.signIn(); // 签到
                break;
            case R.id.tv_book:
                advance(MyBookActivity.class);
                break;
            case R.id.tv_buy_car_order:
                advance(MyOrderActivity.class);
                break;
            case R.id.tv_collection:
                advance(MyCollectionTypeActivity.class);
                break;
            case R.id.tv_diary:
                advance(MyDiaryActivity.class);
                break;
            case R.id.tv_draft:
                advance(BlankActivity.class);
                break;
            case R.id.tv_welfare:
                advance(MyCouponsActivity.class);
                break;
            case R.id.tv_balance:
                // The wallet screen is reached by the "/wallet/home" route path, not by an
                // activity class like the other entries.
                ARouter.getInstance().build("/wallet/home").navigation();
                break;
            case R.id.tv_car:
                advance(MyCarActivity.class);
                break;
            case R.id.tv_setting:
                advance(SettingActivity.class);
                break;
            case R.id.tv_complaint:
                advance(MyComplaintActivity.class);
                break;
            case R.id.tv_favorite:
                advance(MyFavoriteComplaintActivity.class);
                break;
            case R.id.tv_points:
                advance(MyPointsActivity.class);
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Loading happens only when the page becomes visible and the presenter holds no user.
        // Revisiting the page after a successful load does not fetch again.
        if (visible && mPresenter.getUser() == null) {
            mPresenter.loadUserInfo();
        }
    }

}
