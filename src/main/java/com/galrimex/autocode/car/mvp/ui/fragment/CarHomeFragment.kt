/*
 * Builds the car home screen and fills it from a presenter through callbacks. On the first lazy
 * load it wires the search box, the entry buttons, four lists and the banner, then starts a
 * pull-to-refresh. Each refresh asks the presenter for index data and page 1 of the series list.
 * The presenter answers through showIndex, showSeries, showIndexSummary and resetIndex. The
 * adapters and the SmartRefreshLayout's current state are shared across these callbacks, and
 * showSeries reads that state to decide whether a series page replaces the list or is appended to
 * it.
 */
package com.galrimex.autocode.car.mvp.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.di.CarComponent2
import com.galrimex.autocode.car.module.CarModule
import com.galrimex.autocode.car.mvp.contract.CarIndexContract
import com.galrimex.autocode.car.mvp.model.entity.CarSeriesEntity
import com.galrimex.autocode.car.mvp.model.entity.IndexData
import com.galrimex.autocode.car.mvp.presenter.CarPresenter
import com.galrimex.autocode.car.mvp.ui.activity.ChooseCarActivity
import com.galrimex.autocode.car.mvp.ui.adapter.DiscountAdapter
import com.galrimex.autocode.car.mvp.ui.adapter.GroupBuyAdapter
import com.galrimex.autocode.car.mvp.ui.adapter.HotSaleAdapter
import com.coorchice.library.SuperTextView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.youth.banner.Banner
import com.youth.banner.loader.ImageLoader

import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.base.LazyLoadFragment
import me.jessyan.armscomponent.commonsdk.ext.loadCenterCropImageWithFallback
import me.jessyan.armscomponent.commonsdk.ext.setClickListener
import me.jessyan.armscomponent.commonsdk.ext.setVisibleOrGone
import me.jessyan.armscomponent.commonsdk.ext.showToast
import me.jessyan.armscomponent.commonsdk.utils.DateUtil
import me.jessyan.armscomponent.commonsdk.utils.NumberFormatUtils
import me.jessyan.armscomponent.commonsdk.widgets.GridSpacingItemDecoration
import me.jessyan.armscomponent.commonsdk.widgets.MarqueeView
import me.jessyan.armscomponent.commonsdk.widgets.SpaceItemDecoration

import org.jetbrains.anko.startActivity

@Route(path = "/car/home", name = "平行车首页")
class CarHomeFragment : LazyLoadFragment<CarPresenter>(), View.OnClickListener, CarIndexContract.View2, com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
    /**
     * Set only in initRecyclerViews. Reading it or the other three adapters before that call
     * throws UninitializedPropertyAccessException, so every presenter callback that touches an
     * adapter depends on loadData having run first.
     */
    lateinit var mDiscountAdapter: DiscountAdapter
    lateinit var mGroupBuyAdapter: GroupBuyAdapter
    /**
     * Reuses GroupBuyAdapter for a second horizontal list, which is filled from
     * indexData.galriMexCars instead of groupPurchase.
     */
    lateinit var mExclusiveAdapter: GroupBuyAdapter
    lateinit var mHotSaleAdapter: HotSaleAdapter
    /**
     * The lazy block runs once. If the fragment has no context on first access, the cached value
     * stays null, and showLoading and hideLoading then do nothing.
     */
    private val mDialog: Dialog? by lazy { context?.let { LoadingDialog(it) } }
    /**
     * Builds CarComponent2 on top of the app-wide AppComponent, passes this fragment into
     * CarModule, and injects into the fragment.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        CarComponent2
                .builder()
                .appComponent(appComponent)
                .carModule(CarModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_car, container, false)
    }

    /**
     * Runs on the LazyLoadFragment's deferred load, once the view from initView exists. Every
     * lookup uses requireView(), which throws if the view has been destroyed.
     */
    override fun loadData() {
        requireView().findViewById<LinearLayout>(R.id.mXCSX).setClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.mPPZM).setClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.mPPXC).setClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.mTYWX).setClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.mSJJM).setClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.mBtHeadline).setClickListener(this)
        // Only ENTER is handled here, and only on ACTION_DOWN. The matching ACTION_UP and all
        // other keys return false and fall through to the EditText's default handling.
        requireView().findViewById<EditText>(R.id.mEtSearch).setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view)
                        // Blank or whitespace-only input shows a toast and consumes the key
                        // without navigating. Non-blank input is passed on as typed, untrimmed.
                        if (requireView().findViewById<EditText>(R.id.mEtSearch).text.trim().isEmpty()) {
                            showToast(this@CarHomeFragment, "搜索内容不能为空")
                            return true
                        }
                        ARouter.getInstance().build("/car/carList")
                                .withInt("key_car_list", 7)
                                .withString("car_series_name", requireView().findViewById<EditText>(R.id.mEtSearch).text.toString())
                                .navigation(context)
                        // Clears the box after navigating, so returning to this screen shows an
                        // empty search field.
                        requireView().findViewById<EditText>(R.id.mEtSearch).setText("")
                        return true
                    }
                }
                return false
            }
        })
        // Must run before autoRefresh. It registers this fragment as the refresh listener and
        // creates the adapters that the refresh callbacks write into.
        initRecyclerViews()
        // Triggers onRefresh through the listener set at the end of initRecyclerViews, which
        // starts the first data load.
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).autoRefresh()
        requireView().findViewById<Banner>(R.id.mBanner).setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                // Banner paths are whatever showIndex passes to setImages (each ad's attach1).
                // They are converted with toString(), so a null path becomes the text "null", and
                // the default banner drawable is shown when loading fails.
                imageView?.loadCenterCropImageWithFallback(path.toString(), R.drawable.car_banner_default_image)
            }
        })
    }

    private fun initRecyclerViews() {
        // Vertical discount list. Nested scrolling is off so it scrolls with its surrounding
        // container rather than on its own.
        requireView().findViewById<RecyclerView>(R.id.mDiscountRecyclerView).setNestedScrollingEnabled(false)
        ArmsUtils.configRecyclerView(requireView().findViewById<RecyclerView>(R.id.mDiscountRecyclerView), LinearLayoutManager(context))
        mDiscountAdapter = DiscountAdapter()
        requireView().findViewById<RecyclerView>(R.id.mDiscountRecyclerView).adapter = mDiscountAdapter
        // Each click reads the clicked item's iCarGoodsId and opens goods detail. A missing item
        // passes a null id.
        mDiscountAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/car/goodsDetail").withString("car_goods_id", mDiscountAdapter.getItem(position)?.iCarGoodsId).navigation(context)
        }


        // Horizontal group-buy row with a transparent divider after every item, the last included,
        // plus SpaceItemDecoration spacing. The exclusive row below is set up identically.
        requireView().findViewById<RecyclerView>(R.id.mGroupBuyRecyclerView).addItemDecoration(com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration.Builder(context).colorResId(R.color.public_color_transparent).sizeResId(R.dimen.public_20mm).showLastDivider().build())
        requireView().findViewById<RecyclerView>(R.id.mGroupBuyRecyclerView).addItemDecoration(SpaceItemDecoration(ArmsUtils.getDimens(context, R.dimen.public_15mm)))
        ArmsUtils.configRecyclerView(requireView().findViewById<RecyclerView>(R.id.mGroupBuyRecyclerView), LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        mGroupBuyAdapter = GroupBuyAdapter()
        requireView().findViewById<RecyclerView>(R.id.mGroupBuyRecyclerView).adapter = mGroupBuyAdapter
        mGroupBuyAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/car/goodsDetail").withString("car_goods_id", mGroupBuyAdapter.getItem(position)?.iCarGoodsId).navigation(context)
        }

        requireView().findViewById<RecyclerView>(R.id.mExclusiveRecyclerView).addItemDecoration(com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration.Builder(context).colorResId(R.color.public_color_transparent).sizeResId(R.dimen.public_20mm).showLastDivider().build())
        requireView().findViewById<RecyclerView>(R.id.mExclusiveRecyclerView).addItemDecoration(SpaceItemDecoration(ArmsUtils.getDimens(context, R.dimen.public_15mm)))
        ArmsUtils.configRecyclerView(requireView().findViewById<RecyclerView>(R.id.mExclusiveRecyclerView), LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        mExclusiveAdapter = GroupBuyAdapter()
        requireView().findViewById<RecyclerView>(R.id.mExclusiveRecyclerView).adapter = mExclusiveAdapter
        mExclusiveAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/car/goodsDetail").withString("car_goods_id", mExclusiveAdapter.getItem(position)?.iCarGoodsId).navigation(context)
        }

        // Two-column grid. The span count 2 here must match the GridLayoutManager's span count so
        // the spacing is computed per column.
        requireView().findViewById<RecyclerView>(R.id.mHotSaleRecyclerView).addItemDecoration(GridSpacingItemDecoration(2, ArmsUtils.getDimens(context, R.dimen.public_20mm)))
        ArmsUtils.configRecyclerView(requireView().findViewById<RecyclerView>(R.id.mHotSaleRecyclerView), GridLayoutManager(context, 2))
        mHotSaleAdapter = HotSaleAdapter()
        requireView().findViewById<RecyclerView>(R.id.mHotSaleRecyclerView).adapter = mHotSaleAdapter
        // Hot-sale items open the series screen keyed by audiId rather than a goods id.
        mHotSaleAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/car/series").withString("car_series_id", mHotSaleAdapter.getItem(position)?.audiId).navigation(context)
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setOnRefreshLoadMoreListener(this)
    }

    @SuppressLint("SetTextI18n")
    override fun showIndex(indexData: IndexData) {
        requireView().findViewById<Banner>(R.id.mBanner).setVisibleOrGone(!indexData.ads.isNullOrEmpty())
        requireView().findViewById<Banner>(R.id.mBanner).setOnBannerListener(object : com.youth.banner.listener.OnBannerListener {
            override fun OnBannerClick(position: Int) {
                // Position indexes indexData.ads, the same list whose attach1 values fed
                // setImages, so banner slide n maps to ad n.
                val advertise = indexData.ads?.get(position)
                if (advertise != null) {
                    try {
                        // RouterUtil lives in the app module, so it is reached by reflection
                        val clazz = Class.forName("com.galrimex.autocode.utils.RouterUtil")
                        // Invoked as a static-style call with the context, the ad URL and the
                        // title. Any lookup or invocation failure is caught and only printed, so a
                        // click then does nothing visible.
                        clazz.getDeclaredMethod("startAdvertiseUrlActivity", Context::class.java, String::class.java, String::class.java)
                                .invoke(clazz, context, advertise.advertiseUrl, advertise.title)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
        requireView().findViewById<Banner>(R.id.mBanner).setImages(indexData.ads?.map {
            it.attach1
        })
        requireView().findViewById<Banner>(R.id.mBanner).start()
        requireView().findViewById<LinearLayout>(R.id.mBtHeadline).setVisibleOrGone(!indexData.article.isNullOrEmpty())
        // Articles are split by index parity: even positions go to mRemMarquee and odd positions
        // to mHotMarquee. For example, articles a,b,c,d,e give a,c,e and b,d.
        requireView().findViewById<MarqueeView>(R.id.mRemMarquee).startWithNotices(indexData.article
                ?.filterIndexed { index, _ -> index % 2 == 0 }
                ?.map { it.title })
        requireView().findViewById<MarqueeView>(R.id.mHotMarquee).startWithNotices(indexData.article
                ?.filterIndexed { index, _ -> index % 2 == 1 }
                ?.map { it.title })
        requireView().findViewById<MarqueeView>(R.id.mRemMarquee).setOnItemClickListener(object : MarqueeView.OnItemClickListener2 {
            override fun onItemClick(position: Int, textView: TextView) {
                ARouter.getInstance().build("/app/carHeadline").navigation(context)
            }
        })
        requireView().findViewById<MarqueeView>(R.id.mHotMarquee).setOnItemClickListener(object : MarqueeView.OnItemClickListener2 {
            override fun onItemClick(position: Int, textView: TextView) {
                ARouter.getInstance().build("/app/carHeadline").navigation(context)
            }
        })
        // Hidden when discount is null or has no goods. The countdown below still starts whenever
        // discount itself is non-null.
        requireView().findViewById<LinearLayout>(R.id.mVgDiscount).setVisibleOrGone(indexData.discount?.goods.isNullOrEmpty().not())
        indexData.discount?.let {
            mDiscountAdapter.setNewData(it.goods)
            // Passes the remaining time in milliseconds. For example, an activityEndTime one hour
            // after now gives 3,600,000. The presenter reports progress back through
            // showIndexSummary.
            presenter?.startCountdown(it.activityEndTime - DateUtil.getNowDate().time)
        }
        requireView().findViewById<TextView>(R.id.mTvDiscount).text = NumberFormatUtils.format(indexData.minDiscount) + "折"

        requireView().findViewById<LinearLayout>(R.id.mVgGroupPurchase).setVisibleOrGone(indexData.groupPurchase.isNullOrEmpty().not())
        mGroupBuyAdapter.setNewData(indexData.groupPurchase)
        requireView().findViewById<TextView>(R.id.mTvPrice).text = NumberFormatUtils.format(indexData.minPrice) + "万元"

        requireView().findViewById<LinearLayout>(R.id.mVgGalriMexCars).setVisibleOrGone(indexData.galriMexCars.isNullOrEmpty().not())
        mExclusiveAdapter.setNewData(indexData.galriMexCars)
    }

    /**
     * Writes the countdown parts exactly as formatted by the presenter, without any further
     * formatting here.
     */
    override fun showIndexSummary(day: String, hour: String, min: String) {
        requireView().findViewById<SuperTextView>(R.id.mTvDay).text = day
        requireView().findViewById<SuperTextView>(R.id.mTvHour).text = hour
        requireView().findViewById<SuperTextView>(R.id.mTvMin).text = min
    }

    /**
     * Reloads the index and resets the series list to page 1. showSeries sees the Refreshing state
     * and replaces the list instead of appending.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter?.loadIndexData()
        presenter?.loadSeriesByBrand(1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Page size is 20, so the next page is the current item count divided by 20, plus 1. For
        // example, 40 loaded items request page 3.
        presenter?.loadSeriesByBrand(mHotSaleAdapter.data.size / 20 + 1)
    }

    /**
     * Branches on the refresh layout's state, not on which request was sent. A refresh replaces
     * the hot-sale data and ends the refresh animation, and a load-more appends. In any other
     * state the list is left unchanged.
     */
    override fun showSeries(list: List<CarSeriesEntity>?) {
        if (requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).state == RefreshState.Refreshing) {
            mHotSaleAdapter.setNewData(list)
            requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishRefresh(true)
        } else if (requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).state == RefreshState.Loading) {
            list?.let { mHotSaleAdapter.addData(it) }
        }
        // A full page of 20 or more items keeps load-more enabled. A shorter or null page marks
        // the end of the list, which stops further onLoadMore calls until the next refresh.
        if (list != null && list.size >= 20) {
            requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishLoadMore(true)
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Ends whichever refresh or load-more animation is running, without changing any list data.
     */
    override fun resetIndex() {
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishLoadMore()
    }

    /**
     * Routes each entry button by view id. Ids not listed here, and a null view, are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mXCSX -> ARouter.getInstance().build("/car/carList").withInt("key_car_list", 0).navigation(context)

            R.id.mPPZM -> ARouter.getInstance().build("/car/carList").withInt("key_car_list", 1).navigation(context)

            // This entry starts ChooseCarActivity directly through Anko instead of going through
            // an ARouter path.
            R.id.mPPXC -> requireActivity().startActivity<ChooseCarActivity>()

            R.id.mTYWX -> ARouter.getInstance().build("/app/merchantList")
                    .withInt("merchant_type", 2)
                    .withInt("is_special", 1)
                    .navigation(context)

            R.id.mSJJM -> ARouter.getInstance().build("/app/joinMerchant")
                    .withInt("apply_type", 2)
                    .navigation(context)

            R.id.mBtHeadline -> ARouter.getInstance().build("/app/carHeadline").navigation(context)
        }
    }

    /**
     * Both loading methods are safe no-ops when the dialog could not be created.
     */
    override fun showLoading() {
        mDialog?.show()
    }

    override fun hideLoading() {
        mDialog?.dismiss()
    }
}
