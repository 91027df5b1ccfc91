/*
 * Hosts one HomeChildFragment, created with argument 6, in the container, under the title 平行头条.
 */
package com.galrimex.autocode.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galrimex.autocode.R;
import com.galrimex.autocode.mvp.ui.fragment.HomeChildFragment;
import com.blankj.utilcode.util.FragmentUtils;

/**
 * 平行头条
 */
@Route(path = "/app/carHeadline", name = "平行头条")
public class CarHeadlineActivity extends ActionbarActivity {

    @Override
    public void initPresenter() {
        setTopTitle("平行头条");

        // Adds the fragment only when the container is empty, so a recreated activity keeps its
        // restored fragment instead of stacking a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            HomeChildFragment fragment = HomeChildFragment.newInstance(6);
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_headline;
    }
}
