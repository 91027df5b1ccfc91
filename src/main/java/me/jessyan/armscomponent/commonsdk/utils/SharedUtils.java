/*
 * Reads the shared store through SpUtils and returns its results unchanged; SpUtils.init must
 * already have run.
 */
package me.jessyan.armscomponent.commonsdk.utils;

/**
 * Reads the app's key-value store (the one SpUtils writes).
 */
public class SharedUtils {

    public static String getString(String key) {
        return SpUtils.getString(key);
    }

    public static Object getValue(String key) {
        // The generic return of SpUtils.get is fixed to Object here, so no cast can fail inside
        // this call.
        return SpUtils.get(key);
    }
}
