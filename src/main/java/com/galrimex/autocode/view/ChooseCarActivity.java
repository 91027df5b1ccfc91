/*
 * Lets the user pick a car in one of two modes, taken from the launching intent's int extra p0.
 * Mode 0, which is also the default when the extra is missing, moves on to ChooseShopActivity when
 * the operate button is clicked. Any other mode closes the page instead, and mode 1 also relabels
 * the button. The mode is saved with the instance state so a recreated activity keeps it.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.ChooseCarContract;

import xyz.belvador.airship.view.widget.PullToRefreshView;

public class ChooseCarActivity extends ActionbarActivity<ChooseCarContract.Presenter> implements ChooseCarContract.View2 {

    @BindView(R.id.common_recycler)
    RecyclerView commonRecycler;
    @BindView(R.id.common_refresh)
    PullToRefreshView commonRefresh;
    @BindView(R.id.car_add)
    TextView carAdd;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.common_recycler_layout)
    RelativeLayout commonRecyclerLayout;
    @BindView(R.id.operate_button)
    TextView operateButton;


    /**
     * Lives only in this field between launch and recreation, which is why it is written back out
     * in onSaveInstanceState.
     */
    private int mode;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitle("选择车辆");
        // A null bundle means a fresh start, so the mode comes from the intent; after recreation
        // the saved value wins. For example, a page launched with p0=1 and then rotated keeps mode
        // 1 and its relabelled button.
        if (savedInstanceState == null) {
            mode = getIntent().getIntExtra("p0", 0);
        } else {
            mode = savedInstanceState.getInt("p0");
        }
        if (mode == 1) {
            operateButton.setText("确定");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key p0 as the restore branch in initView; changing one without the other
        // loses the mode on recreation.
        outState.putInt("p0", mode);
    }

    @Override
    public void setLoading(boolean pullToRefresh) {

    }

    @Override
    public PullToRefreshView getRefreshView() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return commonRecycler;
    }

    @Override
    public void initPresenter() {
        // Registers this activity as the view of the ChooseCarContract presenter held by the base
        // class.
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_car;
    }


    @OnClick(R.id.operate_button)
    public void onViewClicked() {
        // For example, mode 2 leaves the button text unchanged but still finishes the page here.
        if (mode == 0) {
            startPage(ChooseShopActivity.class);
        } else
            finishPage();
    }
}
