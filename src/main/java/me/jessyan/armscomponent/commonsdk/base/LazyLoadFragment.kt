/*
 * Holds back a fragment's data loading until its view exists and it is the page shown to the user,
 * then calls loadData once per view lifetime. onViewCreated and setUserVisibleHint both try the
 * load, since either may come last. onDestroyView clears both flags so a recreated view loads
 * again.
 */
package me.jessyan.armscomponent.commonsdk.base

import android.os.Bundle
import android.view.View
import com.jess.arms.base.BaseFragment
import com.jess.arms.mvp.IPresenter

/**
 * 功能描述: Fragment懒加载
 */
abstract class LazyLoadFragment<P : IPresenter> : BaseFragment<P>() {
    private var viewCreated: Boolean = false//判断View是否被初始化
    @JvmField protected var dataLoaded: Boolean = false//判断数据是否加载完毕

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        resetIndex()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {//设置为当前fragment
            resetIndex()
        }
    }
    private fun resetIndex() {
        // All three must hold; setting dataLoaded right after loadData keeps a later visibility
        // change from loading twice.
        if (userVisibleHint && viewCreated && !dataLoaded) {//参数都为真，显示数据
            loadData()
            dataLoaded = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dataLoaded = false
        viewCreated = false
    }

    fun getDataLoaded(): Boolean {
        return dataLoaded
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    protected abstract fun loadData()
}
