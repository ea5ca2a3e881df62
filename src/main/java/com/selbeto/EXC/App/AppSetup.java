package com.selbeto.EXC.App;

import android.content.Context;
import android.content.res.Configuration;

import com.selbeto.EXC.Entities.Session;
import com.selbeto.EXC.Entities.User;

import java.util.Locale;

import storage.prefs.core.PrefsManager;

/** The signed-in user and session, and the saved language applied to a screen. */
public class AppSetup {

    private static User currentUser;
    private static Session currentSession;

    /** Applies the language saved as pref "lang" (none saved: the device's). */
    public static void applySettings(Context context) {
        String lang = PrefsManager.getInstance(context).getString("lang");
        if (lang.isEmpty()) {
            // Returns before Locale.setDefault, so a language applied earlier in the process stays
            // in effect.
            return;
        }
        Locale locale = new Locale(lang);
        // Sets the JVM default as well, so String.format and date formatting follow the language,
        // not only the resources.
        Locale.setDefault(locale);
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    /**
     * Changing the user always drops the old session.
     */
    public static void reset(User user) {
        currentUser = user;
        currentSession = null;
    }

    public static User getCurrentUser() {
        return currentUser;
    }

    public static void setCurrentUser(User user) {
        currentUser = user;
    }

    public static Session getCurrentSession() {
        return currentSession;
    }

    /** Clearing the session also ends the signed-in user. */
    public static void setCurrentSession(Session session) {
        currentSession = session;
        if (session == null) currentUser = null;
    }

    /** The server's forms are named "EBS.Android.frm...". */
    public static boolean isEbsAndroid() {
        return true;
    }
}
