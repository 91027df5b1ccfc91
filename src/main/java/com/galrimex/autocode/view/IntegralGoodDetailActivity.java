/*
 * Shows an item detail page titled 商品详情 with an exchange button that is hidden when status is 1.
 * On a fresh start, status comes from the intent extra "p0". After recreation it comes from the
 * saved bundle, and onSaveInstanceState writes it back under the same key.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;

import xyz.belvador.airship.utils.ToastUtil;

public class IntegralGoodDetailActivity extends ActionbarActivity {

    @BindView(R.id.do_exchange)
    TextView doExchange;

    private int status;//0可兑换 1已兑换

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_good_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle mSavedInstanceState) {
        super.initView(mSavedInstanceState);
        setActionbarTitle("商品详情");
        if (mSavedInstanceState == null) {
            // A missing extra defaults to 0, which leaves the exchange button visible.
            status = getIntent().getIntExtra("p0", 0);
        } else {
            status = mSavedInstanceState.getInt("p0");
        }

        if (status == 1) {
            doExchange.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("p0", status);
    }

    @OnClick(R.id.do_exchange)
    public void onViewClicked() {
        ToastUtil.show(context,"兑换成功");
        // The toast is shown before exit, so it stays on screen while the page closes.
        exit();
    }
}
