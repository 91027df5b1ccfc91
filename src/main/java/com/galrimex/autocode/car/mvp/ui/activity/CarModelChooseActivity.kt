/*
 * Displays the car models of one series, split into tabs by year. The presenter returns year names
 * through showNames. That method builds an "all" tab plus one CarModelChooseListFragment per year,
 * and every fragment gets the same series id and a year filter. Every resume calls
 * refreshFragments, which asks the presenter for models and reloads each added list fragment.
 * showModels sets the count badge, and the compare button opens the editor only while that badge
 * is visible.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import android.app.Dialog
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.di.DaggerCarComponentBuilder
import com.galrimex.autocode.car.module.CarModelChooseModule
import com.galrimex.autocode.car.mvp.contract.ModelNameContract
import com.galrimex.autocode.car.mvp.model.entity.ModelEntity
import com.galrimex.autocode.car.mvp.presenter.CarModelChoosePresenter
import com.galrimex.autocode.car.mvp.ui.fragment.CarModelChooseListFragment
import com.flyco.tablayout.SlidingTabLayout
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_car_model_choose.*
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.base.TabPagerAdapter
import me.jessyan.armscomponent.commonsdk.ext.setClickAction
import me.jessyan.armscomponent.commonsdk.ext.setVisibleOrInvisible
import me.jessyan.armscomponent.commonsdk.ext.showToast
import org.jetbrains.anko.startActivity

/**
 * @描述 选择车型
 */
@Route(path = "/car/modelConfig", name = "车型配置")
class CarModelChooseActivity : BaseActivity<CarModelChoosePresenter>(), ModelNameContract.View2 {

    /**
     * Injection supplies mPresenter; later calls use ?. so a missing presenter is skipped rather
     * than crashing.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCarComponentBuilder
                .builder()
                .appComponent(appComponent)
                .carModule(CarModelChooseModule(this))
                .build()
                .inject(this)
    }

    /**
     * Reloads on every return to the screen, including coming back from the compare editor opened
     * by mBtPk.
     */
    override fun onResume() {
        super.onResume()
        refreshFragments()
    }

    /**
     * Filled by ARouter under the key car_series_id; a null value is passed as is to the presenter
     * and fragments.
     */
    @field:Autowired(name = "car_series_id", desc = "车系id")
    @JvmField
    var carSeriesId: String? = null

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_car_model_choose

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("选择车型")

        mBtPk.setClickAction {
            // The badge doubles as the compare-list flag: showModels makes it visible only for a
            // non-empty list, so an empty list shows a toast instead.
            if (mPkCount.visibility != View.VISIBLE){
                showToast(this, "请添加对比车型")
                return@setClickAction

            }
            startActivity<CarCompareEditActivity>()
        }

        // The year names arrive later through showNames.
        mPresenter?.searchModels(carSeriesId)
    }




    /**
     * Builds the tab pages once the year names are known and binds them to the ViewPager and tab
     * strip.
     */
    override fun showNames(years: List<String>) {
        (findViewById<View>(R.id.mViewPager) as? ViewPager)?.let {
            // The first tab uses an empty year filter; for years ["2019","2020"] this gives the
            // tabs all, 2019 and 2020.
            val pages = mutableListOf(Pair("全部", CarModelChooseListFragment.newInstance(carSeriesId, "")))
            years.forEach {
                pages.add(Pair(it, CarModelChooseListFragment.newInstance(carSeriesId, it)))
            }
            it.adapter = TabPagerAdapter(supportFragmentManager, pages.map { it.second }, pages.map { it.first }.toTypedArray())

            // Keeps every page alive: with three pages the limit is 2, and with no years it is 0.
            it.offscreenPageLimit = pages.size - 1
            (findViewById<View>(R.id.mSlidingTabLayout) as? SlidingTabLayout)?.setViewPager(it)
        }
    }

    fun refreshFragments(){
        mPresenter?.loadModels()
        // Only fragments currently attached are reloaded; any other fragment type is ignored.
        supportFragmentManager.fragments?.forEach {
            when{
                it is CarModelChooseListFragment && it.isAdded ->{
                    it.loadData2()
                }
            }
        }
    }

    /**
     * For three models the badge is visible and reads "3"; for none it is invisible and reads "0".
     */
    override fun showModels(models: List<ModelEntity>) {
        mPkCount.setVisibleOrInvisible(models.isNotEmpty())
        mPkCount.text = models.size.toString()
    }

    /**
     * Created on the first showLoading or hideLoading, so the dialog is reused afterwards.
     */
    private val mLoadingDialog: Dialog? by lazy { LoadingDialog(this) }

    override fun showLoading() {
        mLoadingDialog?.show()
    }

    override fun hideLoading() {
        mLoadingDialog?.dismiss()
    }
}
