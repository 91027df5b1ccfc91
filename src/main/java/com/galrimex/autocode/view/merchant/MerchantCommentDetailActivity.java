/*
 * Displays one service comment with its author, time, text, up to three images and a like state.
 * It lets a logged-in user like the comment or write a reply in a box that sits above the
 * keyboard. The comment's id comes from the launching intent under "p0", or from saved state, and
 * the presenter reads it through getServiceId. showComment fills the header from a loaded comment,
 * and refreshComments resets the reply box after a reply is sent. Switching between keyboard and
 * panel is delegated to the kpswitch library. The back key and touches on the list close the panel
 * or the reply box before anything else happens.
 */
package com.galrimex.autocode.view.merchant;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.os.Build;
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
import com.galrimex.autocode.bean.ServiceComment;
import com.galrimex.autocode.bean.ServiceCommentImg;
import com.galrimex.autocode.contract.merchant.MerchantCommentContract;
import com.galrimex.autocode.utils.DateUtils;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.utils.KeyboardUtils;
import com.galrimex.autocode.view.ActionbarActivity;
import com.galrimex.autocode.view.PhotoViewActitity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Date;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import xyz.belvador.airship.utils.StatusBarUtils;

public class MerchantCommentDetailActivity extends ActionbarActivity<MerchantCommentContract.MerchantCommentPresenter>
        implements MerchantCommentContract.MerchantCommentView {

    @BindView(R.id.panel_root)
    KPSwitchPanelLinearLayout mPanelLayout;
    @BindView(R.id.tv_picFile)
    ImageView mTvPicFile;
    @BindView(R.id.tv_comUserName)
    TextView mTvComUserName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_comDetail)
    TextView mTvComDetail;
    @BindView(R.id.iv_1)
    ImageView mIv1;
    @BindView(R.id.iv_2)
    ImageView mIv2;
    @BindView(R.id.iv_3)
    ImageView mIv3;
    @BindView(R.id.ll_img)
    LinearLayout mLlImg;
    @BindView(R.id.tv_all_comment_number)
    TextView mTvAllCommentNumber;
    @BindView(R.id.common_recycler)
    RecyclerView mCommonRecycler;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.tv_thumb)
    TextView mTvThumb;
    @BindView(R.id.et_comment)
    EditText mEtComment;
    @BindView(R.id.release)
    TextView mRelease;
    @BindView(R.id.ll_comment)
    LinearLayout mLlComment;

    /**
     * Id of the displayed comment, returned by getServiceId and passed to likeComment; it is 0
     * when the intent carried no "p0" extra.
     */
    private int commentId;
    /**
     * The last comment given to showComment; while it is null, the like and refresh paths do
     * nothing.
     */
    private ServiceComment comment;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The first child of the content frame is the inflated layout; making it fit system
        // windows pads it below the status bar, which is then coloured while the parent's top
        // state layout is hidden.
        ViewGroup contentFrameLayout = (ViewGroup) findViewById(android.R.id.content);
        View parentView = contentFrameLayout.getChildAt(0);
        parentView.setFitsSystemWindows(true);
        topStateLayout.setVisibility(View.GONE);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorLight), 0);
        setTitle("评价详情");
        // A fresh launch reads the id from the intent, while a recreated activity reads it from
        // the bundle written in onSaveInstanceState, so the same comment is shown again after
        // rotation or restore.
        if (savedInstanceState == null) {
            commentId = getIntent().getIntExtra("p0", 0);
        } else {
            commentId = savedInstanceState.getInt("p0");
        }
        // Lets the panel follow keyboard height changes; the conflict attach below then clears
        // focus from the edit text when the switch reports the panel visible, and requests focus
        // otherwise.
        KeyboardUtil.attach(this, mPanelLayout);
        KPSwitchConflictUtil.attach(mPanelLayout, null, mEtComment, new KPSwitchConflictUtil.SwitchClickListener() {
            @Override
            public void onClickSwitch(View v, boolean visible) {
                if (visible) {
                    mEtComment.clearFocus();
                } else {
                    mEtComment.requestFocus();
                }
            }
        });
        // Lifting a finger anywhere on the list closes the panel and keyboard; returning false
        // leaves the touch unconsumed, so the list still scrolls and takes taps.
        mCommonRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelLayout);
                }
                return false;
            }
        });
    }


    @Override
    public void showComment(ServiceComment comments) {
        // A null comment leaves the header exactly as it was.
        if (comments != null) {
            comment = comments;
            ImageLoader2.loadTransformedImage(mContext, comment.comUserImg, mTvPicFile, R.drawable.icon_def_head_circle);
            // For comType 2 the header shows toUserName instead of the commenter's own name.
            mTvComUserName.setText(comment.comType == 2 ? comment.toUserName : comment.comUserName);
            // commentTime is read as milliseconds since the epoch and shown as month-day and
            // 24-hour time in the device's time zone.
            mTvTime.setText(DateUtils.formatPattern(new Date(comment.commentTime), "MM-dd HH:mm"));
            mTvComDetail.setText(comment.comDetail);
            // The like icon switches to its pressed drawable when isThumb is set, which is how the
            // thumb click shows its effect.
            mTvThumb.setCompoundDrawablesWithIntrinsicBounds(comment.isThumb ? R.drawable.carbeauty_icon_like2_pre : R.drawable.carbeauty_icon_like2,
                    0, 0, 0);
            // All three slots are hidden first, so a comment with fewer images than the last one
            // leaves no stale picture; INVISIBLE keeps their space, so the shown images stay in
            // place.
            mIv1.setVisibility(View.INVISIBLE);
            mIv2.setVisibility(View.INVISIBLE);
            mIv3.setVisibility(View.INVISIBLE);
            // A null or empty image list hides the whole image row; otherwise one image fills only
            // the first slot, two fill the first two, and images past the third are not shown
            // here.
            if (comment.commentImgs != null && comment.commentImgs.size() > 0) {
                mLlImg.setVisibility(View.VISIBLE);
                if (comment.commentImgs.size() > 0) {
                    mIv1.setVisibility(View.VISIBLE);
                    ImageLoader2.loadDefaultImage(mContext, comment.commentImgs.get(0).getImgUrl(), mIv1, 0);
                }
                if (comment.commentImgs.size() > 1) {
                    mIv2.setVisibility(View.VISIBLE);
                    ImageLoader2.loadDefaultImage(mContext, comment.commentImgs.get(1).getImgUrl(), mIv2, 0);
                }
                if (comment.commentImgs.size() > 2) {
                    mIv3.setVisibility(View.VISIBLE);
                    ImageLoader2.loadDefaultImage(mContext, comment.commentImgs.get(2).getImgUrl(), mIv3, 0);
                }
            }else {
                mLlImg.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getServiceId() {
        return commentId;
    }

    @Override
    public void refreshComments() {
        // After a reply is sent, the box is cleared and hidden and the keyboard closed; comCount
        // is raised locally and the header redrawn instead of reloading the comment.
        mEtComment.setText(null);
        KeyboardUtils.hideKeyboard(mEtComment);
        mLlComment.setVisibility(View.GONE);
        if (comment != null) {
            comment.comCount++;
            showComment(comment);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Writes the comment's id under "p0", as initView reads it on restore.
        outState.putInt("p0", commentId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("p0", commentId);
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
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_comment_detail;
    }

    @OnClick({R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.tv_comment, R.id.tv_thumb, R.id.release, R.id.ll_empty})
    public void onViewClicked(View view) {
        // Clicks rejected by isCanClick are dropped before any branch runs.
        if (!isCanClick(view))
            return;
        // Index of the tapped image, used as the photo viewer's start position.
        int pic = 0;
        ArrayList<String> src;
        switch (view.getId()) {
            case R.id.tv_comment:
                // Replying needs the "CUserIsLogin" flag stored in SpUtils; without it a login
                // dialog is shown instead of the reply box.
                if (SpUtils.getBoolean("CUserIsLogin")) {
                    mLlComment.setVisibility(View.VISIBLE);
                    KPSwitchConflictUtil.showKeyboard(mPanelLayout, mEtComment);
                } else {
                    showLoginDialog();
                }
                break;
            case R.id.tv_thumb:
                // Liking happens once: the count and flag are set and the icon redrawn before the
                // request is sent, so the button reacts at once and later taps are ignored while
                // isThumb is true.
                if (comment != null && !comment.isThumb) {
                    comment.comLikeCount++;
                    comment.isThumb = true;
                    showComment(comment);
                    mPresenter.likeComment(commentId);
                }
                break;
            case R.id.ll_empty:
                KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelLayout);
                break;
            case R.id.release:
                // The panel closes first, then the text is submitted exactly as typed; the box
                // itself is cleared later, in refreshComments.
                KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelLayout);
                mPresenter.submitComment(mEtComment.getText().toString());
                break;
            case R.id.iv_1:
            case R.id.iv_2:
            case R.id.iv_3:
                // iv_1, iv_2 and iv_3 map to indices 0, 1 and 2, so tapping the second image opens
                // the viewer at the second URL of the full list.
                if (view.getId() == R.id.iv_1) {
                    pic = 0;
                } else if (view.getId() == R.id.iv_2) {
                    pic = 1;
                } else if (view.getId() == R.id.iv_3) {
                    pic = 2;
                }
                src = new ArrayList<>();
                for (ServiceCommentImg tip : comment.commentImgs) {
                    src.add(tip.getImgUrl());
                }
                // From API 21 on, the tapped image and the viewer share a transition name, so the
                // picture animates into the viewer; older versions start the viewer without that
                // shared element.
                if (Build.VERSION.SDK_INT >= 21) {
                    view.setTransitionName(mContext.getString(R.string.sharedView));
                    mActivity.startActivity(getAdvanceIntent(PhotoViewActitity.class, src, pic), ActivityOptions.makeSceneTransitionAnimation(mActivity, view, mContext.getString(R.string.sharedView)).toBundle());
                } else {
                    advance(PhotoViewActitity.class, src, pic);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes a visible panel and consumes the key; only when the panel is hidden
        // does a visible reply box get cleared and hidden; otherwise the parent handles back.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mPanelLayout.getVisibility() == View.VISIBLE) {
                KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelLayout);
                return true;
            }
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && mLlComment.getVisibility() == View.VISIBLE) {
            mEtComment.setText(null);
            mLlComment.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
