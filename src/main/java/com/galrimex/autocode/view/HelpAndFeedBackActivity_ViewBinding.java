/*
 * Connects HelpAndFeedBackActivity's fields and its click handler to the views found under source.
 * The constructor looks up each id and casts the view into the matching field. For the eleven
 * clickable ids it also installs a DebouncingOnClickListener that forwards to onViewClicked, and
 * keeps that view in a private field. unbind reverses this: it drops the target, nulls every bound
 * field and removes each stored listener, then lets ActionbarActivity_ViewBinding release its own
 * bindings. A second unbind throws.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

/**
 * Extends the base activity's binding so that the views declared in ActionbarActivity are bound by
 * the super constructor.
 */
public class HelpAndFeedBackActivity_ViewBinding extends ActionbarActivity_ViewBinding {
    /**
     * Set to null by unbind, which also marks this binding as already cleared.
     */
    private HelpAndFeedBackActivity target;
    /**
     * These fields hold the clickable views so unbind can remove their listeners after the
     * activity's own fields have been nulled.
     */
    private View viewHelpQuestionLl1;
    private View viewHelpQuestionLl2;
    private View viewHelpQuestionLl3;
    private View viewHelpQuestionLl4;
    private View viewHelpQuestionLl5;
    private View viewHelpQuestionLl6;
    private View viewHelpContentTv6;
    private View viewHelpQuestionLl7;
    private View viewHelpContentTv7;
    private View viewHelpQuestionLl8;
    private View viewHelpBtn;

    @UiThread
    public HelpAndFeedBackActivity_ViewBinding(final HelpAndFeedBackActivity target, View source) {
        // The base binding runs first, so inherited fields are set before this class binds its
        // own.
        super(target, source);

        this.target = target;

        // One local variable is reused for every lookup that also needs a listener.
        View view;
        // findRequiredView throws if the id is missing from source, and uses the description
        // string to name the field and method in the error.
        view = Utils.findRequiredView(source, R.id.helpQuestionLl1, "field 'helpQuestionLl1' and method 'onViewClicked'");
        // castView checks that the found view really is a LinearLayout and throws with the field
        // description if it is not.
        target.helpQuestionLl1 = Utils.castView(view, R.id.helpQuestionLl1, "field 'helpQuestionLl1'", LinearLayout.class);
        viewHelpQuestionLl1 = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main
        // thread runs, so a fast double tap cannot toggle a row open and shut at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener captures target, which is why unbind must detach it to stop the
                // view holding on to the activity.
                target.onViewClicked(v);
            }
        });
        // Views that only need a field use findRequiredViewAsType, which looks up and casts in one
        // call and stores no listener.
        target.helpContentTv1 = Utils.findRequiredViewAsType(source, R.id.helpContentTv1, "field 'helpContentTv1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.helpQuestionLl2, "field 'helpQuestionLl2' and method 'onViewClicked'");
        target.helpQuestionLl2 = Utils.castView(view, R.id.helpQuestionLl2, "field 'helpQuestionLl2'", LinearLayout.class);
        viewHelpQuestionLl2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.helpContentTv2 = Utils.findRequiredViewAsType(source, R.id.helpContentTv2, "field 'helpContentTv2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.helpQuestionLl3, "field 'helpQuestionLl3' and method 'onViewClicked'");
        target.helpQuestionLl3 = Utils.castView(view, R.id.helpQuestionLl3, "field 'helpQuestionLl3'", LinearLayout.class);
        viewHelpQuestionLl3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.helpContentTv3 = Utils.findRequiredViewAsType(source, R.id.helpContentTv3, "field 'helpContentTv3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.helpQuestionLl4, "field 'helpQuestionLl4' and method 'onViewClicked'");
        target.helpQuestionLl4 = Utils.castView(view, R.id.helpQuestionLl4, "field 'helpQuestionLl4'", LinearLayout.class);
        viewHelpQuestionLl4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.helpContentTv4 = Utils.findRequiredViewAsType(source, R.id.helpContentTv4, "field 'helpContentTv4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.helpQuestionLl5, "field 'helpQuestionLl5' and method 'onViewClicked'");
        target.helpQuestionLl5 = Utils.castView(view, R.id.helpQuestionLl5, "field 'helpQuestionLl5'", LinearLayout.class);
        viewHelpQuestionLl5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.helpContentTv5 = Utils.findRequiredViewAsType(source, R.id.helpContentTv5, "field 'helpContentTv5'", TextView.class);
        view = Utils.findRequiredView(source, R.id.helpQuestionLl6, "field 'helpQuestionLl6' and method 'onViewClicked'");
        target.helpQuestionLl6 = Utils.castView(view, R.id.helpQuestionLl6, "field 'helpQuestionLl6'", LinearLayout.class);
        viewHelpQuestionLl6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // helpContentTv6 is bound both as a field and as a click source; its clicks reach the dial
        // case in onViewClicked.
        view = Utils.findRequiredView(source, R.id.helpContentTv6, "field 'helpContentTv6' and method 'onViewClicked'");
        target.helpContentTv6 = Utils.castView(view, R.id.helpContentTv6, "field 'helpContentTv6'", TextView.class);
        viewHelpContentTv6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // textView6 is bound as a field only, with no listener.
        target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
        view = Utils.findRequiredView(source, R.id.helpQuestionLl7, "field 'helpQuestionLl7' and method 'onViewClicked'");
        target.helpQuestionLl7 = Utils.castView(view, R.id.helpQuestionLl7, "field 'helpQuestionLl7'", LinearLayout.class);
        viewHelpQuestionLl7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // helpContentTv7 gets a plain click listener here, separate from the LinkMovementMethod
        // that initView installs for its span.
        view = Utils.findRequiredView(source, R.id.helpContentTv7, "field 'helpContentTv7' and method 'onViewClicked'");
        target.helpContentTv7 = Utils.castView(view, R.id.helpContentTv7, "field 'helpContentTv7'", TextView.class);
        viewHelpContentTv7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The eight arrow images are fields only; onViewClicked swaps their drawables when a row
        // toggles.
        target.helpContentIv1 = Utils.findRequiredViewAsType(source, R.id.helpContentIv1, "field 'helpContentIv1'", ImageView.class);
        target.helpContentIv2 = Utils.findRequiredViewAsType(source, R.id.helpContentIv2, "field 'helpContentIv2'", ImageView.class);
        target.helpContentIv3 = Utils.findRequiredViewAsType(source, R.id.helpContentIv3, "field 'helpContentIv3'", ImageView.class);
        target.helpContentIv4 = Utils.findRequiredViewAsType(source, R.id.helpContentIv4, "field 'helpContentIv4'", ImageView.class);
        target.helpContentIv5 = Utils.findRequiredViewAsType(source, R.id.helpContentIv5, "field 'helpContentIv5'", ImageView.class);
        target.helpContentIv6 = Utils.findRequiredViewAsType(source, R.id.helpContentIv6, "field 'helpContentIv6'", ImageView.class);
        target.helpContentIv7 = Utils.findRequiredViewAsType(source, R.id.helpContentIv7, "field 'helpContentIv7'", ImageView.class);
        target.helpContentIv8 = Utils.findRequiredViewAsType(source, R.id.helpContentIv8, "field 'helpContentIv8'", ImageView.class);
        // Row 8 is bound after the arrows, but the order has no effect because every id is looked
        // up under the same source.
        view = Utils.findRequiredView(source, R.id.helpQuestionLl8, "field 'helpQuestionLl8' and method 'onViewClicked'");
        target.helpQuestionLl8 = Utils.castView(view, R.id.helpQuestionLl8, "field 'helpQuestionLl8'", LinearLayout.class);
        viewHelpQuestionLl8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.helpContentTv8 = Utils.findRequiredViewAsType(source, R.id.helpContentTv8, "field 'helpContentTv8'", TextView.class);
        // The field is named helpBtn while the id is help_btn; the description string uses the
        // field name.
        view = Utils.findRequiredView(source, R.id.help_btn, "field 'helpBtn' and method 'onViewClicked'");
        target.helpBtn = Utils.castView(view, R.id.help_btn, "field 'helpBtn'", TextView.class);
        viewHelpBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Takes a local copy so the fields can still be cleared after this.target is nulled.
        HelpAndFeedBackActivity target = this.target;
        // Guards against a second unbind, which would otherwise act on fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled, so the activity no longer holds these
        // views once unbound.
        target.helpQuestionLl1 = null;
        target.helpContentTv1 = null;
        target.helpQuestionLl2 = null;
        target.helpContentTv2 = null;
        target.helpQuestionLl3 = null;
        target.helpContentTv3 = null;
        target.helpQuestionLl4 = null;
        target.helpContentTv4 = null;
        target.helpQuestionLl5 = null;
        target.helpContentTv5 = null;
        target.helpQuestionLl6 = null;
        target.helpContentTv6 = null;
        target.textView6 = null;
        target.helpQuestionLl7 = null;
        target.helpContentTv7 = null;
        target.helpContentIv1 = null;
        target.helpContentIv2 = null;
        target.helpContentIv3 = null;
        target.helpContentIv4 = null;
        target.helpContentIv5 = null;
        target.helpContentIv6 = null;
        target.helpContentIv7 = null;
        target.helpContentIv8 = null;
        target.helpQuestionLl8 = null;
        target.helpContentTv8 = null;
        target.helpBtn = null;

        // Removing each listener breaks the view-to-listener-to-activity reference before the
        // stored view is dropped.
        viewHelpQuestionLl1.setOnClickListener(null);
        viewHelpQuestionLl1 = null;
        viewHelpQuestionLl2.setOnClickListener(null);
        viewHelpQuestionLl2 = null;
        viewHelpQuestionLl3.setOnClickListener(null);
        viewHelpQuestionLl3 = null;
        viewHelpQuestionLl4.setOnClickListener(null);
        viewHelpQuestionLl4 = null;
        viewHelpQuestionLl5.setOnClickListener(null);
        viewHelpQuestionLl5 = null;
        viewHelpQuestionLl6.setOnClickListener(null);
        viewHelpQuestionLl6 = null;
        viewHelpContentTv6.setOnClickListener(null);
        viewHelpContentTv6 = null;
        viewHelpQuestionLl7.setOnClickListener(null);
        viewHelpQuestionLl7 = null;
        viewHelpContentTv7.setOnClickListener(null);
        viewHelpContentTv7 = null;
        viewHelpQuestionLl8.setOnClickListener(null);
        viewHelpQuestionLl8 = null;
        viewHelpBtn.setOnClickListener(null);
        viewHelpBtn = null;

        // The base binding is released last, the reverse of the constructor, where it was bound
        // first.
        super.unbind();
    }
}
