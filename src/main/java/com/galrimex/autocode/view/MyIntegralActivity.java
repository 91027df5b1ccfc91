/*
 * Shows the user's points screen. It has a title bar whose right-hand button opens the exchange
 * record list, a link to the points rules, and a list with an empty-data placeholder, all taken
 * from the bound layout. The IntegralContract presenter is attached in initPresenter and reaches
 * the list through getRecyclerView.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.IntegralContract;

import xyz.belvador.airship.view.widget.PullToRefreshView;

public class MyIntegralActivity extends ActionbarActivity<IntegralContract.IntegralPresenter> implements IntegralContract.IntegralView {

    /**
     * The common_nodata views make up the empty-state placeholder and common_recycler holds the
     * list. The binding class assigns all six fields, so they are null before binding and again
     * after unbind.
     */
    @BindView(R.id.common_nodata_icon)
    ImageView commonNodataIcon;
    @BindView(R.id.common_nodata_content)
    TextView commonNodataContent;
    @BindView(R.id.common_nodata_subtitle)
    TextView commonNodataSubtitle;
    @BindView(R.id.common_nodata)
    RelativeLayout commonNodata;
    @BindView(R.id.common_recycler)
    RecyclerView commonRecycler;
    @BindView(R.id.common_recycler_layout)
    RelativeLayout commonRecyclerLayout;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setActionbarTitle("我的积分");
        // The button's label and colour come from resources. A tap opens ExchangeRecordActivity
        // with no extras.
        setRightButton(R.string.integral_exchange, R.color.colorblack14, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(ExchangeRecordActivity.class);
            }
        });
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_integral;
    }

    @Override
    public PullToRefreshView getRefreshView() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Gives the presenter the bound list; it is non-null only between binding and unbind.
        return commonRecycler;
    }

    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view so presenter calls reach the
        // IntegralContract.IntegralView methods here.
        presenter.attachView(this);
    }

    @OnClick(R.id.integral_rule)
    public void onViewClicked() {
        // Opens EmptyActivity and passes the rule title string as its argument.
        openActivity(EmptyActivity.class, "积分规则");
    }
}
