/*
 * Shows the rule details for one vote activity in a recycler list that it exposes to the
 * presenter, and puts a share button in the action bar. The activity id and rule type arrive as
 * Intent extras "p0" and "p1" on first launch, and come back under the same keys from the saved
 * Bundle after recreation. The rule type picks the page title and the share dialog's title and
 * text, and it is also appended to the share link. The presenter receives this view in
 * initPresenter and reads the id and recycler back through the view methods.
 */
package com.galrimex.autocode.view.football;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.football.ActiveRuleContract;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.view.ActionbarActivity;
import com.galrimex.autocode.widget.ShareDialog;

/**
 * 足球活动规则页面
 */

public class FootballActiveRuleActivity extends ActionbarActivity<ActiveRuleContract.VoteRulePresenter> implements ActiveRuleContract.VoteRuleView {

    @BindView(R.id.common_recycler)
    RecyclerView mRecyclerView;

    private int activeId;//活动id
    /**
     * Picks the title and the share text below. Values other than 2, 3 and 4 match no case.
     */
    private int ruleType;


    @Override
    public int getLayoutId() {
        return R.layout.layout_recycler2;
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A null state means a fresh start, so the values come from the Intent with 0 as the
        // default. Otherwise they come from the keys written in onSaveInstanceState.
        if (savedInstanceState == null) {
            activeId = getIntent().getIntExtra("p0", 0);
            ruleType = getIntent().getIntExtra("p1",0);
        } else {
            activeId = savedInstanceState.getInt("p0");
            ruleType = savedInstanceState.getInt("p1");
        }

        // Only 2, 3 and 4 set a title. Any other rule type keeps whatever title the base class
        // shows.
        switch (ruleType){
            case 2:
                setTitleText("最美宝贝儿规则详情");
                break;
            case 3:
                setTitleText("人气球队规则详情");
                break;
            case 4:
                setTitleText("人气王规则详情");
                break;
        }

        setRightIcon(R.drawable.diary_icon_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://www.vote-rules.example/bdi-1.0.0/model/index.html";
                // Both stay empty strings when ruleType matches none of the cases.
                String title = "",container = "";
                switch (ruleType){
                    case 2:
                        title = "畅途家有最美宝贝儿投票评选规则详情";
                        container = "将宝贝儿（0-14岁）的萌照上传到畅途APP\"最美宝贝儿\"页面，" +
                                "分享页面，让亲朋好友进入您的页面，下载并登录畅途APP，并为您喜欢的宝贝儿点赞";
                        break;
                    case 3:
                        title = "众志成城力争人气球队投票评选规则详情";
                        container = "将球队集体照上传到畅途APP\"人气球队\"页面，" +
                                "分享页面，让亲朋好友进入您的页面，下载并登录畅途APP，并为您喜欢的球队点赞";
                        break;
                    case 4:
                        title = "畅途足球人气王投票评选规则详情";
                        container = "将您在球场上英姿飒爽的照片传到畅途APP\"人气王\"页面。" +
                                "分享页面，让亲朋好友进入您的页面，下载并登录畅途APP，并为您喜欢的球员点赞";
                        break;
                }

                // The cover image comes from the presenter's vote, so this tap expects that vote
                // to be loaded. The link carries the rule type: for example, ruleType 4 gives the
                // base url followed by "?&type=4".
                new ShareDialog(mActivity,
                        title,
                        container,
                        ImageLoader2.getFullUrl(mPresenter.getVote().vtLogoFile),
                        url +"?&type="+ruleType).show();
            }
        });
    }

    @Override
    public int getActivityId() {
        // Returns 0 when the launching Intent carried no "p0" extra.
        return activeId;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes the same keys that initView reads back on recreation.
        super.onSaveInstanceState(outState);
        outState.putInt("p0", activeId);
        outState.putInt("p1",ruleType);
    }

    /**
     * This is the two-argument overload that takes a PersistableBundle; the one-argument overload
     * above writes the same keys read back in initView when the platform calls that variant.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // The values go only into outState. Nothing is written to outPersistentState.
        outState.putInt("p0", activeId);
        outState.putInt("p1",ruleType);
    }
}
