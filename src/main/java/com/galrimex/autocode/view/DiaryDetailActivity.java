/*
 * Shows one diary or information item with a comment bar, a favorite toggle and a share action.
 * The presenter loads the item and pushes results back through the view callbacks. Those callbacks
 * store the entity, the share description, the title and the category label. The comment input and
 * the kpswitch panel share one reply target, which is set either by an EventBus "replyComment"
 * post or by the presenter's replyComment callback and cleared by refreshData. Publishing and
 * favoriting first check a stored login flag. favoriteType decides diary or information mode for
 * labels, the write button and the share link.
 */
package com.galrimex.autocode.view;

import android.annotation.SuppressLint;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.Diary;
import com.galrimex.autocode.bean.Information;
import com.galrimex.autocode.bean.ReplyEvent;
import com.galrimex.autocode.contract.DiaryDetailContract;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.utils.KeyboardWatcher;
import com.galrimex.autocode.widget.ShareDialog;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import xyz.belvador.airship.utils.StatusBarUtils;
import xyz.belvador.airship.utils.ToastUtils;

@Route(path = "/app/articleDetail", name = "资讯、日记详情")
public class DiaryDetailActivity extends ActionbarActivity<DiaryDetailContract.Presenter> implements DiaryDetailContract.DiaryDetailView {
    @BindView(R.id.rcv_diary_detail)
    RecyclerView mRcvDiaryDetail;
    @BindView(R.id.comment_input)
    EditText commentInput;
    @BindView(R.id.comment_publish)
    TextView commentPublish;
    @BindView(R.id.comment_num)
    TextView commentNum;
    @BindView(R.id.diary_collect)
    ImageView diaryCollect;
    @BindView(R.id.title)
    TextView titleTv;
    @BindView(R.id.panel_root)
    KPSwitchPanelLinearLayout mPanelLayout;
    @BindView(R.id.tv_go_write)
    View mTvGoWrite;
    @BindView(R.id.ll_comment)
    View mLlComment;

    @Autowired(name = "ARTICLES_TARGETID", desc = "资讯、日记ID")
    int targetId;
    @Autowired(name = "ARTICLES_TITLE", desc = "资讯、日记标题")
    String title;
    /**
     * A value of 3 selects diary mode everywhere in this class; any other value is handled as
     * information mode.
     */
    @Autowired(name = "ARTICLES_FAVORITETYPE", desc = " 3日记 4 资讯")
    int favoriteType;
    /**
     * diary and information stay null until showDiary or showInformation delivers them, and the
     * share button checks them before building a dialog.
     */
    private Diary diary;
    private Information information;
    /**
     * desc is filled only by showContent and becomes the share description, with an empty string
     * used while it is unset.
     */
    private String desc;
    /**
     * A non-empty replyCommentId makes publishComment send a reply instead of a new comment. Both
     * fields start null and are reset to "" by refreshData.
     */
    String replyCommentId;
    String replyUserId;

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0).setFitsSystemWindows(true);
        topStateLayout.setVisibility(View.GONE);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorLight), 0);
        // While the keyboard is up, the comment bar stays only if the comment input has focus
        KeyboardWatcher.watch(getActivity(), new KeyboardWatcher.KeyboardListener() {
            @Override
            public void onKeyboardShown(int heightDifference) {
                mLlComment.setVisibility(commentInput.isFocused() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onKeyboardHidden(int heightDifference) {
                mLlComment.setVisibility(View.VISIBLE);
            }
        });


        KeyboardUtil.attach(this, mPanelLayout);

        // When the panel is shown, focus leaves the input; when it is hidden, focus returns to it.
        // The keyboard listener above reads that focus state to decide whether the comment bar
        // stays.
        KPSwitchConflictUtil.attach(mPanelLayout, null, commentInput,
                new KPSwitchConflictUtil.SwitchClickListener() {
                    @Override
                    public void onClickSwitch(View v, boolean visible) {
                        if (visible) {
                            commentInput.clearFocus();
                        } else {
                            commentInput.requestFocus();
                        }
                    }
                });

        // Lifting a finger on the list closes the panel and keyboard. Returning false leaves the
        // touch to the RecyclerView, so scrolling and item clicks still work.
        mRcvDiaryDetail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelLayout);
                }
                return false;
            }
        });
        // This first title comes from the intent extra, and showDiary or showInformation replace
        // it once the item loads.
        setActionbarTitle(title);
        if (favoriteType == 3) {
            // This label is one of the two texts that onViewClicked checks before opening the
            // comment detail page.
            titleTv.setText("车主日记");
            mTvGoWrite.setVisibility(View.VISIBLE);
        } else {
            mTvGoWrite.setVisibility(View.GONE);
        }
        // If the item has not arrived yet, a tap only calls loadData and shows no dialog, so the
        // user must tap again after loading. The link carries targetId with type 5 for diaries and
        // 6 otherwise. An image URL is passed only when imgFile is non-empty, and it is expanded
        // by ImageLoader2.getFullUrl.
        setRightIcon(R.drawable.diary_icon_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (favoriteType == 3) {
                    if (diary == null) {
                        mPresenter.loadData();
                        return;
                    }
                    if (TextUtils.isEmpty(diary.imgFile)) {
                        ShareDialog shareDialog = new ShareDialog(mActivity, title,
                                TextUtils.isEmpty(desc) ? "" : desc, null,
                                "https://www.carshare.example/bdi-1.0.0/model/detail.html?objId=" + targetId+"&type=5");
                        shareDialog.show();
                    } else {
                        ShareDialog shareDialog = new ShareDialog(mActivity, title,
                                TextUtils.isEmpty(desc) ? "" : desc, ImageLoader2.getFullUrl(diary.imgFile),
                                "https://www.carshare.example/bdi-1.0.0/model/detail.html?objId=" + targetId+"&type=5");
                        shareDialog.show();
                    }
                } else {
                    if (information == null) {
                        mPresenter.loadData();
                        return;
                    }
                    if (TextUtils.isEmpty(information.imgFile)) {
                        ShareDialog shareDialog = new ShareDialog(mActivity, title,
                                TextUtils.isEmpty(desc) ? "" : desc, null,
                                "https://www.carshare.example/bdi-1.0.0/model/detail.html?objId=" + targetId+"&type=6");
                        shareDialog.show();
                    } else {
                        ShareDialog shareDialog = new ShareDialog(mActivity, title,
                                TextUtils.isEmpty(desc) ? "" : desc, ImageLoader2.getFullUrl(information.imgFile),
                                "https://www.carshare.example/bdi-1.0.0/model/detail.html?objId=" + targetId+"&type=6");
                        shareDialog.show();
                    }
                }
            }
        });
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // The publish button is enabled only when the trimmed text is non-empty; for example,
            // input of three spaces greys it out and disables it.
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    commentPublish.setBackgroundResource(R.drawable.round4_pie_gray);
                    commentPublish.setEnabled(false);
                } else {
                    commentPublish.setBackgroundResource(R.drawable.round4_pie_orange);
                    commentPublish.setEnabled(true);
                }
            }
        });
        // This registration pairs with the unregister in onDestroy, so event() receives
        // "replyComment" posts only while this activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getTargetId() {
        return targetId;
    }

    @Override
    public void showCommentNum(int num) {
        commentNum.setText(String.valueOf(num));
    }

    /**
     * The title update runs through runOnUiThread so it happens on the main thread whatever thread
     * delivers the data. The Runnable reads the field when it runs, not the parameter. A null
     * diary is stored but leaves the title alone.
     */
    @Override
    public void showDiary(Diary diary) {
        this.diary = diary;
        if (this.diary != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setActionbarTitle(DiaryDetailActivity.this.diary.title);
                }
            });
        }
    }

    /**
     * This mirrors showDiary for information mode, with the same main-thread title update and the
     * same null handling.
     */
    @Override
    public void showInformation(Information information) {
        this.information = information;
        if (this.information != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setActionbarTitle(DiaryDetailActivity.this.information.title);
                }
            });
        }
    }

    @Override
    public int getFavoriteType() {
        return favoriteType;
    }

    @Override
    public void setFavorited(boolean isFavorited) {
        diaryCollect.setImageResource(isFavorited ? R.drawable.diary_icon_collect_pre :
                R.drawable.diary_icon_collect);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRcvDiaryDetail;
    }

    /**
     * Empties the input and drops the reply target, so the next publish is a new comment. It also
     * restores the default hint and closes the panel and keyboard.
     */
    @Override
    public void refreshData() {
        commentInput.setText(null);
        replyCommentId = "";
        replyUserId = "";
        commentInput.setHint("写评论...");
        KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelLayout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_diary_detail;
    }

    @OnClick({R.id.rl_comment, R.id.comment_publish, R.id.diary_collect, R.id.ll_title, R.id.tv_go_write})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_comment:
                // Comment detail opens only when titleTv shows the diary label from initView or
                // the information label from showCategory's fallback. For example, a non-empty
                // category "X" leaves titleTv reading "X", and tapping does nothing.
                if (TextUtils.equals("车主日记", titleTv.getText()) || TextUtils.equals("资讯", titleTv.getText())) {
                    ARouter.getInstance().build("/app/commentDetail")
                            .withInt("ARTICLES_TARGETID", targetId)
                            .withInt("ARTICLES_FAVORITETYPE", favoriteType)
                            .withString("ARTICLES_TITLE", title)
                            .withString("CATEGORY_NAME", titleTv.getText().toString())
                            .navigation();
                }
                break;
            case R.id.comment_publish:
                // Publishing and favoriting both need the login flag stored in SpUtils; without
                // it, the tap goes to toLogin.
                if (SpUtils.getBoolean("CUserIsLogin")) {
                    publishComment();
                } else {
                    toLogin();
                }
                break;
            case R.id.diary_collect:
                if (SpUtils.getBoolean("CUserIsLogin")) {
                    mPresenter.toggleFavorite();
                } else {
                    toLogin();
                }
                break;
            case R.id.ll_title:
                KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelLayout);
                break;
            case R.id.tv_go_write:
                advance(DiaryWriteActivity.class);
                break;
        }
    }

    /**
     * Content is checked again here because the method does not rely on the button's enabled
     * state. A non-empty reply target sends a reply; otherwise a new comment is posted.
     */
    private void publishComment() {
        String content = commentInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请先输入评价内容");
            return;
        }
        if (!TextUtils.isEmpty(replyCommentId)) {
            mPresenter.replyComment(replyCommentId, replyUserId, content);
        } else {
            mPresenter.postComment(content);
        }
    }

    /**
     * Runs on the main thread for posts tagged "replyComment". Both ids are turned into strings by
     * concatenation before comparing, so a null id on both sides compares as "null" equal to
     * "null" and shows the cannot-reply-to-yourself toast. Otherwise the hint names the user when
     * a name is present, the reply target is stored, and the panel and keyboard open on the input.
     */
    @Subscriber(tag = "replyComment", mode = ThreadMode.MAIN)
    public void event(ReplyEvent event) {
        if (event != null) {
            if (!TextUtils.equals(event.getBeReplyUserId() + "", SpUtils.get("CUserId") + "")) {
                if (!TextUtils.isEmpty(event.getBeReplyUserName())) {
                    commentInput.setHint("回复" +
                            event.getBeReplyUserName() + ":");
                } else {
                    commentInput.setHint("写评论...");
                }
                replyCommentId = event.getCommentId();
                replyUserId = event.getBeReplyUserId();

                KPSwitchConflictUtil.showPanel(mPanelLayout);
                KPSwitchConflictUtil.showKeyboard(mPanelLayout, commentInput);
            } else {
                Toast.makeText(DiaryDetailActivity.this, "不能回复自己", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled on key down: an open panel or keyboard is closed first, and the activity
        // only closes on the next back press.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                // Back is consumed only while the panel is not GONE; a hidden or
                // invisible-but-present panel still counts as open.
                if (mPanelLayout.getVisibility() != View.GONE) {
                    KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelLayout);
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showContent(String content) {
        desc = content;
    }

    /**
     * Only the share title changes here; the action bar keeps the title set by showDiary or
     * showInformation.
     */
    @Override
    public void showTitle(String title) {
        this.title = title;
    }

    @Override
    public void showCategory(String category) {
        // An empty or null category falls back to the information label, which also lets the
        // comment-detail tap in onViewClicked go through.
        titleTv.setText(TextUtils.isEmpty(category)?"资讯":category);
    }

    /**
     * This is the presenter-driven version of event(). Here userId is compared as given, while the
     * stored user id is still turned into a string.
     */
    @Override
    public void replyComment(String id, String userId, String userName) {
        if (!TextUtils.equals(userId, SpUtils.get("CUserId") + "")) {
            if (!TextUtils.isEmpty(userName)) {
                commentInput.setHint("回复" +
                        userName + ":");
            } else {
                commentInput.setHint("写评论...");
            }
            replyCommentId = id;
            replyUserId = userId;

            KPSwitchConflictUtil.showPanel(mPanelLayout);
            KPSwitchConflictUtil.showKeyboard(mPanelLayout, commentInput);
        } else {
            Toast.makeText(DiaryDetailActivity.this, "不能回复自己", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
