/*
 * Shows the highlight strings routed under car_model_highlight in a two-column grid, with no
 * presenter or dependency injection.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.mvp.ui.adapter.EnsureAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.public_layout_activity_def.*

@Route(path = "/car/modelHighlights", name = "车型亮点")
class CarModelHighlightsActivity : BaseActivity<Any>() {

    @Autowired(name = "car_model_highlight", desc = "车型亮点列表数据")
    @JvmField
    var highlights:  ArrayList<String>? = null

    // Left empty because this screen has nothing to inject.
    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.public_layout_activity_def

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("车型亮点")
        // Both pull gestures are off because the list is fixed and comes only from the route.
        mSmartRefreshLayout.setEnableLoadMore(false)
        mSmartRefreshLayout.setEnableRefresh(false)
        val adapter = EnsureAdapter()
        ArmsUtils.configRecyclerView(mRecyclerView, GridLayoutManager(this, 2))
        mRecyclerView.adapter = adapter
        // A null list is handed straight to the adapter.
        adapter.setNewData(highlights as List<Any>?)
    }

}
