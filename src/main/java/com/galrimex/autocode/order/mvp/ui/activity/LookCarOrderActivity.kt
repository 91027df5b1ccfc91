/*
 * Shows a paged list of orders, with its tabs and title chosen by orderType, which comes from the
 * order_type intent extra and defaults to 1. initData builds one OrderListFragment for each tab,
 * passing the order type and a tab code, and binds the ViewPager to a sliding tab strip. Activity
 * results are passed on to every attached fragment. Loading is shown through a dialog that is
 * created lazily. Dagger injection for this activity is set up in setupActivityComponent.
 */
package com.galrimex.autocode.order.mvp.ui.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galrimex.autocode.order.R
import com.galrimex.autocode.order.di.DaggerLookCarOrderComponent
import com.galrimex.autocode.order.di.provider.LookCarOrderModule
import com.galrimex.autocode.order.mvp.contract.LookCarOrderContract
import com.galrimex.autocode.order.mvp.presenter.LookCarOrderPresenter
import com.galrimex.autocode.order.mvp.ui.fragment.OrderListFragment
import com.flyco.tablayout.SlidingTabLayout
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.base.TabPagerAdapter

/**
 * ================================================
 * 看车预约记录
 *
 * ================================================
 */
@Route(path = "/order/lookCar", name = "看车、购车订单", extras = 2)
class LookCarOrderActivity : BaseActivity<LookCarOrderPresenter>(), LookCarOrderContract.View2 {

    /**
     * The ARouter injector class fills this from the order_type extra, and it stays 1 when the
     * extra is absent. A value of 2 selects the four-tab layout and its title; any other value
     * selects the three-tab layout.
     */
    @JvmField
    @Autowired(name = "order_type", desc = "订单类型  1看车 2买车")
    var orderType = 1

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component from the app component and a module that holds this view,
        // then injects this activity.
        DaggerLookCarOrderComponent
                .builder()
                .appComponent(appComponent)
                .orderComponent(LookCarOrderModule(this))
                .build()
                .inject(this)
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_look_car_order
    }

    override fun initData(bundle: Bundle?) {
        setTitle(if (orderType == 2) "购车订单" else "看车预约")
        // Because the cast uses as?, a missing id or a view that is not a ViewPager skips all tab
        // setup without failing.
        val mViewPager = findViewById<View>(R.id.mViewPager) as? ViewPager
        mViewPager?.run {
            // The second argument is the tab's 1-based position, not a fixed status. For example,
            // the tab titled 待服务 gets 3 when orderType is 2 but gets 2 when orderType is 1.
            val lSite = if (orderType == 2) {
                //购车订单
                arrayOf("全部" to OrderListFragment.newInstance(orderType, 1),
                        "待支付" to OrderListFragment.newInstance(orderType, 2),
                        "待服务" to OrderListFragment.newInstance(orderType, 3),
                        "待评价" to OrderListFragment.newInstance(orderType, 4))
            } else //看车预约
                arrayOf("全部" to OrderListFragment.newInstance(orderType, 1),
                        "待服务" to OrderListFragment.newInstance(orderType, 2),
                        "待评价" to OrderListFragment.newInstance(orderType, 3))

            val fragments = lSite.map { it.second }
            // Titles and fragments are both mapped from lSite in the same order, so tab i shows
            // title i.
            adapter = TabPagerAdapter(supportFragmentManager, fragments, lSite.map { it.first }.toTypedArray())
            // The limit is the tab count minus one, for example 2 with three tabs, so every page
            // stays created while swiping.
            offscreenPageLimit = lSite.size - 1
            (this@LookCarOrderActivity.findViewById<View>(R.id.mSlidingTabLayout) as? SlidingTabLayout)?.setViewPager(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on to each fragment that is currently added, so results delivered to
        // this activity also reach the order lists. Fragments that are not added are skipped.
        supportFragmentManager.fragments.forEach {
            if (it.isAdded) it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun showLoading() {
        mLoadingDialog?.show()
    }

    override fun hideLoading() {
        mLoadingDialog?.dismiss()
    }

    /**
     * The dialog is built on first use by showLoading or hideLoading, and the same instance is
     * reused after that.
     */
    private val mLoadingDialog: Dialog? by lazy { LoadingDialog(this) }
}
