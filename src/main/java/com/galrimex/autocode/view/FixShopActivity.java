/*
 * Shows a search screen with its own search box, a tab strip and a pager, and passes 8, the value
 * of View.GONE, to setActionbarVisibility. The presenter is attached in initPresenter and gets the
 * tab strip and pager only through getTabLayout and getViewPager. Those fields must therefore be
 * bound before the presenter asks for them. Pressing Enter in the search box hides the keyboard.
 * If the text is not empty, it routes to the search-and-list page with new_type 2 and the query,
 * then clears the box.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.FixShopContract;

import xyz.belvador.airship.utils.ToastUtil;
import xyz.belvador.airship.view.widget.DrawableEditText;

public class FixShopActivity extends ActionbarActivity<FixShopContract.FixShopPresenter> implements FixShopContract.FixShopView {

    @BindView(R.id.iamge_back)
    ImageView iamgeBack;
    @BindView(R.id.search)
    DrawableEditText search;
    @BindView(R.id.title_rl)
    LinearLayout titleRl;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fix_shop;
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);

    }

    @Override
    public void initView(Bundle mSavedInstanceState) {
        super.initView(mSavedInstanceState);
        setActionbarVisibility(8);
        search.setOnKeyListener(new View.OnKeyListener()//输入完后按键盘上的回车键
        {

            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter starts the search. The key-up event falls
                // through to return false, so one press routes once, not twice.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)// 修改回车键功能
                {
                    // 先隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // Focus is cleared only when the input method reports itself active. Otherwise
                    // the box keeps focus while the search still runs.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                        search.clearFocus();
                    }
                    // TextUtils.isEmpty does not trim, so text made only of spaces counts as
                    // non-empty and is sent as the query.
                    if (TextUtils.isEmpty(search.getText().toString())) {
                        ToastUtil.show(context, "搜索内容不能为空");
                    } else {
                        //跳转到搜索结果页面
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/searchAndList").withInt("new_type", 2).withString("search_text", search.getText().toString()).navigation(FixShopActivity.this);
                        // The query string has already been copied into the route, so clearing the
                        // box here does not affect what the next page receives.
                        search.setText("");
                    }
                    // Enter is consumed in both branches, so the box never receives it as typed
                    // input, even when the empty-text toast is shown.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public XTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    @OnClick(R.id.iamge_back)
    public void onViewClicked() {
        exit();
    }
}
