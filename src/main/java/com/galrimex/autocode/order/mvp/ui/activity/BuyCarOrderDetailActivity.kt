/*
 * Shows one car-purchase order, identified by the routed order_id, and lets the user cancel it,
 * pay for it or navigate to the dealer. initData wires the buttons and asks the presenter for the
 * order, which comes back through showOrder and is cached in orderEntity. The button handlers, the
 * payment countdown and refreshPayTime all read that cached entity. Cancelling, paying, or any
 * RESULT_OK from a launched screen reloads the order and sets RESULT_OK with order_id for the
 * caller.
 */
package com.galrimex.autocode.order.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galrimex.autocode.order.R
import com.galrimex.autocode.order.di.DaggerBuyCarOrderDetailComponent
import com.galrimex.autocode.order.di.provider.BuyCarOrderDetailModule
import com.galrimex.autocode.order.mvp.contract.BuyCarOrderDetailContract
import com.galrimex.autocode.order.mvp.model.entity.OrderEntity
import com.galrimex.autocode.order.mvp.presenter.BuyCarOrderDetailPresenter
import com.google.zxing.WriterException
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.mylhyl.circledialog.CircleDialog
import com.mylhyl.circledialog.view.listener.OnInputClickListener
import com.yzq.zxinglibrary.encode.CodeCreator
import kotlinx.android.synthetic.main.activity_buy_car_order_detail.*
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.ext.loadCenterCropImageWithFallback
import me.jessyan.armscomponent.commonsdk.ext.setClickAction
import me.jessyan.armscomponent.commonsdk.ext.setVisibleOrGone
import me.jessyan.armscomponent.commonsdk.ext.setVisibleOrInvisible
import me.jessyan.armscomponent.commonsdk.ext.showMapChooser
import me.jessyan.armscomponent.commonsdk.ext.showToast
import me.jessyan.armscomponent.commonsdk.utils.DateUtil
import me.jessyan.armscomponent.commonsdk.utils.DistanceFormatter
import me.jessyan.armscomponent.commonsdk.utils.NumberFormatUtils
import java.util.Date

/**
 * 买车订单
 */
@Route(path = "/order/buyCarDetail", name = "买车订单详情", extras = 2)
class BuyCarOrderDetailActivity : BaseActivity<BuyCarOrderDetailPresenter>(), BuyCarOrderDetailContract.View2 {
    /**
     * Filled from the route extra named order_id; it may be null and is passed unchanged to every
     * presenter call.
     */
    @Autowired(name = "order_id", desc = "订单号")
    @JvmField
    var orderId: String? = null

    /**
     * Null until the first showOrder, so the map button does nothing before the order has loaded.
     */
    private var orderEntity: OrderEntity? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the injector with this activity as the View, which supplies mPresenter; it must
        // run before initData uses the presenter.
        DaggerBuyCarOrderDetailComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .orderComponent(BuyCarOrderDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_buy_car_order_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = "购车订单详情"
        mCancel.setClickAction {
            // An empty or null reason only shows a toast and leaves the dialog open, because input
            // closing is manual; RESULT_OK is set before the cancel request so the caller is told
            // to refresh even if the user leaves early.
            CircleDialog.Builder().setTitle("请输入取消预约原因").setCanceledOnTouchOutside(false).setCancelable(true).setInputManualClose(true)
                .setNegative("取消", null as View.OnClickListener?)
                .setPositiveInput("确认", object : OnInputClickListener {
                    override fun onClick(mess: String?, v: View?) {
                        if (mess.isNullOrEmpty()) {
                            showToast(this@BuyCarOrderDetailActivity, "请输入取消预约原因")
                            return
                        }
                        setResult(Activity.RESULT_OK)
                        mPresenter?.cancelOrder(orderId, mess!!)
                    }
                })
                .show(supportFragmentManager)
        }


        mGoPay.setClickAction {
            // The pay amount is taken from the cached order; request code 203 is not checked on
            // return, since onActivityResult reacts to any RESULT_OK.
            ARouter.getInstance().build("/pay/order").withString("target_id", orderId).withString("pay_money", "${orderEntity?.payAmount}").navigation(
                this@BuyCarOrderDetailActivity,
                203
            )

        }

        mBtGps.setClickAction {
            orderEntity?.let {

                showMapChooser(this@BuyCarOrderDetailActivity, it.gpsLatitude, it.gpsLongitude, it.dealerName)
            }

        }

        // Initial load; the result arrives in showOrder.
        mPresenter?.getOrderDetail(orderId)
    }

    override fun showError(message: String?) {
        // Hides the action row, reloads the order and returns order_id with RESULT_OK so the
        // caller can refresh its list.
        showToast(this, "取消预约成功")
        mLLAction.setVisibleOrGone(false)
        mPresenter?.getOrderDetail(orderId)
        val intent = Intent()
        intent.putExtra("order_id", orderId)
        setResult(Activity.RESULT_OK, intent)

    }

    @SuppressLint("SetTextI18n")
    override fun showOrder(entity: OrderEntity) {
        orderEntity = entity
        mTvMerchantName.text = entity.dealerName //商家名字
        mTvAddress.text = entity.address
        mTvArrivalTime.text=DateUtil.format(Date(entity.createTime),"yyyy-MM-dd HH:mm")

        val distance = DistanceFormatter.format(entity.distance)
        // The formatter may return an empty string, and then the distance line is hidden.
        mTvDistance.setVisibleOrGone(TextUtils.isEmpty(distance).not())// 距离
        mTvDistance.text = "距您%s".format(distance)

        mIvCoverImg.loadCenterCropImageWithFallback(entity.commCoverImg,R.drawable.icon_def_goods_cover)
        mTvCommodityName.text = "${entity.supplySourceVal} ${entity.commodityName}"
        mTvSupplySourceVal.text = entity.supplySourceVal
        mTvPrice.text = "¥${NumberFormatUtils.format(entity.currentPrice)}万" // 商品价格

        // 标准 颜色
        mTvStandardVal.text = "${entity.standardVal ?: ""} ${entity.color ?: ""}"

        mOrNo.text = entity.orNo
        mOrContact.text = entity.orContact
        mOrMobile.text = entity.orMobile

        mPayAmount.text = "¥${NumberFormatUtils.format(entity.payAmount)}元"
        mUserOrRemark.text = entity.userOrRemark

        // The box is forced back to checked on every change and the payment statement dialog is
        // shown, so the user can read the terms but not untick them; setting it to true while it
        // is already true fires no further callback.
        mCbPay.setOnCheckedChangeListener { _, isChecked ->
            mCbPay.isChecked = true
            CircleDialog.Builder().setTitle("支付声明").setText(TextUtils.join("\n", entity.paymentDesc ?: emptyList<String>()) as CharSequence).setPositive("确定", null)
                .setCanceledOnTouchOutside(false).setCancelable(false).show(supportFragmentManager)

        }

        mDepositDesc.text = TextUtils.join("\n", entity.depositDesc ?: emptyList<String>())

        // Invoice code 2 maps to electronic, 3 to paper, and any other value, including 0, means
        // none is needed.
        mInvoice.text = when (entity.invoice) {
            2 -> {
                "电子发票"
            }
            3 -> {
                "纸质发票"
            }
            else -> "暂不需要"
        }

        // 原因 只在订单状态为 2、3、7 时显示
        if (entity.orState == 2 || entity.orState == 3 || entity.orState == 7) {
            mReason.visibility = View.VISIBLE
            mTvComOrRemark.text = entity.comOrRemark
        } else {
            mReason.visibility = View.GONE
        }

        // Only an unpaid order in state 1 shows a countdown of 30 minutes from createTime.
        // Example: created 10:00:00, now 10:12:30, remaining 1,050,000 ms, shown as 17:30.
        if (entity.payState == 1 && entity.orState == 1) {
            // 支付剩余时间：下单后 30 分钟
            val endTime = entity.createTime + 30 * 60 * 1000 - DateUtil.now().time
            mPayTime.text ="支付时间还剩："+ DateUtil.format(Date(endTime), "mm:ss")

            mPayTime.setVisibleOrGone(true)
            mLLAction.setVisibleOrGone(true)
            mPresenter?.startTimer()
        } else {
            // Invisible rather than gone keeps the countdown's layout space.
            mPayTime.setVisibleOrInvisible(false)
            mLLAction.setVisibleOrGone(false)
        }

        // 二维码

        if (!TextUtils.isEmpty(entity.orVerifCode) && entity.orState == 4) {
            // The QR payload is the verification code with a fixed prefix, drawn 80dp square with
            // the launcher icon as its centre logo.
            mLlOrVerifCode.visibility = View.VISIBLE
            mTvOrVerifCode.text = "验证码：%s".format(entity.orVerifCode)
            try {
                val mBitmap = BitmapFactory.decodeResource(resources, R.mipmap.icon_launcher)
                //设置logo
                val qrImage = CodeCreator.createQRCode(
                    "MTYC_MER:${entity.orVerifCode}",
                    ArmsUtils.dip2px(this, 80f),
                    ArmsUtils.dip2px(this, 80f),
                    mBitmap
                )

                mIvOrVerifCode.setImageBitmap(qrImage)
            } catch (e: WriterException) {
                // If encoding fails, the image view keeps whatever it showed before.
                e.printStackTrace()
            }
        } else {
            mLlOrVerifCode.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    override fun refreshPayTime() {
        orderEntity?.let {
            // Uses the same 30-minute deadline as showOrder. Once it is negative, the countdown is
            // hidden and the order is reloaded so the new state replaces the pay actions.
            val endTime = it.createTime + 30 * 60 * 1000 - DateUtil.now().time
            if (endTime < 0) {
                mPayTime.setVisibleOrInvisible(false)
                mPresenter?.getOrderDetail(orderId)
            } else {
                mPayTime.text = "支付时间还剩："+DateUtil.format(Date(endTime), "mm:ss")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result, whatever the request code, reloads the order and passes order_id back up.
        if (resultCode == Activity.RESULT_OK) {
            mPresenter?.getOrderDetail(orderId)
            val intent = Intent()
            intent.putExtra("order_id", orderId)
            setResult(Activity.RESULT_OK, intent)

        }
    }
    /**
     * A single dialog is created on first use and shared by showLoading and hideLoading, so
     * dismiss always targets the dialog that was shown.
     */
    private val loadingDialogLazy by lazy { LoadingDialog(this) }
    override fun showLoading() {
        getLoadingDialog().show()
    }

    override fun hideLoading() {
        getLoadingDialog().dismiss()
    }

    private fun getLoadingDialog(): Dialog {
        return loadingDialogLazy
    }

}
