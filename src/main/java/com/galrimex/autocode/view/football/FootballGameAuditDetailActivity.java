/*
 * Lets a reviewer approve or reject selected entries for one team, using a select-all toggle. The
 * team id comes from Intent extra "p0" or from the saved Bundle, and the title always comes from
 * Intent extra "p1". The presenter gets the id, the recycler and the refresh layout through the
 * view methods. Approve and reject reach the presenter only after isCanClick allows them, and
 * setAllChecked lets the toggle be set from outside.
 */
package com.galrimex.autocode.view.football;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.football.PlayerAuditContract;
import com.galrimex.autocode.view.ActionbarActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 单个球队信息的审核
 */

public class FootballGameAuditDetailActivity extends ActionbarActivity<PlayerAuditContract.PlayerAuditPresenter>
        implements PlayerAuditContract.PlayerAuditView {
    @BindView(R.id.common_recycler)
    RecyclerView mCommonRecycler;
    @BindView(R.id.tv_choose_all)
    TextView mTvChooseAll;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.layout_nodata)
    LinearLayout mLayoutNodata;

    private int listId;
    private String title;

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_football_game_audit_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // The title is re-read from the Intent even after recreation, because only the id is saved
        // and the Intent survives recreation.
        if (savedInstanceState == null) {
            listId = getIntent().getIntExtra("p0", 0);
            title = getIntent().getStringExtra("p1");
        } else {
            listId = savedInstanceState.getInt("p0");
            title = getIntent().getStringExtra("p1");
        }
        setTitleText(title);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only listId is saved. The title depends on the Intent read in initView.
        outState.putInt("p0", listId);
    }

    @OnClick({R.id.tv_choose_all, R.id.tv_through, R.id.tv_reject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_through:
                if (isCanClick(view)) mPresenter.passSelected();
                break;
            case R.id.tv_reject:
                if (isCanClick(view)) mPresenter.showRejectDialog();
                break;
            case R.id.tv_choose_all:
                // The toggle's current state decides the action. If it is selected, it is cleared
                // and everything is deselected; otherwise it is selected and everything is
                // selected. The state is flipped before the presenter is called.
                if (mTvChooseAll.isSelected()) {
                    mTvChooseAll.setSelected(false);
                    mPresenter.deselectAll();
                } else {
                    mTvChooseAll.setSelected(true);
                    mPresenter.selectAll();
                }
                break;
        }
    }

    @Override
    public int getTeamId() {
        return listId;
    }

    @Override
    public void setAllChecked(boolean isAllChecked) {
        // Sets the toggle's state directly, without calling selectAll or deselectAll.
        mTvChooseAll.setSelected(isAllChecked);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mCommonRecycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefreshLayout;
    }

    @Override
    public void setNoDataVisible(boolean isEnable) {
        // True shows the empty placeholder. False hides it with GONE, so it takes no layout space.
        mLayoutNodata.setVisibility(isEnable ? View.VISIBLE : View.GONE);
    }

}
