/*
 * Shows the user's point balance and a line chart of recent daily points, and lets the user open
 * an exchange screen. On startup, initData sets up the chart and the exchange button, then asks
 * the presenter to load points. The presenter reports back through showPointData, which saves
 * curPoints, fills the text views and rebuilds the chart. When the exchange screen returns
 * RESULT_OK, onActivityResult loads the points again so the numbers stay current.
 */
package com.galrimex.autocode.wallet.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.galrimex.autocode.wallet.R
import com.galrimex.autocode.wallet.di.DaggerGalriMexMoneyComponent
import com.galrimex.autocode.wallet.di2.GalriMexMoneyModule
import com.galrimex.autocode.wallet.mvp.contract.PointContract
import com.galrimex.autocode.wallet.mvp.model.entity.DailyPoint
import com.galrimex.autocode.wallet.mvp.model.entity.PointDto
import com.galrimex.autocode.wallet.mvp.presenter.GalriMexMoneyPresenter
import com.galrimex.autocode.wallet.widgets.MyMarkerView
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.activity_auto_port_money.*
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.ext.setClickAction
import me.jessyan.armscomponent.commonsdk.utils.NumberUtil
import java.text.DecimalFormat

class GalriMexMoneyActivity : BaseActivity<GalriMexMoneyPresenter>(), PointContract.PointView {

    /**
     * Created lazily on the first showLoading or hideLoading call, so the dialog is only built
     * when the presenter first signals loading.
     */
    private val mLoadingDialog: Dialog? by lazy { LoadingDialog(this) }

    /**
     * Only showPointData writes this value, and it stays 0 until the first load finishes, so
     * tapping exchange before then passes 0 as valid_points.
     */
    var curPoints = 0
        private set

    /**
     * Builds the component from the app component and a module bound to this view, then injects
     * the presenter that initData and onActivityResult reach through mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGalriMexMoneyComponent
            .builder()
            .initialize(appComponent)
            .galriMexMoneyModule(GalriMexMoneyModule(this))
            .build()
            .inject(this)
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_auto_port_money
    }

    override fun initData(bundle: Bundle?) {
        setTitle("我的码头币")
        mBtExchange.isSelected = true
        setupChart()
        mBtExchange.setClickAction {
            // Request code 206 must match the check in onActivityResult, or a successful exchange
            // will not trigger a reload.
            ARouter.getInstance()
                .build("/wallet/exchange")
                .withInt("valid_points", curPoints)
                .navigation(this, 206)
        }
        mPresenter?.loadPoints()
    }

    @SuppressLint("SetTextI18n")
    override fun showPointData(data: PointDto) {
        curPoints = data.curPoints
        // The pattern groups thousands with commas and shows no decimals, so 1234567 is displayed
        // as 1,234,567.
        mTvCurPoints.text = DecimalFormat("###,###").format(data.curPoints)
        mTvTodayPoints.text = data.todayPoints.toString()
        mTvTotalPoints.text = data.totalPoints.toString()
        mTvPointRate.text = "1元=${data.pointRate}码头币"
        val sevDayPoints = data.sevDayPoints
        setChartData(sevDayPoints)
    }

    /**
     * Sets only the chart's look and axes once; the data and the x-axis label formatter are
     * attached later in setChartData, each time points arrive.
     */
    private fun setupChart() {
        mChart.description?.text = ""
        mChart.isDragEnabled = false
        mChart.setScaleEnabled(false)
        mChart.setAutoScaleMinMaxEnabled(true)
        mChart.setNoDataText("暂无数据")
        mChart.setBackgroundColor(Color.WHITE)
        mChart.setDrawBorders(false)
        mChart.legend.isEnabled = false

        // 标记布局
        val localLineChartMarker = MyMarkerView(this)
        localLineChartMarker.chartView = mChart
        mChart.marker = localLineChartMarker

        // 设置x轴
        val xAxis = mChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = ArmsUtils.getColor(this, R.color.public_color_999999)
        xAxis.textSize = 10f
        xAxis.setDrawAxisLine(false)

        // 设置y轴
        val axisLeft = mChart.axisLeft
        axisLeft.textColor = ArmsUtils.getColor(this, R.color.public_color_999999)
        axisLeft.textSize = 10f
        axisLeft.setDrawAxisLine(false)
        // Fixes the bottom of the left axis at zero, so days with few points still rise from a
        // zero baseline.
        axisLeft.axisMinimum = 0f
        // 数值格式
        axisLeft.valueFormatter = PriceFormatter()

        val axisRight = mChart.axisRight
        axisRight.isEnabled = false

    }

    /**
     * Each day's list index becomes its x value, its points become y, and dayStr is stored as the
     * entry's data for the x labels. For example, three days produce x values 0, 1 and 2. An empty
     * list gives an empty data set.
     */
    fun setChartData(list: List<DailyPoint>) {
        val entries = mutableListOf<Entry>()
        for (i in list.indices) {
            entries.add(Entry(i.toFloat(), list[i].points.toFloat(), list[i].dayStr))
        }
        // x轴格式
        mChart.xAxis.valueFormatter = DayLabelFormatter(entries)

        val set = LineDataSet(entries, "")

        // 设置曲线颜色
        set.color = ArmsUtils.getColor(this, R.color.public_theme_color)

        // 设置曲线模式
        set.mode = LineDataSet.Mode.LINEAR

        // 曲线的平滑度
        set.cubicIntensity = 0.5f

        // 圆点大小
        set.circleRadius = 3f
        // 点颜色
        set.setCircleColor(ArmsUtils.getColor(this, R.color.public_theme_color))
        // 是否显示圆点
        set.setDrawCircles(true)

        //设置线上的数值
        set.setDrawValues(false)

        set.valueTextSize = 12f
        set.valueTextColor = Color.BLACK

        // 选中点的线
        set.isHighlightEnabled = true

        // 选中线条颜色
        set.highLightColor = ArmsUtils.getColor(this, R.color.public_theme_color)

        set.setDrawHorizontalHighlightIndicator(false)

        // 设置填充
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            set.fillDrawable = ContextCompat.getDrawable(this, R.drawable.bg_fade_theme)
        } else {
            set.fillColor = ArmsUtils.getColor(this, R.color.public_theme_color)
        }
        mChart.data = LineData(set)
        // Replays a 500 ms left-to-right drawing animation each time new data is set.
        mChart.animateX(500)
    }

    class PriceFormatter : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            // Left-axis tick values are widened to Double and passed to NumberUtil.formatPrice for
            // display.
            return NumberUtil.formatPrice(value.toDouble())
        }
    }

    class DayLabelFormatter(val list: List<Entry>) : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase?): String? {
            // The axis value is truncated to a list index, so 2.7 reads entry 2. Only String data
            // is returned as a label; anything else returns null.
            val any = list[value.toInt()].data
            if (any is String) {
                return any
            }
            return null
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The points are refreshed only when the result comes from the exchange request and
        // reports success.
        if (requestCode == 206 && resultCode == Activity.RESULT_OK) {
            mPresenter?.loadPoints()
        }
    }

    override fun showLoading() {
        mLoadingDialog?.show()
    }

    override fun hideLoading() {
        mLoadingDialog?.dismiss()
    }
}
