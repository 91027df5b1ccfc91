/*
 * Shows a task detail screen with a fixed title whose only action, the receive_mission button,
 * opens MyMissionActivity; initData loads nothing.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;

import butterknife.OnClick;

import com.galrimex.autocode.R;

public class ReportMissionActivity extends ActionbarActivity {


  @Override
  public void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    setTitleText("测评报告任务详情");
  }


  @Override
  public void initData() {

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_report_mission;
  }



  /**
   * Declared without a View parameter, so the binding calls it with no arguments.
   */
  @OnClick(R.id.receive_mission)
  public void onViewClicked() {
    openActivity(MyMissionActivity.class);
  }
}
