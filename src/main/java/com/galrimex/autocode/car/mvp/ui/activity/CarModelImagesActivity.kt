/*
 * Shows routed image strings in a three-column grid. Tapping an item opens a gallery over all
 * images, starting at the tapped one. initData sets up the adapter before it fills it.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.mvp.ui.adapter.ModelImageAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.public_layout_activity_def.*
import me.jessyan.armscomponent.ext.openGallery

/**
 * Reads its data only from the gallery_data route extra and never loads any itself.
 */
@Route(path = "/car/modelImages", name = "车型图片介绍列表")
class CarModelImagesActivity : BaseActivity<Any>() {

    @Autowired(name = "gallery_data", desc = "车型图片数据")
    @JvmField
    var images: ArrayList<String>? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.public_layout_activity_def

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("车型实拍")
        // Refresh and load-more are disabled because the images arrive complete with the route.
        mSmartRefreshLayout.setEnableRefresh(false)
        mSmartRefreshLayout.setEnableLoadMore(false)
        setupRecyclerView()
        mAdapter.setNewData(images as List<Any>?)
    }

    /**
     * Assigned in setupRecyclerView, which initData must call before setNewData touches it.
     */
    lateinit var mAdapter: ModelImageAdapter

    private fun setupRecyclerView() {
        mAdapter = ModelImageAdapter()
        ArmsUtils.configRecyclerView(mRecyclerView, GridLayoutManager(this, 3))
        mRecyclerView.adapter = mAdapter

        // Copies the adapter's current data into a new list and passes the tapped position, so the
        // gallery opens on that image.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            openGallery(ArrayList(mAdapter.data as List<String>), position)
        }
    }

}
