/*
 * Shows a paged, pull-to-refresh list of car series and picks its data source from the route
 * arguments: a condition filter, the "hot_series" key, or a brand id. initData sets the title,
 * builds the list and calls autoRefresh, which leads to onRefresh. The presenter answers through
 * showSeries or clearSeries, and both of these close the refresh or load-more state. Tapping a row
 * either returns the series id to the caller, when chooseCar is set, or opens the series route.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.di.CarSeriesListComponentImpl
import com.galrimex.autocode.car.module.CarSeriesListModule
import com.galrimex.autocode.car.mvp.contract.CarSeriesFilterContract
import com.galrimex.autocode.car.mvp.model.entity.CarSeriesEntity
import com.galrimex.autocode.car.mvp.model.entity.ConditionFilterReq
import com.galrimex.autocode.car.mvp.presenter.CarSeriesListPresenter
import com.galrimex.autocode.car.mvp.ui.adapter.ChooseCarByBrandAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.activity_car_series_list.*
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog

/**
 * 页面功能：车系展示
 */
@Route(path = "/car/seriesList", name = "车系列表")
class CarSeriesListActivity : BaseActivity<CarSeriesListPresenter>(), CarSeriesFilterContract.View2, OnRefreshLoadMoreListener {

    /**
     * Assigned in initViews before autoRefresh runs, and onLoadMore derives the next page number
     * from its data size.
     */
    lateinit var mAdapter: ChooseCarByBrandAdapter

    @JvmField
    @Autowired(name = "car_brand_id", desc = "品牌id")
    var brandId: String? = null

    @JvmField
    @Autowired(name = "car_brand_name", desc = "品牌名称")
    var brandName: String? = null

    /**
     * When true, the title becomes "选择车型" and a row tap finishes with a result instead of opening
     * the series page.
     */
    @JvmField
    @Autowired(name = "is_choose_car", desc = "是否是选择车型")
    var chooseCar = false

    //条件选车条件
    @Autowired(name = "data_condition_filter", desc = "条件选车条件")
    @JvmField var conditionFilter: ConditionFilterReq? = null

    /**
     * Only the value "hot_series" is checked; it selects both the title and the loadSeriesByBrand
     * path.
     */
    @Autowired(name = "key_car_list")
    @JvmField
    var carListKey: String? = null

    //加载框
    private val mLoadingDialog: Dialog? by lazy { LoadingDialog(this) }

    /**
     * Injection is what sets mPresenter; every load call goes through mPresenter?. so a missing
     * presenter makes those calls do nothing.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        CarSeriesListComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(CarSeriesListModule(this@CarSeriesListActivity))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_car_series_list
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Title precedence: chooser mode first, then a condition filter, then the hot key,
        // otherwise the brand name, which may be null.
        setTitle(if (chooseCar) "选择车型" else if (conditionFilter != null) "选车结果" else if (carListKey == "hot_series") "热销车系" else brandName)

        initViews()

        // autoRefresh puts the layout into the Refreshing state and calls onRefresh, so the first
        // page loads without user action.
        mSmartRefreshLayout.autoRefresh()
    }

    private fun initViews() {
        mRecyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .marginResId(R.dimen.public_padding, R.dimen.public_0mm)
                .build())
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = ChooseCarByBrandAdapter()
        mRecyclerView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.public_layout_empty, mRecyclerView)
        mAdapter.onItemClickListener = (object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // In chooser mode the result is RESULT_OK with the clicked series id passed back
                // to the caller.
                if (chooseCar) {
                    setResult(Activity.RESULT_OK, Intent().putExtra("car_series_id", (this@CarSeriesListActivity.mAdapter.getItem(position) as? CarSeriesEntity)?.audiId))
                    closeActivity()
                } else {
                    ARouter.getInstance()
                            .build("/car/series")
                            .withString("car_series_id", (this@CarSeriesListActivity.mAdapter.getItem(position) as? CarSeriesEntity)?.audiId)
                            .navigation(this@CarSeriesListActivity)
                }
            }
        })

        // The condition request carries no page argument, so load-more is turned off for condition
        // results.
        if (conditionFilter != null) {
            mSmartRefreshLayout.setEnableLoadMore(false)
        }
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    /**
     * Every refresh asks for page 1, or the whole condition result; because the state is
     * Refreshing, showSeries replaces the list rather than appending.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (conditionFilter != null) {
            conditionFilter?.let { mPresenter?.loadSeriesByCondition(it) }
        } else if (carListKey == "hot_series") {
            mPresenter?.loadSeriesByBrand(1)
        } else {
            mPresenter?.loadSeries(brandId, 1)
        }
    }

    //按每页20条计算下一页页码
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example: 40 loaded rows give 40/20+1 = 3. Condition mode does not reach here because
        // load-more is disabled for it.
        if (carListKey == "hot_series") {
            mPresenter?.loadSeriesByBrand(mAdapter.data.size / 20 + 1)
        } else {
            mPresenter?.loadSeries(brandId, mAdapter.data.size / 20 + 1)
        }
    }

    /**
     * A Refreshing state replaces the rows, and a Loading state appends a non-null list. A page of
     * 20 or more keeps load-more open. Fewer rows, or null, mark the list as having no more data.
     */
    override fun showSeries(list: List<CarSeriesEntity>?) {
        if (mSmartRefreshLayout.getState() === RefreshState.Refreshing) {
            mAdapter.setNewData(list)
            mSmartRefreshLayout.finishRefresh(true)
        } else if (mSmartRefreshLayout.getState() == RefreshState.Loading && list != null) {
            mAdapter.addData(list)
        }
        if (list != null && list.size >= 20) {
            mSmartRefreshLayout.finishLoadMore(true)
        } else {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Ends both states without touching the adapter, so the rows already shown stay visible.
     */
    override fun clearSeries() {
        mSmartRefreshLayout.finishRefresh()
        mSmartRefreshLayout.finishLoadMore()
    }

    override fun showLoading() {
        mLoadingDialog?.show()
    }

    override fun hideLoading() {
        mLoadingDialog?.dismiss()
    }

    /**
     * Called after setResult in chooser mode so the caller receives the series id.
     */
    fun closeActivity() {
        finish()
    }
}
