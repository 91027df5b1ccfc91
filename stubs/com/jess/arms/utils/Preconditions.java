// Stand-in for MVPArms 2.5 (not served): only the members this app calls.
package com.jess.arms.utils;

import android.support.annotation.Nullable;

/** Argument checks with messages built from a {@code %s} template. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference, @Nullable String errorMessageTemplate, @Nullable Object... errorMessageArgs) {
        if (reference == null) {
            throw new NullPointerException(format(errorMessageTemplate, errorMessageArgs));
        }
        return reference;
    }

    public static void checkState(boolean expression, @Nullable String errorMessageTemplate, @Nullable Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalStateException(format(errorMessageTemplate, errorMessageArgs));
        }
    }

    static String format(String template, @Nullable Object... args) {
        return String.format(String.valueOf(template), args == null ? new Object[0] : args);
    }
}
