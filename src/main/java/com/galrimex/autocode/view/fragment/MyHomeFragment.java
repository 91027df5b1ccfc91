/*
 * Home screen that lists items in a RecyclerView under a SmartRefreshLayout and shows a car-wash
 * hint in the temperature text. The presenter attaches in initPresenter and takes the list and
 * refresh layout from the getters. It pushes the hint into showCarWashTip as a raw JSON string. A
 * scroll listener shows the to-top button once the list is scrolled down, and tapping that button
 * scrolls back to the start.
 */
package com.galrimex.autocode.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.HomeContract;
import com.galrimex.autocode.view.EmptyActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONException;
import org.json.JSONObject;

import xyz.belvador.airship.view.BaseFragment;

/**
 * <p>
 * 功能描述:首页,显示洗车建议,点击通知区域跳转空界面.
 */
public class MyHomeFragment extends BaseFragment<HomeContract.Presenter> implements HomeContract.HomeView {

    @BindView(R.id.message_alert)
    ImageView mMessageAlert;
    @BindView(R.id.message_num)
    TextView mMessageNum;
    @BindView(R.id.notice_layout)
    RelativeLayout mNoticeLayout;
    @BindView(R.id.actionbar_title)
    TextView mActionbarTitle;
    @BindView(R.id.actionbar_layout)
    RelativeLayout mActionbarLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.weather)
    ImageView mWeather;
    @BindView(R.id.temperature)
    TextView mTemperature;
    @BindView(R.id.to_top)
    ImageView toTop;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_2;
    }

    @Override
    public void initPresenter() {
        mPresenter.attachView(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a LinearLayoutManager reports positions this way; with another manager the
                // button is left as it is. The button shows once the first fully visible item is
                // index 3 or later; at 2, or at -1 when no item is fully visible, it hides.
                if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    if (((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() > 2) {
                        toTop.setVisibility(View.VISIBLE);
                    } else {
                        toTop.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void showCarWashTip(String carWashTip) {

        // Expects {"results":[{"suggestion":{"car_washing":{"brief":...}}}]} and shows brief
        // followed by "洗车" (car wash). The results array is parsed with fastjson and its first
        // element is re-read with org.json; each nested object is fetched as a string and parsed
        // again. Only JSONException is caught, so an empty results array, where get(0) throws
        // IndexOutOfBoundsException, escapes this method.
        try {
            JSONObject json = new JSONObject(carWashTip);
            JSONObject json1 = new JSONObject(com.alibaba.fastjson.JSON.parseArray(json.getString("results")).get(0).toString());
            JSONObject json2 = new JSONObject(json1.getString("suggestion"));
            JSONObject json3 = new JSONObject(json2.getString("car_washing"));
            mTemperature.setText(json3.getString("brief") + "洗车");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefreshLayout;
    }

    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    /**
     * The notice area opens EmptyActivity, and the to-top button animates the list back to
     * position 0.
     */
    @OnClick({R.id.notice_layout, R.id.to_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.notice_layout:
                openActivity(EmptyActivity.class);
                break;
            case R.id.to_top:
                mRecyclerView.smoothScrollToPosition(0);
                break;
        }
    }

}
