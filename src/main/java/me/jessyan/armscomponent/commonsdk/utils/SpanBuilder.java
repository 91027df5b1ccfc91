/*
 * Gives another entry point to the styled-text builder; from returns SpanUtils.getBuilder(text) as
 * it is.
 */
package me.jessyan.armscomponent.commonsdk.utils;

/**
 * Styled text builder (the one of SpanUtils).
 */
public class SpanBuilder {

    public static SpanUtils.TextBuilder from(CharSequence text) {
        return SpanUtils.getBuilder(text);
    }
}
