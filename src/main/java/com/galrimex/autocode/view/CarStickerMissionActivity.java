/*
 * Shows a titled page from activity_car_sticker_mission with no presenter work, and opens
 * ChooseCarActivity when the receive_mission view is clicked.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;

import butterknife.OnClick;

import com.galrimex.autocode.R;

public class CarStickerMissionActivity extends ActionbarActivity {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitle("车贴任务详情");
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_sticker_mission;
    }
    /**
     * The generated binding routes receive_mission clicks here through a debouncing listener.
     */
    @OnClick(R.id.receive_mission)
    public void onViewClicked() {
        startPage(ChooseCarActivity.class);
    }
}
