/*
 * Shows one paged list of orders, filtered by a type and a status taken from saved state or
 * fragment arguments, with a presenter injected through Dagger. Once lazy loading calls loadData,
 * the fragment builds the adapter, wires the click handlers and starts an auto refresh. The
 * refresh layout's refresh and load-more callbacks ask the presenter for a page. Results come back
 * through showOrders, showEmpty, showError and resetIndex, and showOrders replaces or appends rows
 * by reading the refresh layout's current state. Item clicks route to detail, goods, comment or
 * payment screens, and an OK activity result naming a listed order refreshes the list.
 */
package com.galrimex.autocode.order.mvp.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.SimpleItemAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.galrimex.autocode.order.R
import com.galrimex.autocode.order.di.DaggerLookCarOrderFragmentComponent
import com.galrimex.autocode.order.di.provider.LookCarOrderByStatusModule
import com.galrimex.autocode.order.mvp.contract.LookCarOrderByStatusContract
import com.galrimex.autocode.order.mvp.model.entity.OrderEntity
import com.galrimex.autocode.order.mvp.presenter.LookCarOrderByStatusPresenter
import com.galrimex.autocode.order.mvp.ui.adapter.BuyCarAdapter
import com.galrimex.autocode.order.mvp.ui.adapter.LookCarAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.mylhyl.circledialog.view.listener.OnInputClickListener
import com.mylhyl.circledialog.CircleDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.constant.RefreshState
import kotlinx.android.synthetic.main.public_layout_smart_refresh_recycle.*
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.base.LazyLoadFragment
import me.jessyan.armscomponent.commonsdk.ext.showToast

class OrderListFragment : LazyLoadFragment<LookCarOrderByStatusPresenter>(),
        LookCarOrderByStatusContract.View2, OnRefreshLoadMoreListener {

    /**
     * A value of 2 selects the buy-car adapter and routes, and any other value selects the
     * look-car ones; 0 also means the type has not been read yet, which loadData checks.
     */
    private var orderType = 0
    private var orderStatus = 0
    /**
     * Lazy, so the result is cached: if no context exists on first access, the dialog stays null
     * and showLoading and hideLoading do nothing.
     */
    private val mDialog: Dialog? by lazy { context?.let { LoadingDialog(it) } }
    /**
     * Assigned only in setupRecyclerView; reading it earlier throws, which is why onActivityResult
     * first checks that the RecyclerView has an adapter.
     */
    lateinit var mAdapter: BaseQuickAdapter<OrderEntity, BaseViewHolder>

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerLookCarOrderFragmentComponent
                .builder()
                .appComponent(appComponent)
                .orderComponent(LookCarOrderByStatusModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.public_layout_smart_refresh_recycle, container, false)
    }

    /**
     * Saved state wins over arguments, and both fall back to 0 when a key is missing.
     */
    override fun initData(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            orderType = it.getInt("order_type", 0)
            orderStatus = it.getInt("order_status", 0)
        } ?: run {
            orderType = arguments?.getInt("order_type", 0) ?: 0
            orderStatus = arguments?.getInt("order_status", 0) ?: 0
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("order_type", orderType)
        outState.putInt("order_status", orderStatus)
    }

    /**
     * Re-reads the arguments when orderType is still 0; if the arguments also hold 0, the look-car
     * setup is used.
     */
    override fun loadData() {
        if (orderType == 0) {
            orderType = arguments?.getInt("order_type", 0) ?: 0
            orderStatus = arguments?.getInt("order_status", 0) ?: 0
        }
        setupRecyclerView()
        // autoRefresh puts the layout into the refreshing state and fires onRefresh, which
        // requests page 1.
        mSmartRefreshLayout.autoRefresh()
    }

    private fun setupRecyclerView() {
        // Turning off change animations stops rows from cross-fading when notifyDataSetChanged
        // rebinds them.
        mRecyclerView.itemAnimator?.apply {
            if (this is SimpleItemAnimator) {
                supportsChangeAnimations = false
            }
        }
        mAdapter = if (orderType == 2)
            BuyCarAdapter() else LookCarAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = mAdapter

        mAdapter.setEmptyView(R.layout.public_layout_empty, mRecyclerView)
        mAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build(if (orderType == 2)
                "/order/buyCarDetail" else "/order/lookCarDetail")
                    .withString("order_id", mAdapter.getItem(position)?.orNo)
                    .navigation(context)
        }
        // The again and rebook buttons both open the goods detail for the row's car goods id.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val data = mAdapter.getItem(position)
            when (view.id) {
                R.id.stv_again,
                R.id.stv_rebook -> {
                    ARouter.getInstance().build("/car/goodsDetail")
                            .withString("car_goods_id", data?.iCarGoodsId)
                            .navigation(context)
                }
                R.id.stv_cancel -> {
                    // Asks for input before cancelling; an empty entry only shows a toast, and
                    // non-empty text is sent with the order number to the presenter's cancelOrder.
                    CircleDialog.Builder().setTitle("")
                            .setCanceledOnTouchOutside(false)
                            .setCancelable(true)
                            .setInputManualClose(true)
                            .setNegative("", null as View.OnClickListener?)
                            .setPositiveInput("", object : OnInputClickListener {
                                override fun onClick(s: String?, view: View?) {
                                    if (s.isNullOrEmpty()) {
                                        showToast("")
                                    } else {
                                        mPresenter?.cancelOrder(data?.orNo, s)
                                    }
                                }
                            })
                            .show(childFragmentManager)
                }
                R.id.stv_evaluation -> {
                    ARouter.getInstance().build("/car/publishComment")
                            .withString("target_id", data?.orNo)
                            .navigation(context)
                }
                // Starts payment for result with request code 203, passing the amount as a string;
                // a null amount becomes the text "null".
                R.id.stv_go_pay -> {
                    ARouter.getInstance().build("/pay/order")
                            .withString("target_id", data?.orNo)
                            .withString("pay_money", data?.payAmount.toString())
                            .navigation(activity, 203)
                }
            }
        }

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    /**
     * After the toast, auto refresh reloads page 1 through onRefresh.
     */
    override fun showError(message: String?) {
        showToast("")
        mSmartRefreshLayout.autoRefresh()
    }

    /**
     * Posting defers the notify until the RecyclerView's current layout pass has finished, so the
     * empty view can appear.
     */
    override fun showEmpty() {
        mRecyclerView.post {
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getOrdersByStatus(orderType, orderStatus, 1)
    }

    /**
     * With 40 rows loaded, 40 / 20 + 1 asks for page 3.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pages hold 20 orders each
        mPresenter?.getOrdersByStatus(orderType, orderStatus, mAdapter.data.size / 20 + 1)
    }

    /**
     * The layout state tells a refresh result (replace all rows) from a load-more result (append);
     * in any other state the list is dropped, but load-more is still finished.
     */
    override fun showOrders(list: List<OrderEntity>) {
        if (mSmartRefreshLayout.getState() == RefreshState.Refreshing) {
            mAdapter.setNewData(list)
            mSmartRefreshLayout.finishRefresh(true)
        } else if (mSmartRefreshLayout.getState() == RefreshState.Loading) {
            list?.apply {
                mAdapter.addData(this)
            }
        }
        // A full page of 20 or more leaves load-more enabled, while, for example, 12 rows marks no
        // more data; this also runs after a refresh, so a short first page disables load-more.
        if (list != null && list.size >= 20) {
            mSmartRefreshLayout.finishLoadMore(true)
        } else {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Ends whichever refresh or load-more animation is running, so the layout is not left
     * spinning.
     */
    override fun resetIndex() {
        mSmartRefreshLayout.finishRefresh()
        mSmartRefreshLayout.finishLoadMore()
    }

    companion object {
        /**
         * Stores the values under the same keys that initData and loadData read back.
         */
        fun newInstance(orderType: Int, orderStatus: Int): OrderListFragment {
            return OrderListFragment().apply {
                arguments = Bundle().apply {
                    putInt("order_type", orderType)
                    putInt("order_status", orderStatus)
                }
            }
        }
    }

    /**
     * The request code is not checked, so any OK result whose order_id matches a loaded row
     * triggers a refresh, once per matching row.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK) {
            val orderId = intent?.getStringExtra("order_id")
            if (mRecyclerView.adapter != null) {
                mAdapter.data.forEach {
                    if (it.orNo == orderId) {
                        mSmartRefreshLayout.autoRefresh()
                    }
                }
            }
        }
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
