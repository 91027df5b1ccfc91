/*
 * Shows one team's content in a RecyclerView that a MyTeamContract presenter fills, with a waiting
 * overlay over it. newInstance puts the team id and a status code into the fragment arguments.
 * initView reads them back, taking saved state first, and onSaveInstanceState writes them under
 * the same keys so they survive recreation. The presenter is attached in initPresenter and pulls
 * what it needs through getRecyclerView and getTeamId.
 */
package com.galrimex.autocode.view.football.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.football.MyTeamContract;

import xyz.belvador.airship.view.BaseFragment;

/**
 * 我的球队-Fragment
 */
public class FootballGameMyTeamFragment extends BaseFragment<MyTeamContract.MyTeamPresenter> implements MyTeamContract.MyTeamView {
    @BindView(R.id.common_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.fl_wait)
    FrameLayout mFlWait;

    private int teamId;
    private int status;

    /**
     * @param teamId 球队ID
     */
    public static FootballGameMyTeamFragment newInstance(int teamId, int status) {
        Bundle args = new Bundle();
        // The keys "team_id" and "status" must match those read in initView and written in
        // onSaveInstanceState, or the values silently come back as 0.
        args.putInt("team_id", teamId);
        args.putInt("status", status);
        FootballGameMyTeamFragment fragment = new FootballGameMyTeamFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_football_game_my_team;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Saved state wins over arguments. A saved Bundle that lacks a key yields 0 for it, not
        // the argument value.
        if (savedInstanceState != null) {
            teamId = savedInstanceState.getInt("team_id");
            status = savedInstanceState.getInt("status");
        } else {
            teamId = getArguments().getInt("team_id");
            status = getArguments().getInt("status");
        }


        // Only a status of exactly 1 shows the overlay. Every other value hides it with GONE,
        // including the default 0, so it takes no layout space.
        if (status == 1) {
            mFlWait.setVisibility(View.VISIBLE);
        } else {
            mFlWait.setVisibility(View.GONE);
        }


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("team_id", teamId);
        outState.putInt("status", status);
    }

    @Override
    public void initPresenter() {
        // The presenter gets this view here and later calls back into getRecyclerView and
        // getTeamId.
        mPresenter.initPresenter(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public int getTeamId() {
        return teamId;
    }
}
