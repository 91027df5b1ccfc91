/*
 * Exchange screen where the user converts a point balance (validPoints, received as a route extra)
 * by typing an amount, with a paged list of past exchange records below. Dagger injects the
 * presenter, then initData builds the list, requests page 1 and attaches the input handlers. The
 * presenter calls back into showExchangeFlow with each page, into showExchangeFlowPage after a
 * successful exchange, and into finishLoading to stop the load-more indicator. The adapter's item
 * count serves as the page cursor, so pages are treated as 20 items each.
 */
package com.galrimex.autocode.wallet.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galrimex.autocode.wallet.R
import com.galrimex.autocode.wallet.di.DaggerExchangeCenterComponent
import com.galrimex.autocode.wallet.di2.ExchangeCenterModule
import com.galrimex.autocode.wallet.mvp.contract.ExchangeContract
import com.galrimex.autocode.wallet.mvp.model.entity.PointExchangeFlow
import com.galrimex.autocode.wallet.mvp.presenter.ExchangeCenterPresenter
import com.galrimex.autocode.wallet.mvp.ui.adapter.ExchangeLogAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.constant.RefreshState
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.ext.setClickAction
import me.jessyan.armscomponent.commonsdk.ext.showToast

@Route(path = "/wallet/exchange", name = "兑换中心")
class ExchangeCenterActivity : BaseActivity<ExchangeCenterPresenter>(), ExchangeContract.View2 {

    /**
     * Built on first access and shared by showLoading and hideLoading, so both act on the same
     * dialog.
     */
    private val mLoadingDialog: Dialog? by lazy {
        LoadingDialog(this)
    }

    /**
     * Stays 0 when the extra is missing, and 0 also turns off the upper-bound check in the
     * exchange click handler.
     */
    @Autowired(name = "valid_points", desc = "可兑换码头币")
    @JvmField
    var validPoints: Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerExchangeCenterComponent
                .builder()
                .initialize(appComponent)
                .exchangeCenterModule(ExchangeCenterModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_exchange_center
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("兑换中心")

        val bt = findViewById<Button>(R.id.mBtExchange)
        bt.isSelected = true;

        // Must run before the loadExchangeFlows call below, because showExchangeFlow uses the
        // lateinit mAdapter and would throw if it were not yet assigned.
        initRecyclerView();

        // Pull-to-refresh is off, so the list is only replaced by page-1 requests made in code and
        // grows through load-more.
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setEnableRefresh(false)

        mPresenter?.loadExchangeFlows(1)

        findViewById<TextView>(R.id.mTvMaxMoney).text = "本次最多可兑换" + validPoints + "码头币"

        // Puts the whole balance into the input and moves the cursor to the end of the text.
        findViewById<TextView>(R.id.mBtAll).setClickAction {
            findViewById<EditText>(R.id.mEtMoney).setText("" + validPoints);
            findViewById<EditText>(R.id.mEtMoney).setSelection(findViewById<EditText>(R.id.mEtMoney).length())
        }

        findViewById<Button>(R.id.mBtExchange).setClickAction {
            val money = findViewById<EditText>(R.id.mEtMoney).text.toString()
            // On empty input, the field's hint text is shown as the prompt.
            if (money.isEmpty()) {
                showToast(this@ExchangeCenterActivity, findViewById<EditText>(R.id.mEtMoney).hint.toString())
                return@setClickAction
            }
            // toInt throws for input such as "1.5" or a value beyond Int range, and the catch only
            // logs it, so the tap shows no feedback.
            try {
                val itemMoney = money.toInt()
                // With validPoints 50, an input of 60 is rejected and 50 goes to the presenter;
                // with validPoints 0 no bound is applied.
                if (validPoints != 0 && itemMoney > validPoints) {
                    showToast(this@ExchangeCenterActivity, "超过可兑换码头币")
                    return@setClickAction
                }
                mPresenter?.exchange(itemMoney)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    lateinit var mAdapter: ExchangeLogAdapter

    private fun initRecyclerView() {

        mAdapter = ExchangeLogAdapter();

        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter;
        mAdapter.setEmptyView(R.layout.public_layout_empty, findViewById<RecyclerView>(R.id.mRecyclerView))

        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pages hold 20 items; request the page after the ones already loaded
                mPresenter?.loadExchangeFlows(mAdapter.data.size / 20 + 1)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun showExchangeFlowPage(is_points: Int) {
        // RESULT_OK is delivered to the launching screen when this activity finishes.
        setResult(Activity.RESULT_OK)
        // The layout is not in Loading state here, so showExchangeFlow replaces the list with this
        // fresh page 1.
        mPresenter?.loadExchangeFlows(1)
        showToast(this, "兑换成功")

        findViewById<EditText>(R.id.mEtMoney).setText("")
        // The balance is updated locally instead of being refetched; for example, 100 minus
        // is_points 30 shows 70 in the label.
        validPoints -= is_points;
        findViewById<TextView>(R.id.mTvMaxMoney).text = "本次最多可兑换" + validPoints + "码头币"
    }

    override fun finishLoading() {
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishLoadMore()
    }

    override fun showExchangeFlow(data: List<PointExchangeFlow>) {
        // A page that arrives during load-more is appended; any other page, such as the first load
        // or the reload after an exchange, replaces the list.
        if (findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).state === RefreshState.Loading) {
            mAdapter.addData(data);
        } else {
            mAdapter.setNewData(data)
        }
        // A page shorter than 20 ends paging; for example, 35 records arrive as 20 and then 15,
        // after which load-more is disabled.
        if (data.size < 20) {
            findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishLoadMoreWithNoMoreData()
        } else {
            findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishLoadMore(true)
        }
    }

    override fun showLoading() {
        mLoadingDialog?.show()
    }

    override fun hideLoading() {
        mLoadingDialog?.dismiss()
    }

}
