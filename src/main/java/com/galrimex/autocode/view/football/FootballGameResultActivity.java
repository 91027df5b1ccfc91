/*
 * Shows the results for one game id under a custom title bar, with a list, a pull-to-refresh
 * container and an empty-data panel. The presenter drives these through this view's getters and
 * setNoDataVisible. The id comes from intent extra "p0" on first start and from the saved bundle
 * after recreation.
 */
package com.galrimex.autocode.view.football;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.football.GameResultContract;
import com.galrimex.autocode.view.ActionbarActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FootballGameResultActivity extends ActionbarActivity<GameResultContract.GameResultPresenter> implements GameResultContract.GameResultView {

    @BindView(R.id.common_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.title)
    TextView mTvTitle;

    @BindView(R.id.layout_nodata)
    LinearLayout mLayoutNodata;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    private int gameId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_football_game_result;
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The built-in action bar is hidden, so setTitleText below also writes the title into the
        // layout's own TextView.
        setActionbarVisibility(View.GONE);
        setTitleText("比赛详情");
        if (savedInstanceState == null){
            gameId = getIntent().getIntExtra("p0",0);
        }else {
            gameId = savedInstanceState.getInt("p0");
        }
    }

    /**
     * Both save overloads write the same key, so initView can restore the id whichever one the
     * system calls.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putInt("p0",gameId);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("p0",gameId);
    }

    @Override
    public void setTitleText(String titleText) {
        super.setTitleText(titleText);
        // The parent is called first so its title stays in step with the visible one; mTvTitle
        // must be bound before this runs.
        mTvTitle.setText(titleText);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                exit();
                break;
        }
    }

    @Override
    public int getRoundId() {
        return gameId;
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
    public void setNoDataVisible(boolean is) {
        // true shows the empty-data panel; false uses GONE, so the panel also takes no space in
        // the layout.
        mLayoutNodata.setVisibility(is?View.VISIBLE:View.GONE);
    }
}
