/*
 * Shows the user's task hub, with a report entry, a report-fill entry and a car sticker entry, and
 * routes each tap to its own screen. It uses no presenter; initView only sets the title after the
 * parent's setup.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;

public class MyMissionActivity extends ActionbarActivity {

    /**
     * The title, count and layout views for the report and car sticker entries, assigned by the
     * binding class when the layout is bound.
     */
    @BindView(R.id.report_title)
    TextView reportTitle;
    @BindView(R.id.report_num)
    TextView reportNum;
    @BindView(R.id.report_title_layout)
    LinearLayout reportTitleLayout;
    @BindView(R.id.report_layout)
    RelativeLayout reportLayout;
    @BindView(R.id.car_sticker_title)
    TextView carStickerTitle;
    @BindView(R.id.car_sticker_num)
    TextView carStickerNum;
    @BindView(R.id.car_sticker_title_layout)
    LinearLayout carStickerTitleLayout;
    @BindView(R.id.car_sticker_layout)
    RelativeLayout carStickerLayout;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setActionbarTitle("我的任务");
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_mission;
    }

    /**
     * One handler serves three ids and dispatches by view id. report_fill_layout has no field in
     * this class and is bound for the click only.
     */
    @OnClick({R.id.report_fill_layout, R.id.car_sticker_layout, R.id.report_layout})
    public void onViewClicked(View view) {
        // Each case opens its activity without extras and leaves this screen open; any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.report_layout:
                openActivity(MyReportActivity.class);
                break;
            case R.id.report_fill_layout:
                openActivity(ReportFillActivity.class);
                break;
            case R.id.car_sticker_layout:
                openActivity(MyCarStickerActivity.class);
                break;
        }
    }
}
