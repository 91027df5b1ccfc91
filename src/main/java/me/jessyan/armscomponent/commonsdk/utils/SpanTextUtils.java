/*
 * Gives another entry point to the styled-text builder under the same method name, getBuilder, as
 * SpanUtils.
 */
package me.jessyan.armscomponent.commonsdk.utils;

/**
 * Styled text builder (the one of SpanUtils).
 */
public class SpanTextUtils {

    public static SpanUtils.TextBuilder getBuilder(CharSequence text) {
        return SpanUtils.getBuilder(text);
    }
}
