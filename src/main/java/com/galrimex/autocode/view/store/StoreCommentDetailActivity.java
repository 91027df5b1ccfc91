/*
 * Shows one store comment in detail with its replies. A logged-in user can like it or post a reply
 * through an input area that shares space with the soft keyboard panel. The comment arrives as a
 * Serializable from the Intent or saved state and is bound to the header by bindComment.
 * bindComment runs again whenever the like state or reply count changes locally. The presenter
 * loads replies through the list getters, sends replies and likes, and calls refreshList after a
 * reply is accepted.
 */
package com.galrimex.autocode.view.store;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.MerchantComment;
import com.galrimex.autocode.contract.store.StoreSubCommentContract;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.utils.KeyboardUtils;
import com.galrimex.autocode.view.ActionbarActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.belvador.airship.utils.StatusBarUtils;

/**
 * 店铺详情 评论详情
 *
 */
public class StoreCommentDetailActivity extends ActionbarActivity<StoreSubCommentContract.StoreSubCommentPresenter> implements StoreSubCommentContract.StoreSubCommentView {

    /**
     * The comment being shown. It may be null, and each use checks for that. Its counters and like
     * flag are changed in place and saved with the instance state.
     */
    private MerchantComment comment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_comment_detail;
    }

    @BindView(R.id.comment_icon)
    ImageView mCommentIcon;
    @BindView(R.id.comment_name)
    TextView mCommentName;
    @BindView(R.id.comment_time)
    TextView mCommentTime;
    @BindView(R.id.tv_all_comment_number)
    TextView mTvAllCommentNumber;
    @BindView(R.id.common_recycler)
    RecyclerView mCommonRecycler;
    @BindView(R.id.layout_nodata)
    LinearLayout mLayoutNodata;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.common_nodata_content)
    TextView mCommonNodataContent;

    @BindView(R.id.tv_is_praise)
    TextView mTvIsPraise; // 评论标记
    @BindView(R.id.tv_thumb)
    TextView mTvThumb; // 点赞按钮

    @BindView(R.id.panel_root)
    KPSwitchPanelLinearLayout mPanelLayout;
    @BindView(R.id.ll_comment)
    LinearLayout mLlComment; // 评论输入区域
    @BindView(R.id.et_comment)
    EditText mEtComment; // 评论输入框
    @BindView(R.id.tv_comment)
    TextView mTvComment; // 评论按钮

    @BindView(R.id.comment_content)
    TextView mCommentContent;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView(Bundle savedInstanceState) {
        // After base setup, the first content child is set to fit system windows, the top state
        // layout is hidden and the status bar is tinted with the light colour.
        super.initView(savedInstanceState);

        ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0).setFitsSystemWindows(true);

        topStateLayout.setVisibility(View.GONE);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorLight), 0);

        setTitleText("评价详情");
        if (savedInstanceState == null) {
            // A missing extra leaves comment null. bindComment then changes nothing, and the
            // header keeps whatever the layout shows.
            comment = (MerchantComment) getIntent().getSerializableExtra("p0");
        } else {
            comment = (MerchantComment) savedInstanceState.getSerializable("p0");
        }

        bindComment(comment);


        // The panel is first tied to keyboard changes, then to the input box. The switch callback
        // clears the input's focus when isUp is true and requests it otherwise.
        KeyboardUtil.attach(this, mPanelLayout);

        KPSwitchConflictUtil.attach(mPanelLayout, null, mEtComment,
                new KPSwitchConflictUtil.SwitchClickListener() {
                    @Override
                    public void onClickSwitch(View v, boolean isUp) {

                        if (isUp) {

                            mEtComment.clearFocus();

                        } else {

                            mEtComment.requestFocus();
                        }
                    }
                });

        // 触摸列表抬起时隐藏面板
        mCommonRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning false lets the list keep handling the touch, so scrolling still works
                // while the panel and keyboard are hidden on release.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelLayout);
                }
                return false;
            }
        });
    }

    // 绑定评论信息
    private void bindComment(MerchantComment comment) {

        if (comment != null) {
            ImageLoader2.loadTransformedImage(mContext, comment.picFile, mCommentIcon, R.drawable.icon_def_head_circle);
            mCommentName.setText(comment.nickName);
            mCommentTime.setText(comment.createTime);
            mCommentContent.setText(comment.content);
            // With commentNum 0 the label is just 全部评论. With 5 it reads 全部评论（5）.
            mTvAllCommentNumber.setText("全部评论" + (comment.commentNum == 0 ? "" : "（" + comment.commentNum + "）"));
            // The tag shows only when isPraise equals "1". The like button's left icon shows its
            // pressed form when isThumb is set.
            mTvIsPraise.setVisibility("1".equals(comment.isPraise) ? View.VISIBLE : View.GONE);
            mTvThumb.setCompoundDrawablesWithIntrinsicBounds(comment.isThumb ? R.drawable.carbeauty_icon_like2_pre : R.drawable.carbeauty_icon_like2, 0, 0, 0);
        }
    }

    @Override
    public int getMerchantId() {
        // Reports the comment id, not a store id, through this shared getter, and 0 when there is
        // no comment.
        return comment == null ? 0 : comment.commentId;
    }

    @Override
    public void refreshList() {
        // The draft and the input area are cleared. The reply count is then raised by one locally
        // and the header rebound, rather than reloading the comment.
        mEtComment.setText(null);
        KeyboardUtils.hideKeyboard(mEtComment);
        mLlComment.setVisibility(View.GONE);

        if (comment != null) {
            comment.commentNum++;
            bindComment(comment);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Both overloads store the comment under p0, the key initView reads back on recreation.
        outState.putSerializable("p0", comment);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);

        outState.putSerializable("p0", comment);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mCommonRecycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefreshLayout;
    }

    @Override
    public void setNoDataVisible(boolean isEnabled) {
        mLayoutNodata.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @OnClick({R.id.release, R.id.ll_empty, R.id.tv_comment, R.id.tv_thumb})
    public void onViewClicked(View view) {
        if (!isCanClick(view)) {
            return;
        }

        switch (view.getId()) {

            case R.id.ll_empty:
                // 隐藏面板
                KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelLayout);
                break;

            case R.id.release: //发布
                // 隐藏面板
                KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelLayout);
                // The panel is hidden first, then the input text is passed to the presenter
                // exactly as typed.
                mPresenter.submitReply(mEtComment.getText().toString()); // 提交评论数据
                break;

            case R.id.tv_comment: //评论
                // Login state is a stored boolean flag. Without it the login dialog is shown and
                // the input area stays hidden.
                if (me.jessyan.armscomponent.commonsdk.utils.SpUtils.getBoolean("CUserIsLogin")) {
                    // 聚焦并显示输入框
                    mLlComment.setVisibility(View.VISIBLE);
                    KPSwitchConflictUtil.showKeyboard(mPanelLayout, mEtComment);
                } else {
                    showLoginDialog();
                }
                break;

            case R.id.tv_thumb: // 点赞
                // A like is applied locally first: thumbNum and isThumb change and the icon is
                // rebound before the presenter sends the like with the value 1. Once isThumb is
                // true further taps do nothing, so this screen offers no way to unlike.
                if (comment != null && !comment.isThumb) {

                    comment.thumbNum++;
                    comment.isThumb = true;
                    bindComment(comment);
                    mPresenter.thumbComment(comment.commentId, 1);
                }
                break;


        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // When the panel is visible, Back closes the panel together with the keyboard and consumes
        // the key.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (mPanelLayout.getVisibility() == View.VISIBLE) {
                    KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelLayout);
                    return true;
                }
            }
        }

        // While the input area shows, Back clears the draft and hides the area instead of passing
        // on.
        if (keyCode == KeyEvent.KEYCODE_BACK && mLlComment.getVisibility() == View.VISIBLE) { // 评论编辑区域正在显示，则先隐藏编辑区域
            mEtComment.setText(null);
            mLlComment.setVisibility(View.GONE);
            return true;
        }

        // Other keys, and Back with both the panel and the input area hidden, take the default
        // handling.
        return super.onKeyDown(keyCode, event);
    }
}
