/*
 * Shows one comment at the top of the screen, with its rating, author, time, text and up to three
 * thumbnails. Below it is a paged list of sub-comments, and a reply bar whose keyboard and
 * mPanelLayout are switched by the kpswitch utilities. initData wires the views and installs the
 * adapter, then calls autoRefresh. Through the refresh listener this reaches onRefresh, which asks
 * the presenter for the comment and for page 1. The presenter answers through showComment and
 * showComments. Sending a reply goes to submitComment, and showEmptyComments then resets the bar
 * and refreshes again. targetId must be set before the first refresh, because every load and
 * submit uses it.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.di.CommentDetailComponent
import com.galrimex.autocode.car.di.module.CommentDetailModule
import com.galrimex.autocode.car.mvp.contract.CommentContract
import com.galrimex.autocode.car.mvp.model.entity.CommentDto
import com.galrimex.autocode.car.mvp.presenter.CommentDetailPresenter
import com.galrimex.autocode.car.mvp.ui.adapter.CommentSubAdapter
import com.jess.arms.base.BaseActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils
import java.util.Date
import kotlinx.android.synthetic.main.activity_comment_detail.*
import me.jessyan.armscomponent.ext.openGallery
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.ext.loadBlurredImage
import me.jessyan.armscomponent.commonsdk.ext.loadCenterCropImage
import me.jessyan.armscomponent.commonsdk.ext.setClickAction
import me.jessyan.armscomponent.commonsdk.ext.setVisibleOrGone
import me.jessyan.armscomponent.commonsdk.ext.setVisibleOrInvisible
import me.jessyan.armscomponent.commonsdk.utils.DateUtil

@Route(path = "/car/commentDetail")
class CommentDetailActivity : BaseActivity<CommentDetailPresenter>(), CommentContract.View2, OnRefreshLoadMoreListener {


    /**
     * Filled from the "target_id" intent extra; every presenter call on this screen passes it.
     */
    @Autowired(name = "target_id")
    @JvmField
    var targetId: String? = null //目标id

    /**
     * Created on the first showLoading or hideLoading call and reused after that.
     */
    private val mLoadingDialog: Dialog? by lazy { LoadingDialog(this) }


    lateinit var mAdapter: CommentSubAdapter


    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        // Builds the component with this activity as the view and injects mPresenter; later calls
        // use mPresenter?., so they do nothing if injection left it null.
        CommentDetailComponent.builder().appComponent(appComponent).commentDetailModule(CommentDetailModule(this)).build().inject(this)
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_comment_detail

    }

    override fun initData(savedInstanceState: Bundle?) {
        title = ""
        StatusBarUtils.setStatusBarColor(window, Color.WHITE, 0)

        // Ties the soft keyboard to mPanelLayout so only one shows at a time; the switch listener
        // takes focus from mEtComment when the panel opens and gives it back when the panel
        // closes.
        cn.dreamtobe.kpswitch.util.KeyboardUtil.attach(this, mPanelLayout)
        cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.attach(mPanelLayout, null, mEtComment, object : cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.SwitchClickListener {
            override fun onClickSwitch(v: View?, show: Boolean) {
                if (show) {
                    mEtComment.clearFocus()
                } else {
                    mEtComment.requestFocus()
                }
            }
        })

        // Hides the panel and keyboard when a touch on the list ends; returning false lets the
        // list still scroll and receive the event.
        mRecyclerView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelLayout)
            }
            false
        }

        // Reply makes the input bar visible and opens the keyboard on mEtComment.
        mReply.setClickAction {
            mLlComment.setVisibleOrGone(true)
            cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.showKeyboard(mPanelLayout, mEtComment)
        }

        mSend.setClickAction {
            cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelLayout)
            // The input is closed before the submit, but the bar stays visible until
            // showEmptyComments hides it.
            mPresenter?.submitComment(mEtComment.text.toString(), targetId ?: "")
        }

        ll_empty.setClickAction {
            cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelLayout)
        }


        initAdapter()
        // This must come after initAdapter: the refresh reaches onRefresh through the listener set
        // there, and its results are written into mAdapter.
        mSmartRefreshLayout.autoRefresh()

    }

    override fun showComment(evaluationEntity: CommentDto) {

        iv_picFile.loadBlurredImage(evaluationEntity.comUserImg, R.drawable.public_def_head)

        // A null star level shows as zero stars.
        ratingbar_attitude.rating = if (evaluationEntity.starLv == null) 0f else evaluationEntity.starLv!!.toFloat()

        // For comType 2 the name shown is toUserName; any other type shows comUserName.
        tv_comUserName.text = when (evaluationEntity.comType) {
            2 -> evaluationEntity.toUserName
            else -> evaluationEntity.comUserName
        }

        tv_commentTime.text = DateUtil.format(Date(evaluationEntity.commentTime), "")


        tv_comment.text = evaluationEntity.comDetail


        ll_img.setVisibleOrGone(evaluationEntity.commentImgs?.isNotEmpty() == true)

        // All three thumbnails are reset to invisible first, so a re-render with fewer images
        // leaves no stale ones. For example, two images show iv_1 and iv_2 and keep iv_3's space
        // blank.
        iv_1.setVisibleOrInvisible(false)
        iv_2.setVisibleOrInvisible(false)
        iv_3.setVisibleOrInvisible(false)

        if (evaluationEntity.commentImgs != null) {
            if (evaluationEntity.commentImgs!!.isNotEmpty()) {
                iv_1.setVisibleOrInvisible(true)
                iv_1.loadCenterCropImage(evaluationEntity.commentImgs?.get(0))
            }

            if (evaluationEntity.commentImgs!!.size > 1) {
                iv_2.setVisibleOrInvisible(true)
                iv_2.loadCenterCropImage(evaluationEntity.commentImgs?.get(1))
            }

            if (evaluationEntity.commentImgs!!.size > 2) {
                iv_3.setVisibleOrInvisible(true)
                iv_3.loadCenterCropImage(evaluationEntity.commentImgs?.get(2))
            }
        }

        // Click handlers are set whatever the image count. Each one opens the gallery on the full
        // list at its own index, while only the first three images appear as thumbnails.
        iv_1.setClickAction {
            openGallery(evaluationEntity.commentImgs, 0)
        }

        iv_2.setClickAction {
            openGallery(evaluationEntity.commentImgs, 1)
        }
        iv_3.setClickAction {
            openGallery(evaluationEntity.commentImgs, 2)
        }
    }



    private fun initAdapter() {
        mAdapter = CommentSubAdapter()
        mRecyclerView?.apply {

            addItemDecoration(com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context).colorResId(R.color.public_def_divider).marginResId(R.dimen.public_15mm, R.dimen.public_0mm).build())//设置分隔线
            layoutManager = LinearLayoutManager(context)//设置布局管理器
            adapter = mAdapter//设置adapter
        }

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    /**
     * Pull-to-refresh reloads the header comment and restarts the list at page 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.loadComment(targetId)
        mPresenter?.loadComments(targetId, 1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The next page number assumes 20 items per page. With 40 items loaded it asks for page 3;
        // 45 items also gives page 3, because of integer division.
        mPresenter?.loadComments(targetId, mAdapter.data.size / 20 + 1)
    }


    override fun showComments(comments: List<CommentDto>) {

        // The layout state picks replace or append: a refresh swaps in the new list, and a
        // load-more adds to it.
        if (mSmartRefreshLayout.state == RefreshState.Refreshing) {  //下拉刷新
            mAdapter.setNewData(comments)
            mSmartRefreshLayout.finishRefresh(true)

        } else if (mSmartRefreshLayout.state == RefreshState.Loading && comments != null) {
            mAdapter.addData(comments)
        }

        // A full page of 20 means more may exist. Fewer items, after a refresh as well, mark the
        // list as fully loaded so load-more stops.
        if (comments != null && comments.size >= 20) {
            mSmartRefreshLayout.finishLoadMore(true)
        } else {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData() //全部加载完毕
        }
    }

    override fun clearComments() {
        // Ends both spinners and leaves the adapter's data unchanged.
        mSmartRefreshLayout.finishRefresh()
        mSmartRefreshLayout.finishLoadMore()
    }

    /**
     * Empties and hides the input bar, then refreshes so both the header and the list are loaded
     * again.
     */
    override fun showEmptyComments() {
        mEtComment.setText("")
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(mEtComment)
        mLlComment.visibility = View.GONE
        mSmartRefreshLayout.autoRefresh()

    }

    override fun showLoading() {
        mLoadingDialog?.show()
    }

    override fun hideLoading() {
        mLoadingDialog?.dismiss()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back first closes the panel, then the input bar (clearing its text). Only when neither
        // is visible does it fall through to the default handling.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {

            if (mPanelLayout.visibility == View.VISIBLE) {
                cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelLayout)
                return true
            } else if (mLlComment.visibility == View.VISIBLE) {
                mEtComment.setText(null)
                mLlComment.visibility = View.GONE
                return true

            }

        }
        return super.onKeyDown(keyCode, event)
    }
}
