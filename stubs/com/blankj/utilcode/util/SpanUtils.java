// Stand-in for AndroidUtilCode 1.2x on support libraries (not served): only the members this app calls.
package com.blankj.utilcode.util;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

/**
 * Builds styled text piece by piece: each setter styles the piece appended last.
 */
public final class SpanUtils {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private CharSequence text;
    private int foregroundColor;
    private boolean hasForegroundColor;
    private float proportion = -1f;
    private boolean bold;
    private boolean strikethrough;

    public SpanUtils append(CharSequence text) {
        flush();
        this.text = text;
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        this.foregroundColor = color;
        this.hasForegroundColor = true;
        return this;
    }

    public SpanUtils setFontProportion(float proportion) {
        this.proportion = proportion;
        return this;
    }

    public SpanUtils setProportion(float proportion) {
        return setFontProportion(proportion);
    }

    public SpanUtils setBold() {
        this.bold = true;
        return this;
    }

    public SpanUtils setStrikethrough() {
        this.strikethrough = true;
        return this;
    }

    public SpannableStringBuilder create() {
        flush();
        return builder;
    }

    private void flush() {
        if (text == null) {
            return;
        }
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (hasForegroundColor) builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
        if (proportion != -1f) builder.setSpan(new RelativeSizeSpan(proportion), start, end, flag);
        if (bold) builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flag);
        if (strikethrough) builder.setSpan(new StrikethroughSpan(), start, end, flag);
        text = null;
        hasForegroundColor = false;
        proportion = -1f;
        bold = false;
        strikethrough = false;
    }
}
