/*
 * Shows the user's wallet balance and a paged list of log entries, connecting a Dagger-injected
 * presenter to the views of the activity_balance layout. initData sets the title, hooks up two
 * buttons and the list, turns off pull-to-refresh and asks the presenter for the balance. The
 * presenter answers through showBalance, showBalanceLog and finishLoading. showBalance replaces
 * the withdraw button's action with one that checks the limit amount before opening the withdraw
 * screen under request code 207, and a successful return from that screen requests the balance
 * again.
 */
package com.galrimex.autocode.wallet.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.galrimex.autocode.wallet.R
import com.galrimex.autocode.wallet.di.DaggerBalanceComponent
import com.galrimex.autocode.wallet.di2.BalanceModule
import com.galrimex.autocode.wallet.mvp.contract.BalanceContract
import com.galrimex.autocode.wallet.mvp.model.entity.UserBalance
import com.galrimex.autocode.wallet.mvp.model.entity.UserBlancelog
import com.galrimex.autocode.wallet.mvp.presenter.BalancePresenter
import com.galrimex.autocode.wallet.mvp.ui.adapter.WithdrawCashLogAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.mylhyl.circledialog.CircleDialog
import com.scwang.smartrefresh.layout.constant.RefreshState
import kotlinx.android.synthetic.main.activity_balance.*
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.ext.setClickAction
import me.jessyan.armscomponent.commonsdk.ext.showToast
import java.text.DecimalFormat

class BalanceActivity : BaseActivity<BalancePresenter>(), BalanceContract.View2 {
    /**
     * Built only on first use, so no dialog exists until showLoadingDialog or hideLoadingDialog is
     * called.
     */
    private val mLoadingDialog: Dialog? by lazy { LoadingDialog(this@BalanceActivity) }
    /**
     * Assigned in initRecyclerView, which initData calls; reading it before then throws.
     */
    lateinit var mAdapter: WithdrawCashLogAdapter

    /**
     * Passes this activity to the module as the view and injects mPresenter; this must happen
     * before initData uses the presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBalanceComponent
            .builder()
            .appComponent(appComponent)
            .balanceModule(BalanceModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_balance
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("我的余额")
        // Until showBalance runs, this button only requests the balance; showBalance later
        // replaces this action.
        mBtWithdrawCash.setClickAction {
            mPresenter?.loadBalance()
        }
        mBtBalanceLog.setClickAction {
            ARouter.getInstance().build("/app/balanceLog").navigation()
        }
        initRecyclerView()
        // Only load-more stays enabled, so the list grows page by page.
        mSmartRefreshLayout.setEnableRefresh(false)
        mPresenter?.loadBalance()
    }


    private fun initRecyclerView() {
        mAdapter = WithdrawCashLogAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.public_layout_empty,mRecyclerView)
        // Pages hold 20 entries; request the page after the ones already loaded
        mSmartRefreshLayout.setOnLoadMoreListener(com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
            // With 40 entries loaded, 40 / 20 + 1 requests page 3; integer division means 25
            // entries give page 2 again.
            mPresenter?.loadBalanceLogs( mAdapter.data.size / 20 + 1)
        })

        mAdapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                val userBlancelog : UserBlancelog? = mAdapter.getItem(i)
                // Only entries with state 2 respond to child clicks, and only the
                // review-description icon opens a dialog titled with that entry's reviewDesc.
                if (userBlancelog != null && userBlancelog.state == 2) {
                    when(view!!.id) {
                        R.id.iv_reviewDesc -> {
                            CircleDialog.Builder()
                                .setTitle(userBlancelog.reviewDesc)
                                .setPositive("确定") {}
                                .show(supportFragmentManager)
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showBalance(userBalance: UserBalance) {
        mTvBalance.text = "账户余额：￥${userBalance.balance}"
        if (userBalance.limitAmount != null) {
            // The limit text shows the formatted balance only when the balance is strictly above
            // limitAmount: a balance of 1234.5 with a limit of 100 gives "1,234.50", while equal
            // values give "0.00".
            if (userBalance.balance > userBalance.limitAmount?.toDouble() ?: 0.00) {
                var df = DecimalFormat("###,###.00")
                mTvLimit.text = "${df.format(userBalance.balance)}"
            } else {
                mTvLimit.text = "0.00"
            }
        } else {
            mTvLimit.text = "0.00"
        }
        mBtWithdrawCash.setClickAction {
            if (userBalance.limitAmount != null) {
                // A balance below the limit shows the rule toast; an equal or larger balance opens
                // the withdraw screen with both amounts as extras and waits for its result under
                // 207.
                if (userBalance.balance < userBalance.limitAmount!!) {
                    showToast(this@BalanceActivity,"提现规则：需要余额满" + userBalance.limitAmount + "元，才可以提现")
                } else {
                    ARouter.getInstance().build("/wallet/withdrawCash")
                        .withDouble("valid_balance", userBalance.balance)
                        .withDouble("minimum_amount",userBalance.limitAmount!!)
                        .navigation(this@BalanceActivity, 207)
                }
            } else {
                // When no limit is known, tapping reloads the balance instead.
                mPresenter?.loadBalance()
            }
        }
    }

    /**
     * Stops the load-more spinner without changing the list contents.
     */
    override fun finishLoading() {
        mSmartRefreshLayout.finishLoadMore()
    }

    override fun showBalanceLog(list: List<UserBlancelog>?) {
        // The Loading state marks a load-more response, which is appended; any other response
        // replaces the list.
        if (mSmartRefreshLayout.state == RefreshState.Loading) {
            list?.let { mAdapter.addData(it) }
        } else {
            mAdapter.setNewData(list)
        }
        // A full page of 20 or more keeps load-more available; fewer entries, or null, mark the
        // end so no later page is requested.
        if (list != null && list.size >= 20) {
            mSmartRefreshLayout.finishLoadMore(true)
        } else {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK leave the shown balance as it is.
        if (resultCode == Activity.RESULT_OK) {
            // 207 is the request code used when opening the withdraw-cash screen
            if (requestCode == 207) {
                mPresenter?.loadBalance()
            }
        }
    }

    fun showLoadingDialog() {
        mLoadingDialog?.show()
    }

    fun hideLoadingDialog() {
        mLoadingDialog?.dismiss()
    }
}
