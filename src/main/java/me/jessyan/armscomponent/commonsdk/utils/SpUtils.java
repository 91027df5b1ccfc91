package me.jessyan.armscomponent.commonsdk.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The app's key-value store, backed by one SharedPreferences file; call init(Application) first.
 * Strings, ints, longs, floats and booleans are stored as such, a double as its text, and any
 * other object as its Gson JSON (read back with getObject, or as text with getString).
 */
public class SpUtils {

    private static final String NAME = "sp_config";
    private static final Gson GSON = new Gson();

    private static SharedPreferences sp;

    public static void init(Application application) {
        sp = application.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores value under key; null removes the key.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            editor.putString(key, String.valueOf(value));
        } else {
            editor.putString(key, GSON.toJson(value));
        }
        editor.apply();
    }

    public static void putValue(String key, Object value) {
        put(key, value);
    }

    /**
     * Stores the object as its Gson JSON, whatever its type.
     */
    public static void putObject(String key, Object value) {
        put(key, value == null ? null : GSON.toJson(value));
    }

    public static void remove(String key) {
        sp.edit().remove(key).apply();
    }

    /**
     * The stored value as stored (String, Integer, Long, Float or Boolean), or null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key) {
        return (T) sp.getAll().get(key);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defValue) {
        Object value = sp.getAll().get(key);
        return value == null ? defValue : (T) value;
    }

    public static <T> T getValue(String key) {
        return get(key);
    }

    /**
     * The stored value as text; "" when there is none.
     */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        Object value = sp.getAll().get(key);
        return value == null ? defValue : String.valueOf(value);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    /**
     * A stored number, or a stored text that reads as one; else defValue.
     */
    public static int getInt(String key, int defValue) {
        Object value = sp.getAll().get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        return defValue;
    }

    public static int getUserId(String key) {
        return getInt(key);
    }

    public static long getLong(String key) {
        Object value = sp.getAll().get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        return 0L;
    }

    /**
     * A stored boolean, or a stored text "true"; else false.
     */
    public static boolean getBoolean(String key) {
        Object value = sp.getAll().get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value instanceof String && Boolean.parseBoolean((String) value);
    }

    /**
     * True only when the key is there and holds true.
     */
    public static boolean containAndGet(String key) {
        return sp.contains(key) && getBoolean(key);
    }

    /**
     * The object read from the JSON stored under key; null when there is none.
     */
    public static <T> T getObject(String key, Class<T> clazz) {
        Object value = sp.getAll().get(key);
        if (!(value instanceof String)) {
            return null;
        }
        return GSON.fromJson((String) value, clazz);
    }
}
