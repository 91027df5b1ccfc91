/*
 * Screen for picking either a car model or a color, using a shared recycler and no-data layout.
 * The int "p0" selects the mode: it comes from the intent the first time (default 0) and from
 * saved state after recreation. The mode sets the title and is handed to the presenter through
 * getSelectType. The presenter receives this view in initPresenter and fills the recycler that
 * getRecyclerView returns.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.TransSelectContract;

//选择车型或颜色
public class BrandActivity extends ActionbarActivity<TransSelectContract.TransSelectPresenter> implements TransSelectContract.TransSelectView {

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

    private int type;//0选车型 其他选颜色
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // First launch reads the intent; recreation reads the value saved under the same key.
        if (savedInstanceState == null) {
            type = getIntent().getIntExtra("p0", 0);
        } else {
            type = savedInstanceState.getInt("p0");
        }
        // Only 0 means model selection; every other value, including negatives, gives the color
        // title.
        if (type == 0) {
            setTitleText("选择车型");
        } else {
            setTitleText("选择颜色");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the mode across recreation, so the title and getSelectType stay consistent.
        outState.putInt("p0", type);
    }

    @Override
    public void initPresenter() {
        // Hands this view to the presenter, which can then call back getRecyclerView and
        // getSelectType.
        mPresenter.initPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_recycler;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return commonRecycler;
    }

    @Override
    public int getSelectType() {
        return type;
    }

    /**
     * Intentionally empty: this screen shows no refresh indicator.
     */
    @Override
    public void setRefreshing(boolean isLoading) {

    }
}
