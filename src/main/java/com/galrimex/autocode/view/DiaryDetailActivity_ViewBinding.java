/*
 * Wires DiaryDetailActivity's bound fields and click handlers to views in the given source
 * hierarchy, on top of the inherited ActionbarActivity bindings. The constructor looks up each
 * required view and casts it where the field has a concrete type. It keeps the five clickable
 * views so unbind can detach their listeners. Every listener forwards to the activity's
 * onViewClicked, which dispatches by view id. unbind clears the fields and listeners and works
 * once per binding.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.galrimex.autocode.R;

public class DiaryDetailActivity_ViewBinding extends ActionbarActivity_ViewBinding {
    private DiaryDetailActivity target;

    private View viewRlComment;
    private View viewCommentPublish;
    private View viewGoWrite;
    private View viewLlTitle;
    private View viewDiaryCollect;

    @UiThread
    public DiaryDetailActivity_ViewBinding(DiaryDetailActivity target, View source) {
        // The parent binding runs first, so the inherited views are bound before this class adds
        // its own.
        super(target, source);

        this.target = target;

        // One local is reused for each clickable view: it is looked up once, cast for the field,
        // and stored for unbind.
        View view;
        target.mRcvDiaryDetail = Utils.findRequiredViewAsType(source, R.id.rcv_diary_detail, "field 'mRcvDiaryDetail'", RecyclerView.class);
        target.commentInput = Utils.findRequiredViewAsType(source, R.id.comment_input, "field 'commentInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.comment_publish, "field 'commentPublish' and method 'onViewClicked'");
        target.commentPublish = Utils.castView(view, R.id.comment_publish, "field 'commentPublish'", TextView.class);
        viewCommentPublish = view;
        // DebouncingOnClickListener calls doClick, which sends the click on to the shared
        // onViewClicked handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.commentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.diary_collect, "field 'diaryCollect' and method 'onViewClicked'");
        target.diaryCollect = Utils.castView(view, R.id.diary_collect, "field 'diaryCollect'", ImageView.class);
        viewDiaryCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
        target.mPanelLayout = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'mPanelLayout'", KPSwitchPanelLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_go_write, "field 'mTvGoWrite' and method 'onViewClicked'");
        // mTvGoWrite is a plain View field, so no cast is needed.
        target.mTvGoWrite = view;
        viewGoWrite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlComment = Utils.findRequiredView(source, R.id.ll_comment, "field 'mLlComment'");
        // ll_title and rl_comment get a click listener only; the activity has no field for either
        // of them.
        view = Utils.findRequiredView(source, R.id.ll_title, "method 'onViewClicked'");
        viewLlTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_comment, "method 'onViewClicked'");
        viewRlComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DiaryDetailActivity target = this.target;
        // A second call throws here, because the first call sets target to null before clearing
        // anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcvDiaryDetail = null;
        target.commentInput = null;
        target.commentPublish = null;
        target.commentNum = null;
        target.diaryCollect = null;
        target.titleTv = null;
        target.mPanelLayout = null;
        target.mTvGoWrite = null;
        target.mLlComment = null;

        // Each stored view loses its listener, so it no longer holds a reference back to the
        // activity through the anonymous class.
        viewCommentPublish.setOnClickListener(null);
        viewCommentPublish = null;
        viewDiaryCollect.setOnClickListener(null);
        viewDiaryCollect = null;
        viewGoWrite.setOnClickListener(null);
        viewGoWrite = null;
        viewLlTitle.setOnClickListener(null);
        viewLlTitle = null;
        viewRlComment.setOnClickListener(null);
        viewRlComment = null;

        // The parent unbind runs last and clears the inherited bindings.
        super.unbind();
    }
}
