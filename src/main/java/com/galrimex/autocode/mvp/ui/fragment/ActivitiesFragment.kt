/*
 * Shows a pull-to-refresh list of advertises and opens an advertise's URL when it is tapped.
 * Dagger injects the presenter in setupFragmentComponent. When the lazy-loading base calls
 * loadData, the list and the refresh layout are set up and a refresh starts, whose callback asks
 * the presenter for banners. The presenter answers through showAdvertises or resetIndex, which end
 * the refresh as a success or a failure, while showLoading and hideLoading toggle a loading
 * dialog.
 */
package com.galrimex.autocode.mvp.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrimex.autocode.R
import com.galrimex.autocode.bean.Advertise
import com.galrimex.autocode.di.DaggerActivitiesComponent
import com.galrimex.autocode.di.factory.ActivitiesPresenterModule
import com.galrimex.autocode.mvp.contract.ActivitiesContract
import com.galrimex.autocode.mvp.presenter.ActivitiesPresenter
import com.galrimex.autocode.mvp.ui.adapter.ActivitiesAdapter
import com.galrimex.autocode.utils.RouterUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_activities.*
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.base.LazyLoadFragment

class ActivitiesFragment : LazyLoadFragment<ActivitiesPresenter>(), ActivitiesContract.ActivitiesView, OnRefreshListener {

    /**
     * Assigned in initRecyclerView. Any view callback that reaches it before loadData has run
     * throws, because the property is uninitialised.
     */
    lateinit var mAdapter: BaseQuickAdapter<Advertise, BaseViewHolder>
    /**
     * Built on first use. If the fragment has no context at that moment, the cached value stays
     * null and the dialog calls do nothing.
     */
    private val mDialog: Dialog? by lazy {
        context?.run { LoadingDialog(this) }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ActivitiesFragment {
            return ActivitiesFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerActivitiesComponent
                .builder()
                .appComponent(appComponent)
                .activitiesModule(ActivitiesPresenterModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_activities, container, false)
    }

    override fun loadData() {
        initRecyclerView()
        // Runs after initRecyclerView, so the refresh listener and the adapter exist when the
        // refresh fires and completes.
        mSmartRefreshLayout.autoRefresh()
    }

    private fun initRecyclerView() {
        mRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        mAdapter = ActivitiesAdapter()
        mRecyclerView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.public_layout_empty, mRecyclerView)
        // Both safe calls pass null for the URL and title if getItem finds no item at that index.
        mAdapter.setOnItemClickListener { _, _, i ->
            val item = mAdapter.getItem(i)
            RouterUtil.startAdvertiseUrlActivity(context, item?.advertiseUrl, item?.title)
        }

        // Only pull-down refresh is used, and each result replaces the whole list.
        mSmartRefreshLayout.setEnableLoadMore(false)
        mSmartRefreshLayout.setOnRefreshListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // If no presenter is present, no request is made.
        mPresenter?.loadBanners()
    }

    override fun showAdvertises(advertises: List<Advertise>) {
        mAdapter.setNewData(advertises)
        mSmartRefreshLayout.finishRefresh(true)
    }

    override fun resetIndex() {
        // Marks the refresh as failed and leaves the current list unchanged.
        mSmartRefreshLayout.finishRefresh(false)
    }

    override fun showLoading() {mDialog?.show()}

    override fun hideLoading() {mDialog?.dismiss()}
}
