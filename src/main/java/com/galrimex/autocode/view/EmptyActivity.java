/*
 * Shows a fixed message list title over an empty layout, keeping the message type passed in extra
 * p0 across recreation through onSaveInstanceState.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;

import com.galrimex.autocode.R;

/**
 * 消息列表为空
 */
public class EmptyActivity extends ActionbarActivity {
    /**
     * 消息类型
     */
    private String messageType;



    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Saved state takes priority, so the type survives recreation without relying on the
        // intent.
        if (savedInstanceState == null) {
            messageType = getIntent().getStringExtra("p0");
        } else {
            messageType = savedInstanceState.getString("p0");
        }
        setTitleText("消息列表");

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("p0", messageType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_empty;
    }

    @Override
    public void initPresenter() {

    }


}
