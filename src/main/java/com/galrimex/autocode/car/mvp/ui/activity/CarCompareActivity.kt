/*
 * Shows car models side by side: a horizontal title list of model names sits above a vertical list
 * of parameter groups whose header rows are pinned while scrolling. initData picks the mode.
 * Without a model id it asks the presenter to compare selected models; with one it loads that
 * model's configuration and hides mBtHideSame. Results arrive through showModelCompare, which
 * fills both adapters. The title list is added to the parameter adapter's recyclerViews registry,
 * and a shared touch listener cancels and realigns every registered list on each touch down.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import android.app.Dialog
import android.os.Bundle
import android.os.SystemClock
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.di.component.CarComponent
import com.galrimex.autocode.car.module.CarCompareModule
import com.galrimex.autocode.car.mvp.contract.ModelCompareContract
import com.galrimex.autocode.car.mvp.model.entity.ModelCompareData
import com.galrimex.autocode.car.mvp.model.entity.ModelNameText
import com.galrimex.autocode.car.mvp.presenter.CarComparePresenter
import com.galrimex.autocode.car.mvp.ui.adapter.CarCompareAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.activity_car_compare.*
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.ext.setVisibleOrGone

@Route(path = "/car/modelCompare", name = "车型对比")
class CarCompareActivity : BaseActivity<CarComparePresenter>(), ModelCompareContract.View2 {

    @Autowired(name = "car_model_id", desc = "车型ID")
    @JvmField
    var carModelId: String? = null

    @Autowired(name = "car_model_name", desc = "车型名称")
    @JvmField
    var carModelName: String? = null

    /**
     * Both adapters are created in setupRecyclerViews, which initData runs before any presenter
     * request, so showModelCompare must not be reached earlier.
     */
    lateinit var mCarCompareNameAdapter: CarCompareAdapter
    lateinit var mCarCompareParmAdapter: CarCompareAdapter

    /**
     * Built on first use by showLoading or hideLoading.
     */
    private val mLoadingDialog: Dialog? by lazy {
        LoadingDialog(this)
    }

    /**
     * The module is given this activity as the contract view, so the injected presenter can call
     * back into it.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        CarComponent.builder()
            .appComponent(appComponent)
            .carCompareModule(CarCompareModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_car_compare
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A null or empty id gives "车辆对比" and keeps the button; any other id gives "参数配置" and
        // hides mBtHideSame.
        title = if (carModelId.isNullOrEmpty()) "车辆对比" else {
            setVisibleOrGone(mBtHideSame, false)
            "参数配置"
        }
        // Runs before the presenter call so the lateinit adapters exist when results come back.
        setupRecyclerViews()
        if (carModelId.isNullOrEmpty()) mPresenter?.compareSelectedModels()
        else mPresenter?.loadCompareData(carModelId ?: "", carModelName)
    }

    override fun showModelCompare(modelNames: List<ModelNameText>, data: List<ModelCompareData>) {
        mCarCompareNameAdapter.setNewData(modelNames)
        // Flattens groups into one list with each group ahead of its items, e.g. A(a1, a2), B(b1)
        // becomes [A, a1, a2, B, b1].
        val allData = mutableListOf<MultiItemEntity>()
        data.forEach {
            allData.add(it)
            allData.addAll(it.modelParamItems)
        }
        mCarCompareParmAdapter.setNewData(allData)
    }

    private fun setupRecyclerViews() {
        ArmsUtils.configRecyclerView(mTitleRecyclerView, LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        // Both adapters get true exactly when a single model id was supplied.
        mCarCompareNameAdapter = CarCompareAdapter(!carModelId.isNullOrEmpty())
        mTitleRecyclerView.adapter = mCarCompareNameAdapter

        ArmsUtils.configRecyclerView(mRecyclerView, LinearLayoutManager(this))
        mCarCompareParmAdapter = CarCompareAdapter(!carModelId.isNullOrEmpty())
        mRecyclerView.adapter = mCarCompareParmAdapter
        mRecyclerView.addItemDecoration(com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration.Builder(2).create())

        // On touch down, stop every synced list and realign the rows with the title list
        val recyclerTouchListener = object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    // Removing scroll listeners first keeps lists from driving one another; the
                    // synthetic ACTION_CANCEL then stops any running scroll before realignment.
                    MotionEvent.ACTION_DOWN -> {
                        mCarCompareParmAdapter.recyclerViews.forEach { view ->
                            view.clearOnScrollListeners()
                            view.dispatchTouchEvent(
                                MotionEvent.obtain(
                                    SystemClock.uptimeMillis(), SystemClock
                                        .uptimeMillis(), MotionEvent.ACTION_CANCEL, 0f, 0f, 0
                                )
                            )
                        }
                        mRecyclerView.clearOnScrollListeners()
                        mRecyclerView.dispatchTouchEvent(
                            MotionEvent.obtain(
                                SystemClock.uptimeMillis(), SystemClock
                                    .uptimeMillis(), MotionEvent.ACTION_CANCEL, 0f, 0f, 0
                            )
                        )
                        // The title list is skipped because it is the anchor the other rows are
                        // aligned to.
                        mCarCompareParmAdapter.recyclerViews.forEach { view ->
                            if (view != mTitleRecyclerView) mCarCompareParmAdapter.alignScrollPosition(view)
                        }
                    }
                }
                // Returning false never consumes the gesture, so the touched list still scrolls
                // normally.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        }
        // Sharing one listener means a touch on either list stops and realigns all registered
        // lists.
        mRecyclerView.addOnItemTouchListener(recyclerTouchListener)
        mTitleRecyclerView.addOnItemTouchListener(recyclerTouchListener)
        mCarCompareParmAdapter.setAnchorView(mTitleRecyclerView)
        // Registering the title list makes the touch-down handling cancel it as well.
        mCarCompareParmAdapter.recyclerViews.add(mTitleRecyclerView)
        mCarCompareParmAdapter.syncScrolling(mTitleRecyclerView)
    }

    override fun showLoading() {
        mLoadingDialog?.show()
    }

    override fun hideLoading() {
        mLoadingDialog?.dismiss()
    }

}
