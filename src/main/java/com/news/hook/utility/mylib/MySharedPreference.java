/*
 * Each call opens the named private preferences file from the given context and reads or writes
 * one key. Writes go through apply(), which updates the in-memory values at once and saves to disk
 * in the background. A read made right after a write therefore already sees the new value. Reads
 * return defValue when the key is absent.
 */
package com.news.hook.utility.mylib;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes single values in the app's private SharedPreferences of the given name.
 */
public class MySharedPreference {

    private static SharedPreferences preferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void writeString(Context context, String name, String key, String value) {
        preferences(context, name).edit().putString(key, value).apply();
    }

    public static void writeBoolean(Context context, String name, String key, boolean value) {
        preferences(context, name).edit().putBoolean(key, value).apply();
    }

    public static String readString(Context context, String name, String key, String defValue) {
        return preferences(context, name).getString(key, defValue);
    }

    public static boolean readBoolean(Context context, String name, String key, boolean defValue) {
        return preferences(context, name).getBoolean(key, defValue);
    }
}
