/*
 * Lists the user's cars through a presenter, in one of two modes set by the "p0" int. Mode 1 shows
 * the cars the user owns. Any other value turns the screen into a car switcher, where a visible
 * confirm button asks the presenter to confirm the chosen car. Through the view contract the
 * presenter gets the RecyclerView and the mode, and can toggle the empty-state layout. The toolbar
 * add text and the add button both open MyCarEditActivity.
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

import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.CarListContract;

@ActivityScope
public class MyCarActivity extends ActionbarActivity<CarListContract.CarListPresenter> implements CarListContract.CarListView {
    @BindView(R.id.common_recycler)
    RecyclerView commonRecycler;
    @BindView(R.id.common_nodata_icon)
    ImageView commonNodataIcon;
    @BindView(R.id.common_nodata)
    RelativeLayout commonNodata;
    @BindView(R.id.common_recycler_layout)
    RelativeLayout commonRecyclerLayout;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.add_button)
    TextView addButton;
    private int mode; //1:我的车辆 其他:切换车辆

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_car;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // On first launch the mode comes from the intent and defaults to 1. After recreation it
        // comes from the saved bundle, which onSaveInstanceState fills under the same "p0" key.
        if (savedInstanceState == null)
            mode = getIntent().getIntExtra("p0", 1);
        else
            mode = savedInstanceState.getInt("p0");

        if (mode == 1) {
            setActionbarTitle("我的车辆");
        } else {
            setActionbarTitle("切换车辆");
            // Only switch mode makes the confirm button visible; mode 1 leaves it as the layout
            // sets it.
            confirm.setVisibility(View.VISIBLE);
        }
        addMenuText(R.string.add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The 0 matches the add mode of MyCarEditActivity, so this always opens an empty
                // form.
                advance(MyCarEditActivity.class, 0);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("p0", mode);
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }


    @Override
    public RecyclerView getRecyclerView() {
        return commonRecycler;
    }

    @Override
    public void setRefreshing(boolean visibility) {
        // true shows the empty-state layout; false uses GONE so the layout takes no space.
        commonNodata.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getCarType() {
        return mode;
    }

    @OnClick({R.id.add_button, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_button:
                advance(MyCarEditActivity.class, 0);
                break;
            case R.id.confirm:
                mPresenter.confirmSelection();
                break;
        }
    }
}
