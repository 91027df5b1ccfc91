/*
 * Shows one category's home feed as a pull-to-refresh, paged list, and for category 0 adds a
 * header with an advert banner and a paged grid of tools. loadData reads the category, wires the
 * scroll and click handlers, builds the list in initRecyclerView and then calls autoRefresh, which
 * reaches onRefresh and asks the presenter for page 1. The presenter answers through showHomeData
 * or showItems, and showItems replaces or appends rows depending on whether the refresh layout is
 * refreshing or loading. The categoryId field is set once in loadData and decides which buttons
 * show, whether a header exists, the adapter mode and the favorite type sent to the article
 * screen.
 */
package com.galrimex.autocode.mvp.ui.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.galrimex.autocode.R
import com.galrimex.autocode.adapter.HomeListAdapter
import com.galrimex.autocode.adapter.ServiceToolbarAdapter
import com.galrimex.autocode.bean.Advertise
import com.galrimex.autocode.bean.HomeDataBean
import com.galrimex.autocode.bean.HomeItemBean
import com.galrimex.autocode.bean.Toolbar
import com.galrimex.autocode.di.DaggerHomeChildComponent
import com.galrimex.autocode.di.factory.HomeChildPresenterModule
import com.galrimex.autocode.mvp.contract.HomeContract
import com.galrimex.autocode.mvp.presenter.HomeChildPresenter
import com.galrimex.autocode.utils.ImageLoader2
import com.galrimex.autocode.utils.RouterUtil
import com.galrimex.autocode.utils.ScaleAlphaPageTransformer
import com.galrimex.autocode.view.DiaryListActivity
import com.galrimex.autocode.view.DiaryWriteActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jess.arms.di.component.AppComponent
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.youth.banner.Banner
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.fragment_home_child.*
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.base.LazyLoadFragment
import me.jessyan.armscomponent.commonsdk.ext.setClickAction
import me.jessyan.armscomponent.commonsdk.ext.setVisibleOrInvisible
import org.jetbrains.anko.support.v4.startActivity
import xyz.belvador.airship.rxjava.RxBus
import xyz.belvador.airship.utils.ScreenUtils
import xyz.belvador.airship.view.adapter.BasePagerAdapter

/**
 * The fragment is itself the refresh and load-more listener; initRecyclerView registers it on
 * mSmartRefreshLayout.
 */
class HomeChildFragment : LazyLoadFragment<HomeChildPresenter>(), HomeContract.HomeView, OnRefreshLoadMoreListener {

    companion object {
        @JvmStatic
        fun newInstance(categoryId: Int): HomeChildFragment {
            // The category travels in the arguments Bundle under "category_id", the same key
            // loadData reads back.
            val fragment = HomeChildFragment()
            val args = Bundle()
            args.putInt("category_id", categoryId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays 0 until loadData runs; 0, 3 and 999 are the values the code treats specially.
     */
    private var categoryId = 0
    lateinit var mAdapter: HomeListAdapter

    /**
     * Remembers the last value posted on HOME_LINE_CHANGE so the event fires only when the state
     * flips, not on every scroll step.
     */
    private var lineVisible = false
    /**
     * Used both as the toolbar grid's column count and as the number of tools per pager page.
     */
    private val spanCount = 5

    /**
     * Created on first use; if no context is attached at that moment the lazy value stays null,
     * and showLoading and hideLoading then do nothing.
     */
    private val mDialog: Dialog? by lazy {
        context?.let { LoadingDialog(it) }
    }

    /**
     * 注入当前 Fragment 的依赖
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeChildComponent
                .builder()
                .initialize(appComponent)
                .inject(HomeChildPresenterModule(this))
                .build().injectHomeChildFragment(this)
    }

    /**
     * 这个方法的作用等同于 setContentView(layoutId)
     * 所以此方法直接 return 当前 Fragment 所依赖的布局就好
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home_child, container, false)
    }

    override fun loadData() {
        // A missing argument falls back to 0, the category that gets the header and diary button.
        categoryId = arguments?.getInt("category_id") ?: 0

        mIvDiary.setVisibleOrInvisible(categoryId == 0)
        mPulishNote.setVisibleOrInvisible(categoryId == 999)

        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Layout managers that are not linear make the listener return without doing
                // anything.
                val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // The back-to-top button shows only once the first fully visible row is past
                // position 2.
                mIvTop.setVisibleOrInvisible(manager.findFirstCompletelyVisibleItemPosition() > 2)

                if (categoryId == 0) {
                    // With lineVisible false, scrolling so that row 1 is first fully visible posts
                    // true; returning to row 0 posts false once.
                    if (!lineVisible && manager.findFirstCompletelyVisibleItemPosition() > 0) {
                        lineVisible = true
                        RxBus.getInstance().post("HOME_LINE_CHANGE", lineVisible)
                    } else if (lineVisible && manager.findFirstCompletelyVisibleItemPosition() == 0) {
                        lineVisible = false
                        RxBus.getInstance().post("HOME_LINE_CHANGE", lineVisible)
                    }
                }
            }
        })

        mIvDiary.setClickAction {
            startActivity<DiaryListActivity>("p0" to 3)
        }

        mIvTop.setClickAction {
            mRecyclerView.smoothScrollToPosition(0)
        }

        mPulishNote.setClickAction {
            startActivity<DiaryWriteActivity>()
        }

        initRecyclerView()

        // autoRefresh puts the layout into the Refreshing state and calls onRefresh, which is the
        // state showItems checks before replacing the data.
        mSmartRefreshLayout.autoRefresh()
    }


    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        mRecyclerView.setBackgroundColor(Color.WHITE)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter receives true only for category 3.
        mAdapter = HomeListAdapter(categoryId == 3)
        mRecyclerView.adapter = mAdapter

        mAdapter.setEmptyView(R.layout.public_layout_empty, mRecyclerView)
        // Keeps the header visible while the empty view is shown.
        mAdapter.setHeaderAndEmpty(true)
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)

        mRecyclerView.addItemDecoration(com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.public_color_F1F1F1)
                .sizeResId(R.dimen.dp_1)
                .marginProvider(object : com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.MarginProvider {
                    override fun dividerLeftMargin(position: Int, parent: RecyclerView): Int {
                        // Divider positions count header rows, so the header count is subtracted
                        // to index adapter data; with one header, position 3 maps to item 2.
                        val itemPosition = position - mAdapter.headerLayoutCount
                        val itemData = (mAdapter.getItem(itemPosition) is HomeItemBean)
                        // The divider is indented 16dp when this row is a HomeItemBean and the
                        // next row is also one, or this is the last row; otherwise it spans the
                        // full width.
                        return if (itemData && ((itemPosition + 1) >= mAdapter.data.size || (mAdapter.getItem(itemPosition + 1) is HomeItemBean))) com.jess.arms.utils.ArmsUtils.getDimens(context, R.dimen.dp_16)
                        else 0
                    }

                    // Same rule as the left margin, so indented dividers are inset on both sides.
                    override fun dividerRightMargin(position: Int, parent: RecyclerView): Int {
                        val itemPosition = position - mAdapter.headerLayoutCount
                        val itemData = (mAdapter.getItem(itemPosition) is HomeItemBean)
                        return if (itemData && ((itemPosition + 1) >= mAdapter.data.size || (mAdapter.getItem(itemPosition + 1) is HomeItemBean))) com.jess.arms.utils.ArmsUtils.getDimens(context, R.dimen.dp_16)
                        else 0
                    }
                }).build())

        // Only category 0 gets a header, so only there can showHomeData find the banner and
        // toolbar pager.
        if (categoryId == 0) createHeaderView()

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this)

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)

            if (item is HomeItemBean) {
                when (categoryId) {
                    // For category 0 the favorite type is 4 when the item's itemType is 2 and 3
                    // otherwise.
                    0 -> ARouter.getInstance().build("/app/articleDetail")
                            .withInt("ARTICLES_FAVORITETYPE", if (item.itemType == 2) 4 else 3)
                            .withInt("ARTICLES_TARGETID", item.targetId)
                            .withString("ARTICLES_TITLE", item.title)
                            .navigation()
                    // Category 999 always sends favorite type 3; every other category falls to the
                    // else branch and sends 4.
                    999 -> ARouter.getInstance().build("/app/articleDetail")
                            .withInt("ARTICLES_FAVORITETYPE", 3)
                            .withInt("ARTICLES_TARGETID", item.targetId)
                            .withString("ARTICLES_TITLE", item.title)
                            .navigation()
                    else -> ARouter.getInstance().build("/app/articleDetail")
                            .withInt("ARTICLES_FAVORITETYPE", 4)
                            .withInt("ARTICLES_TARGETID", item.targetId)
                            .withString("ARTICLES_TITLE", item.title)
                            .navigation()
                }
            } else if (item is Advertise) {
                // Advert rows open their advertiseUrl instead of an article.
                RouterUtil.startAdvertiseUrlActivity(context, item.advertiseUrl, item.title)
            }

        }

        // Child clicks open the ranks screen with rank type 1 for the featured "more" link and 2
        // for the hot one.
        mAdapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.tv_more_feature -> {
                    ARouter.getInstance()
                            .build("/app/articlesRanks")
                            .withInt("articles_rank_type", 1)
                            .navigation()
                }
                R.id.tv_more_hot -> {
                    ARouter.getInstance()
                            .build("/app/articlesRanks")
                            .withInt("articles_rank_type", 2)
                            .navigation()
                }
            }
        }
    }

    override fun showHomeData(data: HomeDataBean) {
        // The header part is filled only when the adapter has a header layout; the list rows are
        // shown either way.
        mAdapter.headerLayout?.let { v ->
            v.findViewById<Banner>(R.id.banner).let { banner ->
                initBanner(banner, data.advertiseBanners)
            }
            v.findViewById<ViewPager>(R.id.viewPager).let { viewPager ->
                initToolbarPager(viewPager, data.toolbarList)
            }
        }
        showItems(data.multiItemEntities)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always restarts from page 1.
        mPresenter?.loadItems(categoryId, 1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The next page is derived from the loaded count at 20 per page; with 40 items loaded it
        // requests page 40 / 20 + 1 = 3.
        mPresenter?.loadItems(categoryId, mAdapter.data.size / 20 + 1)
    }

    override fun resetIndex() {
        // Ends both indicators without touching the list data.
        mSmartRefreshLayout.finishRefresh()
        mSmartRefreshLayout.finishLoadMore()
    }

    override fun showItems(data: List<MultiItemEntity>) {
        // A refresh replaces the data and a load-more appends it; in any other state the list is
        // left unchanged.
        when {
            mSmartRefreshLayout.state == RefreshState.Refreshing -> {
                mAdapter.setNewData(data)
                mSmartRefreshLayout.finishRefresh(true)
            }
            mSmartRefreshLayout.state == RefreshState.Loading -> mAdapter.addData(data)
        }

        // A page of fewer than 20 items is taken as the last one and disables further load-more; a
        // full page keeps it enabled.
        if (data.size < 20) mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
        else mSmartRefreshLayout.finishLoadMore(true)
    }

    /**
     *  创建头
     */
    private fun createHeaderView(): View {
        // Inflated without a parent and registered as the header before its child views are looked
        // up.
        val headerView = View.inflate(mContext, R.layout.item_home_header, null)
        mAdapter.setHeaderView(headerView)

        // Puts a 7dp gap between banner pages; the safe calls skip this if either view id is
        // absent.
        headerView.findViewById<Banner>(R.id.banner)?.let { banner ->
            banner.findViewById<ViewPager>(R.id.bannerViewPager)?.let { viewPager ->
                viewPager.pageMargin = ScreenUtils.dp2px(7f)
            }
        }
        return headerView
    }

    /**
     * 初始化Banner
     */
    private fun initBanner(banner: Banner, advertises: List<Advertise>) {
        banner.setIndicatorGravity(7)
        banner.setPageTransformer(true, ScaleAlphaPageTransformer())
        // Keeps three pages on each side alive so the scale-and-alpha transformer has neighbours
        // to draw.
        banner.setOffscreenPageLimit(3)
        banner.setImageLoader(object : com.youth.banner.loader.ImageLoader() {
            // Each banner image is loaded with Glide, fitted to centre and given 2dp rounded
            // corners, with a cross-fade.
            override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                Glide.with(context)
                        .load(path)
                        .bitmapTransform(FitCenter(context), RoundedCornersTransformation(context, ScreenUtils.dp2px(2f), 0))
                        .crossFade()
                        .into(imageView)
            }
        })
        // The URL list keeps the order of advertises, which lets the click handler index
        // advertises by banner position.
        banner.setImages(advertises.map { ImageLoader2.getFullUrl(it.attach1) })
        banner.setOnBannerListener(object : com.youth.banner.listener.OnBannerListener {
            override fun OnBannerClick(position: Int) {
                val item = advertises[position]
                RouterUtil.startAdvertiseUrlActivity(context, item.advertiseUrl, item.title)
            }
        })
        banner.setBannerStyle(1)
        // Called last so the banner starts with all the settings above applied.
        banner.start()
    }

    /**
     * 获取菜单
     */
    private fun initToolbarPager(viewPager: ViewPager, toolbarList: List<Toolbar>?) {
        // A null or empty list returns early, leaving the pager's visibility and contents as they
        // were.
        if (toolbarList == null || toolbarList.size == 0) return
        viewPager.setVisibleOrInvisible(true)

        val views = arrayListOf<LinearLayout>()
        val size = toolbarList.size
        // Rounds up: 12 tools give 12 / 5 = 2 with a remainder, so 3 pages; 10 tools give exactly
        // 2.
        val pages = (size / spanCount).let { if (size % spanCount == 0) it else it + 1 }

        // A single page takes the whole list, so up to 5 tools need no slicing.
        if (pages < 2) views.add(createToolbarView(toolbarList)) else {
            repeat(pages) {
                when (it) {
                    // The last page takes the remainder; for 12 tools page 2 gets subList(10, 12),
                    // while earlier pages get exactly 5.
                    pages - 1 -> views.add(createToolbarView(toolbarList.subList((pages - 1) * spanCount, size)))
                    else -> views.add(createToolbarView(toolbarList.subList(it * spanCount, (it + 1) * spanCount)))
                }
            }
        }

        // The first call creates the adapter; later calls reuse it and only swap its views, so the
        // offscreen limit and start page are set just once.
        if (viewPager.adapter == null) {
            viewPager.adapter = BasePagerAdapter(views)
            // Keeps every toolbar page alive, so swiping never rebuilds a page's grid.
            viewPager.offscreenPageLimit = views.size
            viewPager.currentItem = 0
        } else {
            (viewPager.adapter as? BasePagerAdapter<LinearLayout>)?.setDatas(views)
        }
    }

    private fun createToolbarView(toolList: List<Toolbar>): LinearLayout {
        // Inflated without a parent; the ViewPager adapter attaches it later.
        val layout = layoutInflater.inflate(R.layout.layout_recycler_wrap, null) as LinearLayout
        val recycler = layout.findViewById<View>(R.id.recycler) as RecyclerView
        val toolbarAdapter = ServiceToolbarAdapter()
        toolbarAdapter.setOnItemClickListener { _, _, position ->
            toolbarAdapter.getItem(position)?.let {
                RouterUtil.startToolbarActivity(context, it.actionType, it.toolName)
            }
        }
        // Five columns, so a full page of 5 tools fills exactly one row.
        recycler.layoutManager = GridLayoutManager(context, spanCount)
        recycler.adapter = toolbarAdapter
        toolbarAdapter.setNewData(toolList)
        return layout
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key the arguments use.
        outState.putInt("category_id", categoryId)
    }

    /**
     * 显示加载
     */
    override fun showLoading() {
        // Does nothing when the lazy dialog is null.
        mDialog?.show()
    }

    /**
     * 隐藏加载
     */
    override fun hideLoading() {
        // Does nothing when the lazy dialog is null.
        mDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
