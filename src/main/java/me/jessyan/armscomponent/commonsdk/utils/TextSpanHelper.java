/*
 * Creates the styled-text builder through a subclass of SpanUtils.TextBuilder that adds nothing.
 * The subclass can exist because that constructor is protected.
 */
package me.jessyan.armscomponent.commonsdk.utils;

/**
 * Styled text builder (the one of SpanUtils).
 */
public class TextSpanHelper {

    public static Builder newTextBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder extends SpanUtils.TextBuilder {

        /**
         * Package-private, so outside this package builders come only from newTextBuilder.
         */
        Builder(CharSequence text) {
            super(text);
        }
    }
}
