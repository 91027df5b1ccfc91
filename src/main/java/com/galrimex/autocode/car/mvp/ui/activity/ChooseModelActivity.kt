/*
 * Shows one car series' header (logo, name, guide price range) above a list of its models and
 * hands the tapped model back to the caller. Dagger wiring supplies the presenter, and initData
 * builds the list before asking the presenter to load by mCarSeriesId, which is filled from the
 * car_series_id extra. The presenter then reports through showLoading, hideLoading and
 * showModelYear. A tap returns the model as the data_model extra with RESULT_OK and finishes the
 * screen.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.di.ChooseModelComponent
import com.galrimex.autocode.car.di.module.ChooseModelModule
import com.galrimex.autocode.car.mvp.contract.CarModelYearContract
import com.galrimex.autocode.car.mvp.model.entity.CarModelYearBean
import com.galrimex.autocode.car.mvp.model.entity.ModelEntity
import com.galrimex.autocode.car.mvp.presenter.ChooseModelPresenter
import com.galrimex.autocode.car.mvp.ui.adapter.CarModelAdapter
import com.blankj.utilcode.util.SpanUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.activity_choose_model.*
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.ext.loadCenterCropImage
import me.jessyan.armscomponent.commonsdk.utils.NumberFormatUtils

@Route(path = "/car/modelChoose", name = "车型选择")
class ChooseModelActivity : BaseActivity<ChooseModelPresenter>(), CarModelYearContract.View2 {

    private lateinit var mAdapter: CarModelAdapter

    @JvmField
    @Autowired(name = "car_series_id", desc = "车系id")
    var mCarSeriesId: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // mPresenter comes from this graph, and the module receives this activity as the View that
        // results are delivered to.
        ChooseModelComponent
            .builder()
            .appComponent(appComponent)
            .chooseModelModule(ChooseModelModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_choose_model

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("选择车型")
        initRecyclerView()

        // initRecyclerView must run first, because showModelYear writes into the lateinit mAdapter
        // and would throw if it were unset.
        mPresenter?.loadModelYears(mCarSeriesId)
    }

    private fun initRecyclerView() {
        ArmsUtils.configRecyclerView(mRecyclerView, LinearLayoutManager(this))
        mAdapter = CarModelAdapter()
        mRecyclerView.adapter = mAdapter

        // Return the picked model to the caller and close this page
        mAdapter.setOnItemClickListener { _, _, position ->
            val model = mAdapter.getItem(position) as ModelEntity?
            model?.let {
                val intent = Intent()
                intent.putExtra("data_model", it)

                setResult(Activity.RESULT_OK, intent)
                closePage()
            }
        }
    }

    override fun showModelYear(data: CarModelYearBean) {
        val carSeriesEntity = data.iCarAudiExt
        // When iCarAudiExt is null the header keeps its layout defaults, but the model list below
        // is still replaced.
        if (carSeriesEntity != null) {
            mIvLogo.loadCenterCropImage(carSeriesEntity.logoUrl)
            mTvSeriesName.text = carSeriesEntity.audiName
            // Only the amount part is red, because SpanUtils applies a style setter to the most
            // recently appended text.
            mTvPrice.text = SpanUtils()
                .append("指导价：")
                .append("￥" + NumberFormatUtils.format(carSeriesEntity.audiMinPrice) + "万-" + NumberFormatUtils.format(carSeriesEntity.audiMaxPrice) + "万")
                .setForegroundColor(Color.parseColor("#C8212B"))
                .create()
        }

        mAdapter.setNewData(data.iCarModels)
    }

    fun closePage() {
        finish()
    }

    override fun showLoading() {
        mLoadingDialog?.show()
    }

    override fun hideLoading() {
        mLoadingDialog?.dismiss()
    }

    /**
     * Created on the first showLoading or hideLoading call and reused after that.
     */
    private val mLoadingDialog: Dialog? by lazy {
        LoadingDialog(this)
    }
}
