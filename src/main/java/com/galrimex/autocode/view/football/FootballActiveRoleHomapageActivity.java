/*
 * Shows one contestant's page in a vote contest and lets its owner edit it, with three header
 * layouts chosen by a type code (2, 3 or 4). Four int ids come from Intent extras "p0" to "p3" on
 * a fresh start or from the saved bundle on a restart. They are handed to the presenter through
 * the getter methods. The presenter calls back showVote, showBaby, showTicketCount and
 * showEditable to fill the screen. Clicks go through onViewClicked, and image pickers and the
 * sign-info screen report back through onActivityResult by request code. Edit mode lives in the
 * presenter, which is why exit asks before leaving.
 */
package com.galrimex.autocode.view.football;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.FootballBaby;
import com.galrimex.autocode.bean.VoteUser;
import com.galrimex.autocode.contract.football.VoteDetailContract;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.utils.KeyboardUtils;
import com.galrimex.autocode.view.ActionbarActivity;
import com.galrimex.autocode.view.DiaryPublishWillSeeActivity;
import com.galrimex.autocode.widget.HintDialog;
import com.galrimex.autocode.widget.ShareDialog;

import java.util.List;

import xyz.belvador.airship.imgsel.ImgSelConfig;
import xyz.belvador.airship.utils.Log;
import xyz.belvador.airship.utils.ToastUtils;

@ActivityScope
public class FootballActiveRoleHomapageActivity extends ActionbarActivity<VoteDetailContract.VoteDetailPresenter> implements VoteDetailContract.VoteDetailView {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_rank)
    TextView mTvRank;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_write)
    TextView mTvWrite;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_change_logo)
    TextView mTvChangeLogo;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.share)
    ImageView mTvShare;
    @BindView(R.id.ll_change_logo)
    LinearLayout mLlChangeLogo;
    @BindView(R.id.rl_write_help)
    RelativeLayout mRlWriteHelp;
    @BindView(R.id.tv_vote)
    TextView mTvVote;
    @BindView(R.id.tv_bb_number)
    TextView mTvBbNumber;
    @BindView(R.id.tv_bb_name)
    TextView mTvBbName;
    @BindView(R.id.tv_bb_age)
    TextView mTvBbAge;
    @BindView(R.id.tv_introduction_text)
    TextView mTvIntroductionText;

    private int type; // 分类 zmbb
    private int role; // 投票ID
    private int objectId; // 用户自己的参赛者id
    /**
     * Read from extra "p3" and returned to the presenter by getActivityId.
     */
    private int vdVtId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_football_active_role_homepage;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setActionbarVisibility(View.GONE);
        // A null bundle means a fresh start, so each id comes from the Intent with 0 as its
        // default; otherwise the same keys written in onSaveInstanceState are read back, so the
        // two key sets must match.
        if (savedInstanceState == null) {
            type = getIntent().getIntExtra("p0", 0);
            role = getIntent().getIntExtra("p1", 0);
            objectId = getIntent().getIntExtra("p2", 0);
            vdVtId = getIntent().getIntExtra("p3", 0);
        } else {
            type = savedInstanceState.getInt("p0");
            role = savedInstanceState.getInt("p1");
            objectId=savedInstanceState.getInt("p2");
            vdVtId=savedInstanceState.getInt("p3");
        }
        // Type 2 shows the baby name, age and number fields and hides the generic name and number;
        // types 3 and 4 do the reverse. Any other value sets no title and keeps the layout's
        // default visibility.
        switch (type) {
            case 2:
                setTitle2("最美宝贝儿");
                mTvBbNumber.setVisibility(View.VISIBLE);
                mTvBbName.setVisibility(View.VISIBLE);
                mTvBbAge.setVisibility(View.VISIBLE);

                mTvName.setVisibility(View.INVISIBLE);
                mTvNumber.setVisibility(View.INVISIBLE);

                mTvIntroductionText.setText("宝贝儿寄语");
                break;
            case 3:
                setTitle2("人气球队");
                mTvChangeLogo.setText("修改队徽");

                mTvBbNumber.setVisibility(View.INVISIBLE);
                mTvBbName.setVisibility(View.INVISIBLE);
                mTvBbAge.setVisibility(View.INVISIBLE);

                mTvName.setVisibility(View.VISIBLE);
                mTvNumber.setVisibility(View.VISIBLE);

                mTvIntroductionText.setText("球队简介");
                break;
            case 4:
                setTitle2("人气王");
                mTvChangeLogo.setText("修改封面图");

                mTvBbNumber.setVisibility(View.INVISIBLE);
                mTvBbName.setVisibility(View.INVISIBLE);
                mTvBbAge.setVisibility(View.INVISIBLE);

                mTvName.setVisibility(View.VISIBLE);
                mTvNumber.setVisibility(View.VISIBLE);

                mTvIntroductionText.setText("球员简介");
                break;
        }
        // The share icon is shown for every type; showEditable hides it again while editing.
        mTvShare.setVisibility(View.VISIBLE);
    }

    @Override
    public void initPresenter() {
        // Registers this view with the presenter, which then reads the ids through the getters
        // below.
        mPresenter.initPresenter(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * The mapping is not in field order: getActivityId returns vdVtId, getVoteId returns role and
     * getCurrentUserId returns objectId.
     */
    @Override
    public int getActivityId() {
        return vdVtId;
    }

    @Override
    public int getObjType() {
        return type;
    }

    @Override
    public int getVoteId() {
        return role;
    }

    @Override
    public int getCurrentUserId() {
        return objectId;
    }

    /**
     * Ranks 1 to 3 get a medal background and no text. Any other rank shows its number, on one
     * background below 100 and another from 100 up: rank 57 shows "57" on multipurpose1, and rank
     * 100 shows "100" on multipurpose2. Zero or negative ranks also fall into the below-100
     * branch.
     */
    public void setRank(int rank) {
        if (rank == 1) {
            mTvRank.setBackgroundResource(R.drawable.rqqd_icon_first_big);
            mTvRank.setText(null);
        } else if (rank == 2) {
            mTvRank.setBackgroundResource(R.drawable.rqqd_icon_second_big);
            mTvRank.setText(null);
        } else if (rank == 3) {
            mTvRank.setBackgroundResource(R.drawable.rqqd_icon_thirdly_big);
            mTvRank.setText(null);
        } else {
            if(rank <100){
                mTvRank.setBackgroundResource(R.drawable.rqqd_icon_multipurpose1_big);
            }else{
                mTvRank.setBackgroundResource(R.drawable.rqqd_icon_multipurpose2_bog);
            }
            mTvRank.setText(String.valueOf(rank));
        }
    }

    @Override
    public void showTicketCount(int count,boolean voted) {
        // With count 12, a user who has voted sees "已投票(12)" on gray; one who has not sees
        // "投票(12)" on orange.
        mTvVote.setText(String.format(voted?"已投票(%d)":"投票(%d)",count));
        mTvVote.setBackgroundResource(voted?R.drawable.round4_pie_gray:R.drawable.round4_pie_orange);
    }

    /**
     * Sets both the base class title and the in-layout title view, because initView hides the
     * action bar.
     */
    public void setTitle2(String title){
        super.setTitleText(title);
        mTitle.setText(title);
    }

    @OnClick({R.id.ll_back, R.id.tv_write,R.id.add_pic, R.id.tv_save, R.id.share, R.id.ll_change_logo, R.id.tv_vote,R.id.tv_publish_see})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                exit();
                break;
            case R.id.tv_write:
                // Type 2 edits in a separate sign-info screen started with request code 100, given
                // vdVtId, type and the loaded vote; its result lands in the default branch of
                // onActivityResult. Other types switch the presenter to inline edit mode.
                if(type==2){
                    advanceForResult(FootballActiveZMBBSignInfoActivity.class,100,vdVtId,type,mPresenter.getVote());
                }else {
                    mPresenter.setEditMode(true);
                }
                break;
            case R.id.tv_save:
                // The soft keyboard is closed before the presenter saves the introduction.
                KeyboardUtils.hideKeyboard(view);
                mPresenter.saveIntro();
                break;
            case R.id.ll_change_logo:
                // Opens a picker for a single image with camera and crop allowed; request code
                // 10051 sends the result to the logo branch of onActivityResult.
                new ImgSelConfig.Builder()
                        .maxNum(1)
                        .needCamera(true)
                        .needCrop(true)
                        .statusBarTextToBlack(true)
                        .backResId(R.drawable.nav_arrowback)
                        .title("选择图片")
                        .build(mActivity, 10051);
                break;
            case R.id.share:
                // The share title depends on type; any other type leaves it empty.
                String title = "";
                switch (type){
                    case 2:
                        title = "畅途出行家有最美宝贝儿投票评选";
                        break;
                    case 3:
                        title = "众志成城力争人气球队投票评选";
                        break;
                    case 4:
                        title = "畅途出行足球人气王投票评选";
                        break;
                }
                Log.e("mVdVtId=="+vdVtId);
                String content = "";
                // Nothing is shared until the presenter holds a vote. The text names a team for
                // type 3 and a person otherwise, using vdObjName and vdCode, and the link carries
                // vdId and type as query parameters.
                if(mPresenter.getVote()!=null){
                    if(type==3){
                        content = "参赛球队："+mPresenter.getVote().vdObjName+", 参赛编号："+mPresenter.getVote().vdCode+"号";
                    }else{
                        content = "参赛人："+mPresenter.getVote().vdObjName+", 参赛编号："+mPresenter.getVote().vdCode+"号";
                    }
                    new ShareDialog(mActivity, title, content, ImageLoader2.getFullUrl(mPresenter.getVote().vdLogoFile), "https://www.vote-share.example/bdi-1.0.0/model/index.html?objId="+mPresenter.getVote().vdId+"&type="+type).show();
                }
                break;
            case R.id.tv_vote:
                // Votes for the loaded contestant's vdId; before a vote is loaded the tap does
                // nothing.
                if(mPresenter.getVote()!=null){
                    mPresenter.submitVote(mPresenter.getVote().vdId);
                }
                break;
            case R.id.add_pic:
                // Pictures can be added only after an introduction exists. The picker is capped at
                // the presenter's remaining slot count and returns under request code 10050.
                if(mPresenter.hasIntro()){
                    new ImgSelConfig.Builder()
                            .maxNum(mPresenter.getRemainingSlots())
                            .needCamera(true)
                            .statusBarTextToBlack(true)
                            .backResId(R.drawable.nav_arrowback)
                            .title("选择图片")
                            .build(mActivity, 10050);
                }else{
                    ToastUtils.show("请先输入参赛者简介");
                }
                break;
            case R.id.tv_publish_see:
                advance(DiaryPublishWillSeeActivity.class,2);
                break;
        }
    }

    @Override
    public void showVote(VoteUser voteUser) {
        // A null voteUser is ignored, so the previous content stays on screen.
        if(voteUser!=null) {
            setTitle2(voteUser.vdObjName);
            ImageLoader2.loadDefaultImage(mContext, voteUser.vdLogoFile, mIvLogo,
                    R.drawable.ballgame_img_def);
            mTvName.setText(voteUser.vdObjName);
            mTvNumber.setText(String.format("参赛编号：%s号", voteUser.vdCode));
            // A voteCheck above 0 counts as already voted.
            showTicketCount(voteUser.vdTicketCount,voteUser.voteCheck>0);
            setRank(voteUser.rowno);

            // The write button appears only when the shown contestant's vdId equals this user's
            // own participant id from extra "p2".
            if(objectId==voteUser.vdId){
                mTvWrite.setVisibility(View.VISIBLE);
            }else{
                mTvWrite.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showBaby(FootballBaby baby, String code) {
        // A null baby is ignored. The contest code comes in separately and goes to the baby number
        // field.
        if (baby != null) {
            mTvBbName.setText(baby.babyName);
            // an age of "15" stands for babies under one year
            mTvBbAge.setText(String.format("15".equals(baby.babyAge) ? "1岁以内"
                    : String.format("年龄：%s岁", baby.babyAge)));
            mTvBbNumber.setText(String.format("参赛编号：%s号", code));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; cancelled pickers or screens change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10051:
                    // The picker returns a JSON array of paths in extra "p0". The first path
                    // becomes the presenter's new logo and is previewed center-cropped straight
                    // away.
                    List<String> list3 = JSON.parseArray(data.getStringExtra("p0"),String.class);
                    mPresenter.setLogoPath(list3.get(0));
                    ImageLoader2.loadCenterCropImage(mContext, list3.get(0), mIvLogo,
                            R.drawable.ballgame_img_def);
                    break;
                case 10050:
                    List<String> list2 = JSON.parseArray(data.getStringExtra("p0"),String.class);
                    // Every picked path goes to the presenter, which owns the picture list.
                    mPresenter.addImages(list2);
                    break;
                // Any other request code, such as 100 from the sign-info screen, marks this
                // screen's own result OK so its caller knows data changed, then reloads the vote.
                default:
                    setResult(RESULT_OK);
                    mPresenter.reloadVote();
                    break;
            }
        }
    }

    @Override
    public void exit() {
        // While editable, a dialog asks before leaving. The negative button redraws the header
        // from the presenter's vote, leaves edit mode and refills the contents, which drops
        // unsaved changes but keeps the screen open. The other button only dismisses the dialog.
        // When not editing, the base exit runs.
        if (mPresenter.isEditable()) {
            new HintDialog.Builder(mActivity).setTitle("是否退出编辑")
                    .setRightButton("取消")
                    .setLeftButton("确定")
                    .setOnClickListener(new HintDialog.OnClickListener() {
                        @Override
                        public void onClick(HintDialog.Builder build, View v, int butPos, Object obj) {
                            if (butPos == DialogInterface.BUTTON_NEGATIVE) {
                                showVote(mPresenter.getVote());
                                mPresenter.setEditMode(false);
                                mPresenter.fillContents();
                            } else {
                                build.getDialog().dismiss();
                            }

                        }
                    })
                    .show();
        } else {
            super.exit();
        }
    }

    @Override
    public void showEditable(boolean editable) {
        // Editing shows the logo changer, the save button and the help bar, and hides the write
        // and share buttons. The list's bottom padding is set to the help bar's measured height so
        // the bar does not cover the last items; leaving edit mode resets that padding to 0.
        if (editable) {
            mTvWrite.setVisibility(View.GONE);
            mLlChangeLogo.setVisibility(View.VISIBLE);
            mTvSave.setVisibility(View.VISIBLE);

            mTvShare.setVisibility(View.GONE);

            mRlWriteHelp.setVisibility(View.VISIBLE);
            mRecyclerView.setPadding(mRecyclerView.getPaddingLeft(), mRecyclerView.getPaddingTop(), mRecyclerView.getPaddingRight(), mRlWriteHelp.getMeasuredHeight());
        } else {
            mTvWrite.setVisibility(View.VISIBLE);
            mLlChangeLogo.setVisibility(View.GONE);
            mTvSave.setVisibility(View.GONE);

            mTvShare.setVisibility(View.VISIBLE);

            mRlWriteHelp.setVisibility(View.INVISIBLE);
            mRecyclerView.setPadding(mRecyclerView.getPaddingLeft(), mRecyclerView.getPaddingTop(), mRecyclerView.getPaddingRight(), 0);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the same "p0" to "p3" keys that initView reads back on restart.
        outState.putInt("p0", type);
        outState.putInt("p1", role);
        outState.putInt("p2", objectId);
        outState.putInt("p3", vdVtId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putInt("p0", type);
        outState.putInt("p1", role);
        outState.putInt("p2", objectId);
        outState.putInt("p3", vdVtId);
    }
}
