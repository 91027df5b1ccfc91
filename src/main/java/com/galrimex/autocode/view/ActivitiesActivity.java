/*
 * Screen that hosts one activity fragment, chosen by an int type from the intent extra "p0"
 * (default 1). When the screen is recreated, the type comes back from the saved state. Type 1 adds
 * a football home fragment and sets its title; any other type leaves the container empty.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.football.fragment.FootballGameHomeFragment;

//活动
public class ActivitiesActivity extends ActionbarActivity {

    private int type;//1足球

    /**
     * 初始界面
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // On first creation the type comes from the intent. On recreation it comes from the Bundle
        // that onSaveInstanceState wrote.
        if (savedInstanceState == null) {
            type = getIntent().getIntExtra("p0", 1);
        } else {
            type = savedInstanceState.getInt("p0");
        }
        FootballGameHomeFragment fragment = null;
        // Only type 1 builds a fragment; any other value leaves fragment null and the title unset.
        if (type == 1) {//足球
            fragment = FootballGameHomeFragment.newInstance(false);
            setTitleText("足球");
        }
        // The fragment is added only on first creation, because the fragment manager restores
        // added fragments by itself; adding again would stack a duplicate.
        if (fragment != null && savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_content, fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the same key that initView reads back on recreation.
        outState.putInt("p0", type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_activities;
    }

    @Override
    public void initPresenter() {

    }
}
