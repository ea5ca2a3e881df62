/*
 * Wraps the default SharedPreferences with typed getters and setters. The one-argument getters
 * fall back to an empty string or false, and each write is a single-key edit that is applied.
 */
package storage.prefs.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The app's stored settings and session values, over the app's one preferences file (the default one, also AppController.getPreferences()). */
public class PrefsManager {

    private final SharedPreferences prefs;

    private PrefsManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Each call builds a new wrapper, but every wrapper reads the same default file, so values
     * written through one are seen by the others.
     */
    public static PrefsManager getInstance(Context context) {
        return new PrefsManager(PreferenceManager.getDefaultSharedPreferences(context));
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read straight
        // afterwards already sees the new value.
        prefs.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
