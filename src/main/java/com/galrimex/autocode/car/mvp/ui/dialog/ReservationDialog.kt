/*
 * A bottom-anchored booking dialog collects a dealer, a car model, a contact name, a mobile number
 * and an appointment time, then passes them to the confirm listener. show() stores the series,
 * labels and date before the view exists, and onViewCreated copies them into the layout and wires
 * the clicks. The dealer and model pickers open through ARouter with request codes 200 and 201.
 * onActivityResult writes each pick back into both the fields and the labels. A model can only be
 * picked after a dealer, and changing the dealer clears the model.
 */
package com.galrimex.autocode.car.mvp.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.mvp.model.entity.CarGoodsEntity
import com.galrimex.autocode.car.mvp.model.entity.DealerItem
import com.blankj.utilcode.util.RegexUtils
import com.mylhyl.circledialog.BaseCircleDialog
import me.jessyan.armscomponent.commonsdk.ext.setClickAction
import me.jessyan.armscomponent.commonsdk.ext.showToast
import me.jessyan.armscomponent.commonsdk.utils.DateUtil
import java.util.Date

class ReservationDialog : BaseCircleDialog() {
    /**
     * These are readable from outside but set only here: date and seriesId come from show(), while
     * dealerId and carGoodsId are filled only by onActivityResult.
     */
    var date: Date? = null
        private set
    var seriesId: String? = null
        private set
    var dealerId: String? = null
        private set
    var carGoodsId: String? = null
        private set
    /**
     * These feed only the label text, and they survive a later show() call that passes null for
     * them.
     */
    private var dealerName: String? = null
    private var carModel: String? = null

    var dismissListener: ReservationDismissListener? = null
    var confirmListener: ReservationConfirmListener? = null

    override fun createView(context: Context?, inflater: LayoutInflater?, parent: ViewGroup?): View? {
        // When no inflater is supplied, the layout is inflated through View.inflate with the
        // context instead.
        return inflater?.inflate(R.layout.dialog_car_reservation, parent, false) ?: View.inflate(
            context, R.layout.dialog_car_reservation, parent
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The time label is written only when a date was given; otherwise the layout's own text
        // stays.
        date?.run {
            val timeView: TextView = requireView().findViewById<TextView>(R.id.tv_time)
            timeView.text = "预约时间：${DateUtil.format(this, "yyyy-MM-dd HH:mm")}"
        }
        // The dealer and model labels become clickable only when a series is known, and the dealer
        // and model checks on save depend on the same condition.
        if (seriesId != null) {
            requireView().findViewById<TextView>(R.id.mDealerName).setClickAction {
                ARouter.getInstance().build("/car/dealerList")
                    .withString("car_series_id", seriesId)
                    .navigation(activity, 200)
            }
            requireView().findViewById<TextView>(R.id.mModel).setClickAction {
                // The model list is scoped by dealer, so it cannot open until a dealer has been
                // picked.
                if (dealerId.isNullOrEmpty()) {
                    context?.showToast("请先选择咨询门店")
                    return@setClickAction
                }

                // The list gets both the series and the dealer; request code 201 matches the goods
                // branch of onActivityResult.
                ARouter.getInstance().build("/car/carList")
                    .withInt("key_car_list", 5)
                    .withString("car_series_id", seriesId)
                    .withString("car_dealer_id", dealerId)
                    .navigation(activity, 201)
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_close).setClickAction {
            dismiss()
        }
        if (dealerName != null) {
            requireView().findViewById<TextView>(R.id.mDealerName).text = "咨询门店：${dealerName}"
        }
        if (carModel != null) {
            requireView().findViewById<TextView>(R.id.mModel).text = "车型：${carModel}"
        }
        requireView().findViewById<ImageView>(R.id.iv_contact_clean).setClickAction {
            requireView().findViewById<EditText>(R.id.mContact).setText("")
        }
        requireView().findViewById<ImageView>(R.id.iv_mobile_clean).setClickAction {
            requireView().findViewById<EditText>(R.id.mMoblie).setText("")
        }
        // Tapping the time label does not close the dialog; it only calls the dismiss listener.
        requireView().findViewById<TextView>(R.id.tv_time).setClickAction {
            dismissListener?.onDismiss()
        }
        // Checks run in order (dealer, model, name, mobile, date), and the first failure shows a
        // toast and stops. For example, with a series set and a dealer picked but no model, only
        // the model toast appears.
        requireView().findViewById<Button>(R.id.bt_save).setClickAction {
            if (seriesId != null) {
                if (dealerId.isNullOrEmpty()) {
                    context?.showToast("请选择门店")
                    return@setClickAction
                }
                if (carGoodsId.isNullOrEmpty()) {
                    context?.showToast("请选择车型")
                    return@setClickAction
                }
            }
            val contact: EditText = requireView().findViewById<EditText>(R.id.mContact)
            val mobile: EditText = requireView().findViewById<EditText>(R.id.mMoblie)
            if (contact.text.isNullOrEmpty()) {
                context?.showToast("请输入姓名")
                return@setClickAction
            }
            if (!RegexUtils.isMobileSimple(mobile.text)) {
                context?.showToast("请输入正确的电话")
                return@setClickAction
            }
            if (date == null) {
                context?.showToast("请选择预约时间")
                return@setClickAction
            }
            // date was checked non-null just above, so the time passed is its epoch milliseconds.
            confirmListener?.onConfirm(
                dealerId, carGoodsId,
                contact.text.toString(), mobile.text.toString(), date?.time ?: 0L
            )
        }
    }

    fun show(
        manager: FragmentManager?, seriesId: String? = null,
        dealerName: String? = null, carModel: String? = null, date: Date? = null
    ) {
        this.seriesId = seriesId
        // A null dealerName or carModel keeps the earlier value, while seriesId and date are
        // overwritten even with null.
        this.dealerName = dealerName ?: this.dealerName
        this.carModel = carModel ?: this.carModel
        this.date = date
        try {
            // Remove any previously added instance before showing again
            manager?.beginTransaction()?.remove(this)?.commit()
            // The class simple name is the tag for both the removal and the new show.
            super.show(manager, javaClass.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK leaves every field unchanged.
        if (resultCode == Activity.RESULT_OK)
            when (requestCode) {
                200 -> {
                    val dealer = data?.getParcelableExtra<DealerItem>("data_dealer")
                    requireView().findViewById<TextView>(R.id.mDealerName).text =
                        "咨询门店：${dealer?.dealerName}"
                    // Picking a different dealer clears the model picked under the earlier dealer.
                    if (dealer?.dealerId != dealerId) {
                        // For example, if dealer A had a model and dealer B is then picked,
                        // carGoodsId becomes null and the label resets, so save asks for a model
                        // again.
                        carGoodsId = null
                        carModel = null
                        requireView().findViewById<TextView>(R.id.mModel).setText(R.string.label_mModel)
                    }
                    // A result without the dealer extra sets dealerId to null, so save will ask
                    // for a dealer again.
                    dealerId = dealer?.dealerId
                    dealerName = dealer?.dealerName
                }
                201 -> {
                    val goods = data?.getParcelableExtra<CarGoodsEntity>("data_goods")
                    requireView().findViewById<TextView>(R.id.mModel).text =
                        "车型：${goods?.commodityName}"
                    // carGoodsId is what onConfirm receives as the chosen model.
                    carGoodsId = goods?.iCarGoodsId
                    carModel = goods?.commodityName
                }
            }

    }

    /**
     * The host decides what a tap on the time label does.
     */
    interface ReservationDismissListener {
        fun onDismiss()
    }

    interface ReservationConfirmListener {
        fun onConfirm(
            dealerId: String?, carGoodsId: String?,
            name: String, mobile: String, time: Long
        )
    }

    companion object ReservationDialogBuilder {
        /**
         * The dialog is anchored to the bottom of the screen at full width.
         */
        fun create(): ReservationDialog {
            return ReservationDialog().apply {
                setGravity(Gravity.BOTTOM)
                setWidth(1f)
            }
        }
    }
}
