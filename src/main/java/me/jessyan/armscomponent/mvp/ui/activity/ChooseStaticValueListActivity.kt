/*
 * Shows a pull-to-refresh list of static values for the code passed in through routing, and
 * returns the tapped one to the calling activity as a result. Once the view is built, an automatic
 * refresh fires onRefresh, which asks the presenter for the values of staticValueCode. The
 * presenter answers through showStaticValues or onLoadFailed, and each of those ends the refresh.
 * Tapping a row puts that entry in the result intent under "static_value_data" with RESULT_OK and
 * finishes the activity. The loading-dialog calls share one dialog that is built the first time it
 * is needed.
 */
package me.jessyan.armscomponent.mvp.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.public_layout_activity_def.*
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonservice.R
import me.jessyan.armscomponent.di.component.ChooseStaticValueListComponent
import me.jessyan.armscomponent.di.module.ChooseStaticValueListModule
import me.jessyan.armscomponent.mvp.contract.StaticValueContract
import me.jessyan.armscomponent.mvp.model.entity.StaticValueEntity
import me.jessyan.armscomponent.mvp.presenter.ChooseStaticValueListPresenter
import me.jessyan.armscomponent.mvp.ui.adapter.StaticValueAdapter

@Route(name = "", path = "/service/staticValue")
class ChooseStaticValueListActivity : BaseActivity<ChooseStaticValueListPresenter>(), OnRefreshListener, StaticValueContract.View2 {
    /**
     * Filled from the "static_value_code" intent extra by the routing injector, and stays 0 when
     * that extra is absent.
     */
    @Autowired(name = "static_value_code")
    @JvmField
    var staticValueCode: Int? = 0

    private val loadingDialogLazy by lazy { LoadingDialog(this) }

    private lateinit var adapter: StaticValueAdapter

    override fun initView(bundle: Bundle?): Int = R.layout.public_layout_activity_def

    override fun initData(bundle: Bundle?) {
        title = ""
        initViews()
        // Runs after initViews has registered this activity as the refresh listener, so the
        // automatic refresh reaches onRefresh and starts the first request.
        mSmartRefreshLayout.autoRefresh()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        ChooseStaticValueListComponent
                .builder()
                .initialize(appComponent)
                .module(ChooseStaticValueListModule(this))
                .build()
                .inject(this)
    }

    private fun initViews() {
        adapter = StaticValueAdapter()

        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.addItemDecoration(
                com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this)
                        .colorResId(R.color.public_def_divider)
                        .marginResId(R.dimen.public_15mm, R.dimen.public_0mm)
                        .build())
        mRecyclerView.adapter = adapter

        // Hand the chosen value back to the caller and close
        adapter.setOnItemClickListener { _, _, position ->
            val data = this.adapter.getItem(position) as Parcelable?
            val intent = Intent()
            intent.putExtra("static_value_data", data)
            setResult(Activity.RESULT_OK, intent)
            this.finishAct()
        }

        // With load-more off, pull-to-refresh is the only way to reload, and each refresh replaces
        // the whole list through setNewData.
        mSmartRefreshLayout.setEnableLoadMore(false)
        mSmartRefreshLayout.setOnRefreshListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.requestStaticValues(staticValueCode)
    }

    override fun showStaticValues(list: List<StaticValueEntity>) {
        adapter.setNewData(list)
        mSmartRefreshLayout.finishRefresh(true)
    }

    /**
     * Only stops the refresh indicator, so rows from an earlier successful load stay on screen.
     */
    override fun onLoadFailed() {
        mSmartRefreshLayout.finishRefresh()
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    private val loadingDialog: Dialog?
        get() = loadingDialogLazy

    fun finishAct() {
        finish()
    }
}
