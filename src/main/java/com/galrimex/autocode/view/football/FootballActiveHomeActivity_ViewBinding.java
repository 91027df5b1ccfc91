/*
 * Links FootballActiveHomeActivity's annotated fields to views in the layout and sends clicks on
 * five views to its onViewClicked through ButterKnife's DebouncingOnClickListener. The constructor
 * looks up every view as required, so a missing id or a wrong view type fails at bind time with a
 * message naming the field or method. unbind undoes this: it clears the activity's fields and the
 * click listeners, then calls the parent binding. It can run only once per instance.
 */
package com.galrimex.autocode.view.football;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.galrimex.autocode.widget.ShowAllTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FootballActiveHomeActivity_ViewBinding extends ActionbarActivity_ViewBinding {
    /**
     * Kept only until unbind, which sets it to null; a null value marks the binding as cleared.
     */
    private FootballActiveHomeActivity target;

    /**
     * Clickable views kept so unbind can remove their listeners. iv_search and tv_look_detail have
     * no field in the activity, so these are the only references to them.
     */
    private View viewTvLookDetail;
    private View viewLlMyTeam;
    private View viewTvVote;
    private View viewTvZmbbSignUp;
    private View viewIvSearch;

    @UiThread
    public FootballActiveHomeActivity_ViewBinding(final FootballActiveHomeActivity target, View source) {
        // The parent binding runs first and binds whatever the base activity class declares.
        super(target, source);

        this.target = target;

        View view;
        target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mIvImgTop = Utils.findRequiredViewAsType(source, R.id.iv_img_top, "field 'mIvImgTop'", ImageView.class);
        target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mTvIntroduce'", ShowAllTextView.class);
        target.mTvMyTeam = Utils.findRequiredViewAsType(source, R.id.tv_my_team, "field 'mTvMyTeam'", TextView.class);
        target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
        target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
        // findRequiredView and then castView are used because this view both fills a field and
        // gets a click listener. The description names both, for the error message.
        view = Utils.findRequiredView(source, R.id.tv_vote, "field 'mTvVote' and method 'onViewClicked'");
        target.mTvVote = Utils.castView(view, R.id.tv_vote, "field 'mTvVote'", TextView.class);
        viewTvVote = view;
        // ButterKnife's debouncing listener ignores further clicks until a re-enable it posts has
        // run, so a rapid double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_team, "field 'mLlMyTeam' and method 'onViewClicked'");
        target.mLlMyTeam = Utils.castView(view, R.id.ll_my_team, "field 'mLlMyTeam'", LinearLayout.class);
        viewLlMyTeam = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvVoteTitle = Utils.findRequiredViewAsType(source, R.id.tv_vote_title, "field 'mTvVoteTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_zmbb_sign_up, "field 'mTvZmbbSignUp' and method 'onViewClicked'");
        target.mTvZmbbSignUp = Utils.castView(view, R.id.tv_zmbb_sign_up, "field 'mTvZmbbSignUp'", TextView.class);
        viewTvZmbbSignUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view has no field in the activity; only its click is bound.
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
        viewIvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_look_detail, "method 'onViewClicked'");
        viewTvLookDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FootballActiveHomeActivity target = this.target;
        // A second unbind throws instead of running again on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearch = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.mIvImgTop = null;
        target.mTvIntroduce = null;
        target.mTvMyTeam = null;
        target.mIvLogo = null;
        target.mTvName = null;
        target.mTvNumber = null;
        target.mTvRank = null;
        target.mTvVote = null;
        target.mLlMyTeam = null;
        target.mTvVoteTitle = null;
        target.mTvZmbbSignUp = null;

        // Removing the listeners releases the anonymous classes, which reach the activity through
        // target.
        viewTvVote.setOnClickListener(null);
        viewTvVote = null;
        viewLlMyTeam.setOnClickListener(null);
        viewLlMyTeam = null;
        viewTvZmbbSignUp.setOnClickListener(null);
        viewTvZmbbSignUp = null;
        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
        viewTvLookDetail.setOnClickListener(null);
        viewTvLookDetail = null;

        // The parent's bindings are cleared last, after this class's own.
        super.unbind();
    }
}
