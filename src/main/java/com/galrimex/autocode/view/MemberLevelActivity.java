/*
 * Shows the member level layout under the action bar title 我的会员, with an empty initPresenter and
 * no bound views.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;

import com.galrimex.autocode.R;

public class MemberLevelActivity extends ActionbarActivity{
    @Override
    public int getLayoutId() {
        return R.layout.activity_member_level;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle mSavedInstanceState) {
        super.initView(mSavedInstanceState);
        setActionbarTitle("我的会员");
    }
}
