/*
 * Shows one football game's detail as a tab strip over a pager that does not swipe, with the
 * game's number and name supplied by the opening intent. The presenter reads the tab layout,
 * pager, game id and game name back through this view's getters, so initView must set gameType and
 * title before the presenter uses them. Both values survive recreation under the bundle keys "p0"
 * and "p1". An OK result from any screen launched from here restarts this activity with the same
 * values.
 */
package com.galrimex.autocode.view.football;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.football.FootballGameContract;
import com.galrimex.autocode.view.ActionbarActivity;
import com.flyco.tablayout.SlidingTabLayout;

import xyz.belvador.airship.view.widget.NoScrollViewPager;

public class FootballGameDetailActivity extends ActionbarActivity<FootballGameContract.FootballGamePresenter> implements FootballGameContract.FootballGameView {

    @BindView(R.id.stl_tab)
    SlidingTabLayout mSlidingTabLayout;

    @BindView(R.id.vp)
    NoScrollViewPager mNoScrollViewPager;

    private int gameType;
    private String title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_football_game_detail;
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A fresh start reads the intent, while recreation reads the bundle, so these keys must
        // match onSaveInstanceState. A missing "p0" extra yields 0.
        if (savedInstanceState == null) {
            gameType = getIntent().getIntExtra("p0", 0);
            title = getIntent().getStringExtra("p1");
        } else {
            gameType = savedInstanceState.getInt("p0");
            title = savedInstanceState.getString("p1");
        }
        setTitleText(title);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("p0", gameType);
        outState.putString("p1", title);
    }

    @Override
    public SlidingTabLayout getTabLayout() {
        return mSlidingTabLayout;
    }

    @Override
    public NoScrollViewPager getViewPager() {
        return mNoScrollViewPager;
    }

    @Override
    public int getGameId() {
        return gameType;
    }

    @Override
    public String getGameName() {
        return title;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts; only resultCode decides whether the screen restarts.
        if (resultCode == RESULT_OK) {
            //关闭当前页面，重新打开一个新的
            mNoScrollViewPager.post(new Runnable() {
                @Override
                public void run() {
                    advance(FootballGameDetailActivity.class, gameType, title);
                    finish();
                }
            });
        }
    }
}
