/*
 * Form for signing a player up to a match for a team. The user picks a head photo, enters a name,
 * and chooses a role and a number through dialogs the presenter shows; the phone field is filled
 * from stored preferences. Match and team ids come from extras "p0" and "p1", or from the saved
 * bundle. The presenter collects input through getPlayerName, getPhone, getMatchId and getTeamId,
 * and sends back the photo, role and number through the show methods.
 */
package com.galrimex.autocode.view.football;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.football.PlayerInfoContract;
import com.galrimex.autocode.view.ActionbarActivity;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import xyz.belvador.airship.imgsel.ImgSelConfig;

public class FootballGameSignInfoActivity extends ActionbarActivity<PlayerInfoContract.PlayerInfoPresenter> implements PlayerInfoContract.PlayerInfoView {

    @BindView(R.id.iv_head)
    ImageView mIvHead;//头像

    @BindView(R.id.et_player_name)
    EditText mEtPlayerName;//球员姓名

    @BindView(R.id.tv_mobile)
    TextView mTvMobile;//手机号

    @BindView(R.id.tv_player_role)
    TextView mTvPlayerRole;//球员角色

    @BindView(R.id.tv_player_number)
    TextView mTvPlayerNumber;//球员号码

    /**
     * 比赛ID
     */
    private int gameId;
    /**
     * 球队ID
     */
    private int teamId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_football_game_sign_info;
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (savedInstanceState == null){
            gameId = getIntent().getIntExtra("p0",0);
            teamId = getIntent().getIntExtra("p1",0);
        }else {
            gameId = savedInstanceState.getInt("p0");
            teamId = savedInstanceState.getInt("p1");
        }
        setTitleText("填写信息");
        // Read from the shared preferences key "CUserAccount"; the field is a TextView, so the
        // user cannot edit the number here.
        mTvMobile.setText(SpUtils.getString("CUserAccount"));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("p0", gameId);
        outState.putInt("p1", teamId);
    }

    @OnClick({R.id.rl_head, R.id.tv_player_role, R.id.tv_player_number, R.id.bt_submit_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_head:
                // Opens the image picker for one photo, with camera and crop enabled; the result
                // comes back through onActivityResult under request code 10050.
                new ImgSelConfig.Builder()
                        .maxNum(1)//最大选择数
                        .needCamera(true)//是否需要拍照按钮
                        .needCrop(true)//是否需要裁剪
                        .statusBarTextToBlack(true)//状态栏的文字和按钮是否为黑色
                        .backResId(R.drawable.nav_arrowback)//左上角返回键的图标
                        .title("选择图片")//标题内容
                        .build(mActivity, 10050);
                break;
            case R.id.tv_player_role:
                mPresenter.showRoleDialog();
                break;
            case R.id.tv_player_number:
                mPresenter.showNumberDialog();
                break;
            case R.id.bt_submit_info:
                // submit runs only when isCanClick allows it for this view.
                if (isCanClick(view)){
                    mPresenter.submit();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must pass, so a cancelled pick or a different request code does nothing.
        if (resultCode==RESULT_OK){
            if (requestCode==10050){
                // Extra "p0" is parsed as a JSON array of strings, and only its first entry goes
                // to the presenter, matching maxNum(1). The list must hold at least one entry for
                // get(0).
                List<String> list = JSON.parseArray(data.getStringExtra("p0"), String.class);
                mPresenter.applyPhotoMask(list.get(0));
            }
        }
    }

    @Override
    public String getPlayerName() {
        // The value is trimmed, so a name made only of spaces reaches the presenter as an empty
        // string.
        return mEtPlayerName.getText().toString().trim();
    }

    @Override
    public String getPhone() {
        // Not trimmed; returns the stored account text exactly as shown.
        return mTvMobile.getText().toString();
    }

    @Override
    public int getMatchId() {
        return gameId;
    }

    @Override
    public int getTeamId() {
        return teamId;
    }

    @Override
    public void showPhoto(Bitmap bitmap) {
        // The image view is made visible here, so if the layout starts it hidden, it appears only
        // after the first photo arrives.
        mIvHead.setVisibility(View.VISIBLE);
        mIvHead.setImageBitmap(bitmap);
    }

    @Override
    public void showRole(String role) {
        mTvPlayerRole.setText(role);
    }

    @Override
    public void showNumber(String number) {
        mTvPlayerNumber.setText(number);
    }
}
