/*
 * Shows a team-detail screen as a recycler list titled with the zone name, and hands the recycler
 * and the id to a team presenter that fills the list. The id comes from intent extra "p0" on first
 * start and from saved state after the activity is recreated.
 */
package com.galrimex.autocode.view.football;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.football.MyTeamContract;
import com.galrimex.autocode.view.ActionbarActivity;

public class FootballGameTeamDetailActivity extends ActionbarActivity<MyTeamContract.MyTeamPresenter> implements MyTeamContract.MyTeamView {
    @BindView(R.id.common_recycler)
    RecyclerView mRecyclerView;
    private int zoneId;
    private String zoneName;

    @Override
    public int getLayoutId() {
        return R.layout.layout_recycler2;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (savedInstanceState == null) {
            // A missing "p0" extra gives an id of 0.
            zoneId = getIntent().getIntExtra("p0", 0);
            zoneName = getIntent().getStringExtra("p1");
        } else {
            zoneId = savedInstanceState.getInt("p0");
            // On both paths the title is read from intent extra "p1", because only the id is put
            // in saved state.
            zoneName = getIntent().getStringExtra("p1");
        }
        setActionbarTitle(zoneName);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("p0", zoneId);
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
    public int getTeamId() {
        // The presenter reads this as the team id, and it is the same value that was read from
        // "p0".
        return zoneId;
    }
}
