/*
 * Gives another name for the repeated-tap check; its result is ClickUtils.fastClick's, unchanged.
 */
package me.jessyan.armscomponent.commonsdk.utils;

/**
 * Guards against repeated taps (the same as ClickUtils.fastClick).
 */
public class FastClickUtils {

    public static boolean isFastClick() {
        return ClickUtils.fastClick();
    }
}
