/*
 * Shows one car series: its header, configuration tags and image strip, and a paged list of cars
 * for sale, which can be narrowed by model, area, supply source and configuration. initData asks
 * the presenter for every dataset, and the presenter answers through the show* callbacks, which
 * fill the adapters and the four cached choice lists. buildFilterRequest reads the ticked items
 * from those lists. refreshCarList and refreshFilterCount send that request back to the presenter.
 * A single overlay panel (mFlDialog) serves all three filter buttons. The filter adapter is
 * refilled each time the panel opens. The panel only feeds the saved choices when the user presses
 * save.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.support.design.widget.AppBarLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.di.CarSeriesComponentImpl
import com.galrimex.autocode.car.module.CarSeriesModule
import com.galrimex.autocode.car.mvp.contract.CarFilterContract
import com.galrimex.autocode.car.mvp.model.entity.AreaListItem
import com.galrimex.autocode.car.mvp.model.entity.CarFilterReq
import com.galrimex.autocode.car.mvp.model.entity.CarSeriesEntity
import com.galrimex.autocode.car.mvp.model.entity.ChooseByConditionChoose
import com.galrimex.autocode.car.mvp.model.entity.ChooseByConditionTitleEntity
import com.galrimex.autocode.car.mvp.model.entity.ConfigItem
import com.galrimex.autocode.car.mvp.model.entity.GoodsItem
import com.galrimex.autocode.car.mvp.model.entity.ModelListItem
import com.galrimex.autocode.car.mvp.model.entity.StaticValueEntity
import com.galrimex.autocode.car.mvp.model.entity.TotalCountEntity
import com.galrimex.autocode.car.mvp.presenter.CarSeriesPresenter
import com.galrimex.autocode.car.mvp.ui.adapter.CarImageAdapter
import com.galrimex.autocode.car.mvp.ui.adapter.CarStoreAdapter
import com.galrimex.autocode.car.mvp.ui.adapter.ChooseCarByConditionAdapter
import com.galrimex.autocode.car.mvp.ui.dialog.InquiryDialog2
import com.galrimex.autocode.car.mvp.ui.dialog.ReservationDialog
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener
import com.mylhyl.circledialog.CircleDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

import java.util.ArrayList
import java.util.Calendar

import me.jessyan.armscomponent.ext.checkLogin
import me.jessyan.armscomponent.ext.openGallery
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.base.MyOnOffsetChangedListener
import me.jessyan.armscomponent.commonsdk.entity.ShareEntity
import me.jessyan.armscomponent.commonsdk.ext.getStoredString
import me.jessyan.armscomponent.commonsdk.ext.loadCenterCropImage
import me.jessyan.armscomponent.commonsdk.ext.setClickAction
import me.jessyan.armscomponent.commonsdk.ext.setClickListener
import me.jessyan.armscomponent.commonsdk.ext.setTitleBarText
import me.jessyan.armscomponent.commonsdk.ext.setVisibleOrGone
import me.jessyan.armscomponent.commonsdk.utils.FastClickUtils
import me.jessyan.armscomponent.commonsdk.utils.NumberFormatUtils
import me.jessyan.armscomponent.commonsdk.utils.SpUtils
import me.jessyan.armscomponent.commonsdk.widgets.MaxHeightView
import me.jessyan.armscomponent.commonsdk.widgets.SpaceItemDecoration

import org.jetbrains.anko.startActivity
import org.simple.eventbus.EventBus

/**
 * 车系详情
 */
@Route(path = "/car/series", name = "车系详情")
class CarSeriesActivity : BaseActivity<CarSeriesPresenter>(), View.OnClickListener, CarFilterContract.View2,
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    /**
     * Set up in initRecyclerViews. Every callback and click handler that uses these adapters
     * relies on initData having run first.
     */
    lateinit var storeAdapter: CarStoreAdapter
    lateinit var configAdapter: ChooseCarByConditionAdapter
    lateinit var filterAdapter: ChooseCarByConditionAdapter
    lateinit var carImageAdapter: CarImageAdapter
    /**
     * Filled from the "car_series_id" extra by the router injector. It is null if the extra is
     * absent. It is passed as-is into every request and navigation.
     */
    @JvmField
    @Autowired(name = "car_series_id", desc = "车系id")
    var carSeriesId: String? = null

    /**
     * These four lists stay null until the presenter delivers them. Their items' isChecked flags
     * are the saved selection that buildFilterRequest reads.
     */
    private var modelList: List<ModelListItem>? = null
    private var sourceTypeChoices: List<ChooseByConditionChoose>? = null
    private var configChoices: List<ChooseByConditionChoose>? = null
    private var areaList: List<AreaListItem>? = null
    /**
     * Created lazily by showContactDialog and then reused for the life of the activity.
     */
    var contactDialog: InquiryDialog2? = null
        private set

    /**
     * Null until showCarSeries runs. Share, favorite, gallery and inquiry actions do nothing while
     * it is null.
     */
    private var seriesEntity: CarSeriesEntity? = null

    /**
     * Created on the first reservation flow and reused. showLoading(true) drops reservationDialog
     * so that the next tap builds a new one.
     */
    var datePicker: TimePickerView? = null
    var reservationDialog: ReservationDialog? = null
    private val loadingDialog: Dialog by lazy {
        LoadingDialog(this)
    }


    /**
     * Builds the DI component with this activity as the view and injects mPresenter. Every
     * mPresenter call below depends on this having run.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        CarSeriesComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(CarSeriesModule(this))
                .build()
                .inject(this)
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_series
    }

    override fun initData(bundle: Bundle?) {
        findViewById<CommonTitleBar>(R.id.public_title_bar)!!.rightImageButton
        findViewById<CommonTitleBar>(R.id.public_title_bar)!!.rightImageButton.apply {
            setImageResource(R.drawable.diary_icon_share)
            // Posts a share event tagged "share_tag" on EventBus. The page path carries the stored
            // user id and the series' audiId.
            setClickAction {
                // Nothing is shared until the series has loaded.
                val audiId = seriesEntity?.audiId ?: return@setClickAction
                val webUrl = "car/shareCarSystem.html?userId=${SpUtils.getString("CUserId")}&audiId=" + audiId
                EventBus.getDefault().post(
                        ShareEntity(
                                this@CarSeriesActivity,
                                seriesEntity?.audiName,
                                "来自车主，源于体验",
                                webUrl,
                                seriesEntity?.audiLogoFile
                        ), "share_tag")
            }
        }

        // The adapters must exist before the click listeners below and before any presenter
        // callback can reach them.
        initRecyclerViews()

        findViewById<LinearLayout>(R.id.mBtAllModel).setClickListener(this)
        findViewById<LinearLayout>(R.id.mBtArea).setClickListener(this)
        findViewById<LinearLayout>(R.id.mBtFilter).setClickListener(this)
        findViewById<LinearLayout>(R.id.mFlDialog).setClickListener(this)
        findViewById<LinearLayout>(R.id.mBtPk).setClickListener(this)
        findViewById<ImageView>(R.id.mBtFavorite).setClickListener(this)
        findViewById<LinearLayout>(R.id.mBtConfig).setClickListener(this)
        findViewById<LinearLayout>(R.id.mBtNews).setClickListener(this)
        findViewById<Button>(R.id.mBtReservation).setClickListener(this)
        findViewById<Button>(R.id.mBtBuyCar).setClickListener(this)
        findViewById<TextView>(R.id.mTvFilterReset).setClickListener(this)
        findViewById<TextView>(R.id.mTvFilterSave).setClickListener(this)
        findViewById<LinearLayout>(R.id.mBtCarModelImages).setClickListener(this)
        findViewById<TextView>(R.id.mBtInquiry).setClickListener(this)

        setTitle("")

        // The title bar shows the series name only while the app bar is fully collapsed. Otherwise
        // it is blank, so the name is not shown twice.
        findViewById<AppBarLayout>(R.id.mAppBarLayout).addOnOffsetChangedListener(object : MyOnOffsetChangedListener() {
            override fun onStateChanged(state: MyOnOffsetChangedListener.CollapsingToolbarLayoutState) {
                if (state === MyOnOffsetChangedListener.CollapsingToolbarLayoutState.COLLAPSED) {
                    findViewById<CommonTitleBar>(R.id.public_title_bar)?.setTitleBarText(findViewById<TextView>(R.id.mTvSeriesName).text)
                } else {
                    findViewById<CommonTitleBar>(R.id.public_title_bar)?.setTitleBarText("")
                }
            }
        })

        //加载数据
        mPresenter?.loadCarSeries(carSeriesId)
        // No lists are cached yet, so this request carries only carSeriesId, with no model, area,
        // source or configuration set.
        val req = buildFilterRequest()
        mPresenter?.loadModels(req)
        mPresenter?.loadAreas(req)
        mPresenter?.loadConfigItems(carSeriesId)
        mPresenter?.loadStaticValues()

        // filterCar gets the request before page is set. loadGoods then gets the same object with
        // page 1.
        mPresenter?.filterCar(req)
        req.page = 1
        mPresenter?.loadGoods(req)
    }

    /**
     * Wires the four RecyclerViews: configuration tags in a 4-column grid, a horizontal image
     * strip, the shared filter panel list, and the car list.
     */
    private fun initRecyclerViews() {
        configAdapter = ChooseCarByConditionAdapter()
        ArmsUtils.configRecyclerView(findViewById<RecyclerView>(R.id.mConfigRecyclerView), GridLayoutManager(this, 4))
        findViewById<RecyclerView>(R.id.mConfigRecyclerView).adapter = configAdapter

        carImageAdapter = CarImageAdapter()
        ArmsUtils.configRecyclerView(findViewById<RecyclerView>(R.id.mImageRecyclerView), LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        findViewById<RecyclerView>(R.id.mImageRecyclerView).adapter = carImageAdapter
        findViewById<RecyclerView>(R.id.mImageRecyclerView).addItemDecoration(SpaceItemDecoration(ArmsUtils.getDimens(this, R.dimen.public_15mm)))
        findViewById<RecyclerView>(R.id.mImageRecyclerView).addItemDecoration(com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration.Builder(this)
                .colorResId(R.color.public_color_transparent)
                .sizeResId(R.dimen.public_20mm)
                .showLastDivider()
                .build())
        // Opens the gallery at the tapped index, using a copy of the adapter's image list.
        carImageAdapter.setOnItemClickListener { _, _, position ->
            openGallery(ArrayList(carImageAdapter.data), position)
        }
        //列表筛选
        filterAdapter = ChooseCarByConditionAdapter()
        findViewById<RecyclerView>(R.id.mFilterRecyclerView).apply {
            adapter = filterAdapter
        }
        // One listener serves every panel mode, so it branches on the type of the tapped item. The
        // types are choice chips, model rows, area rows, and the leading "all" row.
        filterAdapter.setOnItemClickListener { adapter, _, position ->

            val item = adapter.getItem(position)

            if (item is ChooseByConditionChoose) {
                // Unticking is always allowed, even in a single-choice group, so that group can
                // end up with nothing selected.
                if (item.isChecked) {
                    item.isChecked = false
                    adapter.notifyItemChanged(position)
                } else {
                    val p = adapter.getParentPosition(item)
                    val titleChoice = adapter.getItem(p)
                    if (titleChoice is ChooseByConditionTitleEntity) {
                        // In a single-choice group, every sibling is cleared before the tap is
                        // ticked. The full refresh is needed because more than one row changes.
                        if (titleChoice.isSingleChoose) {
                            titleChoice.subItems?.forEach {
                                it.isChecked = false
                            }
                            item.isChecked = true
                            adapter.notifyDataSetChanged()
                        } else {
                            item.isChecked = !item.isChecked
                            adapter.notifyItemChanged(position)
                        }
                    } else {
                        item.isChecked = !item.isChecked
                        adapter.notifyItemChanged(position)
                    }
                }

                // Chip taps only update the count on the save button. The list of cars is not
                // reloaded until save is pressed.
                refreshFilterCount()
            } else {
                if (item is ModelListItem) {
                    // Models are single-select. Only the row whose modelId matches stays checked,
                    // and its name becomes the button label.
                    modelList?.forEach { i ->
                        if (item.modelId == i.modelId) {
                            i.isChecked = true
                            findViewById<TextView>(R.id.mTvAllModel).text = i.modelName
                        } else {
                            i.isChecked = false
                        }
                    }

                    hideFilterDialog()

                    //刷新车源列表
                    refreshCarList()
                } else if (item is AreaListItem) {
                    areaList?.forEach { i ->
                        if (item.areaId == i.areaId) {
                            i.isChecked = true
                            findViewById<TextView>(R.id.mTvArea).text = i.areaName
                        } else {
                            i.isChecked = false
                        }
                    }

                    hideFilterDialog()

                    //刷新车源列表
                    refreshCarList()
                } else if (item is TotalCountEntity) {
                    // The "all" row clears every selection in its list and restores the default
                    // label. Its name string tells the model panel from the area panel.
                    when (item.name) {
                        "全部车型" -> {
                            modelList?.forEach { i ->
                                i.isChecked = false
                            }
                            findViewById<TextView>(R.id.mTvAllModel).text = "全部车型"
                        }
                        "全部地区" -> {
                            areaList?.forEach { i ->
                                i.isChecked = false
                            }
                            findViewById<TextView>(R.id.mTvArea).text = "地区"
                        }
                    }

                    hideFilterDialog()

                    //刷新车源列表
                    refreshCarList()
                }
            }
        }

        //车源列表
        findViewById<RecyclerView>(R.id.mRecyclerView).addItemDecoration(
                com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this).color(0).sizeResId(R.dimen.public_15mm).showLastDivider().build()
        )
        findViewById<RecyclerView>(R.id.mRecyclerView).addItemDecoration(SpaceItemDecoration(ArmsUtils.getDimens(this, R.dimen.public_15mm)))
        ArmsUtils.configRecyclerView(findViewById<RecyclerView>(R.id.mRecyclerView), LinearLayoutManager(this))
        storeAdapter = CarStoreAdapter()
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = storeAdapter
        // Opens goods detail for the tapped car. A child tap on the dealer name opens that dealer
        // instead.
        storeAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/car/goodsDetail")
                    .withString("car_goods_id", storeAdapter.getItem(position)?.iCarGoodsId)
                    .navigation(this)
        }
        storeAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_dealerName) {
                ARouter.getInstance().build("/car/dealerDetail").withString("dealer_id",
                        storeAdapter.getItem(position)?.dealerId)
                        .navigation(this@CarSeriesActivity)
            }
        }

        // Pull-to-refresh is never used. Load-more stays off until showGoodsList has received the
        // first page.
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setOnLoadMoreListener(this)
    }

    /**
     * Price example: min 12.5 and max 12.5 gives one figure. Min 10 and max 15 gives a range of
     * two formatted figures.
     */
    @SuppressLint("SetTextI18n")
    override fun showCarSeries(seriesEntity: CarSeriesEntity) {
        this.seriesEntity = seriesEntity

        findViewById<ImageView>(R.id.mSeriesLogo).loadCenterCropImage(seriesEntity.audiLogoFile)
        findViewById<TextView>(R.id.mTvSeriesName).text = seriesEntity.audiName
        findViewById<TextView>(R.id.mTvSeriesLevel).text = seriesEntity.levelTypeVal
        findViewById<TextView>(R.id.mTvPrice).text =
                if (seriesEntity.audiMinPrice == seriesEntity.audiMaxPrice) "¥${NumberFormatUtils.format(seriesEntity.audiMinPrice)}万"
                else "¥${NumberFormatUtils.format(seriesEntity.audiMinPrice)}万-¥${NumberFormatUtils.format(seriesEntity.audiMaxPrice)}万"

        // Each config item is wrapped as a chip for the header grid. A null configList passes null
        // to setNewData.
        configAdapter.setNewData(seriesEntity.configList?.map { ChooseByConditionChoose(it) })
        // A positive favoriteId means the series is already a favorite. The favorite button's
        // selected state mirrors this.
        findViewById<ImageView>(R.id.mBtFavorite).isSelected = seriesEntity.favoriteId > 0

        carImageAdapter.setNewData(seriesEntity.imgs)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Toggles the favorite after login. A stored favoriteId removes that entry, and no id
            // adds the series. showPageIndex and resetFilter record the new state.
            R.id.mBtFavorite -> {
                checkLogin {
                    seriesEntity?.let {
                        if (it.favoriteId > 0) {
                            mPresenter?.removeItemById(it.favoriteId)
                        } else {
                            mPresenter?.addToFavorites(carSeriesId ?: "", it.audiName ?: "")
                        }
                    }
                }
            }
            R.id.mBtAllModel -> {
                showFilterDialog(view)
            }
            R.id.mBtArea -> {
                showFilterDialog(view)
            }
            R.id.mBtFilter -> {
                showFilterDialog(view)
            }
            R.id.mFlDialog -> {
                hideFilterDialog()
            }
            // collapse(0) removes the expanded source chips from the adapter data. This puts the
            // configuration title at index 1. The panel's chip lists then become the saved
            // choices.
            R.id.mTvFilterSave -> {
                filterAdapter.collapse(0)
                sourceTypeChoices = (filterAdapter.data[0] as? ChooseByConditionTitleEntity)?.subItems
                configChoices = (filterAdapter.data[1] as? ChooseByConditionTitleEntity)?.subItems
                hideFilterDialog()
                refreshCarList()
            }
            // Clears only the panel's ticks. The saved choices are not changed until save is
            // pressed.
            R.id.mTvFilterReset -> {
                filterAdapter.data.forEach { entity ->
                    (entity as? ChooseByConditionTitleEntity)?.subItems?.forEach { it.isChecked = false }
                }
                filterAdapter.notifyDataSetChanged()
                refreshFilterCount()
            }
            R.id.mBtPk -> {
                startActivity<CarCompareEditActivity>()
            }
            R.id.mBtConfig -> {
                ARouter.getInstance().build("/car/modelConfig")
                        .withString("car_series_id", carSeriesId)
                        .navigation()
            }
            // Searches news by the displayed series name. It does nothing until showCarSeries has
            // filled that name.
            R.id.mBtNews -> {
                if (findViewById<TextView>(R.id.mTvSeriesName).text.toString().isNotEmpty()) {
                    ARouter.getInstance().build("/app/searchAndList")
                            .withInt("new_type", 4)
                            .withString("category_id", "6")
                            .withString("search_text", findViewById<TextView>(R.id.mTvSeriesName).text.toString())
                            .navigation(this)
                }
            }
            R.id.mBtCarModelImages -> {
                seriesEntity?.let {
                    ARouter.getInstance().build("/car/modelImages")
                            .withStringArrayList("gallery_data", it.imgs)
                            .navigation(this)
                }
            }
            R.id.mBtBuyCar -> {
                ARouter.getInstance().build("/car/buyCarOrder")
                        .withString("car_series_id", carSeriesId)
                        .navigation()
            }
            // After login, the reservation dialog is built once. Dismissing it opens a date
            // picker, and picking a date reopens the dialog with that date.
            R.id.mBtReservation -> {
                checkLogin {
                    if (reservationDialog == null) {
                        reservationDialog = ReservationDialog.ReservationDialogBuilder.create()
                        reservationDialog?.dismissListener = (object : ReservationDialog.ReservationDismissListener {
                            override fun onDismiss() {
                                reservationDialog?.dismiss()

                                if (datePicker == null) {
                                    // The picker starts at the current moment, has no upper bound,
                                    // and shows year through minute without seconds.
                                    datePicker = TimePickerBuilder(this@CarSeriesActivity, OnTimeSelectListener { date, _ ->
                                        reservationDialog?.show(supportFragmentManager, carSeriesId, date = date)
                                    })
                                            .isDialog(false).setRangDate(Calendar.getInstance(), null).setType(booleanArrayOf(true, true, true, true, true, false)).build()
                                }

                                datePicker?.show()
                            }
                        })

                        reservationDialog?.confirmListener = (object : ReservationDialog.ReservationConfirmListener {
                            override fun onConfirm(inquiryDate: String?, inquiryTime: String?, contact: String, mobile: String, timeStamp: Long) {
                                // FastClickUtils drops rapid repeat confirms, so only one inquiry
                                // is submitted for a burst of taps.
                                if (!FastClickUtils.isFastClick())
                                    mPresenter?.submitCarInquiry(getStoredString(), inquiryDate, inquiryTime, contact, mobile, timeStamp)
                            }
                        })
                    }

                    reservationDialog?.show(supportFragmentManager, seriesId = carSeriesId)
                }
            }
            R.id.mBtInquiry -> {
                // Nothing happens if inquiry is tapped before the series name has loaded.
                checkLogin { seriesEntity?.audiName?.let { showContactDialog(it) } }
            }
        }
    }

    /**
     * The dialog and its confirm listener are built on the first call. Later calls show the same
     * dialog, and it keeps submitting the carType from that first call.
     */
    fun showContactDialog(carType: String) {
        if (contactDialog == null) {
            contactDialog = InquiryDialog2(this).setCarType(carType).setOnConfirmClickListener(View.OnClickListener {
                if (TextUtils.isEmpty(contactDialog?.getName())) {
                    Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show()
                    return@OnClickListener
                }
                // The mobile must be exactly 11 digits, with nothing else. For example,
                // "13800000000" passes, while "+8613800000000" and "1380000000" fail.
                if (!Regex("[0-9]{11}").matches(contactDialog?.getMobile()!!.toString())) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
                    return@OnClickListener
                }
                mPresenter?.submitContactInfo(carType, contactDialog?.getName().toString(), contactDialog?.getMobile().toString())
                // On submit, the dialog is closed and emptied so that reopening it starts blank.
                contactDialog?.dismiss()
                contactDialog?.clearName()
                contactDialog?.clearMobile()
            })
        }
        contactDialog?.show()
    }

    /** Reloads the car list, the model and area counts and the filter count for the current selection. */
    private fun refreshCarList() {
        // The copies are taken before page is set, so only the goods request carries page 1. Model
        // counts drop modelId, and area counts drop areaId. If model A and area B are chosen,
        // every model's count is for area B, so the user can switch model.
        val req = buildFilterRequest()
        val areaReq = req.copy()
        val modelReq = req.copy()
        req.page = 1
        mPresenter?.loadGoods(req)
        modelReq.modelId = null
        mPresenter?.loadModels(modelReq)
        areaReq.areaId = null
        mPresenter?.loadAreas(areaReq)
        mPresenter?.filterCar(req)
    }

    /** Counts matching cars for the choices currently ticked in the filter panel. */
    private fun refreshFilterCount() {
        // Starts from the saved model and area. Source and configuration are then replaced by the
        // panel's current, unsaved ticks, so the button previews the count before save.
        val req = buildFilterRequest()
        var supplySource: String? = null
        (filterAdapter.data[0] as? ChooseByConditionTitleEntity)?.subItems?.forEach {
            if (it.isChecked) {
                // If several sources are ticked, the last one in list order is used.
                supplySource = it.valueId
            }
        }
        val configIds = ArrayList<String>()
        filterAdapter.data.filterIsInstance<ChooseByConditionTitleEntity>().getOrNull(1)?.subItems?.forEach {
            if (it.isChecked) {
                it.valueId?.let { id -> configIds.add(id) }
            }
        }
        req.supplySource = supplySource
        req.modelConfigIds = configIds
        mPresenter?.filterCar(req)
    }

    /**
     * Builds the request from the saved selection. Model, area and source each take the last
     * checked item, or null if none is checked. Every checked configuration id is collected, and
     * ids that are null are skipped.
     */
    private fun buildFilterRequest(): CarFilterReq {
        var modelId: String? = null
        modelList?.forEach {
            if (it.isChecked) {
                modelId = it.modelId
            }
        }
        var areaId: String? = null
        areaList?.forEach {
            if (it.isChecked) {
                areaId = it.areaId
            }
        }
        var supplySource: String? = null
        sourceTypeChoices?.forEach {
            if (it.isChecked) {
                supplySource = it.valueId
            }
        }
        val configIds = ArrayList<String>()
        configChoices?.forEach {
            if (it.isChecked) {
                it.valueId?.let { id -> configIds.add(id) }
            }
        }
        return CarFilterReq(carSeriesId, modelId, areaId, supplySource, configIds)
    }

    /**
     * The server sends fresh model rows with new counts. The previous checked state is carried
     * over by matching modelId, and then the cached list is replaced.
     */
    override fun showModelList(models: List<ModelListItem>) {
        for (item in models) {
            modelList?.forEach { i ->
                if (i.isChecked && item.modelId == i.modelId) {
                    item.isChecked = true
                }
            }
        }
        modelList = models
    }

    /**
     * Same carry-over as showModelList, matching on areaId.
     */
    override fun showAreaList(areas: List<AreaListItem>) {
        for (item in areas) {
            areaList?.forEach { i ->
                if (i.isChecked && item.areaId == i.areaId) {
                    item.isChecked = true
                }
            }
        }
        areaList = areas
    }

    /**
     * Replaces the saved source choices with unticked chips, so any earlier source selection is
     * lost.
     */
    override fun showStaticValues(models: List<StaticValueEntity>) {
        sourceTypeChoices = models.map { ChooseByConditionChoose(it.name ?: "", valueId = it.value) }
    }

    override fun showConfigs(models: List<ConfigItem>) {
        configChoices = models.map { ChooseByConditionChoose(it.configName ?: "", valueId = it.modelConfigId) }
    }

    @SuppressLint("SetTextI18n")
    override fun showTitle(count: String) {
        findViewById<TextView>(R.id.mTvFilterSave).text = "有${count}条车源符合要求"
    }

    /**
     * The layout's Loading state marks a load-more response, which is appended. Anything else
     * replaces the list.
     */
    override fun showGoodsList(list: List<GoodsItem>) {
        if (findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).state == RefreshState.Loading) {
            if (list != null) {
                storeAdapter.addData(list)
            }
        } else {
            storeAdapter.setNewData(list)
            findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishRefresh(true)
        }
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setEnableLoadMore(true)
        // A full page of 20 or more means there may be more to load. A shorter page ends paging.
        if (list != null && list.size >= 20) {
            findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishLoadMore(true)
        } else {
            findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * The next page comes from the loaded count at 20 per page. For example, 40 items gives page 3
     * and 45 items also gives page 3.
     */
    override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        val req = buildFilterRequest()
        req.page = storeAdapter.data.size / 20 + 1
        mPresenter?.loadGoods(req)
    }

    /**
     * Closes the panel. The model and area labels use the theme color only when something in their
     * list is checked. The filter label always goes back to the default color.
     */
    private fun hideFilterDialog() {
        var modelChecked = false
        modelList?.forEach {
            if (it.isChecked) {
                modelChecked = true
            }
        }
        findViewById<TextView>(R.id.mTvAllModel).setTextColor(ArmsUtils.getColor(this,
                if (modelChecked) R.color.public_theme_color else R.color.public_color_333333))
        var areaChecked = false
        areaList?.forEach {
            if (it.isChecked) {
                areaChecked = true
            }
        }
        findViewById<TextView>(R.id.mTvArea).setTextColor(ArmsUtils.getColor(this,
                if (areaChecked) R.color.public_theme_color else R.color.public_color_333333))
        findViewById<TextView>(R.id.mTvFilter).setTextColor(ArmsUtils.getColor(this, R.color.public_color_333333))
        findViewById<LinearLayout>(R.id.mFlDialog).setVisibleOrGone(false)
    }

    /**
     * Pressing a filter button while the panel is open just closes it, whichever button was
     * pressed.
     */
    private fun showFilterDialog(view: View?) {
        if (findViewById<LinearLayout>(R.id.mFlDialog).visibility != View.VISIBLE) {
            // cancel any touch in progress on the car list before the panel covers it
            findViewById<RecyclerView>(R.id.mRecyclerView).dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0f, 0f, 0))
            // The app bar collapses so the panel sits directly under the filter bar.
            findViewById<AppBarLayout>(R.id.mAppBarLayout).setExpanded(false, true)
            findViewById<LinearLayout>(R.id.mFlDialog).setVisibleOrGone(true)
            when (view?.id) {
                R.id.mBtAllModel -> {
                    findViewById<TextView>(R.id.mTvAllModel).setTextColor(ArmsUtils.getColor(this, R.color.public_theme_color))
                    findViewById<LinearLayout>(R.id.mLlFilter).setVisibleOrGone(false)
                    ArmsUtils.configRecyclerView(findViewById<RecyclerView>(R.id.mFilterRecyclerView), LinearLayoutManager(this))
                    val list = ArrayList<MultiItemEntity>()
                    var allSelected = true
                    // The "all" row's count is the sum of the row totals. For example, models with
                    // 3 and 5 cars give 8. It is marked selected only when no model is checked.
                    var total = 0
                    modelList?.forEach {
                        total += it.total
                        if (it.isChecked) {
                            allSelected = false
                        }
                        list.add(it)
                    }
                    list.add(0, TotalCountEntity("全部车型", total, allSelected))
                    filterAdapter.setNewData(list)
                }
                R.id.mBtArea -> {
                    findViewById<TextView>(R.id.mTvArea).setTextColor(ArmsUtils.getColor(this, R.color.public_theme_color))
                    findViewById<LinearLayout>(R.id.mLlFilter).setVisibleOrGone(false)
                    ArmsUtils.configRecyclerView(findViewById<RecyclerView>(R.id.mFilterRecyclerView), LinearLayoutManager(this))
                    val list = ArrayList<MultiItemEntity>()
                    var allSelected = true
                    var total = 0
                    areaList?.forEach {
                        total += it.total
                        if (it.isChecked) {
                            allSelected = false
                        }
                        list.add(it)
                    }
                    list.add(0, TotalCountEntity("全部地区", total, allSelected))
                    filterAdapter.setNewData(list)
                }
                R.id.mBtFilter -> {
                    findViewById<TextView>(R.id.mTvFilter).setTextColor(ArmsUtils.getColor(this, R.color.public_theme_color))
                    findViewById<LinearLayout>(R.id.mLlFilter).setVisibleOrGone(true)
                    ArmsUtils.configRecyclerView(findViewById<RecyclerView>(R.id.mFilterRecyclerView), GridLayoutManager(this, 4))
                    // Called again after the layout manager changes to a grid, so the adapter is
                    // set up against the new manager.
                    filterAdapter.onAttachedToRecyclerView(findViewById<RecyclerView>(R.id.mFilterRecyclerView))
                    val list = ArrayList<MultiItemEntity>()
                    val sourceTypeTitle = ChooseByConditionTitleEntity("车源类型")
                    // The panel works on copies of the saved chips. Ticking in the panel leaves
                    // the saved choices alone until save replaces them.
                    sourceTypeTitle.subItems = sourceTypeChoices?.map {
                        ChooseByConditionChoose(it.choose, valueId = it.valueId, isChecked = it.isChecked)
                    }
                    list.add(sourceTypeTitle)
                    // The second argument marks this group as multi-choice, unlike the source
                    // group.
                    val configTitle = ChooseByConditionTitleEntity("配置选择", false)
                    configTitle.subItems = configChoices?.map {
                        ChooseByConditionChoose(it.choose, valueId = it.valueId, isChecked = it.isChecked)
                    }
                    list.add(configTitle)
                    filterAdapter.setNewData(list)
                    filterAdapter.expandAll()
                }
            }
            // The panel opens by growing the wrapper's max height from 0 to the public_340mm
            // dimension.
            createHeightAnimator(0, ArmsUtils.getDimens(this, R.dimen.public_340mm)).start()
        } else {
            hideFilterDialog()
        }
    }

    /**
     * While the panel is open, Back closes it and the key is consumed. Otherwise Back behaves as
     * usual.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (findViewById<LinearLayout>(R.id.mFlDialog).visibility == View.VISIBLE) {
                hideFilterDialog()
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    /** Animates the max height of the filter panel. */
    private fun createHeightAnimator(start: Int, end: Int): ValueAnimator {
        val animator = ValueAnimator.ofInt(start, end)
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator?) {
                // On each frame, the animated value is applied as the max height and a layout is
                // requested so the panel resizes.
                val value = animation?.animatedValue as Int
                findViewById<MaxHeightView>(R.id.mMaxHeightView).setMaxHeight(value.toFloat())
                findViewById<MaxHeightView>(R.id.mMaxHeightView).requestLayout()
            }
        })
        return animator
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are also forwarded to the reservation dialog, if one is open.
        reservationDialog?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only a true value acts. It drops the reservation dialog, so the next reservation builds a
     * new one. It then shows a success dialog whose button opens the look-car order page.
     */
    override fun showLoading(success: Boolean) {
        if (success) {
            reservationDialog?.dismiss()
            reservationDialog = null
            CircleDialog.Builder().setBodyView(R.layout.dialog_reservation_success, OnCreateBodyViewListener { view ->
                view.findViewById<View>(R.id.mBtBoos).setClickAction {
                    ARouter.getInstance().build("/order/lookCar").navigation(this@CarSeriesActivity)
                }
            }).show(supportFragmentManager)
        }
    }

    /**
     * Stores the new favorite id and marks the favorite button selected, so the next tap removes
     * that entry.
     */
    override fun showPageIndex(favoriteId: Int) {
        seriesEntity?.favoriteId = favoriteId
        findViewById<ImageView>(R.id.mBtFavorite).isSelected = true
    }

    /**
     * Clears the stored favorite id, so the next favorite tap adds the series again.
     */
    override fun resetFilter() {
        seriesEntity?.favoriteId = 0
        findViewById<ImageView>(R.id.mBtFavorite).isSelected = false
    }

    override fun showLoading() {
        loadingDialog.show()
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }
}
