package com.talvebex.netspeed.utils;

import android.content.Context;

/**
 * Reads and writes the app's settings in its SharedPreferences, so that they last from one launch
 * to the next.
 */
public class SharePreferenceHelp {
    /**
     * Tests open this same file by name, so renaming it breaks them.
     */
    private static final String NAME = "netspeed";

    public static int getInt(Context context, String key, int defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        // apply saves in the background; reads see the value at once.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
