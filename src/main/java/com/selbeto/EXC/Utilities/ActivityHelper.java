/*
 * exitApp closes this activity and those beneath it that share its affinity; navigateBack closes
 * just this one.
 */
package com.selbeto.EXC.Utilities;

import android.app.Activity;

/** Leaving screens. */
public class ActivityHelper {

    public static void exitApp(Activity activity) {
        activity.finishAffinity();
    }

    public static void navigateBack(Activity activity) {
        activity.finish();
    }
}
