/*
 * Menu of three divisions for one fixed region. The action bar is hidden in favour of the layout's
 * own title and back button. Each division button opens the schedule screen for that division.
 */
package com.galrimex.autocode.view.football;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity;

public class FootballGameDivisionActivity extends ActionbarActivity {

    @BindView(R.id.title)
    TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_football_game_division;
    }

    /**
     * No presenter is set up here; this screen only navigates.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setActionbarVisibility(View.GONE);
        title.setText("平顶山赛区");
    }

    @OnClick({R.id.ll_back, R.id.division_one,R.id.division_three,R.id.division_two})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.ll_back:
                exit();
                break;
            case R.id.division_one:
                // Passes the division number and 2. In FootballGameScheduleActivity, a second
                // value of 2 is the one that makes the game_schedule link visible.
                advance(FootballGameScheduleActivity.class,1,2);
                break;
            case R.id.division_three:
                advance(FootballGameScheduleActivity.class,3,2);
                break;
            case R.id.division_two:
                advance(FootballGameScheduleActivity.class,2,2);
                break;
        }
    }
}
