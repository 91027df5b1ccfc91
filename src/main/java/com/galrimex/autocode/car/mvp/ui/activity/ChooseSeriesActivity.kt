package com.galrimex.autocode.car.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.mvp.ui.fragment.ChooseCarByBrandFragment
import com.blankj.utilcode.util.FragmentUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent

class ChooseSeriesActivity : BaseActivity<Any>() {

    override fun setupActivityComponent(appComponent: AppComponent) {}

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_choose_series

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("选择车系")
        // The true flag is passed to the brand fragment for this series-picking flow; the fragment
        // fills R.id.mContainer, unless a restored one is already there.
        if (savedInstanceState == null) FragmentUtils.add(supportFragmentManager, ChooseCarByBrandFragment.newInstance(true), R.id.mContainer)
    }

    // Pass a successful pick from the next screen straight back to the caller
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the user stays here and can pick again.
        if (resultCode == Activity.RESULT_OK) {
            // Forwards the next screen's intent unchanged, so the caller sees its extras directly.
            setResult(resultCode, data)
            finish()
        }
    }
}
