/*
 * Shows all the teams of one zone in a recycler list that a presenter fills, keyed by the zone id
 * passed to newInstance. The presenter gets the recycler through getTeamList and the zone id
 * through getTeamId.
 */
package com.galrimex.autocode.view.football.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.football.TeamListContract;

import xyz.belvador.airship.view.BaseFragment;

public class FootballGameCommitteeAllTeamFragment extends BaseFragment<TeamListContract.TeamListPresenter> implements TeamListContract.TeamListView {
    @BindView(R.id.common_recycler)
    RecyclerView mRecyclerView;
    private int zoneId;

    /**
     * The arguments are the only place this class stores the zone id, so the fragment has to be
     * created through this method.
     */
    public static FootballGameCommitteeAllTeamFragment newInstance(int zoneId) {
        Bundle args = new Bundle();
        args.putInt("zone_id", zoneId);
        FootballGameCommitteeAllTeamFragment fragment = new FootballGameCommitteeAllTeamFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // No key "zone_id" is saved by this class, so after recreation this read falls back to the
        // arguments unless it is saved elsewhere.
        if (savedInstanceState != null) {
            // When state exists but has no saved key, the default makes this read match the
            // arguments path, so newInstance(7) yields 7 on both branches.
            zoneId = savedInstanceState.getInt("zone_id", getArguments().getInt("zone_id"));
        } else {
            zoneId = getArguments().getInt("zone_id");
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public RecyclerView getTeamList() {
        return mRecyclerView;
    }

    @Override
    public int getLayoutId() {
        // Uses the same plain recycler layout as the team-detail activity.
        return R.layout.layout_recycler2;
    }

    @Override
    public int getTeamId() {
        return zoneId;
    }
}
