/*
 * Home screen holding a search box, a tab strip over a ViewPager and two indicator lines whose
 * visibility follows the current page and a bus event. The MainTabContract presenter fills the
 * tabs and pager through getTabLayout and getViewPager. On a load failure it calls showLoadError,
 * and tapping the error view calls loadCategories to retry. Pressing enter in the search box hides
 * the keyboard, checks the text and opens the search list route. The bus subscription made in
 * initView is cleared in onDestroyView.
 */
package com.galrimex.autocode.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.MainTabContract;
import com.flyco.tablayout.SlidingTabLayout;

import rx.functions.Action1;

import xyz.belvador.airship.rxjava.RxBusManage;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.BaseFragment;

/**
 * 首页-Fragment
 */
public class HomeFragment extends BaseFragment<MainTabContract.MainTabPresenter> implements MainTabContract.MainTabView {
    @BindView(R.id.stb_tablayout)
    SlidingTabLayout mStbTablayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_err)
    View mTvErr;
    @BindView(R.id.line_first)
    View mLineFirst;
    @BindView(R.id.line_second)
    View mLineSecond;

    /**
     * Last value received on the "HOME_LINE_CHANGE" bus while page 0 was showing. onPageSelected
     * reuses it when the user returns to page 0.
     */
    private boolean lineFlag;

    /**
     * Created in initView and cleared in onDestroyView. It stays null if the view was never
     * initialised, hence the null check there.
     */
    private RxBusManage busManager;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter fires both a down and an up event. Acting only on ACTION_DOWN runs the
                // search once per key press.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden and focus cleared only while the input method is
                    // active.
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                        mEtSearch.clearFocus();
                    }
                    // 判断搜索内容，内容为空时提示
                    if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                        ToastUtils.show("搜索内容不能为空");
                        return true;
                    }
                    // The trimmed text goes to the "/app/searchAndList" route with new_type 999.
                    // The box is emptied afterwards so the next search starts blank.
                    ARouter.getInstance().build("/app/searchAndList").withInt("new_type", 999).withString("search_text", mEtSearch.getText().toString().trim()).navigation(getContext());
                    mEtSearch.setText("");
                    return true;
                }
                // Other keys return false so the EditText still handles ordinary typing.
                return false;
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Every page after the first shows the second line. On page 0 the lines switch
                // only when lineFlag is true, and otherwise keep whatever visibility they had.
                if (i > 0) {
                    mLineFirst.setVisibility(View.INVISIBLE);
                    mLineSecond.setVisibility(View.VISIBLE);
                } else {
                    if (lineFlag) {
                        mLineFirst.setVisibility(View.INVISIBLE);
                        mLineSecond.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Events that arrive while a page other than 0 is showing are dropped without updating
        // lineFlag. The payload must be a Boolean, because it is cast and unboxed directly.
        busManager = new RxBusManage();
        busManager.on("HOME_LINE_CHANGE", new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (mViewPager.getCurrentItem() != 0) {
                    return;
                } else {
                    lineFlag = (boolean) o;
                    // true shows the second line and hides the first. false does the reverse, so
                    // exactly one line is visible after each handled event.
                    if (lineFlag) {
                        mLineFirst.setVisibility(View.INVISIBLE);
                        mLineSecond.setVisibility(View.VISIBLE);
                    } else {
                        mLineFirst.setVisibility(View.VISIBLE);
                        mLineSecond.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public SlidingTabLayout getTabLayout() {
        return mStbTablayout;
    }

    @Override
    public ViewPager getViewPager() {
        return mViewPager;
    }

    @Override
    public void showLoadError() {
        // The error view only becomes visible here. Nothing in this class hides it again, so
        // getLoadingView hands the same view to the presenter.
        mTvErr.setVisibility(View.VISIBLE);
    }

    @Override
    public View getLoadingView() {
        return mTvErr;
    }

    @OnClick(R.id.tv_err)
    public void onViewClicked() {
        // Retry is driven by the presenter, which reloads the categories that back the tabs.
        mPresenter.loadCategories();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here ends the subscription with the view, so bus events no longer reach views
        // that have been destroyed.
        if (null != busManager) {
            busManager.clear();
        }
    }
}
