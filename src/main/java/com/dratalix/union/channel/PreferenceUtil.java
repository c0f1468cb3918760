/*
 * Keeps the channel module's boolean flags in a private preferences file of its own,
 * union_channel.
 */
package com.dratalix.union.channel;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 渠道模块自己的本地存储
 */
public class PreferenceUtil {
    private static final String FILE_NAME = "union_channel";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() updates the in-memory copy at once and writes to disk later, so a getBoolean
        // right after this already sees the new value.
        preferences(context).edit().putBoolean(key, value).apply();
    }

    /** A key never set answers false. */
    public static boolean getBoolean(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }
}
