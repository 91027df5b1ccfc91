/*
 * Builds one SpannableStringBuilder in which start marks where the last appended piece begins.
 * Every style method spans from start to the current end, so styles stack on the newest piece
 * only. Appending moves start forward and leaves earlier spans where they are.
 */
package me.jessyan.armscomponent.commonsdk.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

/**
 * Builds styled text piece by piece: each style call applies to the piece appended last (at first
 * the starting text).
 */
public class SpanUtils {

    public static TextBuilder getBuilder(CharSequence text) {
        return new TextBuilder(text);
    }

    public static TextBuilder create(CharSequence text) {
        return new TextBuilder(text);
    }

    public static class TextBuilder {

        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        /**
         * Index of the first character of the last appended piece; styles cover start up to the
         * builder's current length.
         */
        private int start;

        protected TextBuilder(CharSequence text) {
            // Calls append so the starting text becomes the first piece, with start = 0.
            append(text);
        }

        public TextBuilder append(CharSequence text) {
            start = builder.length();
            // Null is appended as "", so styles called next cover an empty range and show nothing.
            builder.append(text == null ? "" : text);
            return this;
        }

        /**
         * Makes the last piece clickable.
         */
        public TextBuilder append(ClickableSpan span) {
            // Adds no text; the span covers the last piece. Clicks fire only if the TextView uses
            // a movement method such as LinkMovementMethod.
            return setClickSpan(span);
        }

        public TextBuilder setClickSpan(ClickableSpan span) {
            return span(span);
        }

        public TextBuilder setForegroundColor(int color) {
            return span(new ForegroundColorSpan(color));
        }

        public TextBuilder setProportion(float proportion) {
            return span(new RelativeSizeSpan(proportion));
        }

        public TextBuilder color(int color) {
            return setForegroundColor(color);
        }

        public TextBuilder underline() {
            return span(new UnderlineSpan());
        }

        public TextBuilder setBold() {
            return span(new StyleSpan(Typeface.BOLD));
        }

        public TextBuilder setStrikethrough() {
            return span(new StrikethroughSpan());
        }

        public SpannableStringBuilder create() {
            // Returns the live builder, not a copy, so later appends on this TextBuilder change
            // text already handed out.
            return builder;
        }

        public SpannableStringBuilder build() {
            return builder;
        }

        private TextBuilder span(Object span) {
            // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text appended later at its end.
            // Example: getBuilder("Price: ").append("9.9").setForegroundColor(red) colours only
            // indices 7 to 10.
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }
    }
}
