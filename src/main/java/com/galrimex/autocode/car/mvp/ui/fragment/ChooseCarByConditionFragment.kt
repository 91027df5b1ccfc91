/*
 * Shows filter options in a grid grouped under titles, lets the user check and uncheck them, and
 * turns the checked options into a ConditionFilterReq. loadData sets up the grid and asks the
 * presenter for the titles. showConditionTitles fills and expands the grid, then requests a first
 * result count. Each option click updates the checked flags and requests a new count, which comes
 * back through showConditionTitle. Tapping the count label opens the series list with the same
 * request. mAdapter is lateinit, so initRecyclerView must run before showConditionTitles or
 * buildFilterRequest.
 */
package com.galrimex.autocode.car.mvp.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.di.ChooseCarByConditionComponentImpl
import com.galrimex.autocode.car.module.ChooseCarByConditionModule
import com.galrimex.autocode.car.mvp.contract.ConditionContract
import com.galrimex.autocode.car.mvp.model.entity.ChooseByConditionChoose
import com.galrimex.autocode.car.mvp.model.entity.ChooseByConditionTitleEntity
import com.galrimex.autocode.car.mvp.model.entity.ConditionFilterReq
import com.galrimex.autocode.car.mvp.presenter.ChooseCarByConditionPresenter
import com.galrimex.autocode.car.mvp.ui.adapter.ChooseCarByConditionAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.fragment_choose_car_by_condition.*
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.base.LazyLoadFragment
import me.jessyan.armscomponent.commonsdk.ext.setClickAction

class ChooseCarByConditionFragment : LazyLoadFragment<ChooseCarByConditionPresenter>(), ConditionContract.View2 {
    /**
     * Built on first use. If there is no context at that moment, it stays null for good, and
     * showLoading and hideLoading then do nothing.
     */
    private val mDialog: Dialog? by lazy {
        if (context == null) null else LoadingDialog(context!!)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        ChooseCarByConditionComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(ChooseCarByConditionModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_choose_car_by_condition, container, false)

    /**
     * Holds both title entries and option entries, so the click handler and buildFilterRequest
     * check each item's type.
     */
    lateinit var mAdapter: ChooseCarByConditionAdapter

    override fun loadData() {
        initRecyclerView()

        mTvSeriesCount.setClickAction {
            // The request is built at click time, so it reflects the options checked at that
            // moment.
            ARouter.getInstance().build("/car/seriesList").withParcelable("data_condition_filter", buildFilterRequest()).navigation()
        }

        mPresenter?.loadConditionTitles()

    }

    private fun initRecyclerView() {
        mAdapter = ChooseCarByConditionAdapter()
        // A span count of 4 puts four option cells on each row.
        ArmsUtils.configRecyclerView(mRecyclerView, GridLayoutManager(context, 4))
        mRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { basePresenter, view, position ->
            val item = basePresenter.getItem(position)
            // Only option entries react to clicks; a click on a title row fails this check and
            // changes nothing.
            if (item is ChooseByConditionChoose) {
                // Unchecking never touches siblings, so even a single-choice group can end up with
                // nothing checked.
                if (item.isChecked) {
                    item.isChecked = false
                    basePresenter.notifyItemChanged(position)
                } else {
                    // Looks up the title entry that owns this option; its isSingleChoose flag
                    // picks between radio-like and toggle behaviour.
                    val preItem = basePresenter.getItem(basePresenter.getParentPosition(item))
                    if (preItem is ChooseByConditionTitleEntity) {
                        if (preItem.isSingleChoose) {
                            // Clears every sibling before checking this one. The whole list is
                            // redrawn because the previously checked sibling could be at any
                            // position.
                            preItem.subItems.forEach {
                                it.isChecked = false
                            }
                            item.isChecked = true
                            basePresenter.notifyDataSetChanged()
                        } else {
                            //多选
                            item.isChecked = !item.isChecked
                            basePresenter.notifyItemChanged(position)
                        }
                    } else {
                        // No owning title was found, so the option is simply toggled; since it was
                        // unchecked, it becomes checked.
                        item.isChecked = !item.isChecked
                        basePresenter.notifyItemChanged(position)
                    }
                }
                // This text replaces the count until showConditionTitle delivers the result for
                // the new request.
                mTvSeriesCount.text = "正在筛选"
                mPresenter?.loadConditionResults(buildFilterRequest())
            }
        }
    }

    override fun showConditionTitles(list: List<ChooseByConditionTitleEntity>) {
        mAdapter.setNewData(list)
        // Expanding every title shows all options at once, so the user never has to open a group
        // first.
        mAdapter.expandAll()
        mPresenter?.loadConditionResults(buildFilterRequest())
    }

    /**
     * For each title, collects the valueIds of its checked options and stores them in the field
     * picked by the exact title text. Null ids are skipped, and a title that matches no branch
     * leaves the request unchanged. Example: under the price title, checked ids "a" and "b" plus
     * one checked option with a null id give priceList = ["a","b"]. A recognised group with
     * nothing checked gets an empty list.
     */
    private fun buildFilterRequest(): ConditionFilterReq {
        val req = ConditionFilterReq()
        mAdapter.data.forEach {
            if (it is ChooseByConditionTitleEntity) {
                val resultList = mutableListOf<String>()
                it.subItems.forEach {
                    if (it.isChecked)
                        it.valueId?.let { resultList.add(it) }
                }
                with(req) {
                    when (it.title) {
                        "车型" -> levelTypeList = resultList
                        "车价" -> priceList = resultList
                        "结构" -> structureList = resultList
                        "排量" -> exhaustList = resultList
                        "变速箱" -> gearboxList = resultList
                        "驱动方式" -> driveList = resultList
                        "座位数" -> seatList = resultList
                        "进气方式" -> intakeList = resultList
                        "燃料" -> energyList = resultList
                        "版本规格" -> standardList = resultList
                        "配置" -> configList = resultList
                    }
                }
            }
        }
        return req
    }

    @SuppressLint("SetTextI18n")
    override fun showConditionTitle(count: String) {
        // The count string is inserted exactly as the presenter supplies it.
        mTvSeriesCount.text = "共有${count}款车系"
    }

    override fun showLoading() {
        mDialog?.show()
    }

    override fun hideLoading() {
        mDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): ChooseCarByConditionFragment {
            val fragment = ChooseCarByConditionFragment()
            return fragment
        }

    }
}
