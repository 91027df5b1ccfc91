/*
 * Shows car brands in a list, each brand expanded to its series, with a letter sidebar for
 * jumping, pull-to-refresh loading and, outside choose-car mode, a header holding hot brands and
 * four entry buttons. loadData reads the choose-car flag, wires the sidebar, builds the list
 * through initRecyclerView and starts a refresh. onRefresh asks the presenter for brands.
 * showBrand fills the sidebar, the hot brands and the list, and resetIndex ends the refresh as
 * failed. chooseCar must be set before initRecyclerView runs, because it decides whether the
 * header and mHotBrandAdapter exist at all.
 */
package com.galrimex.autocode.car.mvp.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.di.ChooseCarByBrandComponentImpl
import com.galrimex.autocode.car.module.ChooseCarByBrandModule
import com.galrimex.autocode.car.mvp.contract.BrandContract
import com.galrimex.autocode.car.mvp.model.entity.BrandData
import com.galrimex.autocode.car.mvp.model.entity.CarBrandEntity
import com.galrimex.autocode.car.mvp.model.entity.CarSeriesEntity
import com.galrimex.autocode.car.mvp.presenter.ChooseCarByBrandPresenter
import com.galrimex.autocode.car.mvp.ui.activity.SpecialCustomizedActivity
import com.galrimex.autocode.car.mvp.ui.adapter.ChooseCarByBrandAdapter
import com.galrimex.autocode.car.mvp.ui.adapter.HotBrandAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.fragment_choose_car_by_brand.*
import kotlinx.android.synthetic.main.layout_choose_by_brand_header.view.*
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.base.LazyLoadFragment
import me.jessyan.armscomponent.commonsdk.ext.setClickListener
import me.jessyan.armscomponent.commonsdk.ext.setVisibleOrInvisible
import org.jetbrains.anko.startActivity

/**
 * 通过品牌选车
 */
class ChooseCarByBrandFragment : LazyLoadFragment<ChooseCarByBrandPresenter>(), View.OnClickListener, BrandContract.View2, OnRefreshListener {

    /**
     * Assigned in initRecyclerView. Reading it earlier, for example from the sidebar listener
     * before loadData, throws UninitializedPropertyAccessException.
     */
    lateinit var mChooseCarByBrandAdapter: ChooseCarByBrandAdapter
    /**
     * Only assigned when chooseCar is false and the header holds its RecyclerView. showBrand
     * guards its use with the same flag.
     */
    lateinit var mHotBrandAdapter: HotBrandAdapter

    /**
     * 是否是选车进入
     */
    private var chooseCar = false

    /**
     * Created on first show or dismiss. If context is null at that moment, the lazy value stays
     * null for good and both calls do nothing.
     */
    private val mDialog: Dialog? by lazy { context?.let { LoadingDialog(it) } }

    /**
     * The module receives this fragment, so the injected presenter can call back into it as the
     * BrandContract view.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        ChooseCarByBrandComponentImpl
            .builder()
            .setAppComponent(appComponent)
            .setModule(ChooseCarByBrandModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_choose_car_by_brand, container, false)
        return view
    }

    override fun loadData() {
        // A fragment made by newInstance() has no arguments, so the flag is false and the header
        // is added.
        chooseCar = arguments?.getBoolean("is_choose_car") ?: false


        // 索引
        mSideBar.setVisibleOrInvisible(true)
        // "热" jumps to the top, where the hot-brand header sits. Any letter scans for the first
        // brand row whose pinyin starts with it. For example, with one header, if data index 3 is
        // the first brand starting with "B", the list scrolls to position 4.
        mSideBar.setOnSelectIndexItemListener { index ->
            if ("热" == index) {
                mRecyclerView.scrollToPosition(0)
            } else {
                for ((i, data) in mChooseCarByBrandAdapter.data.withIndex()) {
                    // The safe cast skips series rows, so only brand rows can match a letter.
                    if ((data as? CarBrandEntity)?.brandPinYin?.substring(0, 1) == index) {
                        val position = i + mChooseCarByBrandAdapter.headerLayoutCount
                        // scrollToPosition alone may leave the row anywhere on screen. The offset
                        // call after it pins the row to the top.
                        mRecyclerView.scrollToPosition(position)
                        (mRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
                        break
                    }
                }
            }
        }

        // 品牌列表
        initRecyclerView()

        // 加载数据
        mSmartRefreshLayout.autoRefresh()
    }

    private fun initRecyclerView() {
        // The divider position i counts header rows, so the header count is subtracted to reach
        // data indexes. If the next row is a brand, the divider spans the full width. If the
        // current row is a series, it is inset by 15mm. Example: with one header and i = 3,
        // data[3] is the next row and data[2] the current one.
        mRecyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
            .colorResId(R.color.public_color_EEEEEE)
            .marginProvider(object : HorizontalDividerItemDecoration.MarginProvider {
                override fun dividerLeftMargin(i: Int, recyclerView: RecyclerView?): Int {
                    if (i - mChooseCarByBrandAdapter.headerLayoutCount + 1 < mChooseCarByBrandAdapter.data.size - 1
                        && (mChooseCarByBrandAdapter.data[i - mChooseCarByBrandAdapter.headerLayoutCount + 1] as?
                                CarBrandEntity != null)) {
                        return 0
                    } else if (mChooseCarByBrandAdapter.data[i - mChooseCarByBrandAdapter.headerLayoutCount] as?
                            CarSeriesEntity != null) {
                        return ArmsUtils.getDimens(context, R.dimen.public_15mm)
                    } else {
                        return 0
                    }
                }

                override fun dividerRightMargin(i: Int, recyclerView: RecyclerView?): Int {
                    return 0
                }

            })
            .build())
        // The sidebar listener casts to LinearLayoutManager, so it relies on this manager.
        ArmsUtils.configRecyclerView(mRecyclerView, LinearLayoutManager(context))
        mChooseCarByBrandAdapter = ChooseCarByBrandAdapter()
        mRecyclerView.adapter = mChooseCarByBrandAdapter
        // Only series rows react to taps. In choose mode the route starts with request code 204,
        // so the hosting activity receives the result. Otherwise it simply opens the series page.
        mChooseCarByBrandAdapter.setOnItemClickListener { adapter, view, position ->
            when (val item = adapter.getItem(position)) {
                is CarSeriesEntity -> {
                    if (chooseCar) {
                        ARouter.getInstance().build("/car/modelChoose")
                            .withString("car_series_id", item.audiId)
                            .navigation(activity, 204)
                    } else {
                        ARouter.getInstance().build("/car/series")
                            .withString("car_series_id", item.audiId)
                            .navigation(context)
                    }
                }
            }
        }
        // Starts with an empty list, so the sidebar and divider code see no rows until showBrand
        // fills them.
        mChooseCarByBrandAdapter.setNewData(arrayListOf())

        // 热门品牌及入口
        if (!chooseCar) {
            // Adding this header is what makes headerLayoutCount 1 rather than 0 in the position
            // maths above.
            val header = View.inflate(context, R.layout.layout_choose_by_brand_header, null)
            mChooseCarByBrandAdapter.addHeaderView(header)
            header.mHotBrandRecyclerView?.let { mHotBrandRecyclerView ->
                ArmsUtils.configRecyclerView(mHotBrandRecyclerView, GridLayoutManager(context, 5))
                mHotBrandAdapter = HotBrandAdapter()
                mHotBrandRecyclerView.adapter = mHotBrandAdapter
                // Passes the tapped hot brand's id and name. Both are null-safe if the item is
                // missing.
                mHotBrandAdapter.setOnItemClickListener { adapter, view, position ->
                    ARouter.getInstance().build("/car/seriesList")
                        .withString("car_brand_id", mHotBrandAdapter.getItem(position)?.brandId)
                        .withString("car_brand_name", mHotBrandAdapter.getItem(position)?.brandName)
                        .navigation()
                }
            }

            // All four buttons are handled by onClick through their view ids.
            header.mZXCY.setClickListener(this)
            header.mRXCY.setClickListener(this)
            header.mPTTM.setClickListener(this)
            header.mTSDZ.setClickListener(this)
        }

        // 刷新
        mSmartRefreshLayout.setOnRefreshListener(this)
        // 悬浮吸顶头部
        mRecyclerView.addItemDecoration(PinnedHeaderItemDecoration.Builder(1)
            .create())
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // When mPresenter is null, nothing loads and the refresh indicator is never finished.
        mPresenter?.loadBrands()
    }

    override fun showBrand(data: BrandData?) {
        // A set drops repeated letters and keeps the order of first appearance, with "热" first.
        // For example, brands with pinyin starting A, B, B give 热, A, B.
        val indexData = mutableSetOf<String>()
        if (!chooseCar) {
            mHotBrandAdapter.setNewData(data?.hotBrands)
            indexData.add("热")
        }
        data?.brands?.forEach { item ->
            item.brandPinYin?.substring(0, 1)?.let {
                indexData.add(it)
            }
        }

        mSideBar.setIndexItems(*indexData.toTypedArray())

        // expandAll reveals the series rows under each brand. Only those rows respond to taps and
        // get inset dividers.
        mChooseCarByBrandAdapter.setNewData(data?.brands)
        mChooseCarByBrandAdapter.expandAll()
        mSmartRefreshLayout.finishRefresh()
    }

    override fun resetIndex() {
        // false marks the refresh as failed and leaves the current list and sidebar unchanged.
        mSmartRefreshLayout.finishRefresh(false)
    }

    override fun onClick(v: View?) {
        // The same "key_car_list" extra is an Int for the car list routes and a String for the
        // series list route, so each destination has to read it with the matching type.
        when (v?.id) {
            R.id.mZXCY -> {
                ARouter.getInstance().build("/car/carList")
                    .withInt("key_car_list", 2)
                    .navigation(context)
            }
            R.id.mRXCY -> {
                ARouter.getInstance().build("/car/seriesList")
                    .withString("key_car_list", "hot_series")
                    .navigation(context)
            }
            R.id.mPTTM -> {
                ARouter.getInstance().build("/car/carList")
                    .withInt("key_car_list", 4)
                    .navigation(context)
            }
            R.id.mTSDZ -> {
                // requireActivity throws if the fragment is no longer attached.
                requireActivity().startActivity<SpecialCustomizedActivity>()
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

    companion object {

        fun newInstance(): ChooseCarByBrandFragment = ChooseCarByBrandFragment()

        /**
         * Passing true puts the fragment in choose mode: no header, and series taps return a
         * result via request code 204.
         */
        fun newInstance(chooseCar: Boolean): ChooseCarByBrandFragment {
            val chooseCarByBrandFragment = ChooseCarByBrandFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_choose_car", chooseCar)
            chooseCarByBrandFragment.arguments = bundle
            return chooseCarByBrandFragment
        }
    }
}
