/*
 * Collects a car purchase order from the user and hands it to the presenter. The goods come either
 * from the route extra or from a dealer-list screen opened for a result. On submit, the contact
 * fields and the checkbox are validated before the order is sent. The presenter's replies drive
 * the rest: showBuyCarParam fills in the deposit texts and stores payAmount, and showBuyCarMessage
 * opens the payment screen with that amount. onActivityResult closes the loop, redrawing the goods
 * for request code 201 and finishing after the payment screen returns for code 203.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.di.BuyCarOrderComponent
import com.galrimex.autocode.car.module.BuyCarOrderModule
import com.galrimex.autocode.car.mvp.contract.BuyCarContract
import com.galrimex.autocode.car.mvp.model.entity.BuyCarParam
import com.galrimex.autocode.car.mvp.model.entity.CarGoodsEntity
import com.galrimex.autocode.car.mvp.model.entity.GoodsDetail
import com.galrimex.autocode.car.mvp.presenter.BuyCarOrderPresenter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.SpanUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.mylhyl.circledialog.CircleDialog
import kotlinx.android.synthetic.main.activity_buy_car_order.*
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.ext.loadCenterCropImageWithFallback
import me.jessyan.armscomponent.commonsdk.ext.setClickAction
import me.jessyan.armscomponent.commonsdk.ext.setVisibleOrGone
import me.jessyan.armscomponent.commonsdk.ext.setVisibleOrInvisible
import me.jessyan.armscomponent.commonsdk.ext.showToast
import me.jessyan.armscomponent.commonsdk.utils.NumberFormatUtils

@Route(path = "/car/buyCarOrder", name = "买车下单", extras = 2)
class BuyCarOrderActivity : BaseActivity<BuyCarOrderPresenter>(), BuyCarContract.View2 {

    /**
     * Filled from the route extra and passed to the dealer list when the user picks goods.
     */
    @JvmField
    @Autowired(name = "car_series_id", desc = "车系id")
    var carSeriesId: String? = null

    /**
     * When non-null, initData takes the goods and dealer from it and does not wire the choose
     * button.
     */
    @JvmField
    @Autowired(name = "data_goods", desc = "商品参数")
    var goodsDetail: GoodsDetail? = null

    /**
     * The current selection, set from goodsDetail or from the 201 result. Submit refuses to
     * proceed while it is null.
     */
    var goods: CarGoodsEntity? = null
        private set

    private var dealerId: String? = null

    /**
     * Deposit from showBuyCarParam. It stays null until the presenter replies, and in that case
     * submit and the payment route both pass null.
     */
    private var payAmount: Double? = null

    /**
     * Built on the first tap of mInvoice and reused on later taps.
     */
    private var invoicePicker: OptionsPickerView<String>? = null

    /**
     * The dialog is created lazily, on the first showLoading or hideLoading call.
     */
    private val mLoadingDialog: Dialog? by lazy { LoadingDialog(this) }

    override fun setupActivityComponent(appComponent: AppComponent) {
        BuyCarOrderComponent
                .builder()
                .appComponent(appComponent)
                .buyCarOrderModule(BuyCarOrderModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_buy_car_order

    override fun initData(savedInstanceState: Bundle?) {
        title = "确认订单"
        // The choose button is wired only when there is no preset goodsDetail. It opens the dealer
        // list with request code 201, which onActivityResult handles.
        if (goodsDetail == null) {
            mBtChooseGoods.setClickAction {
                ARouter.getInstance().build("/car/dealerList")
                        .withString("car_series_id", carSeriesId)
                        .withString("RequestCode", "201")
                        .navigation(this, 201)
            }
        } else {
            // Copies only the listed fields of goodsDetail into a fresh CarGoodsEntity, so
            // updateGoodsView and submit read the same type.
            goodsDetail?.run {
                this@BuyCarOrderActivity.dealerId = dealerId
                mDealerName.text = dealerName
                goods = CarGoodsEntity()
                goods?.iCarGoodsId = iCarGoodsId
                goods?.commCoverImg = commCoverImg
                goods?.supplySourceVal = supplySourceVal
                goods?.commodityName = commodityName
                goods?.currentPrice = currentPrice
                updateGoodsView()
            }
        }
        mBtSubmit
                .setClickAction {
                    // A local copy lets the smart cast hold inside the lambda, because goods is a
                    // mutable property.
                    val currentGoods = goods
                    // The checks run in order and stop at the first failure, so each tap shows at
                    // most one toast.
                    if (currentGoods == null) {
                        showToast("请选择商品")
                        return@setClickAction
                    }
                    if (mContact.text.isNullOrEmpty()) {
                        showToast("请输入联系人")
                        return@setClickAction
                    }
                    if (mMobile.text.isNullOrEmpty()) {
                        showToast("请输入联系人手机号")
                        return@setClickAction
                    }
                    if (!mCbPay.isChecked) {
                        showToast("请阅读支付声明")
                        return@setClickAction
                    }
                    // The invoice type is the label's position plus one, so the second entry gives
                    // 2. Text not in the list, such as an unchosen field, gives -1 + 1 = 0.
                    val invoices = listOf("暂不需要", "电子发票", "纸质发票")
                    mPresenter?.submitOrder(
                            dealerId,
                            currentGoods.iCarGoodsId,
                            mContact.text.toString(),
                            mMobile.text.toString(),
                            when (rg_sex.checkedRadioButtonId) {
                                // A woman maps to 1 and a man to 2. No checked button (id -1) maps
                                // to 0.
                                R.id.rb_woman -> 1
                                R.id.rb_man -> 2
                                else -> 0
                            },
                            invoices.indexOf(mInvoice.text.toString()) + 1,
                            payAmount?.toString(),
                            mRemark.text.toString())
                }
        mInvoice
                .setClickAction {
                    val invoices = listOf("暂不需要", "电子发票", "纸质发票")
                    if (invoicePicker == null) {

                        // The listener writes the chosen label back into mInvoice, which both the
                        // next opening and the submit read.
                        invoicePicker = OptionsPickerBuilder(this, object : OnOptionsSelectListener {
                            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                                mInvoice.text = invoices[options1]
                            }
                        }).build()
                    }
                    // Preselects the current label. setPicker supplies the data each time the
                    // picker opens.
                    invoicePicker?.setSelectOptions(invoices.indexOf(mInvoice.text))
                    invoicePicker?.setPicker(invoices)
                    invoicePicker?.show()
                }
        // Requests the deposit parameters after the listeners are set. The reply arrives in
        // showBuyCarParam.
        mPresenter?.fetchBuyCarParam()
    }

    @SuppressLint("SetTextI18n")
    private fun updateGoodsView() {
        // Does nothing when goods is null. Otherwise it shows the goods block and hides the choose
        // hint.
        goods?.run {
            mLlGoods.setVisibleOrInvisible(true)
            mTvChooseGoods.setVisibleOrGone(false)
            mIvCoverImg.loadCenterCropImageWithFallback(commCoverImg, R.drawable.icon_def_goods_cover)
            mTvCommodityName.text = "${supplySourceVal} $commodityName"
            mTvSupplySourceVal.text = supplySourceVal
            // The price is formatted and wrapped with a currency sign and a unit suffix.
            mTvPrice.text = "¥${NumberFormatUtils.format(currentPrice)}万"
            mTvStandardVal.text = "${standardVal ?: ""} ${color ?: ""}"
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showBuyCarParam(buyCarParam: BuyCarParam) {
        // Kept for submitOrder and for the payment route in showBuyCarMessage.
        payAmount = buyCarParam.payAmount
        mDeposit.text = "¥${NumberFormatUtils.format(buyCarParam.payAmount)}"
        mDeposit2.text = SpanUtils()
                .append("支付金额：").setForegroundColor(Color.parseColor("#333333"))
                .append("¥${NumberFormatUtils.format(buyCarParam.payAmount)}").setForegroundColor(Color.parseColor("#C8212B"))
                .setFontProportion(1.3f)
                .append("（此为定金）").setForegroundColor(Color.parseColor("#666666"))
                .create()
        // Each time the box is checked, the non-cancellable payment statement is shown. Unchecking
        // does nothing, and the submit guard reads isChecked directly.
        mCbPay.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                CircleDialog.Builder()
                        .setTitle("支付声明")
                        .setText(TextUtils.join("\n", buyCarParam.paymentDesc ?: emptyList<String>()) as CharSequence)
                        .setPositive("确定", null)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .show(supportFragmentManager)
            }
        }
        mDepositDesc.text = TextUtils.join("\n", buyCarParam.depositDesc ?: emptyList<String>())
    }

    /**
     * Called with the new order id. Request code 203 lets onActivityResult finish this screen once
     * payment returns.
     */
    override fun showBuyCarMessage(orderId: String) {
        ARouter.getInstance()
                .build("/pay/order")
                .withString("target_id", orderId)
                .withString("pay_money", payAmount?.toString())
                .navigation(this, 203)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Replaces the goods and dealer with the dealer-list extras and redraws. Null data
                // clears the goods, and updateGoodsView then leaves the view unchanged.
                201 -> {
                    //选择商品
                    goods = data?.getParcelableExtra("data_goods")
                    dealerId = data?.getStringExtra("car_dealer_id")
                    mDealerName.text = data?.getStringExtra("car_dealer_name")
                    updateGoodsView()
                }
                203 -> {
                    finishPage()
                }
                else -> {
                }
            }
        } else {
            // A non-OK return from the payment screen opens the order detail with the returned
            // order_id and then finishes, so the user lands on the order instead of this form.
            when (requestCode) {
                203 -> {
                    ARouter.getInstance().build("/order/buyCarDetail")
                            .withString("order_id", data?.getStringExtra("order_id"))
                            .navigation(this)
                    finishPage()
                }
                else -> {
                }
            }
        }
    }

    override fun showLoading() {
        mLoadingDialog?.show()
    }

    override fun hideLoading() {
        mLoadingDialog?.dismiss()
    }

    fun finishPage() {
        finish()
    }

}
