/*
 * Shows the "my collections" menu and sends each tapped entry to the screen that lists that kind
 * of saved item. The layout supplies the entries, and the generated binding routes all seven to
 * onViewClicked, which chooses by view id. Two entries open their own activities, two open
 * MyCollectionActivity with a numeric argument, and three go through the "/car/collect" route with
 * a collect_type extra. No presenter is used, so initPresenter is empty.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.R;
import com.galrimex.autocode.view.merchant.CommodityCollectActivity;
import com.galrimex.autocode.view.merchant.MerchantCollectActivity;

@ActivityScope
public class MyCollectionTypeActivity extends ActionbarActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection_type;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("我的收藏");
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Every id listed here must have a matching case below; an id with no case is bound but does
     * nothing when tapped.
     */
    @OnClick({R.id.collect_merchant, R.id.collect_diary, R.id.collect_news,R.id.collect_icar_goods,
            R.id.collect_series, R.id.collect_dealer,R.id.collect_commodity})
    public void onViewClicked(View view) {
        // Only the three routed cases set type; it is then sent as a string, so 8 travels as "8".
        int type;
        switch (view.getId()) {
            case R.id.collect_merchant:
                advance(MerchantCollectActivity.class);
                break;
            case R.id.collect_diary:
                // The same activity serves both the diary and news entries; only the integer
                // passed to advance differs (3 or 4).
                advance(MyCollectionActivity.class, 3);
                break;
            case R.id.collect_news:
                advance(MyCollectionActivity.class, 4);
                break;
            case R.id.collect_series:
                type = 8;
                // navigation(this) starts the route from this activity as its context.
                ARouter.getInstance().build("/car/collect")
                        .withString("collect_type", type + "").navigation(this);
                break;
            case R.id.collect_dealer:
                type = 6;
                ARouter.getInstance().build("/car/collect")
                        .withString("collect_type", type + "").navigation(this);
                break;
            case R.id.collect_icar_goods:
                type = 7;
                ARouter.getInstance().build("/car/collect")
                        .withString("collect_type", type + "").navigation(this);
                break;
            case R.id.collect_commodity:
                advance(CommodityCollectActivity.class);
                break;
        }
    }
}
