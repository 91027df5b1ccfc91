/*
 * Shows one voting activity: it reads an activity id and type from the launching intent or from
 * saved state, changes the titles, banner, labels and search hint to match the type, and passes
 * search, vote and navigation actions to the presenter. The presenter reads the id and type
 * through getActiveId and getRole. It calls back through showActive, showSelectedUser, updateUser
 * and showAllUsers to fill in the introduction and the selected-entrant card. showActive may
 * overwrite both fields. onSaveInstanceState stores them under the same "p0" and "p1" keys that
 * initView reads, so a recreated screen keeps the latest values.
 */
package com.galrimex.autocode.view.football;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.VoteActive;
import com.galrimex.autocode.bean.VoteUser;
import com.galrimex.autocode.contract.football.FootballActiveContract;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.view.ActionbarActivity;
import com.galrimex.autocode.widget.ShowAllTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@ActivityScope
public class FootballActiveHomeActivity extends ActionbarActivity<FootballActiveContract.FootballActivePresenter>
        implements FootballActiveContract.FootballActiveView {

    @BindView(R.id.search)
    EditText mSearch;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.iv_img_top)
    ImageView mIvImgTop;
    @BindView(R.id.tv_introduce)
    ShowAllTextView mTvIntroduce;
    @BindView(R.id.tv_my_team)
    TextView mTvMyTeam;
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_rank)
    TextView mTvRank;
    @BindView(R.id.tv_vote)
    TextView mTvVote;
    @BindView(R.id.ll_my_team)
    LinearLayout mLlMyTeam;
    @BindView(R.id.tv_vote_title)
    TextView mTvVoteTitle;
    @BindView(R.id.tv_zmbb_sign_up)
    TextView mTvZmbbSignUp;

    /**
     * Identifier of the voting activity; the presenter reads it through getActiveId, and it is
     * passed as an extra to every screen opened from here. It is 0 when the intent has no "p0"
     * extra.
     */
    private int activeId;
    /**
     * Activity type; in initView it selects the labels (2, 3 or 4; any other value keeps the
     * layout defaults), and getRole exposes it. Only type 2 shows the sign-up entry when no user
     * is selected.
     */
    private int activeType;


    @Override
    public int getLayoutId() {
        return R.layout.activity_football_active_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A null bundle means a fresh launch, so the values come from the intent extras and
        // default to 0. Otherwise the values saved in onSaveInstanceState are used, and showActive
        // may already have changed them.
        if (savedInstanceState == null) {
            activeId = getIntent().getIntExtra("p0", 0);
            activeType = getIntent().getIntExtra("p1", 0);
        } else {
            activeId = savedInstanceState.getInt("p0");
            activeType = savedInstanceState.getInt("p1");
        }

        mSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the ENTER key-down event starts a search and is consumed. Key-up and all
                // other keys return false, so the EditText still handles them.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });

        // The type is read only here, so a different type delivered later by showActive does not
        // change the title or labels.
        switch (activeType){
            case 2:
                setTitle("最美宝贝儿");
                mTvMyTeam.setText("宝贝信息");
                mIvImgTop.setImageResource(R.drawable.zmbb_img_top);
                mTvVoteTitle.setText("最美宝贝儿投票专区");
                mSearch.setHint("宝贝名字、参赛编号");
                break;
            case 3:
                setTitle("人气球队");
                mTvMyTeam.setText("我的球队");
                mIvImgTop.setImageResource(R.drawable.rqqd_img_top);
                mTvVoteTitle.setText("人气球队投票专区");
                mSearch.setHint("球队名称、参赛编号");
                break;
            case 4:
                setTitle("人气王");
                mTvMyTeam.setText("我的信息");
                mIvImgTop.setImageResource(R.drawable.rqw_img_top);
                mTvVoteTitle.setText("人气王投票专区");
                mSearch.setHint("球员名称、参赛编号");
                break;
        }
    }


    @Override
    public void showActive(VoteActive active) {
        // A null active leaves the stored ids and the views unchanged.
        if (active != null){
            activeId = active.vtId;
            activeType = active.vtType;
            // The introduction is cut to three lines with a blank "more" string. The banner set
            // from the type in initView is then replaced by the image at vtRuleFile.
            mTvIntroduce.setMoreString("           ");
            mTvIntroduce.setMaxShowLines(3);
            mTvIntroduce.setMyText(active.vtDetail);
            ImageLoader2.loadImage(mActivity,active.vtRuleFile,mIvImgTop);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("p0",activeId);
        outState.putInt("p1",activeType);
    }

    @Override
    public void setNoDataVisible(boolean enabled) {

    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefreshLayout;
    }

    @Override
    public int getActiveId() {
        return activeId;
    }

    @Override
    public int getRole() {
        return activeType;
    }

    @Override
    public void showAllUsers() {
        // Only the visible search text is emptied here; this method does not call performSearch or
        // setKeyword itself.
        mSearch.setText(null);
    }

    @Override
    public void showSelectedUser(VoteUser selectedUser) {
        // With no selected user the card is hidden, and for type 2 the sign-up entry is shown in
        // its place.
        if (selectedUser == null){
            if (getRole() == 2){
                mTvZmbbSignUp.setVisibility(View.VISIBLE);
            }
            mLlMyTeam.setVisibility(View.GONE);
        } else {
            mLlMyTeam.setVisibility(View.VISIBLE);
            mTvName.setText(selectedUser.vdObjName);
            // vdCode is formatted with %s and rowno with %d, so rowno must be an integer type, or
            // String.format throws IllegalFormatConversionException.
            mTvNumber.setText(String.format("参赛编号：%s号",selectedUser.vdCode));
            mTvRank.setText(String.format("当前排名：%d",selectedUser.rowno));
            updateUser(selectedUser);
            ImageLoader2.loadCenterCropImage(mContext,selectedUser.vdLogoFile,mIvLogo,R.drawable.ballgame_img_def);
        }
    }

    @Override
    public void updateUser(VoteUser selectedUser) {
        // The label shows the ticket count; a count of 12 is shown inside the parentheses as (12).
        // A voteCheck of 2 sets the pressed vote icon as the top drawable, and any other value
        // sets the normal icon. selectedUser must not be null.
        mTvVote.setText(String.format("投票(%d)",selectedUser.vdTicketCount));
        mTvVote.setCompoundDrawablesWithIntrinsicBounds(0,selectedUser.voteCheck == 2 ?
                R.drawable.rqqd_btn_vote_pre: R.drawable.rqqd_btn_vote,0,0);
    }

    @OnClick({R.id.tv_vote, R.id.ll_my_team, R.id.tv_zmbb_sign_up, R.id.iv_search,R.id.tv_look_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_vote:
                // Voting and opening the entrant's page both need a selected user from the
                // presenter; otherwise the tap does nothing.
                if (mPresenter.getSelectedUser() != null){
                    mPresenter.vote(mPresenter.getSelectedUser());
                }
                break;
            case R.id.ll_my_team:
                if (mPresenter.getSelectedUser() != null){
                    // This call and the sign-up call both use request code 100. onActivityResult
                    // ignores the code and reloads on any RESULT_OK.
                    advanceForResult(FootballActiveRoleHomapageActivity.class,100,activeType,
                            mPresenter.getSelectedUser().vdId,mPresenter.getSelectedUserId(),activeId);
                }
                break;
            case R.id.tv_zmbb_sign_up:
                advanceForResult(FootballActiveZMBBSignInfoActivity.class,100,activeId,activeType);
                break;
            case R.id.iv_search:
                performSearch();
                break;
            case R.id.tv_look_detail:
                advance(FootballActiveRuleActivity.class,activeId,activeType);
                break;
        }
    }

    private void performSearch() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden and focus cleared before the keyword goes to the presenter. The
        // keyword is passed untrimmed.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(mActivity.getWindow().getDecorView().getApplicationWindowToken(), 0);
            mSearch.clearFocus();
        }
        mPresenter.setKeyword(mSearch.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen opened from here that returns RESULT_OK triggers a reload with the current
        // search text, trimmed this time.
        if (resultCode == RESULT_OK){
            mPresenter.reload(mSearch.getText().toString().trim());
        }
    }
}
