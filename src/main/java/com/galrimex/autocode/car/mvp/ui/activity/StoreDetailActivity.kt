/*
 * Shows the detail screen for one car listing. initData wires the share button, the click handlers
 * and the image banner, then asks the presenter for the goods detail, its comments and the car
 * types. The presenter answers through the View2 callbacks, and showGoodsDetail stores the
 * GoodsDetail that most click handlers read, so until it arrives those handlers do nothing or pass
 * null values. Favourite state lives in goodsDetail.favoriteId and is mirrored in mBtFavorite's
 * selected state by showGoodsDetail, showTabIndex and clearGoodsDetail. The reservation flow
 * cycles between a ReservationDialog and a time picker before submitting through the presenter,
 * and showGoodsMessage ends it.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.di.StoreDetailComponent
import com.galrimex.autocode.car.module.StoreDetailModule
import com.galrimex.autocode.car.mvp.contract.GoodsDetailContract
import com.galrimex.autocode.car.mvp.model.entity.CommentDto
import com.galrimex.autocode.car.mvp.model.entity.GoodsDetail
import com.galrimex.autocode.car.mvp.presenter.StoreDetailPresenter
import com.galrimex.autocode.car.mvp.ui.adapter.EnsureAdapter
import com.galrimex.autocode.car.mvp.ui.adapter.FAQAdapter
import com.galrimex.autocode.car.mvp.ui.dialog.InquiryDialog2
import com.galrimex.autocode.car.mvp.ui.dialog.ReservationDialog
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.SpanUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.mylhyl.circledialog.CircleDialog
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoader
import kotlinx.android.synthetic.main.activity_store_detail.*
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.ext.currentUserId
import me.jessyan.armscomponent.commonsdk.ext.loadCenterCropImage
import me.jessyan.armscomponent.commonsdk.ext.loadImageWithFallback
import me.jessyan.armscomponent.commonsdk.ext.setClickAction
import me.jessyan.armscomponent.commonsdk.ext.setClickListener
import me.jessyan.armscomponent.commonsdk.ext.setVisibleOrGone
import me.jessyan.armscomponent.commonsdk.ext.setVisibleOrInvisible
import me.jessyan.armscomponent.commonsdk.ext.showToast
import me.jessyan.armscomponent.commonsdk.location.RxLocation
import me.jessyan.armscomponent.commonsdk.share.ShareDialog
import me.jessyan.armscomponent.commonsdk.utils.ClickUtils
import me.jessyan.armscomponent.commonsdk.utils.DateUtil
import me.jessyan.armscomponent.commonsdk.utils.DistanceFormatter
import me.jessyan.armscomponent.commonsdk.utils.NumberFormatUtils
import me.jessyan.armscomponent.commonsdk.utils.SpUtils
import me.jessyan.armscomponent.ext.checkLogin
import me.jessyan.armscomponent.ext.openGallery
import me.jessyan.armscomponent.ext.showContactDialog as showCallDialog
import org.jetbrains.anko.startActivity
import org.simple.eventbus.EventBus
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

@Route(path = "/car/goodsDetail", name = "进口车商品详情")
class StoreDetailActivity : BaseActivity<StoreDetailPresenter>(), View.OnClickListener, GoodsDetailContract.View2 {
    /**
     * Points at the same list object as goodsDetail.imgs once a detail is shown; the banner
     * gallery and the share image read it, and it is null before that.
     */
    private var imageUrls: ArrayList<String>? = null
    /**
     * Keeps goodsId a plain public field so the generated injector can assign it directly.
     */
    @JvmField
    @Autowired(desc = "商品ID", name = "car_goods_id")
    var goodsId: String? = null

    /**
     * Both adapters are lateinit and are only assigned in initRecyclerViews, so any presenter
     * callback that touches them must come after that call.
     */
    lateinit var mAdapter: EnsureAdapter
    lateinit var mFAQAdapter: FAQAdapter
    /**
     * Built on the first reservation click and set back to null by showGoodsMessage, so the next
     * reservation builds a new dialog with fresh listeners.
     */
    var reservationDialog: ReservationDialog? = null
    /**
     * Built on the first dismissal of the reservation dialog and reused afterwards; it is never
     * reset.
     */
    var timePicker: TimePickerView? = null
    /**
     * Latest detail delivered by showGoodsDetail; null until then.
     */
    private var goodsDetail: GoodsDetail? = null

    /**
     * Created on the first showLoading or hideLoading call and reused for the activity's lifetime.
     */
    private val mLoadingDialog: Dialog by lazy {
        LoadingDialog(this)
    }

    /**
     * The module receives this activity as the view, and inject fills this activity's injected
     * members before the presenter is used in initData.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        StoreDetailComponent.builder()
                .appComponent(appComponent)
                .storeDetailModule(StoreDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_store_detail
    }

    override fun initData(bundle: Bundle?) {
        title = "车源详情"
        public_title_bar.rightImageButton.apply {
            setImageResource(R.drawable.diary_icon_share)
            setClickAction {
                // Each tap asks RxLocation for a fresh position; nothing is shared until it emits,
                // and the ShareDialog is posted as an EventBus event tagged "share_tag" instead of
                // being shown here.
                RxLocation.getInstance().requestLocation(this@StoreDetailActivity)
                        .subscribe {
                                    // The share link carries the current GPS position, the stored
                                    // user id and the goods id. imageUrls?.firstOrNull() gives
                                    // null when the image list is empty or no detail has
                                    // loaded yet.
                                    EventBus.getDefault().post(ShareDialog(this@StoreDetailActivity, goodsDetail?.commodityName, "来自车主，源于体验", "car/shareCarSource.html?gpsLatitude=${NumberFormatUtils.format(it.latitude)}&userId=${SpUtils.getString("CUserId")}&iCarGoodsId=${goodsDetail?.iCarGoodsId}&gpsLongitude=${NumberFormatUtils.format(it.longitude)}", imageUrls?.firstOrNull()), "share_tag")
                                }
            }
        }

        // Must run before the presenter loads below, because showImages and showGoodsDetail call
        // setNewData on the lateinit adapters.
        initRecyclerViews()
        // All eleven views share the single onClick handler, which branches on the view id.
        arrayOf(mBtReservation, mBtBuyCar, mBtDealer, mBtPhone, mVgComment, mBtConfig, mBtHighlights, mBtFavorite, mBtCalculator, mBtModelCompare, mBtInquiry).forEach {
            it.setClickListener(this)
        }
        // goodsId is passed as is, null included, when the intent lacked the extra.
        mPresenter?.loadGoodsDetail(goodsId)
        mPresenter?.loadComments(goodsId)
        mPresenter?.loadCarTypes()

        // Each banner path is turned into a string with toString and loaded center-cropped, with
        // the default goods cover as the fallback image.
        mBanner.setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                imageView?.run {
                    loadCenterCropImage(path.toString(), R.drawable.icon_def_goods_cover)
                }
            }
        })
        // A tap opens the gallery over imageUrls, starting at the tapped banner position.
        mBanner.setOnBannerListener(object : OnBannerListener {
            override fun OnBannerClick(position: Int) {
                openGallery(imageUrls, position)
            }
        })
    }

    /**
     * Ids without a branch, and a null view, fall through without any effect.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            // Opens the shared web route with a fixed title and page address; it does not need the
            // goods detail.
            R.id.mBtCalculator -> {
                ARouter.getInstance().build("/app/web")
                        .withString("web_title", "购车计算器")
                        .withString("web_protocol", "http://www.autoshop.example/car/buy.html")
                        .navigation(this)
            }
            R.id.mBtModelCompare -> {
                startActivity<CarCompareEditActivity>()
            }
            R.id.mBtInquiry -> {
                checkLogin {
                    // Nothing is shown if the detail has not loaded or has no commodity name. The
                    // dialog is built only once, so a later change of name does not reach it.
                    goodsDetail?.commodityName?.let { showContactDialog(it) }
                }
            }
            R.id.mBtDealer -> {
                // Does nothing until the detail has loaded.
                goodsDetail?.run {
                    ARouter.getInstance().build("/car/dealerDetail")
                            .withString("dealer_id", this.dealerId)
                            .navigation(this@StoreDetailActivity)
                }
            }
            R.id.mBtHighlights -> {
                goodsDetail?.run {
                    // The return exits onClick itself, since run is inline, so a null or empty
                    // configs list only shows a toast.
                    if (this.configs == null || this.configs.isEmpty()) {
                        showToast("暂无车型亮点")
                        return
                    }
                    ARouter.getInstance().build("/car/modelHighlights")
                            .withStringArrayList("car_model_highlight", this.configs)
                            .navigation(this@StoreDetailActivity)
                }
            }
            // The first click builds the dialog and both listeners; every click, the first
            // included, then shows it with the dealer and model names but no date.
            R.id.mBtReservation -> {
                checkLogin {
                    if (reservationDialog == null) {
                        reservationDialog = ReservationDialog.create()
                        // Dismissing the dialog opens the time picker, and picking a time reopens
                        // the same dialog with that date filled in.
                        reservationDialog?.dismissListener = (object : ReservationDialog.ReservationDismissListener {
                            override fun onDismiss() {
                                reservationDialog?.dismiss()
                                if (timePicker == null) {
                                    // Times range from now onwards with no upper limit; the type
                                    // flags turn on year, month, day, hour and minute and leave
                                    // seconds off.
                                    timePicker = TimePickerBuilder(this@StoreDetailActivity, object : OnTimeSelectListener {
                                        override fun onTimeSelect(date: Date?, v: View?) {
                                            reservationDialog?.run {
                                                show(supportFragmentManager, dealerName = goodsDetail?.dealerName, carModel = goodsDetail?.commodityName, date = date)
                                            }
                                        }
                                    }).isDialog(false).setRangDate(Calendar.getInstance(), null).setType(booleanArrayOf(true, true, true, true, true, false)).build()
                                }
                                timePicker?.show()
                            }
                        })
                        reservationDialog?.confirmListener = (object : ReservationDialog.ReservationConfirmListener {
                            override fun onConfirm(phone: String?, message: String?, contact: String, mobile: String, bookTime: Long) {
                                val detail = goodsDetail
                                // A confirm is ignored when the detail has not loaded or when
                                // ClickUtils.fastClick reports a rapid repeat tap.
                                if (detail != null && !ClickUtils.fastClick()) {
                                    mPresenter?.submitComment(currentUserId(), detail.dealerId, detail.iCarGoodsId, contact, mobile, bookTime)
                                }
                            }
                        })
                    }
                    reservationDialog?.run {
                        show(supportFragmentManager, dealerName = goodsDetail?.dealerName, carModel = goodsDetail?.commodityName)
                    }
                }
            }
            R.id.mBtBuyCar->{
                goodsDetail?.run {
                    // The whole GoodsDetail travels to the order screen as a Parcelable.
                    ARouter.getInstance().build("/car/buyCarOrder").withParcelable("data_goods", this)
                            .navigation(this@StoreDetailActivity)
                }
            }
            R.id.mBtPhone ->{
                // Before the detail loads, the phone list passed here is null.
                showCallDialog(supportFragmentManager, goodsDetail?.phoneNums)
            }
            R.id.mVgComment->{
                // Uses the goodsId from the intent rather than the detail, so this works before
                // the detail arrives.
                ARouter.getInstance().build("/car/commentList")
                        .withString("car_goods_id", goodsId)
                        .navigation(this)
            }
            R.id.mBtFavorite->{
                checkLogin {
                    goodsDetail?.run {
                        // A favoriteId above zero marks the listing as already favourited; the
                        // button state changes afterwards through showTabIndex or
                        // clearGoodsDetail, not here.
                        if (favoriteId > 0) {
                            mPresenter?.showFavoriteCount(favoriteId)
                        } else {
                            // Missing goodsId or commodityName are sent as empty strings.
                            mPresenter?.loadFavoriteCount(goodsId ?: "", commodityName ?: "")
                        }
                    }
                }
            }
            R.id.mBtConfig -> {
                goodsDetail?.run {
                    ARouter.getInstance().build("/car/modelCompare")
                            .withString("car_model_id", modelId)
                            .withString("car_model_name", modelName)
                            .navigation(this@StoreDetailActivity)
                }
            }
        }
    }

    /**
     * Both lists get a vertical LinearLayoutManager and a fresh adapter, with nested scrolling
     * turned off; mAdapter later shows the detail's indemnities and mFAQAdapter the strings from
     * showImages.
     */
    private fun initRecyclerViews() {
        mEnsureRecyclerView.isNestedScrollingEnabled = false
        ArmsUtils.configRecyclerView(mEnsureRecyclerView, LinearLayoutManager(this))
        mAdapter = EnsureAdapter()
        mEnsureRecyclerView.adapter = mAdapter
        mFAQRecyclerView.isNestedScrollingEnabled = false
        ArmsUtils.configRecyclerView(mFAQRecyclerView, LinearLayoutManager(this))
        mFAQAdapter = FAQAdapter()
        mFAQRecyclerView.adapter = mFAQAdapter
    }

    override fun showImages(faq: List<String>) {
        // The strings replace any earlier FAQ list content.
        mFAQAdapter.setNewData(faq)
    }

    /**
     * Built once on the first showContactDialog call and reused; only this class can replace it.
     */
    var contactDialog: InquiryDialog2? = null
        private set
    fun showContactDialog(carType: String) {
        if (contactDialog == null) {
            contactDialog = InquiryDialog2(this).setCarType(carType).setOnConfirmClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // A null or empty name stops here with a toast; the mobile must be exactly
                    // eleven digits, so "12345678901" passes while a ten-digit number or one with
                    // a leading "+" is rejected.
                    if (contactDialog?.name.isNullOrEmpty()) {
                        Toast.makeText(this@StoreDetailActivity, "请输入姓名", Toast.LENGTH_SHORT).show()
                        return
                    }
                    if (!contactDialog?.mobile!!.toString().matches("[0-9]{11}".toRegex())) {
                        Toast.makeText(this@StoreDetailActivity, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
                        return
                    }
                    // The order carries the carType captured when the dialog was first built; the
                    // inputs are cleared after dismissing so the reused dialog opens empty next
                    // time.
                    mPresenter?.submitOrder(carType, contactDialog?.name.toString(), contactDialog?.mobile.toString())
                    contactDialog?.dismiss()
                    contactDialog?.clearName()
                    contactDialog?.clearMobile()
                }
            })
        }
        contactDialog?.show()
    }

    @SuppressLint("SetTextI18n")
    override fun showGoodsDetail(goodsDetail: GoodsDetail) {
        // Stored first so that click handlers and later callbacks see the new detail.
        this.goodsDetail = goodsDetail

        // Type 2 and type 3 both show the activity block with both prices and start a countdown;
        // type 3 also shows the group-buy views and the buyer count; any other value, a null
        // goodsType included, hides the activity block and shows only the guide price line.
        when {
            goodsDetail.goodsType?.toInt() == 2 -> {
                mLLActivity.setVisibleOrGone(true)
                mTvPlatformPrice.text = SpanUtils().append("¥${NumberFormatUtils.format(goodsDetail.platformPrice)}万").setBold().create()
                mTvCurrentPrice.text = "¥${NumberFormatUtils.format(goodsDetail.currentPrice)}万"
                mGroupBuy1.setVisibleOrGone(false)
                mGroupBuy2.setVisibleOrGone(false)
                mTvPrice.setVisibleOrGone(false)
                mTvBuyerNum.setVisibleOrGone(false)
                mGroupBuyDesc.text = "距离结束剩余"
                // The countdown length is the end time minus now in milliseconds, so an end ten
                // seconds away gives 10000, and an end already passed gives a negative value.
                mPresenter?.startCountdown(goodsDetail.activityEndTime - DateUtil.getNowDate().time)
            }
            goodsDetail.goodsType?.toInt() == 3 -> {
                mLLActivity.setVisibleOrGone(true)
                mTvPlatformPrice.text = SpanUtils().append("¥${NumberFormatUtils.format(goodsDetail.platformPrice)}万").setBold().create()
                mTvCurrentPrice.text = "¥${NumberFormatUtils.format(goodsDetail.currentPrice)}万"
                mGroupBuy1.setVisibleOrGone(true)
                mGroupBuy2.setVisibleOrGone(true)
                mTvPrice.setVisibleOrGone(false)
                mTvBuyerNum.setVisibleOrGone(true)
                mGroupBuyDesc.text = "距离团购结束"
                mPresenter?.startCountdown(goodsDetail.activityEndTime - DateUtil.getNowDate().time)
            }
            else -> {
                mLLActivity.setVisibleOrGone(false)
                mTvBuyerNum.setVisibleOrGone(false)
                mTvPrice.setVisibleOrGone(true)
                mTvPrice.text = SpanUtils()
                        .append("指导价：").append("¥${NumberFormatUtils.format(goodsDetail.platformPrice)}万").setProportion(1.2f).setForegroundColor(Color.parseColor("#C8212B"))
                        .create()
            }
        }
        mTvCommodityName.text = "${goodsDetail.supplySourceVal} ${goodsDetail.commodityName}"
        mTvSupplySourceVal.text = goodsDetail.supplySourceVal
        // Missing province or city become empty strings, so only the label and the separating
        // space remain.
        mTvCity.text = "车源所在地：${goodsDetail.province ?: ""} ${goodsDetail.city ?: ""}"
        mTvColor.text = "${goodsDetail.standardVal ?: ""} ${goodsDetail.color ?: ""}"
        mTvBuyerNum.text = "已有${goodsDetail.buyerNum}人参与此车型团购"

        mIvDealerCoverImg.loadCenterCropImage(goodsDetail.iCarCoverImg, R.drawable.icon_def_goods_cover)
        mTvDealerName.text = goodsDetail.dealerName
        mTvDistance.text = "距您:${DistanceFormatter.format(goodsDetail.distance)}"
        mTvAddress.text = goodsDetail.address
        mRbStarLevel.setRating(goodsDetail.starLevel)
        mTvStarLevel.text = "${goodsDetail.starLevel}分"

        mTvDealerCate.setVisibleOrGone(goodsDetail.dealerCate == 3)
        // Uses the same favoriteId rule as the favourite click handler.
        mBtFavorite.isSelected = goodsDetail.favoriteId > 0
        mAdapter.setNewData(goodsDetail.indemnities)

        // The cover image is appended to the end of imgs, so it shows last in the banner; nothing
        // is added when imgs is null.
        goodsDetail.commCoverImg?.let { goodsDetail.imgs?.add(it) }
        imageUrls = goodsDetail.imgs
        mBanner.setImages(goodsDetail.imgs)
        mBanner.start()
    }

    @SuppressLint("SetTextI18n")
    override fun showGoodsComment(comment: Pair<String?, CommentDto?>) {
        // The comment block is hidden when there is no latest comment; the count text is still
        // set.
        mVgComment.setVisibleOrGone(comment.second != null)
        mTvCommentNum.text = "评价（${comment.first}）"
        comment.second?.run {
            mIvComUserImg.loadImageWithFallback(this.comUserImg, R.drawable.public_def_head)
            mTvComUserName.text = this.comUserName
            mTvComDetail.text = this.comDetail

            // The image row is gone for a null or empty image list; otherwise all three slots are
            // first made invisible, keeping their space, and then filled in order, so two images
            // show the first two slots and leave the third invisible.
            ll_img.setVisibleOrGone(this.commentImgs != null && !this.commentImgs.isEmpty())
            iv_1.setVisibleOrInvisible(false)
            iv_2.setVisibleOrInvisible(false)
            iv_3.setVisibleOrInvisible(false)
            this.commentImgs?.run {
                if (isNotEmpty()) {
                    iv_1.setVisibleOrInvisible(true)
                    iv_1.loadCenterCropImage(this[0])
                }
                if (size > 1) {
                    iv_2.setVisibleOrInvisible(true)
                    iv_2.loadCenterCropImage(this[1])
                }
                if (size > 2) {
                    iv_3.setVisibleOrInvisible(true)
                    iv_3.loadCenterCropImage(this[2])
                }
            }
            // Each slot opens the gallery at its own index over the full comment image list.
            iv_1.setClickAction {
                openGallery(this.commentImgs, 0)
            }
            iv_2.setClickAction {
                openGallery(this.commentImgs, 1)
            }
            iv_3.setClickAction {
                openGallery(this.commentImgs, 2)
            }
        }
    }

    override fun showGoodsMessage(orNo: String) {
        // Dropping the dialog after success makes the next reservation click build a new one.
        reservationDialog?.dismiss()
        reservationDialog = null
        CircleDialog.Builder()
                .setBodyView(R.layout.dialog_reservation_success) {
                    // The success dialog's button opens the order detail for the returned order
                    // number.
                    it.findViewById<View>(R.id.mBtBoos).setClickAction {
                        ARouter.getInstance().build("/order/lookCarDetail")
                                .withString("order_id", orNo)
                                .navigation(this@StoreDetailActivity)
                    }
                }.show(supportFragmentManager)
    }

    override fun showTabIndex(index: Int) {
        // The stored index becomes the favoriteId, so later favourite clicks take the
        // showFavoriteCount branch whenever it is above zero.
        goodsDetail?.favoriteId = index
        mBtFavorite.isSelected = true
    }

    override fun clearGoodsDetail() {
        // Resetting to zero sends the next favourite click to loadFavoriteCount.
        goodsDetail?.favoriteId = 0
        mBtFavorite.isSelected = false
    }

    override fun showCoupon(time: String) {
        // The presenter supplies the countdown text already formatted, and it is shown as given.
        mTvCountdownTime.text = time
    }

    override fun showLoading() {
        mLoadingDialog.show()
    }

    override fun hideLoading() {
        mLoadingDialog.dismiss()
    }
}
