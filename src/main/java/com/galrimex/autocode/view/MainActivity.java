/*
 * Hosts the five-tab main screen: a view pager of five fragments driven by a row of tab views,
 * where the third tab opens a complaint-writing screen instead of showing a page. initView
 * registers with the event bus, restores the last tab, and sends any "p0" URI extra to RouterUtil.
 * It then builds the fragments and asks for permissions and a notification hint. Tab clicks and
 * "CHANGE_MAIN_POSITION" events both go through selectTab, which keeps selectedIndex, the tab
 * highlights, the pager page and the status bar color in step. Two back presses within one second
 * exit the app.
 */
package com.galrimex.autocode.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galrimex.autocode.R;
import com.galrimex.autocode.mvp.ui.fragment.ActivitiesFragment;
import com.galrimex.autocode.mvp.ui.fragment.MineFragment;
import com.galrimex.autocode.utils.RouterUtil;
import com.galrimex.autocode.view.complaint.ComplaintWriteActivity;
import com.galrimex.autocode.view.fragment.EvaluationFragment;
import com.galrimex.autocode.view.fragment.HomeFragment;
import com.galrimex.autocode.widget.HintDialog;
import com.galrimex.push.PushManager;
import com.jess.arms.integration.EventBusManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.beta.Beta;

import java.util.ArrayList;

import me.jessyan.armscomponent.commonsdk.rx.ResultObserver;
import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import xyz.belvador.airship.utils.StatusBarUtils;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.adapter.BasePagerFragmentAdapter;
import xyz.belvador.airship.view.widget.NoScrollViewPager;

@Route(path = "/app/main", name = "首页")
public class MainActivity extends ActionbarActivity {

    /**
     * Pages in tab order, filled once by setupFragments; the page at index i belongs to tab i.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Last tab handled by selectTab; saved across recreation as "seleteIndex" and compared there
     * to skip repeat selections.
     */
    private int selectedIndex = 0;

    @BindView(R.id.home_viewPager)
    NoScrollViewPager homeViewPager;
    @BindView(R.id.main_home)
    TextView mainHome;
    @BindView(R.id.main_welfare)
    TextView mainWelfare;
    @BindView(R.id.main_evaluation)
    View mainEvaluation;
    @BindView(R.id.main_service)
    TextView mainService;
    @BindView(R.id.main_mine)
    TextView mainMine;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; without it onEvent would receive no tab-change
        // events.
        EventBusManager.getInstance().register(this);
        topStateLayout.setVisibility(View.GONE);
        setActionbarVisibility(8);
        String tabActivityUrl = "";
        // On recreation selectedIndex is forced to -1, so the restored index can never equal it
        // and selectTab cannot skip it, even for tab 0.
        if (savedInstanceState != null) {
            tabActivityUrl = savedInstanceState.getString("p0");
            int seleteIndex = savedInstanceState.getInt("seleteIndex");
            selectedIndex = -1;
            // selectTab only posts its work, so it runs after initView returns and after
            // setupFragments has attached the adapter, not before the pager has pages.
            selectTab(seleteIndex);
        } else {
            tabActivityUrl = getIntent().getStringExtra("p0");
        }
        // The "p0" extra is a URI opened on top of the main screen; an empty or missing value
        // opens nothing.
        if (!TextUtils.isEmpty(tabActivityUrl)) {
            RouterUtil.startUriActivity(mActivity, Uri.parse(tabActivityUrl));
        }
        PushManager.clearBadge(getApplication());
        // Default highlight for a fresh launch; on recreation the posted selectTab runs later and
        // overrides it with the restored tab.
        mainHome.setSelected(true);
        // Asks the app manager to finish its other tracked activities, leaving instances of this
        // class.
        mAppManager.killAll(getClass());
        setupFragments();
        Beta.checkUpgrade(false, false);

        RxPermissions rxPermissions = new RxPermissions(mActivity);

        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new ResultObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean lBoolean) {


                    }
                });

        checkNotificationPermission();
    }

    /**
     * Nudges the user toward enabling notifications when they are off, throttled by a stored
     * timestamp.
     */
    private void checkNotificationPermission() {
        boolean isEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (isEnabled) return;
        long l = SpUtils.getLong("Notification_Permission_HINT_TIME");
        // Shows the hint at most once per 15 days: 15*24*60*60*1000 = 1,296,000,000 ms must have
        // passed since the stored time.
        if (System.currentTimeMillis() - l < 15 * 24 * 60 * 60 * 1000l) return;
        // The time is stored before the dialog shows, so declining still starts a new 15-day wait.
        SpUtils.put("Notification_Permission_HINT_TIME", System.currentTimeMillis());
        new HintDialog.Builder(mActivity)
                .setTitle("打开推送通知，获取最新资讯，享受更优质服务。")
                .setRightButton("打开通知")
                .setLeftButton("不用了")
                .setOnClickListener(new HintDialog.OnClickListener() {
                    @Override
                    public void onClick(HintDialog.Builder builder, View view, int id, Object object) {
                        // The right button counts as positive; it opens this app's system details
                        // settings page, and a failure to start that page is only logged.
                        if (id == Dialog.BUTTON_POSITIVE) {
                            Intent localIntent = new Intent();
                            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                            try {
                                startActivity(localIntent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            builder.getDialog().dismiss();
                        }
                    }
                }).show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent's extras instead of the creating
        // one. Only the URI is followed here; the current tab stays as it is.
        setIntent(intent);
        String tabActivityUrl = getIntent().getStringExtra("p0");
        if (!TextUtils.isEmpty(tabActivityUrl)) {
            RouterUtil.startUriActivity(mActivity, Uri.parse(tabActivityUrl));
        }
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the tab index is saved; initView reads it back under the same key.
        outState.putInt("seleteIndex", selectedIndex);
    }

    private void setupFragments() {
        fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        // Page 1 comes from the router path "/car/home"; the cast assumes that route resolves to a
        // support Fragment.
        fragments.add((Fragment) ARouter.getInstance().build("/car/home").navigation());
        // Page 2 holds a place in the pager, but selectTab opens ComplaintWriteActivity for index
        // 2 instead of paging to it.
        fragments.add(new EvaluationFragment());
        fragments.add(ActivitiesFragment.newInstance());
        fragments.add(MineFragment.resetIndex());
        setupViewPager();
    }

    private void setupViewPager() {
        // A limit of 5 covers the four other pages, so all five fragments stay alive and keep
        // their state while tabs switch.
        BasePagerFragmentAdapter fragmentAdapter = new BasePagerFragmentAdapter(getSupportFragmentManager(), fragments);
        homeViewPager.setAdapter(fragmentAdapter);
        //设置ViewPager缓存页数
        homeViewPager.setOffscreenPageLimit(5);
        //默认选中第一页
        homeViewPager.setCurrentItem(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    @OnClick({R.id.main_evaluation, R.id.main_home, R.id.main_mine, R.id.main_service, R.id.main_welfare})
    public void onClick(View v) {
        // isCanClick from the base class can stop the click here. Tab index per view: home 0,
        // service 1, evaluation 2, welfare 3, mine 4.
        if (!isCanClick(v)) return;
        switch (v.getId()) {
            case R.id.main_home:
                selectTab(0);
                break;
            case R.id.main_service:
                selectTab(1);
                break;
            case R.id.main_evaluation:
                selectTab(2);
                break;
            case R.id.main_welfare:
                selectTab(3);
                break;
            case R.id.main_mine:
                selectTab(4);
                break;
            default:
                break;
        }
    }

    public void selectTab(final int index) {
        // Work is posted to the pager's queue and runs on the main thread after pending layout.
        // This lets initView call it before the fragments exist.
        homeViewPager.post(new Runnable() {
            @Override
            public void run() {
                // Choosing the current tab again is ignored, except tab 2, which opens the
                // complaint screen every time. Example: with selectedIndex 3, tapping welfare (3)
                // returns at once, while tapping evaluation twice opens the screen twice.
                if (index == selectedIndex && index != 2) return;
                // Index 2 has no case, so the highlights stay on the previous tab while the
                // complaint screen opens.
                switch (index) {
                    case 0:
                        mainHome.setSelected(true);
                        mainService.setSelected(false);
                        mainEvaluation.setSelected(false);
                        mainWelfare.setSelected(false);
                        mainMine.setSelected(false);
                        break;
                    case 1:
                        mainHome.setSelected(false);
                        mainService.setSelected(true);
                        mainEvaluation.setSelected(false);
                        mainWelfare.setSelected(false);
                        mainMine.setSelected(false);
                        break;
                    case 3:
                        mainHome.setSelected(false);
                        mainService.setSelected(false);
                        mainEvaluation.setSelected(false);
                        mainWelfare.setSelected(true);
                        mainMine.setSelected(false);
                        break;
                    case 4:
                        mainHome.setSelected(false);
                        mainService.setSelected(false);
                        mainEvaluation.setSelected(false);
                        mainWelfare.setSelected(false);
                        mainMine.setSelected(true);
                        break;
                }
                // Set before branching, so after tab 2 selectedIndex is 2. A later tap on the
                // still-highlighted tab, for example home 0 after 2, is therefore not treated as a
                // repeat.
                selectedIndex = index;
                if (index == 2) {
                    advance(ComplaintWriteActivity.class);
                } else {
                    // false switches pages without the scroll animation.
                    homeViewPager.setCurrentItem(index, false);
                    if (index == 4) {
                        //注意，除了MineFragment，其他4个tab页的顶部状态区域颜色为白色，所以这里只需要改变MineFragment的状态区域颜色
                        StatusBarUtils.setColor(MainActivity.this, Color.parseColor("#FFE8571A"), 0);
                    } else {
                        StatusBarUtils.setColor(MainActivity.this, Color.WHITE, 0);
                    }
                }
            }
        });
    }

    @Override
    public void exit() {
        long t = System.currentTimeMillis();
        // Back presses less than 1000 ms apart exit. Presses at t and t+800 exit, while presses at
        // t and t+1200 only show the hint again and restart the window.
        if (t - oldClickTime < 1000) {
            mAppManager.appExit();
        } else {
            oldClickTime = t;
            ToastUtils.show(R.string.app_exit);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "CHANGE_MAIN_POSITION")
    public void onEvent(Integer index) {
        selectTab(index);
    }
}
