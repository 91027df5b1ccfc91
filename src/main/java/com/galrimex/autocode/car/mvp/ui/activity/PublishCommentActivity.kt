/*
 * Drives the comment screen. setupActivityComponent builds PublishCommentComponent with this
 * activity in PublishCommentModule and injects this activity, initView names the layout, and
 * initData wires the publish button. The View2 callbacks below show and hide a loading dialog and,
 * on showSubmitDone, show a toast, report RESULT_OK and close the screen.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.di.PublishCommentComponent
import com.galrimex.autocode.car.module.PublishCommentModule
import com.galrimex.autocode.car.mvp.contract.CommentSubmitContract
import com.galrimex.autocode.car.mvp.presenter.PublishCommentPresenter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.ext.setClickAction
import me.jessyan.armscomponent.commonsdk.ext.showToast
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Rates an order: a score and a text, sent through PublishCommentPresenter.publishComment for the
 * order id given as "target_id".
 */
@Route(path = "/car/publishComment", name = "发表评价")
class PublishCommentActivity : BaseActivity<PublishCommentPresenter>(), CommentSubmitContract.View2 {

    @JvmField
    @Autowired(name = "target_id", desc = "订单ID")
    var targetId: String? = null

    lateinit var errorHandler: RxErrorHandler

    /**
     * The dialog is created on its first show or dismiss, not when the activity is built.
     */
    private val mLoadingDialog: Dialog? by lazy { LoadingDialog(this) }

    override fun setupActivityComponent(appComponent: AppComponent) {
        PublishCommentComponent
                .builder()
                .appComponent(appComponent)
                .publishCommentModule(PublishCommentModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_publish_comment

    override fun initData(savedInstanceState: Bundle?) {
        title = "发表评价"
        val score = findViewById<RatingBar>(R.id.mRbScore)
        val content = findViewById<EditText>(R.id.mEtContent)
        // The rating and text are read when the button is tapped, not when the screen is set up;
        // the last argument to publishComment is always null here.
        findViewById<Button>(R.id.mBtPublish).setClickAction {
            mPresenter?.publishComment(targetId, content.text.toString(), score.rating, null)
        }
    }

    override fun showSubmitDone() {
        showToast("评价成功")
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showLoading() {
        mLoadingDialog?.show()
    }

    override fun hideLoading() {
        mLoadingDialog?.dismiss()
    }
}
