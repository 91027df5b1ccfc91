/*
 * Gives another entry point to the styled-text builder; of returns SpanUtils.getBuilder(text) as
 * it is.
 */
package me.jessyan.armscomponent.commonsdk.utils;

/**
 * Styled text builder (the one of SpanUtils).
 */
public class SpanHelper {

    public static SpanUtils.TextBuilder of(CharSequence text) {
        return SpanUtils.getBuilder(text);
    }
}
