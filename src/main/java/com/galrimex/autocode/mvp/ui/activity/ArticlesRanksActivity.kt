/*
 * Shows a paged ranking of articles whose kind comes from rankType, with a deadline at the end of
 * the current month. Dagger injects the presenter in setupActivityComponent. initData then fills
 * the header, builds the list and calls autoRefresh, which makes onRefresh request page 1.
 * onLoadMore asks for later pages, and the presenter answers through showArticles. That method
 * reads the refresh layout's state to decide whether to replace or append the data. showLoading
 * and hideLoading open and close the dialog, and hideLoading also ends any refresh or load-more in
 * progress.
 */
package com.galrimex.autocode.mvp.ui.activity

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galrimex.autocode.R
import com.galrimex.autocode.di.DaggerArticlesRanksComponent
import com.galrimex.autocode.di.factory.ArticlesRanksPresenterModule
import com.galrimex.autocode.mvp.contract.ArticlesRanksContract
import com.galrimex.autocode.mvp.model.entity.FeatureInfoDto
import com.galrimex.autocode.mvp.presenter.ArticlesRanksPresenter
import com.galrimex.autocode.mvp.ui.adapter.ArticlesRanksAdapter
import com.jess.arms.base.BaseActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.constant.RefreshState
import java.util.Calendar

/**
 * rankType is filled from the articles_rank_type extra by the generated Autowired injector; 2
 * shows the browse ranking, and any other value is labelled as the monthly picks.
 */
@Route(path = "/app/articlesRanks", name = "排行榜")
class ArticlesRanksActivity : BaseActivity<ArticlesRanksPresenter>(),
        ArticlesRanksContract.ArticlesRanksView, OnRefreshLoadMoreListener {
    //1精选文章 2浏览排行
    @JvmField
    @Autowired(name = "articles_rank_type", desc = "排行榜分类 1精选文章 2浏览排行")
    var rankType = 2
    /**
     * The dialog is created on first use, so it is only built once showLoading or hideLoading
     * runs.
     */
    private val mLoadingDialog: Dialog? by lazy {
        me.jessyan.armscomponent.commonres.dialog.LoadingDialog(this)
    }
    /**
     * mAdapter is assigned in initRecyclerView, so onLoadMore and showArticles depend on initData
     * having run first.
     */
    lateinit var mAdapter: ArticlesRanksAdapter

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerArticlesRanksComponent.builder()
                .appComponent(appComponent)
                .articlesRanksModule(ArticlesRanksPresenterModule(this))
                .build()
                .inject(this)
    }

    override fun initData(bundle: Bundle?) {
        title = ""
        val mTvType: TextView = findViewById(R.id.mTvType)
        mTvType.text = if (rankType == 2) "浏览排行" else "本月精选"
        // Moving to the 1st before adding a month avoids clamping: from the 17th of a 30-day month
        // the steps go 1st, 1st of next month, then the 30th. Starting from the 31st without that
        // step would clamp into a shorter month and end a day early.
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.DATE, 1)//把日期设置为当月第一天
        calendar.add(Calendar.MONTH, 1)//月份加1,就是下个月
        calendar.add(Calendar.DATE, -1)//日期减一，就是本月最后一天
        val mTvTime: TextView = findViewById(R.id.mTvTime)
        mTvTime.text = com.galrimex.autocode.utils.DateUtils.formatPattern(calendar.time, "yyyy.MM.dd日 23:59截止")
        initRecyclerView()
        // autoRefresh puts the layout into the refreshing state and fires onRefresh, which is how
        // the first page gets requested.
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).autoRefresh()
    }

    private fun initRecyclerView() {
        mAdapter = ArticlesRanksAdapter(rankType)
        val mRecyclerView: RecyclerView = findViewById(R.id.mRecyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.addItemDecoration(com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this)
                .color(Color.parseColor("#FFE4E4E4"))
                .marginResId(R.dimen.public_padding, R.dimen.public_padding)
                .build())
        mAdapter.setEmptyView(R.layout.public_layout_empty, mRecyclerView)
        // A click opens the article detail route with favorite type 3 plus the item's diaryId and
        // title; a null item is ignored.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val feature = mAdapter.getItem(position) as FeatureInfoDto?
            if (feature != null) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/articleDetail")
                        .withInt("ARTICLES_FAVORITETYPE", 3)
                        .withInt("ARTICLES_TARGETID", feature.diaryId)
                        .withString("ARTICLES_TITLE", feature.title)
                        .navigation(this)
            }
        }
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setOnRefreshLoadMoreListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.loadRanks(rankType, 1)
    }

    /**
     * With 40 items loaded, 40 / 20 + 1 asks for page 3. After a short page such as 45 items,
     * showArticles has already disabled further load-more.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        //每页20条，按已加载数量计算下一页页码
        mPresenter?.loadRanks(rankType, (mAdapter.data.size / 20) + 1)
    }

    override fun showArticles(list: List<FeatureInfoDto>?) {
        val mSmartRefreshLayout: SmartRefreshLayout = findViewById(R.id.mSmartRefreshLayout)
        // The branch is chosen by the layout state: a refresh replaces the data (a null list
        // clears it), a load appends it, and a null list during a load adds nothing.
        if (mSmartRefreshLayout.state == RefreshState.Refreshing) {
            mAdapter.setNewData(list)
            mSmartRefreshLayout.finishRefresh(true)
        } else if (mSmartRefreshLayout.state == RefreshState.Loading && list != null) {
            mAdapter.addData(list)
        }
        // A page of 20 or more keeps load-more enabled, while fewer or null marks the end; for
        // example, 12 items after a refresh disables loading more.
        if (list != null && list.size >= 20) {
            mSmartRefreshLayout.finishLoadMore(true)
        } else {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Called when a request ends; it finishes both refresh and load-more, so it works whichever
     * one started the request.
     */
    override fun hideLoading() {
        val mSmartRefreshLayout: SmartRefreshLayout = findViewById(R.id.mSmartRefreshLayout)
        mSmartRefreshLayout.finishRefresh()
        mSmartRefreshLayout.finishLoadMore()
        mLoadingDialog?.dismiss()
    }

    override fun showLoading() {
        mLoadingDialog?.show()
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_articles_ranks
    }
}
