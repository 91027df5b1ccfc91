/*
 * Shows a product's comments in a paged, pull-to-refresh list and opens comment details or image
 * galleries on tap. initData sets up the RecyclerView and adapter, then starts a refresh. The
 * refresh layout's callbacks ask the presenter for page 1 or the next page. The presenter answers
 * through showCommentList or clearCommentList, which use the layout's current state to decide
 * whether to replace or append rows and whether more pages remain.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import android.app.Dialog
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.di.CommentListComponent
import com.galrimex.autocode.car.di.module.CommentListModule
import com.galrimex.autocode.car.mvp.contract.CommentListContract
import com.galrimex.autocode.car.mvp.model.entity.CommentDto
import com.galrimex.autocode.car.mvp.presenter.CommentListPresenter
import com.galrimex.autocode.car.mvp.ui.adapter.CommentAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.activity_comment_list.*
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.ext.openGallery

/**
 * ARouter navigation opens this screen by this path, and callers pass the product id as the
 * "car_goods_id" extra.
 */
@Route(path = "/car/commentList", name = "商品评论列表")
class CommentListActivity : BaseActivity<CommentListPresenter>(), CommentListContract.View2, OnRefreshLoadMoreListener {
    // 商品id
    @Autowired(name = "car_goods_id", desc = "商品id")
    @JvmField
    var goodsId: String? = null
    //对话框 | adapter
    lateinit var mAdapter: BaseQuickAdapter<CommentDto, BaseViewHolder>
    /**
     * Built on the first showLoading or hideLoading call and reused after that.
     */
    private val mLoadingDialog: Dialog? by lazy { LoadingDialog(this) }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injects mPresenter through CommentListModule, which receives this activity as the view.
        CommentListComponent.builder()
                .appComponent(appComponent)
                .commentListModule(CommentListModule(this))
                .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_comment_list

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("车主评价")
        setupRecyclerView()
        // Puts the layout into the refreshing state, which calls onRefresh and loads page 1.
        mSmartRefreshLayout.autoRefresh()
    }

    private fun setupRecyclerView() {
        mRecyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .marginResId(R.dimen.public_padding, R.dimen.public_0mm).build())
        mRecyclerView.run {
            layoutManager = LinearLayoutManager(this@CommentListActivity)
            // mAdapter is first assigned here, so onLoadMore and the click listeners rely on
            // setupRecyclerView having run.
            mAdapter = CommentAdapter()
            adapter = mAdapter
        }.apply {
            // Opens the detail screen for the tapped row's orCommentId; a missing item passes a
            // null target_id.
            mAdapter.setOnItemClickListener { _, _, p ->
                /* 评论详情 */
                ARouter.getInstance()
                        .build("/car/commentDetail")
                        .withString("target_id", mAdapter.getItem(p)?.orCommentId)
                        .navigation(this@CommentListActivity)
            }
            // Each of the three image views opens the gallery at its own index; for example, iv_2
            // starts at index 1.
            mAdapter.setOnItemChildClickListener { _, v, p ->
                val dto = mAdapter.getItem(p)
                /* 浏览大图 */
                when (v.id) {
                    R.id.iv_1 -> this@CommentListActivity.openGallery(
                            dto?.commentImgs, 0)
                    R.id.iv_2 -> this@CommentListActivity.openGallery(
                            dto?.commentImgs, 1)
                    R.id.iv_3 -> this@CommentListActivity.openGallery(
                            dto?.commentImgs, 2)
                }
            }
            mSmartRefreshLayout.setOnRefreshLoadMoreListener(this@CommentListActivity)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always restarts from page 1, and showCommentList then replaces the rows.
        mPresenter?.loadComments(goodsId, 1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Pages hold 20 rows, so the next page is rows/20 + 1: 40 loaded rows request page 3, and
        // 45 rows also request page 3.
        mPresenter?.loadComments(goodsId, mAdapter.data.size / 20 + 1)
    }

    /**
     * Rows are replaced only while refreshing and appended only while loading more. A page of 20
     * or more rows keeps load-more enabled, while a shorter page, such as 12 rows, marks that no
     * more data remains.
     */
    override fun showCommentList(list: List<CommentDto>) {
        when {
            mSmartRefreshLayout.state == RefreshState.Refreshing -> {
                mAdapter.setNewData(list)
                mSmartRefreshLayout.finishRefresh(true)
            }
            mSmartRefreshLayout.state == RefreshState.Loading && list != null -> mAdapter.addData(list)
        }
        when {
        /* 判断是否有更多数据加载 */
            list?.size ?: 0 >= 20 -> mSmartRefreshLayout.finishLoadMore(true)
            else -> mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Ends both gestures without touching the adapter, so the rows already shown stay.
     */
    override fun clearCommentList() {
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
