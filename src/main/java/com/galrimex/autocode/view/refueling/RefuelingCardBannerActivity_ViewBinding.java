/*
 * Binds the banner activity's single recycler by id and has no click bindings, so unbind only
 * nulls that field before the base unbind.
 */
package com.galrimex.autocode.view.refueling;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;

public class RefuelingCardBannerActivity_ViewBinding extends ActionbarActivity_ViewBinding {
    private RefuelingCardBannerActivity target;

    @UiThread
    public RefuelingCardBannerActivity_ViewBinding(RefuelingCardBannerActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if common_recycler is absent or not a RecyclerView, so layout_recycler2 must
        // provide it.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RefuelingCardBannerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        super.unbind();
    }
}
