/*
 * Shows the must-read rules page before posting or submitting. The rule type comes from the "p0"
 * intent extra on first creation, or from the saved state after recreation, and it selects the
 * action bar title and the top image. A phone button opens the dialer with a fixed number.
 */
package com.galrimex.autocode.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;

/**
 * 日记发布-发帖前必读
 */

public class DiaryPublishWillSeeActivity extends ActionbarActivity {
    @BindView(R.id.iv_top)
    ImageView mIvTop;
    /**
     * Only the values 1 and 2 change the page; it is written back under "p0" in both save
     * callbacks.
     */
    private int ruleType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_diary_publish_will_see;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A null bundle means a fresh launch, so the intent supplies the type; after recreation
        // the saved value wins.
        if (savedInstanceState == null) {
            ruleType = getIntent().getIntExtra("p0", 0);
        } else {
            ruleType = savedInstanceState.getInt("p0", 0);
        }
        // Any other value, including the default 0, leaves the title and top image as they were
        // before this call.
        switch (ruleType) {
            case 1:
                setActionbarTitle("发帖前必看");
                mIvTop.setImageResource(R.drawable.rule_img_top);
                break;
            case 2:
                setActionbarTitle("提交前必看");
                mIvTop.setImageResource(R.drawable.rule_img_top2);
                break;
        }
    }

    /**
     * Both save overloads write the same key, so the value survives whichever one the framework
     * calls.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putInt("p0", ruleType);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("p0", ruleType);
    }

    @OnClick(R.id.phone)
    public void onViewClicked() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-1234567"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
