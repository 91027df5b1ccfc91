/*
 * Shows the details of one car-viewing appointment, which the presenter loads using the order_id
 * passed in the intent. initData connects the cancel button to a dialog that asks for a reason and
 * the navigation button to a map chooser, then requests the detail. The presenter answers through
 * showOrder, which caches the entity, fills the text fields, and uses the order state to decide
 * whether the reason, cancel and verification sections are visible. showError shows a toast, hides
 * the cancel button, reloads the detail and returns the order id to the caller. Loading uses a
 * dialog that is created lazily.
 */
package com.galrimex.autocode.order.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galrimex.autocode.order.R
import com.galrimex.autocode.order.di.DaggerLookCarOrderDetailComponent
import com.galrimex.autocode.order.di.provider.LookCarOrderDetailModule
import com.galrimex.autocode.order.mvp.contract.LookCarOrderDetailContract
import com.galrimex.autocode.order.mvp.model.entity.OrderEntity
import com.galrimex.autocode.order.mvp.presenter.LookCarOrderDetailPresenter
import com.google.zxing.WriterException
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.mylhyl.circledialog.view.listener.OnInputClickListener
import com.mylhyl.circledialog.CircleDialog
import kotlinx.android.synthetic.main.activity_look_car_order_detail.*
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.ext.loadCenterCropImageWithFallback
import me.jessyan.armscomponent.commonsdk.ext.setClickAction
import me.jessyan.armscomponent.commonsdk.ext.setVisibleOrGone
import me.jessyan.armscomponent.commonsdk.ext.showMapChooser
import me.jessyan.armscomponent.commonsdk.ext.showToast
import me.jessyan.armscomponent.commonsdk.utils.DateUtil
import me.jessyan.armscomponent.commonsdk.utils.DistanceFormatter
import me.jessyan.armscomponent.commonsdk.utils.NumberFormatUtils
import java.util.Date

/**
 * ================================================
 * 看车预约订单详情
 *
 * ================================================
 */
@Route(path = "/order/lookCarDetail", name = "看车订单详情", extras = 2)
class LookCarOrderDetailActivity : BaseActivity<LookCarOrderDetailPresenter>(), LookCarOrderDetailContract.View2 {

    /**
     * Holds the most recent detail passed to showOrder. It stays null until the first load, so
     * tapping the navigation button before that does nothing.
     */
    private var orderEntity: OrderEntity? = null

    /**
     * The injector class fills this from the order_id extra, and it is null when the extra is
     * absent. It is passed unchanged to every presenter call.
     */
    @JvmField
    @Autowired(name = "order_id", desc = "订单号")
    var orderId: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLookCarOrderDetailComponent.builder()
                .appComponent(appComponent)
                .orderComponent(LookCarOrderDetailModule(this)).build().inject(this)
    }

    override fun initView(bundle: Bundle?): Int = R.layout.activity_look_car_order_detail

    override fun initData(bundle: Bundle?) {
        setTitle("看车预约详情")
        mBtCancel.isSelected = true
        mBtCancel.setClickAction {
            CircleDialog.Builder().setTitle("请输入取消订单原因").setCanceledOnTouchOutside(false).setCancelable(true).setInputManualClose(true)
                    .setNegative("取消", null as View.OnClickListener?)
                    .setPositiveInput("确认", object : OnInputClickListener {
                        // A null or empty reason only shows a toast and sends no request.
                        // Otherwise RESULT_OK is set before cancelOrder is called with the reason.
                        override fun onClick(text: String?, v: View?) {
                            if (text.isNullOrEmpty()) {
                                showToast(this@LookCarOrderDetailActivity, "请输入取消订单原因")
                            } else {
                                setResult(Activity.RESULT_OK)
                                mPresenter?.cancelOrder(orderId, text)
                            }
                        }
                    }).show(supportFragmentManager)
        }
        mBtGps.setClickAction {
            // Runs only when a detail has been loaded, and passes the dealer's coordinates and
            // name to the map chooser.
            orderEntity?.run { showMapChooser(this@LookCarOrderDetailActivity, gpsLatitude, gpsLongitude, dealerName) }
        }
        mPresenter?.getOrderDetail(orderId)
    }

    /**
     * Replaces the earlier bare RESULT_OK with a result whose intent carries order_id. The reload
     * calls showOrder again, which recomputes which sections are visible from the new state.
     */
    override fun showError(message: String?) {
        showToast(this@LookCarOrderDetailActivity, "取消预约成功")
        mBtCancel.setVisibleOrGone(false)
        mPresenter?.getOrderDetail(orderId)
        val intent = Intent()
        intent.putExtra("order_id", orderId)
        setResult(Activity.RESULT_OK, intent)
    }

    @SuppressLint("SetTextI18n")
    override fun showOrder(orderBookBean: OrderEntity) {
        orderEntity = orderBookBean
        //商户
        mTvMerchantName.text = orderBookBean.dealerName
        mTvAddress.text = orderBookBean.address
        // arrivalTime is treated as epoch milliseconds by Date(Long).
        mTvArrivalTime.text = DateUtil.format(Date(orderBookBean.arrivalTime), "yyyy-MM-dd HH:mm")
        val distance = DistanceFormatter.format(orderBookBean.distance)
        // The distance label is hidden when the formatted distance is empty. Its text is still
        // set, so it reads correctly if it is shown later.
        mTvDistance.setVisibleOrGone(!TextUtils.isEmpty(distance))
        mTvDistance.text = String.format("距您%s", distance)

        //商品
        mIvCommCoverImg.loadCenterCropImageWithFallback(orderBookBean.commCoverImg, R.drawable.icon_def_goods_cover)
        mTvCommodityName.text = orderBookBean.commodityName
        mTvCommodityDesc.text = orderBookBean.commodityDesc
        //订单
        mOrNo.text = orderBookBean.orNo
        mOrContact.text = orderBookBean.orContact
        mOrMobile.text = orderBookBean.orMobile
        mPayAmount.text = "¥" + NumberFormatUtils.format(orderBookBean.payAmount) + "元"
        mUserOrRemark.text = orderBookBean.userOrRemark
        // The reason row and comOrRemark appear only for orState 2, 3 or 7.
        if (orderBookBean.orState == 2
                || orderBookBean.orState == 3
                || orderBookBean.orState == 7) {
            mReason.visibility = View.VISIBLE
            mTvComOrRemark.text = orderBookBean.comOrRemark
        } else mReason.visibility = View.GONE

        // The cancel button is shown only for orState 1 or 4, so each call to showOrder can bring
        // back or hide the button that showError hid.
        if (orderBookBean.orState == 4
                || orderBookBean.orState == 1)
            mBtCancel.visibility = View.VISIBLE
        else mBtCancel.visibility = View.GONE

        // The verification section needs both a non-empty code and orState 4. For any other
        // combination, the whole row is hidden.
        if (!TextUtils.isEmpty(orderBookBean.orVerifCode) && orderBookBean.orState == 4) {
            mLlOrVerifCode.visibility = View.VISIBLE
            mTvOrVerifCode.text = String.format("验证码：%s", orderBookBean.orVerifCode)
            try {
                val logo = BitmapFactory.decodeResource(resources, R.mipmap.icon_launcher)
                // The QR code encodes the fixed prefix plus the code, is drawn as an 80dp square
                // converted to pixels, and uses the launcher icon as its logo.
                val qrBitmap: Bitmap? = com.yzq.zxinglibrary.encode.CodeCreator.createQRCode("MTYC_MER:" + orderBookBean.orVerifCode,
                        com.jess.arms.utils.ArmsUtils.dip2px(this, 80.0f), com.jess.arms.utils.ArmsUtils.dip2px(this, 80.0f), logo)
                mIvOrVerifCode.setImageBitmap(qrBitmap)
            } catch (e: WriterException) {
                e.printStackTrace()
            }
        } else mLlOrVerifCode.visibility = View.GONE

    }

    override fun showLoading() {
        mLoadingDialog?.show()
    }

    override fun hideLoading() {
        mLoadingDialog?.dismiss()
    }

    /**
     * The dialog is built on first use by showLoading or hideLoading and reused after that.
     */
    private val mLoadingDialog: Dialog? by lazy { LoadingDialog(this) }
}
