/*
 * Lists the teams awaiting audit for one zone in a pull-to-refresh recycler, with a no-data
 * placeholder that the presenter can show or hide. The zone id arrives through the newInstance
 * arguments and is kept in saved state across recreation. The presenter receives it as the
 * category id. When a screen started from this fragment returns RESULT_OK, the presenter reloads
 * the teams.
 */
package com.galrimex.autocode.view.football.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.football.TeamAuditContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.belvador.airship.view.BaseFragment;

public class FootballGameAuditFragment extends BaseFragment<TeamAuditContract.TeamAuditPresenter> implements TeamAuditContract.TeamAuditView {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.common_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_nodata)
    LinearLayout mLayoutNodata;
    private int zoneId;

    /**
     * Create the fragment through this factory rather than the constructor, so that the zone id
     * reaches initView through the arguments.
     */
    public static FootballGameAuditFragment newInstance(int zoneId) {
        Bundle args = new Bundle();
        args.putInt("zone_id", zoneId);
        FootballGameAuditFragment fragment = new FootballGameAuditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The saved-state branch reads "zone_id", which onSaveInstanceState writes to the bundle.
        if (savedInstanceState != null) {
            zoneId = savedInstanceState.getInt("zone_id");
        } else {
            zoneId = getArguments().getInt("zone_id");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("zone_id", zoneId);
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public int getCategoryId() {
        // The zone id also serves as the category id for the presenter.
        return zoneId;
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
    public void setNoDataVisible(boolean enabled) {
        // GONE is used rather than INVISIBLE, so the hidden placeholder takes no space in the
        // layout.
        mLayoutNodata.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No request code is checked, so any OK result triggers a reload, while canceled or other
        // results leave the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            mPresenter.loadTeams();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_football_audit;
    }
}
