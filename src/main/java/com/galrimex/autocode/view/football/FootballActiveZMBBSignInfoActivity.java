/*
 * Collects the sign-up form for a baby entry in a vote activity: guardian name and phone, baby
 * name and age, an introduction, a cover image and extra photos. The activity id, rule type and an
 * optional VoteUser come from Intent extras "p0" to "p2", or from the saved Bundle, and the view
 * getters expose them. showBaby fills the form from an existing entry. The getters let the
 * presenter read the fields, onActivityResult hands it the picked images, and save calls its
 * submit. Images are picked through ImgSelConfig, with one request code for photos and another for
 * the cropped cover.
 */
package com.galrimex.autocode.view.football;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.FootballBaby;
import com.galrimex.autocode.bean.FootballVoteContent;
import com.galrimex.autocode.bean.VoteUser;
import com.galrimex.autocode.contract.football.BabyRegisterContract;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.view.ActionbarActivity;
import com.galrimex.autocode.view.DiaryPublishWillSeeActivity;

import java.util.List;

import xyz.belvador.airship.imgsel.ImgSelConfig;
import xyz.belvador.airship.utils.ToastUtils;

/**
 * 宝贝报名页面
 */
public class FootballActiveZMBBSignInfoActivity extends ActionbarActivity<BabyRegisterContract.BabyRegisterPresenter>
        implements BabyRegisterContract.BabyRegisterView {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_guardian_name)
    EditText mEtGuardianName;
    @BindView(R.id.et_guardian_phone)
    EditText mEtGuardianPhone;
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_change_logo)
    TextView mTvChangeLogo;
    @BindView(R.id.ll_change_logo)
    LinearLayout mLlChangeLogo;
    @BindView(R.id.et_bb_name)
    EditText mEtBbName;
    @BindView(R.id.tv_bb_age)
    TextView mTvBbAge;
    @BindView(R.id.et_introduction)
    EditText mEtIntroduction;

    private int activeId;
    private int ruleType;
    /**
     * May be null, in which case getDiaryId returns -1.
     */
    private VoteUser voteUser;

    @Override
    public int getLayoutId() {
        return R.layout.activity_football_active_zmbb_sign_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The action bar is hidden and an in-layout title is used instead, so setTitle3 writes to
        // both.
        setActionbarVisibility(View.GONE);
        setTitle3("最美宝贝儿报名");
        mRecyclerView.setNestedScrollingEnabled(false);

        // Same restore order as elsewhere: Intent extras on a fresh start, saved keys after
        // recreation.
        if (savedInstanceState == null) {
            activeId = getIntent().getIntExtra("p0", 0);
            ruleType = getIntent().getIntExtra("p1", 0);
            voteUser = (VoteUser) getIntent().getSerializableExtra("p2");
        } else {
            activeId = savedInstanceState.getInt("p0");
            ruleType = savedInstanceState.getInt("p1");
            voteUser = (VoteUser) savedInstanceState.getSerializable("p2");
        }
    }

    /**
     * Sets the base action bar title and the in-layout title TextView, so both stay in step.
     */
    public void setTitle3(String title) {
        super.setTitleText(title);
        mTitle.setText(title);
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public void showBaby(FootballBaby baby) {
        // A null baby leaves the fields untouched and switches the cover area to its add prompt.
        if (baby != null) {
            setSubmitEnabled(true);
            ImageLoader2.loadDefaultImage(mContext, baby.babyLogoFile, mIvLogo, R.drawable.ballgame_img_def);
            mEtGuardianName.setText(baby.guardianName);
            mEtGuardianPhone.setText(baby.guardianMobile);
            mEtBbName.setText(baby.babyName);
            showBabyAge(baby.babyAge);
            // Only the first content section of type 1 fills the introduction. Any further
            // sections are not read here.
            if (baby.content != null) {
                for (FootballVoteContent content : baby.content) {
                    if (content.getSectionType() == 1) {
                        mEtIntroduction.setText(content.getSectionContent());
                        break;
                    }
                }
            }
        } else {
            setSubmitEnabled(false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("p0", activeId);
        outState.putInt("p1", ruleType);
        outState.putSerializable("p2", voteUser);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putInt("p0", activeId);
        outState.putInt("p1", ruleType);
        outState.putSerializable("p2", voteUser);
    }

    /**
     * 根据是否已有封面图切换封面区域的提示样式
     *
     * @param isEnabled
     */
    @Override
    public void setSubmitEnabled(boolean isEnabled) {
        // showBaby passes true when an entry exists, which gives a translucent black overlay with
        // a change prompt. False clears the background and shows the add prompt in gray.
        if (isEnabled) {
            mLlChangeLogo.setBackgroundColor(Color.parseColor("#73000000"));
            mTvChangeLogo.setTextColor(Color.WHITE);
            mTvChangeLogo.setText("点击更换封面图");
        } else {
            mLlChangeLogo.setBackground(null);
            mTvChangeLogo.setTextColor(getResources().getColor(R.color.colorGrayab));
            mTvChangeLogo.setText("请添加封面图");
        }
    }

    @Override
    public RecyclerView getPhotoRecycler() {
        return mRecyclerView;
    }

    @Override
    public int getCategoryId() {
        return activeId;
    }

    @Override
    public int getObjType() {
        return ruleType;
    }

    @Override
    public int getDiaryId() {
        // Returns -1 when no VoteUser was passed. Otherwise it returns that user's vdObjId.
        return voteUser == null ? -1 : voteUser.vdObjId;
    }

    @Override
    public VoteUser getVoteUser() {
        return voteUser;
    }

    @OnClick({R.id.ll_back, R.id.tv_save, R.id.tv_publish_see, R.id.add_pic, R.id.tv_bb_age,
            R.id.ll_change_logo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                exit();
                break;
            case R.id.add_pic:
                // Photos can be added only after an introduction has been typed. The picker limit
                // is whatever the presenter reports as remaining.
                if (TextUtils.isEmpty(mEtIntroduction.getText())) {
                    ToastUtils.show("请先输入参赛者简介");
                } else {
                    new ImgSelConfig.Builder()
                            .maxNum(mPresenter.getRemainingPhotoCount())
                            .needCamera(true)
                            .statusBarTextToBlack(true)
                            .backResId(R.drawable.nav_arrowback)
                            .title("选择图片")
                            .build(mActivity, 10050);
                }
                break;
            // The cover picker allows one image and crops it. Its result comes back under request
            // code 10051.
            case R.id.ll_change_logo:
                new ImgSelConfig.Builder()
                        .maxNum(1)
                        .needCamera(true)
                        .needCrop(true)
                        .statusBarTextToBlack(true)
                        .backResId(R.drawable.nav_arrowback)
                        .title("选择图片")
                        .build(mActivity, 10051);
                break;
            case R.id.tv_save:
                // Proceeds only when isCanClick allows it. The keyboard is hidden and the
                // introduction loses focus before the presenter submits.
                if (isCanClick(view)) {
                    InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // isActive with no argument reports whether any view has input. Any view's
                    // window token works for hiding the keyboard, so mTitle's is used.
                    if (im.isActive()) {
                        im.hideSoftInputFromWindow(mTitle.getApplicationWindowToken(), 0);
                        mEtIntroduction.clearFocus();
                    }
                    mPresenter.submit();
                }
                break;
            case R.id.tv_publish_see:
                advance(DiaryPublishWillSeeActivity.class, 2);
                break;
            case R.id.tv_bb_age:
                mPresenter.showAgeDialog();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled picks are ignored. Only RESULT_OK results with the two picker request codes are
        // handled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10050:
                    //选择图片后的回显
                    List<String> mData = JSON.parseArray(data.getStringExtra("p0"),
                            String.class);
                    mPresenter.addPhotos(mData);
                    break;
                case 10051:
                    //选择封面图后的回显
                    List<String> avatarPath = JSON.parseArray(data.getStringExtra("p0"), String.class);
                    // Only the first path is read, which matches maxNum(1) on the cover picker. It
                    // goes to the presenter and is previewed center-cropped in mIvLogo.
                    mPresenter.setAvatarPath(avatarPath.get(0));
                    ImageLoader2.loadCenterCropImage(mContext, avatarPath.get(0), mIvLogo, R.drawable.ballgame_img_def);
                    break;
            }
        }
    }

    @Override
    public String getGuardianName() {
        // Trimmed, like the phone and baby name, so surrounding spaces never reach the presenter.
        return mEtGuardianName.getText().toString().trim();
    }

    @Override
    public String getGuardianPhone() {
        return mEtGuardianPhone.getText().toString().trim();
    }

    @Override
    public String getBabyName() {
        return mEtBbName.getText().toString().trim();
    }

    @Override
    public void showBabyAge(String age) {
        // Age "15" gets a fixed label instead of the generic format. Any other value is formatted,
        // so "3" becomes "3岁".
        mTvBbAge.setText("15".equals(age) ? "1岁以内" : String.format("%s岁", age));
    }

    @Override
    public String getIntro() {
        // Unlike the other text getters, this returns the introduction untrimmed.
        return mEtIntroduction.getText().toString();
    }

}
