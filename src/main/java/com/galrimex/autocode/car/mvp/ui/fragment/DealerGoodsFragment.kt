/*
 * Lists one dealer's goods in a refresh layout and loads them in pages of 20. orderType and
 * dealerId are read from the arguments or from saved state, and every presenter.loadGoods call
 * uses them. loadData builds the list and starts a refresh, which reaches onRefresh and loads page
 * 1. Later pages are numbered from the count of items already loaded. The presenter answers
 * through showPagedGoods or resetIndex. Tapping a row opens the goods detail screen for that
 * item's id.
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
import com.galrimex.autocode.car.di.DaggerDealerGoodsComponent
import com.galrimex.autocode.car.module.DealerGoodsModule
import com.galrimex.autocode.car.mvp.contract.CarGoodsPageContract
import com.galrimex.autocode.car.mvp.model.entity.CarGoodsEntity
import com.galrimex.autocode.car.mvp.presenter.DealerGoodsPresenter
import com.galrimex.autocode.car.mvp.ui.adapter.GoodsAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.public_layout_smart_refresh_recycle.*
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.base.LazyLoadFragment

class DealerGoodsFragment : LazyLoadFragment<DealerGoodsPresenter>(), CarGoodsPageContract.View2, OnRefreshLoadMoreListener {
    /**
     * Lazily created, and stays null if there is no context on first use; the dialog calls then do
     * nothing.
     */
    private val mDialog: Dialog? by lazy { if (context == null) null else LoadingDialog(context!!) }
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.public_layout_smart_refresh_recycle, container, false)

    /**
     * After recreation the saved state takes priority over the original arguments.
     */
    override fun initData(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            orderType = arguments?.getInt("order_type", 0) ?: 0
            dealerId = arguments?.getString("dealer_id")
        } else {
            orderType = savedInstanceState.getInt("order_type", 0)
            dealerId = savedInstanceState.getString("dealer_id")
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerDealerGoodsComponent
                .builder()
                .appComponent(appComponent)
                .dealerGoodsModule(DealerGoodsModule(this))
                .build()
                .inject(this)
    }

    lateinit var mAdapter: BaseQuickAdapter<CarGoodsEntity, BaseViewHolder>

    private var orderType: Int = 0
    private var dealerId: String? = null

    override fun loadData() {
        // Re-reads both values from the arguments while orderType is 0. This also replaces a
        // dealerId restored from saved state.
        if (orderType == 0) {
            orderType = arguments?.getInt("order_type", 0) ?: 0
            dealerId = arguments?.getString("dealer_id")
        }
        initRecyclerView()
        // Starts a refresh through the listener set in initRecyclerView, which lands in onRefresh
        // and requests page 1.
        mSmartRefreshLayout.autoRefresh()
    }

    private fun initRecyclerView() {
        //recyclerView
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = GoodsAdapter()
        mRecyclerView.adapter = mAdapter
        // getItem can return null, in which case a null id is passed to the detail screen.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            ARouter.getInstance()
                    .build("/car/goodsDetail")
                    .withString("car_goods_id", item?.iCarGoodsId)
                    .navigation(context)
        }
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.loadGoods(orderType, dealerId, 1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Page number is the item count divided by 20, plus 1. For example, 40 items request page
        // 3, but so do 45, since integer division drops the remainder.
        mPresenter?.loadGoods(orderType, dealerId, mAdapter.data.size / 20 + 1)
    }

    override fun showPagedGoods(list: List<CarGoodsEntity>?) {
        // Refresh is switched off after the first response, so from then on only load-more fetches
        // data.
        mSmartRefreshLayout.setEnableRefresh(false)
        // The layout state decides between replacing and appending. In any other state the data is
        // left untouched, but the load-more flag below is still updated.
        if (mSmartRefreshLayout.state== RefreshState.Refreshing){
            mAdapter.setNewData(list)
            mSmartRefreshLayout.finishRefresh(true)
        }else if (mSmartRefreshLayout.state == RefreshState.Loading){
            if (list != null) { mAdapter.addData(list) }
        }
        // A full page of 20 means more may follow. A shorter or null list, such as 12 items, marks
        // the end.
        if (list != null && list.size >=20) {
            mSmartRefreshLayout.finishLoadMore(true)
        }else{
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Ends whichever indicator is running without changing the list.
     */
    override fun resetIndex() {
        mSmartRefreshLayout.finishRefresh()
        mSmartRefreshLayout.finishLoadMore()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys match the ones initData reads back.
        outState.putInt("order_type", orderType)
        outState.putString("dealer_id", dealerId)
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


    companion object {
        fun newInstance(orderType: Int, dealerId: String?): DealerGoodsFragment {
            val fragment = DealerGoodsFragment()
            val b = Bundle()
            // The bundle is attached before it is filled; the puts still land because it is the
            // same object.
            fragment.arguments = b
            b.putInt("order_type", orderType)
            b.putString("dealer_id", dealerId)
            return fragment
        }
    }
}
