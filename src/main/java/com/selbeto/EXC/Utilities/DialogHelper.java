package com.selbeto.EXC.Utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.selbeto.EXC.App.AppSetup;

import storage.prefs.core.PrefsManager;

/** Message, confirm and progress dialogs, and the language choice. */
public class DialogHelper {

    public interface ConfirmListener {
        void onConfirm();
    }

    /** Created, not shown: callers call show() when they start work. */
    public static Dialog createProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("يرجى الانتظار...");
        dialog.setCancelable(false);
        return dialog;
    }

    public static void showError(Context context, String message) {
        show(context, "خطأ", message);
    }

    public static void showWarning(Context context, String message) {
        show(context, "تنبيه", message);
    }

    public static void showMessage(Context context, String message) {
        show(context, null, message);
    }

    private static void show(Context context, String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("موافق", null).show();
    }

    public static void showConfirmDialog(Context context, ConfirmListener listener) {
        new AlertDialog.Builder(context).setTitle("تأكيد").setMessage("هل انت متأكد؟")
                .setPositiveButton("نعم", (d, w) -> listener.onConfirm())
                .setNegativeButton("لا", null).show();
    }

    public static String getStringByLocal(Context context, int id) {
        return context.getString(id);
    }

    /** Saves the chosen language ("English" or "عربي"; anything else switches) and redraws the screen in it. */
    public static void changeLanguage(Activity activity, String language) {
        PrefsManager prefs = PrefsManager.getInstance(activity);
        String lang = language.equals("English") ? "en" : language.equals("عربي") ? "ar"
                : prefs.getString("lang").equals("en") ? "ar" : "en";
        prefs.putString("lang", lang);
        AppSetup.applySettings(activity);
        activity.recreate();
    }
}
