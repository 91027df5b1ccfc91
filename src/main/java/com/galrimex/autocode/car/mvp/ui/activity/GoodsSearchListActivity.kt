/*
 * Searches parts by the text in the title bar's search field and shows the results as a paged
 * list. Searches start from the initial text in initData, from each text change, from the title
 * bar action and from pull-to-refresh. Load-more asks the presenter for a page number derived from
 * the item count. The presenter reports back through showGoods or clearGoods, and tapping an item
 * opens the goods detail route with its id.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import android.app.Dialog
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.di.DaggerGoodsSearchListComponent
import com.galrimex.autocode.car.module.CarModelListModule
import com.galrimex.autocode.car.mvp.contract.CarGoodsContract
import com.galrimex.autocode.car.mvp.model.entity.CarGoodsEntity
import com.galrimex.autocode.car.mvp.presenter.GoodsSearchListPresenter
import com.galrimex.autocode.car.mvp.ui.adapter.CarGoodsAdapter2
import com.blankj.utilcode.util.KeyboardUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_goods_search_list.*
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.base.SimpleTextWatcher
import me.jessyan.armscomponent.commonsdk.ext.showToast

/**
 * 描述: 配件搜索
 */
class GoodsSearchListActivity: BaseActivity<GoodsSearchListPresenter>(), CarGoodsContract.View2,
    OnRefreshLoadMoreListener {
    private val mLoadingDialog: Dialog by lazy {
        LoadingDialog(this)
    }

    lateinit var mAdapter: CarGoodsAdapter2

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGoodsSearchListComponent.builder()
            .appComponent(appComponent)
            .goodsSearchListModule(CarModelListModule(this))
            .build().inject(this)
    }

    override fun initView(bundle: Bundle?) = R.layout.activity_goods_search_list

    override fun initData(bundle: Bundle?) {
        initRecyclerView()
        // Only action code 6 from the title bar runs a search; a blank trimmed query shows a toast
        // and returns before the keyboard is hidden.
        public_title_bar.setListener { v, action, extra ->
            if (action == 6) {
                val titleBar = public_title_bar
                val edit = titleBar.centerSearchEditText
                val text = edit.text

                val content = text.trim().toString()

                if (content.isEmpty()) {
                    showToast(this@GoodsSearchListActivity, "搜索内容不能为空")
                    return@setListener
                }

                KeyboardUtils.hideSoftInput(v)

                mPresenter?.search(content)
            }

        }

        // Runs a search on every keystroke with the raw, untrimmed text; clearing the field
        // empties the list first, and the search still runs with an empty string.
        public_title_bar.centerSearchEditText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    mAdapter.setNewData(null)
                }

                mPresenter?.search(s.toString())
            }
        })

        // Initial search with whatever text the field holds at start, which may be empty.
        mPresenter?.search(public_title_bar.centerSearchEditText.text.trim().toString())
    }

    private fun initRecyclerView() {
        mRecyclerView.layoutManager = LinearLayoutManager(this)

        mAdapter = CarGoodsAdapter2()

        mRecyclerView.adapter = mAdapter

        mAdapter.setEmptyView(R.layout.public_layout_empty, mRecyclerView)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position) as CarGoodsEntity?
            ARouter.getInstance()
                .build("/car/goodsDetail")
                .withString("car_goods_id", item?.iCarGoodsId)
                .navigation(this)
        }

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        val edit = public_title_bar.centerSearchEditText
        val text = edit.text
        text.trim().toString().let {
            mPresenter?.search(it)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val edit = public_title_bar.centerSearchEditText
        val text = edit.text
        text.trim().toString().let {
            // Uses the same 20-item paging as the dealer list: with 20 items shown, the next page
            // is 20 / 20 + 1 = 2.
            mPresenter?.loadGoods(it, mAdapter.data.size / 20 + 1)
        }

    }

    /**
     * Only a load-more result is appended, and a null one is ignored; results in any other state,
     * including keystroke searches while idle, replace the whole list.
     */
    override fun showGoods(list: List<CarGoodsEntity>?) {
        if (mSmartRefreshLayout.state == RefreshState.Loading) {
            list?.let {
                mAdapter.addData(it)
            }
        } else {
            mAdapter.setNewData(list)
            mSmartRefreshLayout.finishRefresh(true)
        }

        // A null or short page of fewer than 20 items ends load-more for this query.
        if (list != null && list.size >= 20){
            mSmartRefreshLayout.finishLoadMore(true)
        }else{
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Ends any pending refresh and load-more without changing the shown items.
     */
    override fun clearGoods() {
        mSmartRefreshLayout.finishRefresh()
        mSmartRefreshLayout.finishLoadMore()
    }

    override fun showLoading() {
        mLoadingDialog?.show()
    }

    override fun hideLoading() {
        mLoadingDialog?.dismiss()
    }
}
