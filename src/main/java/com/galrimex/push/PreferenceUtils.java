/*
 * Stores, reads and deletes single values in the app's "push_data" SharedPreferences file. It
 * picks the typed SharedPreferences accessor from the runtime class of the value passed in. put,
 * get and remove are short aliases that delegate to putValue, getValue and removeValue. Every
 * write goes through the nested EditorApplier, which calls Editor.apply() by reflection when that
 * method exists and falls back to the synchronous commit() otherwise.
 */
package com.galrimex.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PreferenceUtils {


    /**
     * 根据输入的键保存对应的值。
     *
     * @param context 上下文对象。
     * @param key     键
     * @param value   要保存的值。
     */
    public static void putValue(Context context, String key, Object value) {
        // Mode 0 is Context.MODE_PRIVATE; every method here opens this same file, so a key written
        // by one caller is visible to all the others.
        SharedPreferences settings = context.getSharedPreferences(
                "push_data", 0);
        Editor spe = settings.edit();

        // The instanceof chain picks the typed putter; any other type, such as a Double 3.5, is
        // stored as its toString() text "3.5", and a null value falls to the last branch and
        // throws NullPointerException.
        if (value instanceof String) {
            spe.putString(key, (String) value);
        } else if (value instanceof Integer) {
            spe.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            spe.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            spe.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            spe.putLong(key, (Long) value);
        } else {
            spe.putString(key, value.toString());
        }
        EditorApplier.apply(spe);
    }

    /**
     * 根据输入的键和默认值以及值的类型得到值。
     *
     * @param context 上下文对象。
     * @param key     键
     * @param value   默认值。
     */
    public static Object getValue(Context context, String key, Object value) {
        SharedPreferences settings = context.getSharedPreferences(
                "push_data", 0);
        Editor spe = settings.edit();
        // The default's runtime class chooses the getter, so it must match the type stored under
        // the key or SharedPreferences throws ClassCastException; a null or other-typed default
        // reads the key as a String with null as the fallback.
        if (value instanceof String) {
            return settings.getString(key, (String) value);
        } else if (value instanceof Integer) {
            return settings.getInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            return settings.getBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            return settings.getFloat(key, (Float) value);
        } else if (value instanceof Long) {
            return settings.getLong(key, (Long) value);
        }
        //默认认为是String
        return settings.getString(key, null);
    }

    public static void removeValue(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(
                "push_data", 0);
        Editor spe = settings.edit();
        spe.remove(key);
        EditorApplier.apply(spe);
    }

    public static void put(Context context, String key, Object value) {
        putValue(context, key, value);
    }

    public static Object get(Context context, String key, Object value) {
        return getValue(context, key, value);
    }

    public static void remove(Context context, String key) {
        removeValue(context, key);
    }

    // 优先通过反射调用 apply()，不可用时退回 commit()
    private static class EditorApplier {
        /**
         * Looked up once when the class initializes; null means the Editor interface has no
         * apply() method.
         */
        private static final Method applyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                return Editor.class.getMethod("apply");
            } catch (NoSuchMethodException unused) {
            }

            return null;
        }

        public static void apply(Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException unused) {

            } catch (IllegalAccessException unused) {

            } catch (InvocationTargetException unused) {

            }

            // Reached when apply() is unavailable or its reflective call throws; commit() writes
            // synchronously and its boolean result is ignored.
            editor.commit();
        }
    }
}
