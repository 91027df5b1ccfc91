/*
 * A text view that, after layout, cuts its text to a set number of lines and appends a clickable,
 * blue, non-underlined suffix that reports taps to a listener. setMyText sets the full text and
 * posts the truncation so that it runs once line counts are known. maxShowLines and moreString
 * must be set before that posted run, and plain setText does no truncation.
 */
package com.galrimex.autocode.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import me.jessyan.armscomponent.commonsdk.utils.SpanUtils;

public class ShowAllTextView extends AppCompatTextView {
    /**
     * This suffix is appended after truncation, and its character count is what gets cut when it
     * does not fit on the last kept line.
     */
    private String moreString = "";
    /**
     * Number of lines to keep; 0 or less turns truncation off.
     */
    private int maxShowLines = 0;
    private OnAllSpanClickListener mOnAllSpanClickListener;

    public ShowAllTextView(Context context) {
        super(context);
    }

    public ShowAllTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }



    public void setMyText(CharSequence text) {
        super.setText(text);
        post(new Runnable() {
            @Override
            public void run() {
                addEllipsisAndAllAtEnd();
            }
        });
    }

    public void setMyText(int resId) {
        setMyText(getContext().getResources().getText(resId));
    }

    private void addEllipsisAndAllAtEnd() {
        // Nothing is done when truncation is off or the text already fits, for example
        // maxShowLines 3 with 2 laid-out lines.
        if (maxShowLines <= 0 || maxShowLines >= getLineCount()) return;

        // Any failure, such as a null layout before layout or a negative end when the suffix is
        // longer than the kept text, is printed and leaves whatever text was set so far.
        try {
            String allStr;
            allStr = moreString;
            int allStrWidth = getTheTextNeedWidth(getPaint(), allStr);
            // If the end of the last kept line plus the suffix's pixel width reaches the layout
            // width, as many characters as the suffix has are dropped; with a 4-character suffix
            // and the line ending at offset 120, 116 characters remain.
            if (getLayout().getLineRight(maxShowLines-1) + allStrWidth >= getLayout().getWidth()) {
                setText(getText().subSequence(0, getLayout().getLineEnd(maxShowLines-1) - allStr.length()));
            } else{
                setText(getText().subSequence(0, getLayout().getLineEnd(maxShowLines-1)));
            }

            // A kept line ending in a line break would push the suffix onto a new line, so one
            // trailing newline is removed.
            if (getText().toString().endsWith("\n") && getText().length() >= 1) {
                setText(getText().subSequence(0, getText().length() - 1));
            }
            // LinkMovementMethod is needed for the ClickableSpan to receive taps.
            setMovementMethod(LinkMovementMethod.getInstance());


            append(SpanUtils.getBuilder(allStr).setClickSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mOnAllSpanClickListener != null) {
                        mOnAllSpanClickListener.onClick(widget);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#0179ff"));
                    ds.setUnderlineText(false);
                }
            }).create());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public int getMaxShowLines() {
        return maxShowLines;
    }

    public void setMaxShowLines(int maxShowLines) {
        this.maxShowLines = maxShowLines;
    }

    public String getMoreString() {
        return moreString;
    }

    public void setMoreString(@NonNull String moreString) {

        this.moreString = moreString;
    }

    public OnAllSpanClickListener getOnAllSpanClickListener() {
        return mOnAllSpanClickListener;
    }

    public void setOnAllSpanClickListener(OnAllSpanClickListener onAllSpanClickListener) {
        mOnAllSpanClickListener = onAllSpanClickListener;
    }

    /**
    * @Description: 某段文字需要的水平宽度
    */
    public static int getTheTextNeedWidth(Paint paint, String text) {
        // Sums per-character advance widths; the compound add truncates to int at each step, so
        // widths 5.6 and 5.6 give 5, then 10. An empty string gives 0.
        float[] widths = new float[text.length()];
        paint.getTextWidths(text, widths);
        int textWidth = 0;
        for (float width : widths) {
            textWidth += width;
        }
        return textWidth;
    }

    public interface OnAllSpanClickListener {
        void onClick(View widget);
    }
}
