/*
 * An AlertDialog set up entirely in its constructor: a fixed message and one positive button whose
 * null listener leaves a tap to just close it.
 */
package com.galrimex.autocode.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Tells a user who is not on the committee that this page is closed to them.
 */
public class NoAuthDialog extends AlertDialog {

    public NoAuthDialog(Context context) {
        super(context);
        setMessage("暂无权限查看");
        setButton(BUTTON_POSITIVE, "知道了", (OnClickListener) null);
    }
}
