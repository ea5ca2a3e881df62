/*
 * Wraps the connectivity check and runs the version check. VersionCheck reads the installed
 * versionName, fetches Get_App_Version through the app's Volley queue and compares the two texts.
 * A difference shows an update dialog that opens the store page for this package. A match or a
 * failed request shows a message only when showUpToDate is set, so the check can run without any
 * dialog when nothing is new.
 */
package com.selbeto.EXC.Utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.selbeto.EXC.App.AppController;

import shared.client.core.config.ServerConfig;
import util.NetworkUtil;

/** Network state and the app version check. */
public class NetworkUtils {

    public static boolean isOnline(Context context) {
        return NetworkUtil.isConnected(context);
    }

    /** Asks the server for the current app version and offers the update when it differs; says "up to date" when asked to. */
    public static class VersionCheck {

        private final Activity activity;
        private final boolean showUpToDate;

        public VersionCheck(Activity activity, boolean showUpToDate) {
            this.activity = activity;
            this.showUpToDate = showUpToDate;
        }

        /**
         * Throws only from getPackageInfo, before any request is queued.
         */
        public void execute() throws PackageManager.NameNotFoundException {
            String installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            StringRequest request = new StringRequest(Request.Method.GET, new ServerConfig(activity).baseUrl + "Get_App_Version", reply -> {
                // The reply may arrive as a JSON string, so quotes and surrounding spaces are
                // removed before comparing.
                String current = reply.replace("\"", "").trim();
                // Any difference, older or newer, triggers the dialog; the comparison is on exact
                // text.
                if (!current.equals(installed)) {
                    new AlertDialog.Builder(activity).setTitle("تحديث التطبيق")
                            .setMessage("يتوفر اصدار جديد من التطبيق " + current)
                            .setPositiveButton("تحديث", (d, w) -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + activity.getPackageName()))))
                            .setNegativeButton("لاحقا", null).show();
                } else if (showUpToDate) {
                    DialogHelper.showMessage(activity, "لديك اخر اصدار من التطبيق");
                }
            }, error -> {
                if (showUpToDate) {
                    DialogHelper.showError(activity, "تعذر التحقق من وجود تحديث");
                }
            });
            // Uses the app-wide retry policy and the tag "version" in the shared queue.
            request.setRetryPolicy(AppController.getRetryPolicy());
            AppController.getInstance().addToRequestQueue(request, "version");
        }
    }
}
