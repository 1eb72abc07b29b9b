/*
 * Static helpers over one private SharedPreferences file named by StringConstants.PREFS_NAME. init
 * must run before any read or write, because every method uses the static prefs field that init
 * fills in. Each write makes its own editor and calls apply, which updates memory at once and
 * writes to disk in the background.
 */
package org.galvevex;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    private static SharedPreferences prefs;

    public static int readInt(String key, int defaultVal) {
        return prefs.getInt(key, defaultVal);
    }

    public static String readString(String key, String defaultVal) {

        return prefs.getString(key, defaultVal);
    }

    public static void init(Context ctx) {
        // Only the first context opens the file; later calls do nothing.
        if (prefs == null) {
            prefs = ctx.getSharedPreferences(StringConstants.PREFS_NAME, Context.MODE_PRIVATE);
        }
    }

    public static boolean readBoolean(String key, boolean defaultVal) {
        return prefs.getBoolean(key, defaultVal);
    }

    public static void writeInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void writeString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void writeBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
