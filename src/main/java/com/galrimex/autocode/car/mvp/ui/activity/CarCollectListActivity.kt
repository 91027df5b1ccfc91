/*
 * Lists a user's saved items of one kind, picked by the collect_type code: dealers, goods or car
 * series. initData sets the title, builds an adapter that matches the code and then starts a
 * refresh. The refresh layout's listener sends page requests to the presenter, and showCarList
 * either replaces or appends the adapter data depending on whether a refresh or a load-more is in
 * progress. Pages are assumed to hold 20 items, and that figure decides both the next page number
 * and whether more data may follow.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.di.CarCollectListComponent
import com.galrimex.autocode.car.module.CarCollectListModule
import com.galrimex.autocode.car.mvp.contract.CarSeriesContract
import com.galrimex.autocode.car.mvp.model.entity.CarGoodsEntity
import com.galrimex.autocode.car.mvp.model.entity.CarSeriesEntity
import com.galrimex.autocode.car.mvp.model.entity.DealerItem
import com.galrimex.autocode.car.mvp.presenter.CarCollectListPresenter
import com.galrimex.autocode.car.mvp.ui.adapter.CarGoodsAdapter2
import com.galrimex.autocode.car.mvp.ui.adapter.ChooseCarByBrandAdapter
import com.galrimex.autocode.car.mvp.ui.adapter.DealerAdapter2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.base.BaseActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.constant.RefreshState
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog

@Route(path = "/car/collect", name = "收藏")
class CarCollectListActivity : BaseActivity<CarCollectListPresenter>(), CarSeriesContract.View2, OnRefreshLoadMoreListener {


    /**
     * The code is kept as a string and parsed with toInt wherever it is used, so a non-numeric
     * value throws NumberFormatException.
     */
    @Autowired(desc = "收藏分类  6进口车经销商 7进口车商品 8车系", name = "collect_type")
    @JvmField
    var collectType: String? = null

    /**
     * This is assigned in initRecyclerView, and onLoadMore and showCarList depend on it already
     * being set.
     */
    lateinit var mAdapter: BaseQuickAdapter<Parcelable, BaseViewHolder>


    private val loadingDialog: Dialog? by lazy { LoadingDialog(this) }

    override fun setupActivityComponent(appComponent: AppComponent) {
        CarCollectListComponent
                .builder()
                .appComponent(appComponent)
                .carCollectListModule(CarCollectListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.public_layout_activity_def

    override fun initData(savedInstanceState: Bundle?) {
        // An unknown code or a null collectType gives an empty title.
        title = collectType?.toInt()?.let {
            when (it) {
                7 -> "进口车商品"
                6 -> "进口经销商"
                8 -> "收藏车系"
                else -> ""
            }
        } ?: ""

        // This must run before autoRefresh because that call fires onRefresh through the listener
        // registered here, and the results land in mAdapter.
        initRecyclerView()

        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).autoRefresh()
    }

    private fun initRecyclerView() {

        // Codes 6 and 8 pick their own adapters and everything else, null included, falls back to
        // the goods adapter. The unchecked cast lets a single field hold each of them.
        mAdapter = when (collectType?.toInt()) {
            7 -> CarGoodsAdapter2()
            6 -> {
                // Only the dealer and series lists get a light grey horizontal divider.
                findViewById<RecyclerView>(R.id.mRecyclerView).addItemDecoration(com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this@CarCollectListActivity).color(com.jess.arms.utils.ArmsUtils.getColor(this@CarCollectListActivity, R.color.public_color_EEEEEE)).build())
                DealerAdapter2()
            }
            8 -> {
                findViewById<RecyclerView>(R.id.mRecyclerView).addItemDecoration(com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this@CarCollectListActivity).color(com.jess.arms.utils.ArmsUtils.getColor(this@CarCollectListActivity, R.color.public_color_EEEEEE)).build())
                ChooseCarByBrandAdapter()
            }
            else -> CarGoodsAdapter2()
        } as BaseQuickAdapter<Parcelable, BaseViewHolder>

        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        // The empty layout is shown whenever the adapter has no data, for example after a refresh
        // returns an empty or null list.
        mAdapter.setEmptyView(R.layout.public_layout_empty, findViewById<RecyclerView>(R.id.mRecyclerView))
        mAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The click is routed by the runtime type of the item, and each detail route
                // receives that item's id. Items of any other type are ignored.
                when (val item = mAdapter.getItem(position)) {
                    is CarGoodsEntity -> ARouter.getInstance().build("/car/goodsDetail").withString("car_goods_id", item.iCarGoodsId).navigation(this@CarCollectListActivity)

                    is CarSeriesEntity -> {
                        ARouter.getInstance().build("/car/series").withString("car_series_id", item.audiId).navigation(this@CarCollectListActivity)

                    }
                    is DealerItem -> {
                        ARouter.getInstance().build("/car/dealerDetail").withString("dealer_id", item.dealerId).navigation(this@CarCollectListActivity)

                    }
                }
            }
        }

        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setOnRefreshLoadMoreListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always asks for page 1, and showCarList then replaces the whole list with the
        // result.
        mPresenter?.loadCollectList(collectType?.toInt(), 1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pages hold 20 items, so the next page follows the ones already loaded
        mPresenter?.loadCollectList(collectType?.toInt(), mAdapter.data.size / 20 + 1)
    }


    /**
     * Results are applied according to the layout's current state, so a list that arrives while
     * the layout is neither refreshing nor loading is dropped.
     */
    override fun showCarList(list: List<Parcelable>?) {
        if (findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).state == RefreshState.Refreshing) {
            mAdapter.setNewData(list)
            findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishRefresh(true)
        } else if (findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).state == RefreshState.Loading) {
            if (list != null) {
                mAdapter.addData(list)
            }
        }

        // a full page means more items may follow
        if (list != null && list.size >= 20) {
            // For example, 20 items keeps load-more enabled, while 19 items or a null list marks
            // the end of the data.
            findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishLoadMore(true)
        } else {
            findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * This stops both indicators without touching the adapter data or the no-more-data flag.
     */
    override fun clearCarSeries() {
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishLoadMore()
    }


    /**
     * The loading dialog is created lazily on first use, as on the payment result page.
     */
    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }
}
