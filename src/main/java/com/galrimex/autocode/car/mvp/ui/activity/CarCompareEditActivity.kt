/*
 * An Android screen that lists the car models chosen for comparison, loaded through the presenter,
 * and switches between a normal mode and an edit mode held in mEditing. In normal mode, tapping a
 * row toggles its checked flag and pushes the whole list to the presenter; the action button then
 * opens the comparison screen if any row is checked. In edit mode, row checks stay local, the
 * title-bar button checks every row, and the action button asks the presenter to remove the
 * checked models. Models picked on the series screen come back through onActivityResult and are
 * passed to the presenter, which reports through showModels, clearModels and addModel.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.di.CarComponent
import com.galrimex.autocode.car.module.CarCompareEditModule
import com.galrimex.autocode.car.mvp.contract.ModelContract
import com.galrimex.autocode.car.mvp.model.entity.ModelEntity
import com.galrimex.autocode.car.mvp.presenter.CarCompareEditPresenter
import com.galrimex.autocode.car.mvp.ui.adapter.CarModelEditAdapter
import com.jess.arms.di.component.AppComponent
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.activity_car_compare_choose.*
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.ext.setClickAction
import me.jessyan.armscomponent.commonsdk.ext.setClickListener
import me.jessyan.armscomponent.commonsdk.ext.setVisibleOrGone
import me.jessyan.armscomponent.commonsdk.ext.showToast
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class CarCompareEditActivity : com.jess.arms.base.BaseActivity<CarCompareEditPresenter>(), ModelContract.View2 {
    /**
     * False means normal mode; updateMode must run after every change so the buttons, labels and
     * list match it.
     */
    private var mEditing: Boolean = false
    /**
     * The dialog is created on the first showLoading or hideLoading call, not when the activity is
     * built.
     */
    private val mLoadingDialog: Dialog? by lazy { LoadingDialog(this) }

    /**
     * Assigned in initRecyclerView, so no handler may touch it before initData has reached that
     * call.
     */
    lateinit var mAdapter: CarModelEditAdapter

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injects mPresenter; the presenter calls below are null-safe, so they are skipped if
        // injection left it unset.
        CarComponent.builder()
                .appComponent(appComponent)
                .carCompareEditModule(CarCompareEditModule(this))
                .build()
                .inject(this)

    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_car_compare_choose

    override fun initData(savedInstanceState: Bundle?) {

        setTitle("车型对比")

        public_title_bar.rightTextView.setClickListener(View.OnClickListener {

            // In edit mode this button checks every row; otherwise it switches into edit mode.
            if (mEditing) {
                mAdapter.data.forEach {
                    it.isChecked = true
                }
                mAdapter.notifyDataSetChanged()
            } else {
                mEditing = !mEditing
                updateMode()
            }

        })


        mAction.setClickAction {
            if (mEditing) {//删除

                // A checked row with a null modelId becomes an empty string and is then filtered
                // out, so it is never sent for removal.
                val modelIds = mAdapter.data.map {
                    return@map if (it.isChecked) it.modelId
                            ?: "" else ""
                }.filter { it.isNotEmpty() }
                if (modelIds.isEmpty()) {
                    showToast(this, "请选择要删除的车型")
                    return@setClickAction
                }
                mPresenter?.removeModels(modelIds)

            } else {//开始对比
                // An empty list and a list with nothing checked each get their own toast.
                if (mAdapter.data.size == 0) {
                    showToast(this, "请添加车型")
                    return@setClickAction
                }
                if (mAdapter.data.any { it.isChecked }) {
                    startActivity<CarCompareActivity>()
                } else {
                    showToast(this, "请选择要对比车型")
                }
            }
        }

        mAddCar.setClickAction {
            // The same request code, 204, is matched in onActivityResult to receive the chosen
            // model.
            startActivityForResult<ChooseSeriesActivity>(204)
        }
        initRecyclerView()

        mPresenter?.loadCompareModels()
    }

    override fun showModels(list: List<ModelEntity>) {
        mAdapter.setNewData(list)

        // The title-bar button shows no text when the list is empty, so there is nothing to edit.
        public_title_bar.rightTextView?.text = if (mAdapter.itemCount == 0) "" else "编辑"
    }

    override fun clearModels() {
        showToast(this, "删除成功")

        // Flips the mode rather than setting it, so after a removal made in edit mode the screen
        // returns to normal mode and reloads.
        mEditing = !mEditing
        updateMode()
    }

    //添加成功
    override fun addModel(modelEntity: ModelEntity) {
        showToast(this, "添加成功")
        mPresenter?.loadCompareModels()
    }

    private fun updateMode() {
        // Entering edit mode clears every check, so selections made for comparing are not taken as
        // rows to delete.
        if (mEditing) {

            mAddCar.setVisibleOrGone(false)

            public_title_bar.rightTextView?.text = "全选"

            mAction.text = "删除"

            mAdapter.data.forEach {
                it.isChecked = false
            }
            mAdapter.notifyDataSetChanged()
        } else {

            mAddCar.setVisibleOrGone(true)
            // Reads the item count before the adapter is emptied on the next lines; showModels
            // sets the label again once the reload arrives.
            public_title_bar.rightTextView?.text = if (mAdapter.itemCount == 0) "" else "编辑"

            mAction.text = "开始对比"

            mAdapter.setNewData(null)
            mPresenter?.loadCompareModels()
        }

    }


    private fun initRecyclerView() {

        mRecyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .marginResId(R.dimen.public_padding, R.dimen.public_0mm)
                .build())

        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = CarModelEditAdapter()
        mRecyclerView.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            item?.let {
                it.isChecked = !it.isChecked
                mAdapter.notifyItemChanged(position)
            }

            // Only the normal-mode check state is sent to the presenter; edit-mode checks exist
            // only to choose rows for removal.
            if (!mEditing) {//非编辑模式下同步对比状态
                mPresenter?.updateModels(mAdapter.data)
            }
        }
    }

    override fun onBackPressed() {
        // Back leaves edit mode first; only in normal mode does it close the screen.
        if (mEditing) {//恢复正常模式
            mEditing = false
            updateMode()
        } else
            super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 204) {//添加车型

            // A result without a "data_model" extra is ignored.
            val model = data?.getParcelableExtra<ModelEntity>("data_model")
            model?.let {
                mPresenter?.addModel(it)
            }
        }
    }

    override fun showLoading() {
        mLoadingDialog?.show()
    }

    override fun hideLoading() {
        mLoadingDialog?.dismiss()
    }


}
