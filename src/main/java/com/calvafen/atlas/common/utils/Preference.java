/*
 * Wraps one private SharedPreferences file, opened on the first instance() call with the legacy
 * application's context and then shared by all callers. The getters return "", false or 0 when a
 * key is absent. The putters write through apply, so the value is readable at once and reaches
 * disk later.
 */
package com.calvafen.atlas.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.calvafen.atlas.common.base.BaseApplication;

/** The legacy version's settings store, one preferences file ("legacy_preference"). */
public class Preference {
    private static Preference instance;
    private final SharedPreferences prefs;

    private Preference(Context context) {
        prefs = context.getSharedPreferences("legacy_preference", Context.MODE_PRIVATE);
    }

    /**
     * Being synchronized means first calls from several threads create only one instance.
     */
    public static synchronized Preference instance() {
        if (instance == null) instance = new Preference(BaseApplication.getContext());
        return instance;
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public float getFloat(String key) {
        return prefs.getFloat(key, 0f);
    }

    public void putFloat(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }
}
