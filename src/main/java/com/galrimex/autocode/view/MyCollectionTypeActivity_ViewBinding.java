/*
 * Connects the seven collection-type entries in the layout to
 * MyCollectionTypeActivity.onViewClicked. The constructor finds each entry by id, keeps it in its
 * own field and sets a debouncing listener that forwards the tapped view. The activity has no
 * bound fields, so unbind only drops the target, detaches each listener and then runs the parent's
 * cleanup. A second unbind throws because target is already null.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class MyCollectionTypeActivity_ViewBinding extends ActionbarActivity_ViewBinding {
    /**
     * Held only so unbind can detect repeat calls; the views themselves are not assigned into the
     * activity.
     */
    private MyCollectionTypeActivity target;
    /**
     * Each of these seven fields holds one clickable entry so its listener can be removed in
     * unbind.
     */
    private View commodityView;
    private View merchantView;
    private View diaryView;
    private View newsView;
    private View dealerView;
    private View icarGoodsView;
    private View seriesView;

    @UiThread
    public MyCollectionTypeActivity_ViewBinding(final MyCollectionTypeActivity target, View source) {
        // The parent binding runs first, so the action-bar views are bound before any of these
        // entries.
        super(target, source);
        this.target = target;

        // findRequiredView throws if the layout lacks the id; the description names the method it
        // serves, so the error points at onViewClicked.
        View view = Utils.findRequiredView(source, R.id.collect_commodity, "method 'onViewClicked'");
        commodityView = view;
        // Debouncing suppresses rapid repeat taps, so one entry cannot launch its target screen
        // twice from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The local view is reused for every entry; each lookup's result is copied into its own
        // field before the variable is overwritten.
        view = Utils.findRequiredView(source, R.id.collect_merchant, "method 'onViewClicked'");
        merchantView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.collect_diary, "method 'onViewClicked'");
        diaryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.collect_news, "method 'onViewClicked'");
        newsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.collect_dealer, "method 'onViewClicked'");
        dealerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.collect_icar_goods, "method 'onViewClicked'");
        icarGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.collect_series, "method 'onViewClicked'");
        seriesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Checking target first stops a repeated unbind before it calls setOnClickListener on
        // views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing each listener stops the views from keeping the activity reachable after unbind.
        commodityView.setOnClickListener(null);
        commodityView = null;
        merchantView.setOnClickListener(null);
        merchantView = null;
        diaryView.setOnClickListener(null);
        diaryView = null;
        newsView.setOnClickListener(null);
        newsView = null;
        dealerView.setOnClickListener(null);
        dealerView = null;
        icarGoodsView.setOnClickListener(null);
        icarGoodsView = null;
        seriesView.setOnClickListener(null);
        seriesView = null;

        super.unbind();
    }
}
