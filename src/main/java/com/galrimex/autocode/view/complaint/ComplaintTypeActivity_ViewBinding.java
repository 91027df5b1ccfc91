/*
 * Binds the radio group with id rg_type from the given root view into the activity's mRgType
 * field, after the parent binding has done its own lookups, and clears it again on unbind.
 */
package com.galrimex.autocode.view.complaint;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;

public class ComplaintTypeActivity_ViewBinding extends ActionbarActivity_ViewBinding {
    private ComplaintTypeActivity target;

    @UiThread
    public ComplaintTypeActivity_ViewBinding(ComplaintTypeActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'mRgType'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        ComplaintTypeActivity target = this.target;
        // A second unbind call throws, since the first call sets the stored target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRgType = null;

        super.unbind();
    }
}
