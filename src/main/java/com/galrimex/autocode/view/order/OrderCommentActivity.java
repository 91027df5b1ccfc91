/*
 * Sets up the rating screen. After the action bar base has set up its view, the activity titles
 * the page. A tap on the release button builds a CommentParam from the stored user id, the booking
 * number passed as "p0" and the typed text, and hands it to the presenter to send.
 */
package com.galrimex.autocode.view.order;

import android.view.View;
import android.widget.EditText;

import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.CommentParam;
import com.galrimex.autocode.contract.order.OrderCommentContract;
import com.galrimex.autocode.view.ActionbarActivity;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

/**
 * Rates a finished booking (order number as "p0"); the presenter sends it and closes the screen.
 */
@ActivityScope
public class OrderCommentActivity extends ActionbarActivity<OrderCommentContract.OrderCommentPresenter>
        implements OrderCommentContract.OrderCommentView {

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(android.os.Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setTitleText("评价");

        findViewById(R.id.release).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentParam param = new CommentParam();
                param.setUserId(SpUtils.getInt("CUserId"));
                param.setUserType(1);
                // The extra arrives as a string and is parsed into the int targetId. The text is
                // sent exactly as typed, since nothing here checks whether it is empty.
                param.setTargetId(Integer.parseInt(getIntent().getStringExtra("p0")));
                param.setContent(((EditText) findViewById(R.id.evaluation_contention)).getText().toString());
                mPresenter.submitComment(param);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_comment;
    }
}
