/*
 * Changes only how a field displays letters, mapping each character of getOriginal to the
 * character at the same index in getReplacement.
 */
package com.galrimex.autocode.utils;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows a licence plate's letters in capitals while the text itself stays as typed
 * (ComplaintWriteActivity's car number field).
 */
public class PlateTransformationMethod extends ReplacementTransformationMethod {

    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    private final boolean upperCase;

    public PlateTransformationMethod(boolean upperCase) {
        this.upperCase = upperCase;
    }

    @Override
    protected char[] getOriginal() {
        // With upperCase true, "ab-12" shows as "AB-12"; with false, capitals show in lower case;
        // other characters pass through unchanged.
        return upperCase ? LOWER : UPPER;
    }

    @Override
    protected char[] getReplacement() {
        return upperCase ? UPPER : LOWER;
    }
}
