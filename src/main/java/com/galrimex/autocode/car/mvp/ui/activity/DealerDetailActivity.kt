/*
 * Shows one dealer's profile, opened through the router with a dealer ID taken from the launch
 * extras. initData builds two goods tabs and the brand and image lists, then asks the presenter to
 * load the dealer; the presenter answers through showDealer, which fills the views and stores the
 * dealer in dealerDetail. The favorite button, map button and list clicks all read that stored
 * dealer, so they do nothing useful until showDealer has run. Follow and unfollow results come
 * back through showFollowState and resetDealer, which adjust the cached dealer and the fan count
 * on screen.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.di.DaggerDealerDetailComponent
import com.galrimex.autocode.car.module.DealerDetailModule
import com.galrimex.autocode.car.mvp.contract.DealerDetailContract
import com.galrimex.autocode.car.mvp.model.entity.CarBrandEntity
import com.galrimex.autocode.car.mvp.model.entity.DealerDetail
import com.galrimex.autocode.car.mvp.presenter.DealerDetailPresenter
import com.galrimex.autocode.car.mvp.ui.adapter.DealerImageAdapter
import com.galrimex.autocode.car.mvp.ui.adapter.SaleBrandAdapter
import com.galrimex.autocode.car.mvp.ui.fragment.DealerGoodsFragment
import com.flyco.tablayout.SlidingTabLayout
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.activity_dealer_detail.*
import me.jessyan.armscomponent.ext.checkLogin
import me.jessyan.armscomponent.ext.openGallery
import me.jessyan.armscomponent.ext.showContactDialog
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.base.TabPagerAdapter
import me.jessyan.armscomponent.commonsdk.ext.loadCenterCropImage
import me.jessyan.armscomponent.commonsdk.ext.setClickAction
import me.jessyan.armscomponent.commonsdk.ext.setVisibleOrInvisible
import me.jessyan.armscomponent.commonsdk.ext.showMapChooser
import me.jessyan.armscomponent.commonsdk.utils.DistanceFormatter
import me.jessyan.armscomponent.commonsdk.widgets.SpaceItemDecoration

@Route(path = "/car/dealerDetail", name = "经销商详情")
class DealerDetailActivity : BaseActivity<DealerDetailPresenter>(), DealerDetailContract.View2 {
    @SuppressLint("SetTextI18n")
    override fun resetDealer() {
        // Setting favoriteId to 0 makes the next button click take the add branch in initData
        // instead of the removal branch.
        dealerDetail?.let { it.favoriteId = 0 }
        // Updates only the local copy of the count, for example 12 becomes 11, without reloading
        // the dealer.
        dealerDetail?.let { it.favoriteNum -= 1 }
        updateFavoriteButton(false)
        mTvFavoriteNum.text = "粉丝数：${dealerDetail?.favoriteNum}"
    }

    @SuppressLint("SetTextI18n")
    override fun showFollowState(orderNo: Int) {
        // Stores the returned number as favoriteId; any value above 0 makes the next click go to
        // removal.
        dealerDetail?.let { it.favoriteId = orderNo }
        dealerDetail?.let { it.favoriteNum += 1 }
        updateFavoriteButton(true)
        mTvFavoriteNum.text = "粉丝数：${dealerDetail?.favoriteNum}"
    }

    /**
     * Both adapters are created in initRecyclerViews, which initData runs before loading the
     * dealer, so showDealer can use them.
     */
    lateinit var mBrandAdapter: SaleBrandAdapter
    lateinit var mDealerImageAdapter: DealerImageAdapter

    @JvmField
    @Autowired(name = "dealer_id", desc = "经销商ID") var dealerId: String? = null
    /**
     * Stays null until showDealer runs, so favorite and map clicks before then are ignored.
     */
    private var dealerDetail: DealerDetail? = null
    /**
     * Readable from outside but assigned only in showDealer; it is forwarded to the contact dialog
     * and the car list screen.
     */
    var phones: ArrayList<String>? = null
        private set

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDealerDetailComponent
                .builder()
                .appComponent(appComponent)
                .dealerDetailModule(DealerDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(bundle: Bundle?) = R.layout.activity_dealer_detail

    override fun initData(bundle: Bundle?) {

        title = "经销商详情"

        (findViewById<View>(R.id.mViewPager) as? ViewPager)?.let {
            // Each pair links a tab title to a goods fragment; the first number (1 or 2) picks
            // what that fragment lists.
            val tabs = arrayOf(
                    "在售商品" to DealerGoodsFragment.newInstance(1, dealerId),
                    "促销活动" to DealerGoodsFragment.newInstance(2, dealerId))
            it.adapter = TabPagerAdapter(supportFragmentManager, tabs.map { tab -> tab.second }, tabs.map { tab -> tab.first }.toTypedArray())
            // With two tabs this gives 1, so the other page stays loaded when the user switches
            // tabs.
            it.offscreenPageLimit = tabs.size - 1
            (findViewById<View>(R.id.mSlidingTabLayout) as? SlidingTabLayout)?.setViewPager(it)
        }

        initRecyclerViews()

        // Runs after the adapters exist, because its result is shown through mBrandAdapter and
        // mDealerImageAdapter.
        mPresenter?.loadDealerDetail(dealerId)

        // Removes the favorite if one exists, otherwise adds it; requires a logged-in user
        mBtFavorite.setClickAction {
            checkLogin {
                dealerDetail?.let { dealer ->
                    if (dealer.favoriteId > 0) {
                        mPresenter?.checkDealerStatus(dealer.favoriteId)
                    } else {
                        // Null ID or name becomes an empty string so the request always gets
                        // non-null arguments.
                        mPresenter?.sendTargetRequest(dealerId ?: "", dealer.dealerName ?: "")
                    }
                }
            }
        }

        mBtGps.setClickAction {
            // Inside run the receiver is the dealer, so the coordinates and name come from it and
            // the activity has to be named explicitly.
            dealerDetail?.run {
                showMapChooser(this@DealerDetailActivity, gpsLatitude, gpsLongitude, dealerName)
            }
        }

    }

    private fun initRecyclerViews() {
        mBrandRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBrandAdapter = SaleBrandAdapter()
        mBrandRecyclerView.adapter = mBrandAdapter
        // A brand tap opens the car list in mode 6, filtered by this dealer and the tapped brand;
        // the phones are passed along so that screen can offer contact.
        mBrandAdapter.setOnItemClickListener { _, _, position ->
            val brand = mBrandAdapter.getItem(position) as CarBrandEntity?
            ARouter.getInstance().build("/car/carList")
                    .withInt("key_car_list", 6)
                    .withString("car_dealer_id", dealerId)
                    .withString("car_brand_id", brand?.brandId)
                    .withString("car_brand_name", brand?.brandName)
                    .withStringArrayList("dealer_phones", phones)
                    .navigation(this)

        }

        mDealerImageAdapter = DealerImageAdapter()
        mDealerImgRecyclerView.run {
            ArmsUtils.configRecyclerView(this,
                    LinearLayoutManager(this@DealerDetailActivity, LinearLayoutManager.HORIZONTAL, false))
            adapter = mDealerImageAdapter
            addItemDecoration(SpaceItemDecoration(ArmsUtils.getDimens(this@DealerDetailActivity, R.dimen.public_15mm)))
            addItemDecoration(com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration.Builder(this@DealerDetailActivity)
                    .colorResId(R.color.public_color_transparent)
                    .sizeResId(R.dimen.public_20mm)
                    .showLastDivider()
                    .build())
        }
        mDealerImageAdapter.setOnItemClickListener { _, _, position ->
            this@DealerDetailActivity.openGallery(ArrayList(mDealerImageAdapter.data), position)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showDealer(dealer: DealerDetail) {

        // Stored first so the click handlers set up in initData see the loaded dealer.
        dealerDetail = dealer

        mIvDealerCoverImg.loadCenterCropImage(dealer.getiCarCoverImg())
        // Category 3 both shows the badge and puts the extra prefix in front of the name.
        mTvDealerCate.setVisibleOrInvisible(dealer.dealerCate == 3)
        mTvDealerName.text = "${(if (dealer.dealerCate == 3) "自营  " else "")}${dealer.dealerName}"
        mTvFavoriteNum.text = "粉丝数：${dealer.favoriteNum}"
        mRbStarLevel.rating = dealer.starLevel
        mTvStarLevel.text = "${dealer.starLevel}分"
        mTvAddress.text = dealer.address
        mBrandAdapter.setNewData(dealer.brands)
        phones = dealer.phones
        mBtPhone.setClickAction {
            // The list is read when the button is clicked, not when the listener is set.
            showContactDialog(this, this.supportFragmentManager, phones)
        }
        // A favoriteId above 0 means the current user already follows this dealer.
        updateFavoriteButton(dealer.favoriteId > 0)
        mTvDistance.text = String.format("距您%s", DistanceFormatter.format(dealer.distance))

        // Holds zero to two URLs: a missing license or certificate image is left out instead of
        // added as null.
        val images = mutableListOf<String>()
        dealer.getiCarLicenseImg()?.let { images.add(it) }
        dealer.getiCarCertImg()?.let { images.add(it) }
        mDealerImageAdapter.setNewData(images)
    }

    /**
     * Only changes how the button looks; the follow state itself lives in dealerDetail.favoriteId.
     */
    fun updateFavoriteButton(isFavorite: Boolean) {
        if (isFavorite){
            mBtFavorite.setSolid(ArmsUtils.getColor(this, R.color.public_color_999999))
            mBtFavorite.text = "已收藏"
        } else {
            mBtFavorite.setSolid(ArmsUtils.getColor(this, R.color.public_theme_color))
            mBtFavorite.text = "+收藏"
        }
    }

    override fun showLoading() {
        mLoadingDialog?.show()
    }

    override fun hideLoading() {
        mLoadingDialog?.dismiss()
    }

    /**
     * Created the first time showLoading or hideLoading reads it, then the same dialog is reused.
     */
    private val mLoadingDialog: Dialog? by lazy {
        LoadingDialog(this)
    }

}
