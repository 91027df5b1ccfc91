/*
 * Shows the collection detail layout under the action bar title 收藏详情, with an empty initPresenter
 * and no bound views.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;

import com.galrimex.autocode.R;

public class MyCollectionDetailActivity extends ActionbarActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle mSavedInstanceState) {
        super.initView(mSavedInstanceState);
        setActionbarTitle("收藏详情");
    }
}
