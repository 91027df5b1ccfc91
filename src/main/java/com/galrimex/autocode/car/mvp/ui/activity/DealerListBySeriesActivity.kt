/*
 * Shows a paged list of dealers for one car series and returns the chosen dealer to the caller.
 * autoRefresh in initData fires onRefresh for page 1, and scrolling fires onLoadMore for later
 * pages. The presenter answers through showDealerList or clearDealerList, which settle the refresh
 * layout. A click either finishes with the DealerItem as the result or, when requestCode is "201",
 * opens the car list and later relays its result.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.di.DaggerDealerListBySeriesComponent
import com.galrimex.autocode.car.module.DealerListBySeriesModule
import com.galrimex.autocode.car.mvp.contract.DealerListContract
import com.galrimex.autocode.car.mvp.model.entity.DealerItem
import com.galrimex.autocode.car.mvp.presenter.DealerListBySeriesPresenter
import com.galrimex.autocode.car.mvp.ui.adapter.DealerAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_dealer_list_by_series.*
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog

/**
 * 描述: 门店列表
 */
@Route(path = "/car/dealerList", name = "选择门店")
class DealerListBySeriesActivity : BaseActivity<DealerListBySeriesPresenter>(), DealerListContract.View2,
    OnRefreshLoadMoreListener {
    /**
     * Filled from the "car_series_id" extra by the injector; if the extra is missing it stays null
     * and is passed on as null to every load.
     */
    @JvmField
    @Autowired(name = "car_series_id", desc = "车系id")
    var carSeriesId: String? = null

    /**
     * Compared as a string, so only the exact text "201" switches a click to the car list flow.
     */
    @JvmField
    @Autowired(name = "RequestCode", desc = "请求码 反传用")
    var requestCode: String? = null

    private val mLoadingDialog: Dialog by lazy {
        LoadingDialog(this)
    }

    lateinit var mAdapter: DealerAdapter

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDealerListBySeriesComponent
            .builder()
            .appComponent(appComponent)
            .dealerListBySeriesModule(DealerListBySeriesModule(this@DealerListBySeriesActivity))
            .build().inject(this@DealerListBySeriesActivity)
    }

    override fun initView(bundle: Bundle?): Int = R.layout.activity_dealer_list_by_series

    override fun initData(bundle: Bundle?) {
        setTitle("选择门店")

        initRecyclerView()

        // Starts the first load through onRefresh, so no separate initial request is made.
        mSmartRefreshLayout.autoRefresh()
    }

    private fun initRecyclerView() {
        mAdapter = DealerAdapter()

        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter

        mAdapter.setEmptyView(R.layout.public_layout_empty, mRecyclerView)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            // 需要继续选车时跳转车辆列表，结果在 onActivityResult 中回传
            if (requestCode == "201") {
                ARouter.getInstance()
                    .build("/car/carList")
                    .withInt("key_car_list", 5)
                    .withString("car_series_id", carSeriesId)
                    .withString("car_dealer_id", (mAdapter.getItem(position) as DealerItem?)?.dealerId)
                    .withString("car_dealer_name", (mAdapter.getItem(position) as DealerItem?)?.dealerName)
                    .navigation(this@DealerListBySeriesActivity, 201)
            } else {
                val dealerItem = (mAdapter.getItem(position) as DealerItem?)

                val intent = Intent()

                intent.putExtra("data_dealer", dealerItem)

                setResult(Activity.RESULT_OK, intent)

                this@DealerListBySeriesActivity.finish()
            }
        }

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.loadDealers(carSeriesId, 1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Pages hold 20 items, so the next page comes from the item count: 40 items gives 40 / 20
        // + 1 = 3, and a partial 45 also gives 3.
        mPresenter?.loadDealers(carSeriesId, mAdapter.data.size / 20 + 1)
    }

    /**
     * A result while refreshing replaces the list, and one while loading more is appended; in any
     * other state the data is dropped and only the footer is updated.
     */
    override fun showDealerList(list: List<DealerItem>) {
        if (mSmartRefreshLayout.state == RefreshState.Refreshing) {
            mAdapter.setNewData(list)
            mSmartRefreshLayout.finishRefresh(true)
        } else if (mSmartRefreshLayout.state == RefreshState.Loading && list != null) {
            mAdapter.addData(list)
        }

        // A page with fewer than 20 items, such as 12, is taken as the last one and stops further
        // load-more.
        if (list != null && list.size >= 20) {
            mSmartRefreshLayout.finishLoadMore(true)
        } else {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * An OK result from the car list is handed straight back to this screen's caller before
     * closing; any other result leaves the dealer list open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            closeSelf()
        }
    }

    /**
     * Marks a pending refresh and load-more as failed without touching the shown items.
     */
    override fun clearDealerList() {
        mSmartRefreshLayout.finishRefresh(false)
        mSmartRefreshLayout.finishLoadMore(false)
    }

    override fun showLoading() {
        mLoadingDialog?.show()
    }

    override fun hideLoading() {
        mLoadingDialog?.dismiss()
    }

    fun closeSelf() {
        finish()
    }
}
