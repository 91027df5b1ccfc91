/*
 * Bare action-bar screen that shows the blank layout and adds no behaviour or presenter setup.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;

import com.galrimex.autocode.R;

public class BlankActivity extends ActionbarActivity {
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blank;
    }

    @Override
    public void initPresenter() {

    }
}
