/*
 * First step of signing a team up for a match. It shows the chosen level and team in two TextViews
 * that a MatchSettingsContract presenter updates through setLevelName, setTeamName and
 * setLevelVisibility. Taps on those views ask the presenter to open its pickers. The next button
 * checks that the presenter holds a selected team. It then starts FootballGameSignInfoActivity for
 * a result, passing the match id taken from the arguments.
 */
package com.galrimex.autocode.view.football.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.football.MatchSettingsContract;
import com.galrimex.autocode.view.football.FootballGameSignInfoActivity;

import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.BaseFragment;

/**
 * 赛事报名-报名
 */
public class FootballGameSignUpFragment extends BaseFragment<MatchSettingsContract.MatchSettingsPresenter> implements MatchSettingsContract.MatchSettingsView {
    @BindView(R.id.tv_match_level)
    TextView mTvMatchLevel;
    @BindView(R.id.tv_select_team)
    TextView mTvSelectTeam;

    /**
     * 赛事ID
     */
    private int id;

    /**
     * @param id 赛事ID
     */
    public static FootballGameSignUpFragment newInstance(int id) {
        Bundle args = new Bundle();
        // The match id is stored under "zone_id". initView reads the same key.
        args.putInt("zone_id", id);
        FootballGameSignUpFragment fragment = new FootballGameSignUpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_football_games_sign_up;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // This class never writes "zone_id" into saved state, so containsKey lets the branch fall
        // back to the arguments whenever the key is absent.
        if (savedInstanceState != null && savedInstanceState.containsKey("zone_id")) {
            id = savedInstanceState.getInt("zone_id");
        } else {
            id = getArguments().getInt("zone_id");
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public int getMatchId() {
        return id;
    }

    @Override
    public void setLevelName(String name) {
        mTvMatchLevel.setText(name);
    }

    @Override
    public void setTeamName(String name) {
        mTvSelectTeam.setText(name);
    }

    @Override
    public void setLevelVisibility(int visibility) {
        mTvMatchLevel.setVisibility(visibility);
    }

    /**
     * The binding class routes all three ids to this one handler, and the switch tells them apart
     * by view id.
     */
    @OnClick({R.id.tv_match_level, R.id.tv_select_team, R.id.bt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_match_level:
                //赛事级别
                mPresenter.showLevelDialog();
                break;
            case R.id.tv_select_team:
                //选择球队名称
                mPresenter.showTeamDialog();
                break;
            case R.id.bt_next:
                //下一步
                if (mPresenter.getSelectedTeamId() < 0) {
                    ToastUtils.show(R.string.select_team);
                    return;
                }
                // Request code 1000 comes back with the result. The extras are the match id and
                // then the selected team id, in that order.
                advanceForResult(FootballGameSignInfoActivity.class, 1000, id, mPresenter.getSelectedTeamId());
                break;
        }
    }
}
