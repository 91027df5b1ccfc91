/*
 * Refund screen that only supplies the activity_refund layout and loads no data.
 */
package com.galrimex.autocode.view;

import com.galrimex.autocode.R;

public class RefundActivity extends ActionbarActivity {

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund;
    }

}
