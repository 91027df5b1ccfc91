/*
 * Connects MyMissionActivity's annotated fields and its three click targets to the inflated
 * layout. report_layout and car_sticker_layout are both fields and click targets, while
 * report_fill_layout is a click target only. Every target gets a debouncing listener that forwards
 * the tapped view to onViewClicked, which tells the targets apart by id. Each clickable view is
 * also kept here so unbind can detach its listener after clearing the activity's fields.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class MyMissionActivity_ViewBinding<T extends MyMissionActivity> extends ActionbarActivity_ViewBinding<T> {
    /**
     * These hold the three clickable views so unbind can remove their listeners; the plain fields
     * need no handle here.
     */
    private View reportLayoutView;

    private View carStickerLayoutView;

    private View reportFillLayoutView;

    @UiThread
    public MyMissionActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // Each lookup throws at bind time if the id is missing or the view has another type,
        // naming the field in the message.
        target.reportTitle = Utils.findRequiredViewAsType(source, R.id.report_title, "field 'reportTitle'", TextView.class);
        target.reportNum = Utils.findRequiredViewAsType(source, R.id.report_num, "field 'reportNum'", TextView.class);
        target.reportTitleLayout = Utils.findRequiredViewAsType(source, R.id.report_title_layout, "field 'reportTitleLayout'", LinearLayout.class);
        // report_layout is looked up once as a plain View. It is then cast with castView for the
        // field, which also throws on a type mismatch, and the uncast view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.report_layout, "field 'reportLayout' and method 'onViewClicked'");
        target.reportLayout = Utils.castView(view, R.id.report_layout, "field 'reportLayout'", RelativeLayout.class);
        reportLayoutView = view;
        // The debouncing listener drops a second tap that lands before it re-enables, so a double
        // tap opens one report screen. All three listeners pass v, whose id selects the
        // destination in onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.carStickerTitle = Utils.findRequiredViewAsType(source, R.id.car_sticker_title, "field 'carStickerTitle'", TextView.class);
        target.carStickerNum = Utils.findRequiredViewAsType(source, R.id.car_sticker_num, "field 'carStickerNum'", TextView.class);
        target.carStickerTitleLayout = Utils.findRequiredViewAsType(source, R.id.car_sticker_title_layout, "field 'carStickerTitleLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.car_sticker_layout, "field 'carStickerLayout' and method 'onViewClicked'");
        target.carStickerLayout = Utils.castView(view, R.id.car_sticker_layout, "field 'carStickerLayout'", RelativeLayout.class);
        carStickerLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // report_fill_layout has no field, so it is found only to attach its listener.
        view = Utils.findRequiredView(source, R.id.report_fill_layout, "method 'onViewClicked'");
        reportFillLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() so the fields can still be cleared
        // afterwards.
        T target = (T) this.target;

        super.unbind();
        target.reportTitle = null;
        target.reportNum = null;
        target.reportTitleLayout = null;
        target.reportLayout = null;
        target.carStickerTitle = null;
        target.carStickerNum = null;
        target.carStickerTitleLayout = null;
        target.carStickerLayout = null;

        // Each stored view has its listener removed so it no longer keeps target reachable; then
        // the handle is dropped.
        reportLayoutView.setOnClickListener(null);
        reportLayoutView = null;
        carStickerLayoutView.setOnClickListener(null);
        carStickerLayoutView = null;
        reportFillLayoutView.setOnClickListener(null);
        reportFillLayoutView = null;
    }
}
