/*
 * Shows the car models of one series and year in a grouped list with pinned section headers, and
 * lets the user pick models or open a model's configuration page. loadData reads the series id and
 * year, builds the list and starts a refresh. onRefresh asks the presenter for the list, and the
 * result arrives in showMultiItems. A pick goes through the presenter's chooseModel and returns
 * through showModel, which marks the row and asks the host activity to refresh its fragments.
 * loadData2 requests the models already chosen, and showModelList syncs each row's checked flag
 * with them.
 */
package com.galrimex.autocode.car.mvp.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.di.component.CarModelChooseComponent
import com.galrimex.autocode.car.module.CarModelChooseListModule
import com.galrimex.autocode.car.mvp.contract.ModelMultiContract
import com.galrimex.autocode.car.mvp.model.entity.ModelEntity
import com.galrimex.autocode.car.mvp.presenter.CarModelChooseListPresenter
import com.galrimex.autocode.car.mvp.ui.activity.CarModelChooseActivity
import com.galrimex.autocode.car.mvp.ui.adapter.CarModelChooseAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jess.arms.di.component.AppComponent
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_car_model_choose_list.*
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.base.LazyLoadFragment
import me.jessyan.armscomponent.commonsdk.ext.showToast

class CarModelChooseListFragment : LazyLoadFragment<CarModelChooseListPresenter>(), ModelMultiContract.View2, OnRefreshListener {

    /**
     * Taken from the arguments on the first loadData and passed to loadModelList as they are, null
     * included.
     */
    private var carSeriesId: String? = null
    private var year: String? = null

    /**
     * The setter is private, and the adapter is only built in initRecyclerView, so it is null
     * before loadData. Every use therefore goes through a safe call.
     */
    var adapter: CarModelChooseAdapter? = null
        private set

    /**
     * Built on first use by showLoading or hideLoading. If no context is attached at that moment,
     * lazy caches the null, and the dialog never appears afterwards.
     */
    private val mDialog: Dialog? by lazy {
        context?.let { LoadingDialog(it) }
    }

    companion object {
        fun newInstance(carSeriesId: String?, year: String) = CarModelChooseListFragment().apply {
            // These keys must match the ones loadData reads back.
            arguments = Bundle().apply {
                putString("year", year)
                putString("car_series_id", carSeriesId)
            }
        }

    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        CarModelChooseComponent
                .builder()
                .appComponent(appComponent)
                .view(CarModelChooseListModule(this@CarModelChooseListFragment))
                .build()
                .inject(this@CarModelChooseListFragment)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_car_model_choose_list, container, false)

    override fun loadData() {

        // The null check makes the arguments get read only once per instance.
        if (carSeriesId == null) {
            carSeriesId = arguments?.getString("car_series_id")
            year = arguments?.getString("year")
        }
        initRecyclerView()
        // autoRefresh reaches onRefresh through the listener registered in initRecyclerView, so
        // the list must be set up first.
        mSmartRefreshLayout.autoRefresh()
    }

    private fun initRecyclerView() {
        mRecyclerView.addItemDecoration(com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context).colorResId(R.color.public_color_transparent).size(1).build())
        mRecyclerView.addItemDecoration(com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration.Builder(4).create())
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        adapter = CarModelChooseAdapter()
        mRecyclerView.adapter = adapter
        adapter?.setOnItemClickListener { adapter, view, position ->
            // item clicks are ignored; only the buttons react
        }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val modelEntity = this.adapter?.getItem(position) as? ModelEntity

            when (view.id) {
                R.id.bt_pk -> {
                    modelEntity?.let {
                        // A model that is already checked is not sent to the presenter again.
                        if (!it.isChecked) {
                            mPresenter?.chooseModel(modelEntity)
                        }
                    }
                }
                R.id.bt_config -> {
                    ARouter.getInstance().build("/car/modelCompare")
                            .withString("car_model_id", modelEntity?.modelId)
                            .withString("car_model_name", modelEntity?.modelName)
                            .navigation(context)
                }
            }
        }
        // Only pull-to-refresh is used; load-more paging is switched off.
        mSmartRefreshLayout.setEnableLoadMore(false)
        mSmartRefreshLayout.setOnRefreshListener(this)
    }

    override fun showModel(modelEntity: ModelEntity) {
        showToast("")
        // The entity is changed in place, and indexOf finds its row by equality in the adapter
        // data, so only that row is redrawn.
        modelEntity.isChecked = true
        adapter?.let { it.notifyItemChanged(it.data.indexOf(modelEntity)) }
        (activity as? CarModelChooseActivity)?.refreshFragments()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.loadModelList(carSeriesId, year)
    }

    /**
     * 显示多种选择数据
     *
     * @param models 选中的车型
     */
    override fun showModelList(models: List<ModelEntity>) {
        adapter?.let {
            // A model row is checked only if some entry in models has the same modelId, and every
            // other row is cleared. For example, with models A and C against rows A, B and C, rows
            // A and C become checked and B is cleared.
            for (item in it.data) {
                if (item is ModelEntity) {
                    var checked = false
                    for (input in models) {
                        if (input.modelId == item.modelId) {
                            checked = true
                            break
                        }
                    }
                    item.isChecked = checked
                }
            }
            it.notifyDataSetChanged()
        }
    }

    override fun showMultiItems(list: List<MultiItemEntity>) {
        // expandAll opens every group so the models show under their headers. finishRefresh(true)
        // then ends the spinner as a success.
        adapter?.setNewData(list as MutableList<MultiItemEntity>?)
        adapter?.expandAll()
        mSmartRefreshLayout.finishRefresh(true)
    }

    override fun resetIndex() {
        // Ends the refresh without the success flag that showMultiItems passes.
        mSmartRefreshLayout.finishRefresh()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("car_series_id", carSeriesId)
        outState.putString("year", year)
    }

    fun loadData2() {
        // The chosen models come back through showModelList.
        mPresenter?.loadChosenModels()
    }

    override fun showLoading() {
        mDialog?.show()
    }

    override fun hideLoading() {
        mDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
