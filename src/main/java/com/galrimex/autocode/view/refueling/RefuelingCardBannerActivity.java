/*
 * Activity detail screen that shows rule images in a list through the rule image presenter and
 * exposes its banner id through getRuleType. On first creation the id comes from the launching
 * intent's p0 extra, and after recreation it comes from saved state. Both save overloads write it
 * back under the same key. A share icon in the action bar opens a share dialog with fixed text,
 * image and page.
 */
package com.galrimex.autocode.view.refueling;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.refueling.RefuelingRuleContract;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.view.ActionbarActivity;
import com.galrimex.autocode.widget.ShareDialog;

public class RefuelingCardBannerActivity extends ActionbarActivity<RefuelingRuleContract.RuleImagePresenter> implements RefuelingRuleContract.RuleView {

    @BindView(R.id.common_recycler)
    RecyclerView mRecyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.layout_recycler2;
    }

    @Override
    public void initPresenter() {


        mPresenter.initPresenter(this);
    }

    private int bannerId;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        if (savedInstanceState == null) {
            // A missing extra yields 0.
            bannerId = getIntent().getIntExtra("p0", 0);
        } else {
            bannerId = savedInstanceState.getInt("p0");
        }

        setActionbarTitle("活动详情");

        // Each tap builds a new dialog with a fixed title, an empty description, the full URL of
        // the card image and a fixed page link.
        setRightIcon(R.drawable.diary_icon_share, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ShareDialog(mActivity, "示例出行--任油你疯狂，疯抢7.9折加油卡", "", ImageLoader2.getFullUrl("refuel_img_card.png"), "https://www.carshare.example/bdi-1.0.0/model/index.html?type=9")
                        .show();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // This overload runs only for activities persisted across reboots. The single-argument
        // overload below covers the normal case, and both store the key that initView reads back.
        outState.putInt("p0", bannerId);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("p0", bannerId);
    }

    @Override
    public int getRuleType() {
        return bannerId;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}
