/*
 * Shows a paged, pull-to-refresh list of car goods; the integer listType picks the title, the
 * query and what a tap does. initData sets the title and, for type 6, a brand header with a phone
 * button, then wires the list and starts an automatic refresh. Refresh and load-more both ask the
 * presenter for a page of goods. The reply arrives in showGoods, which replaces or appends items
 * according to the refresh layout's current state, or in clearGoods. A tap either returns the
 * goods to the calling screen (type 5) or opens the goods detail route.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.di.component.DaggerCarComponent
import com.galrimex.autocode.car.module.CarModelListModule
import com.galrimex.autocode.car.mvp.contract.CarGoodsContract
import com.galrimex.autocode.car.mvp.model.entity.CarGoodsEntity
import com.galrimex.autocode.car.mvp.presenter.CarModelListPresenter
import com.galrimex.autocode.car.mvp.ui.adapter.CarGoodsAdapter2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.ext.setClickAction
import me.jessyan.armscomponent.commonsdk.ext.setVisibleOrInvisible
import me.jessyan.armscomponent.ext.showContactDialog

/**
 * 平行车商品列表
 *
 * 0新车上线 1平台专卖 2最新车源 4平台特卖
 * 经销商给选择车型用 5某经销商某车系全部车源 6某经销商某品牌全部车源
 * 7搜索商品
 *
 */
@Route(path = "/car/carList", name = "平行车商品列表 根据参数查询不同的列表")
class CarModelListActivity : BaseActivity<CarModelListPresenter>(), CarGoodsContract.View2, OnRefreshLoadMoreListener {
    @JvmField
    @Autowired(name = "car_series_id", desc = "车系id")
    var seriesId: String? = null
    @JvmField
    @Autowired(name = "car_series_name", desc = "车系名称")
    var seriesName: String? = null
    @JvmField
    @Autowired(name = "car_dealer_id", desc = "经销商id")
    var dealerId: String? = null
    @JvmField
    @Autowired(name = "car_dealer_name", desc = "经销商名称")
    var dealerName: String? = null

    @JvmField
    @Autowired(name = "car_brand_id", desc = "品牌id")
    var brandId: String? = null
    @JvmField
    @Autowired(name = "car_brand_name", desc = "品牌名称")
    var brandName: String? = null

    /**
     * Used only by the type 6 phone button, which hands it, possibly null, to the contact dialog.
     */
    @JvmField
    @Autowired(name = "dealer_phones", desc = "联系电话")
    var dealerPhones: ArrayList<String>? = null
    /**
     * The default of 0 is also the fallback when the key_car_list extra is missing.
     */
    @JvmField
    @Autowired(name = "key_car_list", desc = "0新车上线 2最新车源 4平台特卖 5某经销商某车系全部车源 6某经销商某品牌全部车源 7搜索商品")
    var listType: Int? = 0


    /**
     * Set in setupViews; onLoadMore and showGoods read it, so it must be set before the first
     * refresh.
     */
    lateinit var mAdapter: CarGoodsAdapter2

    /**
     * Builds the car component with a module wrapping this activity and injects this activity's
     * members.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCarComponent.builder()
                .appComponent(appComponent)
                .carModelListModule(CarModelListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_car_model_list


    override fun initData(savedInstanceState: Bundle?) {

        // listType is nullable, so null, 3 and unknown values fall to the empty title. For type 7,
        // a null seriesName becomes the text "null".
        title = when (listType) {
            0 -> "新车上线"
            1 -> "平台专卖"
            2 -> "最新车源"
            4 -> "平台特卖"
            5,6 -> "全部车源"
            7 -> seriesName.toString()
            else -> ""
        }
        // Only type 6 shows the brand name and the contact button.
        if (listType == 6) {
            findViewById<RelativeLayout>(R.id.mBrand).setVisibleOrInvisible(true)
            findViewById<TextView>(R.id.mTvBrandName).text = brandName
            findViewById<TextView>(R.id.mBtPhone).setVisibleOrInvisible(true)
            /**
             * 联系电话
             */
            findViewById<TextView>(R.id.mBtPhone).setClickAction { showContactDialog(this, supportFragmentManager, dealerPhones) }

        }

        // setupViews must run first: it sets the refresh listener and initializes mAdapter, which
        // autoRefresh's onRefresh call and the later showGoods call rely on.
        setupViews()
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).autoRefresh()

    }

    private fun setupViews() {
        //适配器
        val hideTime = listType == 0 || listType == 2
        mAdapter = CarGoodsAdapter2(hideTime)

        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        // The empty layout appears whenever the adapter holds no items.
        mAdapter.setEmptyView(R.layout.public_layout_empty, findViewById<RecyclerView>(R.id.mRecyclerView))

        // getItem can give null, so item is nullable and the detail route may receive a null id.
        mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position) as CarGoodsEntity?

            when (listType) {
                // 选择商品后把结果返回上一页
                5 -> this@CarModelListActivity.run {
                    // In type 5 the tapped goods goes back with the dealer id and name under
                    // RESULT_OK, and this screen closes.
                    val data = Intent()
                    data.putExtra("data_goods", item)
                    data.putExtra("car_dealer_id", dealerId)
                    data.putExtra("car_dealer_name", dealerName)
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
                else -> ARouter.getInstance().build("/car/goodsDetail")
                        .withString("car_goods_id", item?.iCarGoodsId)
                        .navigation(this@CarModelListActivity)
            }

        }

        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setOnRefreshLoadMoreListener(this)
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        //加载数据

        mPresenter?.loadGoods(listType, 1, brandId, seriesId, seriesName, dealerId)

    }

    /**
     * 上拉加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        //加载数据
        mPresenter?.loadGoods(listType, mAdapter.data.size / 20 + 1, brandId, seriesId, seriesName, dealerId)
    }

    override fun showGoods(data: List<CarGoodsEntity>?) {
        when {
            // The branch depends on the layout's state when the reply arrives, not on which
            // request sent it. In any other state the data is dropped.
            findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).state == RefreshState.Refreshing -> {
                //下拉刷新
                mAdapter.setNewData(data)
                findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishRefresh(true)
            }
            findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).state == RefreshState.Loading -> {
                //上拉加载
                data?.let { mAdapter.addData(data) }
            }
        }

        // Pages hold 20 items: onLoadMore asks for page size/20+1, so 40 loaded items request page
        // 3. A null reply, or one with fewer than 20 items, ends load-more with no more data.
        if (data != null && data.size >= 20) {
            //加载完成
            findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishLoadMore(true)
        } else {
            //开启没有更多数据，每页掉的少时
            findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishLoadMoreWithNoMoreData()

        }

    }

    /**
     * This only stops the refresh and load-more indicators. The adapter's items stay unchanged.
     */
    override fun clearGoods() {
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishLoadMore()
    }


    /*******加载弹窗********/
    private val mLoadingDialog: Dialog? by lazy { LoadingDialog(this) }
    /**
     * The dialog is created lazily on first access. Calling hideLoading first creates it only to
     * dismiss it.
     */
    override fun showLoading() {
        mLoadingDialog?.show()
    }

    override fun hideLoading() {
        mLoadingDialog?.dismiss()
    }


}
