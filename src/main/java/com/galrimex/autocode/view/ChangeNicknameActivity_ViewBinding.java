/*
 * Binds the nickname screen's two views to ChangeNicknameActivity's fields and clears them on
 * unbind. It sets no click listener, so it holds no view reference of its own to release.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galrimex.autocode.R;

import xyz.belvador.airship.view.widget.DrawableEditText;

public class ChangeNicknameActivity_ViewBinding<T extends ChangeNicknameActivity> extends ActionbarActivity_ViewBinding<T> {
    @UiThread
    public ChangeNicknameActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.showText = Utils.findRequiredViewAsType(source, R.id.show_text, "field 'showText'", TextView.class);
        target.inputText = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'inputText'", DrawableEditText.class);
    }

    @Override
    public void unbind() {
        // Copied before super.unbind() so that the clearing below uses this local rather than
        // this.target.
        T target = this.target;

        super.unbind();

        target.showText = null;
        target.inputText = null;
    }
}
