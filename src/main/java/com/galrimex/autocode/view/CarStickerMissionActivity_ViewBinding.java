/*
 * Connects clicks on the receive_mission view to CarStickerMissionActivity.onViewClicked without
 * storing the view on the activity, and detaches that listener on unbind.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class CarStickerMissionActivity_ViewBinding<T extends CarStickerMissionActivity> extends ActionbarActivity_ViewBinding<T> {
    /**
     * Held only so that unbind can remove the listener, since the activity has no field for this
     * view.
     */
    private View receiveMissionButton;

    @UiThread
    public CarStickerMissionActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // Throws IllegalStateException naming the method if the id is absent from source.
        view = Utils.findRequiredView(source, R.id.receive_mission, "method 'onViewClicked'");
        receiveMissionButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        super.unbind();

        receiveMissionButton.setOnClickListener(null);
        receiveMissionButton = null;
    }
}
