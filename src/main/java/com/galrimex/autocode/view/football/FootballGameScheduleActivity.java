/*
 * Shows the match schedule for one division and stage, with the action bar hidden and a custom
 * title bar in its place. Division and stage come from intent extras "p0" and "p1", or from the
 * saved bundle on recreation. The presenter reads them back through getSeasonId and getRoundId.
 * The division picks the title, and a stage of 2 reveals the game_schedule link, which opens
 * another copy of this screen for the same division at stage 1.
 */
package com.galrimex.autocode.view.football;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.football.ScheduleContract;
import com.galrimex.autocode.view.ActionbarActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FootballGameScheduleActivity extends ActionbarActivity<ScheduleContract.SchedulePresenter> implements ScheduleContract.ScheduleView {

    @BindView(R.id.game_schedule)
    View mGameSchedule;

    @BindView(R.id.common_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.title)
    TextView mTvTitle;

    /**
     * 1--8人制球队A组赛程
     * 2--8人制球队B组赛程
     * 3--11人制球队赛程
     */
    private int division;

    /**
     * 赛制阶段
     */
    private int stage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_football_game_schedule;
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setActionbarVisibility(View.GONE);
        if (savedInstanceState==null){
            // Missing extras default to 0, which matches no title case below and hides the
            // game_schedule link.
            division = getIntent().getIntExtra("p0",0);
            stage = getIntent().getIntExtra("p1",0);
        }else {
            division = savedInstanceState.getInt("p0");
            stage = savedInstanceState.getInt("p1");
        }
        // Values other than 1, 2 and 3 set no title, so the layout's own text stays in place.
        switch (division){
            case 1:
                setTitleText("8人制A组赛程对阵");
                break;
            case 2:
                setTitleText("8人制B组赛程对阵");
                break;
            case 3:
                setTitleText("11人制赛程对阵");
                break;
        }

        // Example: opened from the division menu with stage 2, the link is visible; the copy that
        // the link opens has stage 1, so the link is hidden there.
        mGameSchedule.setVisibility(stage==2?View.VISIBLE:View.GONE);
    }

    @Override
    public void setTitleText(String titleText) {
        super.setTitleText(titleText);
        mTvTitle.setText(titleText);
    }

    @OnClick({R.id.ll_back, R.id.game_schedule})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.ll_back:
                exit();
                break;
            case R.id.game_schedule:
                // Keeps the same division and changes the stage to 1.
                advance(FootballGameScheduleActivity.class,division,1);
                break;
        }
    }

    /**
     * Both save overloads store the same two keys, so initView can restore from either one.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putInt("p0",division);
        outState.putInt("p1",stage);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("p0",division);
        outState.putInt("p1",stage);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public int getSeasonId() {
        return division;
    }

    @Override
    public int getRoundId() {
        return stage;
    }

    @Override
    public void setNoDataVisible(boolean is) {

    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }
}
