/*
 * Shows all comments on one article or diary and lets the user post a new comment or a reply. The
 * injected targetId and favoriteType reach the presenter through getTargetId and getType, and the
 * presenter fills the recycler returned by getRecyclerView. A reply target is set by
 * openReplyInput or by a "replyComment" EventBus event. sendComment then picks a reply or a new
 * comment, and clearInput resets the input state. The input bar, soft keyboard and panel are
 * coordinated with the KPSwitch helpers.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.ReplyEvent;
import com.galrimex.autocode.contract.CommentContract;
import com.galrimex.autocode.utils.KeyboardWatcher;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import xyz.belvador.airship.utils.StatusBarUtils;
import xyz.belvador.airship.utils.ToastUtils;

/**
 * 资讯  车主日记 评论详情界面
 */
@Route(path = "/app/commentDetail", name = "资讯、车主日记评论详情")
public class CommentDetailActivity extends ActionbarActivity<CommentContract.CommentPresenter> implements CommentContract.CommentView {

    /**
     * Returned to the presenter by getTargetId to identify what the comments belong to.
     */
    @Autowired(name = "ARTICLES_TARGETID", desc = "资讯、日记ID")
    int targetId;
    /**
     * Returned to the presenter by getType.
     */
    @Autowired(name = "ARTICLES_FAVORITETYPE", desc = " 3日记 4 资讯")
    int favoriteType;
    @Autowired(name = "ARTICLES_TITLE", desc = "资讯、日记标题")
    String title;
    @Autowired(name = "CATEGORY_NAME", desc = "资讯、日记分类")
    String categoryName;

    @BindView(R.id.rcv_diary_detail)
    RecyclerView mRcvDiaryDetail;
    @BindView(R.id.comment_input)
    EditText commentInput;
    @BindView(R.id.comment_publish)
    TextView commentPublish;
    @BindView(R.id.title)
    TextView titleTv;

    //监听输入框回复
    String replyCommentId, replyUserId;

    @BindView(R.id.panel_root)
    KPSwitchPanelLinearLayout mPanelLayout;
    @BindView(R.id.ll_comment)
    View mLlComment;

    @Override
    public void initPresenter() {
        // Hands this view to the presenter so it can call back into the interface methods below.
        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0).setFitsSystemWindows(true);

        topStateLayout.setVisibility(View.GONE);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorLight), 0);

        // While the keyboard is open, the comment bar shows only if the input has focus; when the
        // keyboard closes it always shows.
        KeyboardWatcher.watch(getActivity(), new KeyboardWatcher.KeyboardListener() {
            @Override
            public void onKeyboardShown(int height) {
                //键盘打开
                mLlComment.setVisibility(commentInput.isFocused() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onKeyboardHidden(int height) {
                //键盘收起
                mLlComment.setVisibility(View.VISIBLE);
            }
        });

        KeyboardUtil.attach(CommentDetailActivity.this, mPanelLayout);
        // When the switch reports the panel visible the input drops focus, otherwise it takes
        // focus again.
        KPSwitchConflictUtil.attach(mPanelLayout, null, commentInput, new KPSwitchConflictUtil.SwitchClickListener() {
            @Override
            public void onClickSwitch(View v, boolean visible) {
                if (visible)
                    commentInput.clearFocus();
                else
                    commentInput.requestFocus();
            }
        });

        // On finger-up anywhere on the list, the panel and keyboard close; returning false leaves
        // scrolling and item clicks to the list.
        mRcvDiaryDetail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelLayout);
                }
                return false;
            }
        });

        setTopTitle("全部评论");

        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only text counts as empty, so "   " keeps the publish button grey and
                // disabled.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    commentPublish.setBackgroundResource(R.drawable.round4_pie_gray);
                    commentPublish.setEnabled(false);
                } else {
                    commentPublish.setBackgroundResource(R.drawable.round4_pie_orange);
                    commentPublish.setEnabled(true);
                }
            }
        });

        // Needed for the "replyComment" subscriber; onDestroy unregisters it.
        EventBus.getDefault().register(this);


    }

    @Override
    public int getTargetId() {
        return targetId;
    }

    @Override
    public int getType() {
        return favoriteType;
    }


    @Override
    public RecyclerView getRecyclerView() {
        return mRcvDiaryDetail;
    }


    /**
     * Resetting the reply ids to "" makes the next send a new comment rather than a reply.
     */
    @Override
    public void clearInput() {
        commentInput.setText(null);
        replyCommentId = "";
        replyUserId = "";
        commentInput.setHint("写评论...");
        KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelLayout);
    }

    /**
     * Sets the reply target and opens the keyboard, unless the reply is aimed at the current user,
     * who is told instead.
     */
    @Override
    public void openReplyInput(String replyCommentId, String replyUserId, String replyUserName) {
        //如果输入框回复 不为当前用户。
        if (!TextUtils.equals(replyUserId, SpUtils.getString("CUserId") + "")) {
            if (!TextUtils.isEmpty(replyUserName))
                commentInput.setHint("回复" + replyUserName + ":");
            else
                commentInput.setHint("写评论...");
            this.replyCommentId = replyCommentId;
            this.replyUserId = replyUserId;
            KPSwitchConflictUtil.showPanel(mPanelLayout);
            KPSwitchConflictUtil.showKeyboard(mPanelLayout, commentInput);
        } else
            Toast.makeText(this, "不能回复自己", Toast.LENGTH_SHORT).show();

    }

    /**
     * Runs on the main thread for events posted with tag "replyComment" and applies the same
     * self-reply check as openReplyInput; a null event is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "replyComment")
    public void event(ReplyEvent obj) {
        if (obj != null) {
            //如果输入框回复 不为当前用户。
            if (!TextUtils.equals(obj.getBeReplyUserId() + "", SpUtils.getString("CUserId") + "")) {
                if (!TextUtils.isEmpty(obj.getBeReplyUserName()))
                    commentInput.setHint("回复" + obj.getBeReplyUserName() + ":");
                else
                    commentInput.setHint("写评论...");
                this.replyCommentId = obj.getCommentId();
                this.replyUserId = obj.getBeReplyUserId();
                KPSwitchConflictUtil.showPanel(mPanelLayout);
                KPSwitchConflictUtil.showKeyboard(mPanelLayout, commentInput);
            } else
                Toast.makeText(this, "不能回复自己", Toast.LENGTH_SHORT).show();

        }
    }

    @OnClick({R.id.comment_publish, R.id.ll_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comment_publish:
                // Posting needs a logged-in user; otherwise the login flow starts and the text
                // stays in the input.
                if (SpUtils.containAndGet("CUserIsLogin")) {
                    sendComment();
                } else {
                    goLogin();
                }
                break;
            case R.id.ll_title:
                // Tapping the title area closes the panel and keyboard.
                KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelLayout);
                break;
        }
    }

    //发送评论
    private void sendComment() {
        // The trimmed text is sent; the empty check repeats the button rule in case the click
        // arrives anyway.
        String input = commentInput.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            ToastUtils.show("请先输入评价内容");
            return;
        }
        // A non-empty replyCommentId, set by a reply request, sends a reply; while it is null or
        // "" a top-level comment is sent.
        if (!TextUtils.isEmpty(replyCommentId)) {
            mPresenter.replyComment(replyCommentId, replyUserId, input);
        } else
            mPresenter.sendComment(input);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the panel is visible, a back key press closes the panel instead of the activity.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && mPanelLayout.getVisibility() != View.GONE) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelLayout);
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus no longer delivers to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
