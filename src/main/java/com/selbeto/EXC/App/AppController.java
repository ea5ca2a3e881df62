/*
 * Keeps one controller tied to the context from AppContextHolder, owning a lazily built Volley
 * queue that requests join with a tag. It also hands out the default shared preferences, a device
 * id stored there, and the retry policy requests use.
 */
package com.selbeto.EXC.App;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.Volley;

import java.util.UUID;

import context.AppContextHolder;

/** App-wide services of the legacy screens: the Volley queue, the preferences file, the device id. */
public class AppController {

    private static AppController instance;
    private final Context context;
    private RequestQueue requestQueue;

    private AppController(Context context) {
        this.context = context;
    }

    public static synchronized AppController getInstance() {
        Context context = AppContextHolder.getContext();
        // A context other than the one held replaces the whole instance, so the old request queue
        // is dropped and a new one is built on next use.
        if (instance == null || instance.context != context) {
            instance = new AppController(context);
        }
        return instance;
    }

    /**
     * Builds the queue now rather than on the first request.
     */
    public void initialize() {
        getRequestQueue();
    }

    public void applySettings() {
        AppSetup.applySettings(context);
    }

    public static SharedPreferences getPreferences() {
        Context context = AppContextHolder.getContext();
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The device id, made once and kept as pref DeviceID. */
    public static String getDeviceId(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String id = prefs.getString("DeviceID", "");
        // An empty stored value means no id yet: the first call makes a random UUID and saves it
        // with apply, which writes in the background; later calls return that same string.
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("DeviceID", id).apply();
        }
        return id;
    }

    public static RetryPolicy getRetryPolicy() {
        // Each attempt may take 30000 ms and there are zero retries, so the backoff multiplier
        // never takes effect.
        return new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    }

    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        request.setTag(tag);
        getRequestQueue().add(request);
    }
}
