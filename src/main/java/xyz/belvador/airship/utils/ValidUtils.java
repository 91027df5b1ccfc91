/*
 * Checks a phone number against a fixed pattern; null is rejected before it reaches the matcher.
 */
package xyz.belvador.airship.utils;

import java.util.regex.Pattern;

/**
 * Input checks.
 */
public class ValidUtils {

    /**
     * Mainland mobile number: 11 digits starting with 13 to 19.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileNO(String mobile) {
        // matches() needs the whole string to fit, so any prefix or surrounding spaces fail.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
