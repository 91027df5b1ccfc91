/*
 * Screen that reads an address mode from the launching intent, or from saved state after
 * recreation, and sets its title for adding or editing. onSaveInstanceState writes the mode back
 * under the same p0 key, so the title survives recreation.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;

import com.galrimex.autocode.R;

public class AddressEditActivity extends ActionbarActivity {

    private int addressMode;

    // 1 为新增，其他为编辑

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (savedInstanceState == null) {
            // A missing extra gives 0, which takes the edit title.
            addressMode = getIntent().getIntExtra("p0", 0);
        } else {
            addressMode = savedInstanceState.getInt("p0");
        }
        if (addressMode == 1) {
            setActionbarTitle("新增收获地址");
        } else {
            setActionbarTitle("修改收获地址");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("p0", addressMode);
    }
}
