/*
 * Adds no behaviour of its own: all three constructors pass straight through to AppCompatEditText,
 * so it inflates and themes like any EditText.
 */
package xyz.belvador.airship.view.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The library's text field; it takes its compound drawables from the layout like any EditText.
 */
public class DrawableEditText extends AppCompatEditText {

    public DrawableEditText(Context context) {
        super(context);
    }

    public DrawableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
