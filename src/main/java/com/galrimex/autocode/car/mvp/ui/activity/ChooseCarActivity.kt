/*
 * Hosts a brand-based car picker and a condition-based one in a single container, switched by a
 * two-tab layout in the title bar. Tab 0 shows the brand fragment together with the search button,
 * and tab 1 shows the condition fragment with search hidden. switchFragment adds each fragment
 * once, then only hides or shows them, tracking the visible one in currentFragment. On recreation,
 * fragments restored into the container are removed before the brand fragment is added again.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.Fragment
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.di.ChooseCarComponent
import com.galrimex.autocode.car.di.module.ChooseCarModule
import com.galrimex.autocode.car.mvp.contract.EmptyContract
import com.galrimex.autocode.car.mvp.presenter.ChooseCarPresenter
import com.galrimex.autocode.car.mvp.ui.fragment.ChooseCarByBrandFragment
import com.galrimex.autocode.car.mvp.ui.fragment.ChooseCarByConditionFragment
import com.blankj.utilcode.util.FragmentUtils
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_choose_car.*
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.base.TabEntity
import me.jessyan.armscomponent.commonsdk.ext.setClickAction
import me.jessyan.armscomponent.commonsdk.ext.setVisibleOrInvisible
import org.jetbrains.anko.startActivity

class ChooseCarActivity : BaseActivity<ChooseCarPresenter>(), EmptyContract.View2 {

    /**
     * Null until the first switchFragment call, which therefore only adds and hides nothing.
     */
    private var currentFragment: Fragment? = null
    /**
     * New instances are created with every activity instance, so copies restored by the fragment
     * manager would otherwise sit alongside them.
     */
    val brandFragment = ChooseCarByBrandFragment.newInstance()
    val conditionFragment = ChooseCarByConditionFragment.newInstance()

    override fun setupActivityComponent(appComponent: AppComponent) {
        ChooseCarComponent
                .builder()
                .appComponent(appComponent)
                .chooseCarModule(ChooseCarModule(this@ChooseCarActivity))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_choose_car
    }

    override fun initData(savedInstanceState: Bundle?) {
        //点击搜索
        public_title_bar.rightImageButton?.setClickAction {
            // The search button is shown only while the brand tab is selected.
            startActivity<GoodsSearchListActivity>()
        }

        //选车方式切换
        //通过品牌还是条件选车
        public_title_bar.centerCustomView.findViewById<CommonTabLayout>(R.id.common_tablayout)?.apply {
            setTabData(arrayListOf(TabEntity("按品牌"), TabEntity("按条件")))
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    if (position == 0) {

                        switchFragment(brandFragment)
                        //显示搜索
                        public_title_bar.rightImageButton?.setVisibleOrInvisible(true)
                    } else {
                        switchFragment(conditionFragment)

                        //隐藏搜索
                        public_title_bar.rightImageButton?.setVisibleOrInvisible(false)
                    }
                }

                override fun onTabReselect(position: Int) {
                }
            })
        }

        // Fragments restored into the container are removed, so the new ones are not stacked on them.
        if (savedInstanceState != null) supportFragmentManager.beginTransaction().apply { supportFragmentManager.fragments.filter { it.id == R.id.mContainer }.forEach { remove(it) } }.commitNowAllowingStateLoss()
        //默认按品牌选车
        switchFragment(brandFragment)
    }

    /**
     * Trace: the first call adds the brand fragment. Selecting tab 1 adds the condition fragment
     * and hides the brand one. Selecting tab 0 again takes the showHide branch because the brand
     * fragment is already added. Passing the current fragment does nothing.
     */
    private fun switchFragment(fragment: Fragment) {
        if (fragment != currentFragment) {
            if (currentFragment == null) {
                FragmentUtils.add(supportFragmentManager, fragment, R.id.mContainer)
            } else if (!fragment.isAdded()) {
                FragmentUtils.add(supportFragmentManager, fragment, R.id.mContainer)
                // currentFragment is non-null in this branch because the first branch handles
                // null.
                FragmentUtils.hide(currentFragment!!)
            } else {
                FragmentUtils.showHide(fragment, currentFragment!!)
            }
            currentFragment = fragment
        }
    }

    //加载框
    private val mLoadingDialog: Dialog? by lazy { LoadingDialog(this) }

    /**
     * The LoadingDialog is created lazily on the first show or dismiss.
     */
    override fun showLoading() {
        mLoadingDialog?.show()
    }

    override fun hideLoading() {
        mLoadingDialog?.dismiss()
    }
}
