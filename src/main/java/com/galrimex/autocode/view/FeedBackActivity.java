/*
 * Feedback form screen: a text field plus a confirm button that shows a success toast and then
 * leaves through exit.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;

import xyz.belvador.airship.utils.ToastUtils;

public class FeedBackActivity extends ActionbarActivity {

    @BindView(R.id.feedback_content)
    EditText feedbackContent;
    @BindView(R.id.confirm)
    TextView confirm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("帮助反馈");
    }


    /**
     * The toast is shown before exit is called, so it stays visible after the screen closes.
     */
    @OnClick(R.id.confirm)
    public void onViewClicked() {
        ToastUtils.show("提交成功");
        exit();
    }
}
