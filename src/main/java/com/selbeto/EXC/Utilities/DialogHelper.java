/*
 * Gathers small UI helpers used across screens. It covers titled Arabic message dialogs, which all
 * go through one private show method, and a yes/no confirm and a password check, which call a
 * ConfirmListener only on acceptance. It also fills and selects spinner entries, handles reply
 * text, redirects an expired session to login and switches the language. Nothing here keeps state;
 * the password check and the language switch read and write PrefsManager.
 */
package com.selbeto.EXC.Utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.InputType;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.selbeto.EXC.App.AppSetup;
import com.selbeto.EXC.App.legacy.Aes256;
import com.selbeto.EXC.UI.activities.LoginActivity;
import com.selbeto.exc.aletemadex.R;

import java.util.List;

import storage.prefs.core.PrefsManager;

/** Message, confirm and progress dialogs, and the language choice. */
public class DialogHelper {

    /**
     * Called only on a positive choice; dismissing the dialog or choosing the negative button
     * never calls it.
     */
    public interface ConfirmListener {
        void onConfirm();
    }

    /** Created, not shown: callers call show() when they start work. */
    public static Dialog createProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("يرجى الانتظار...");
        // Not cancelable, so back or a touch outside cannot close it; the caller must dismiss it.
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
        // A null title leaves the dialog without a title.
        show(context, null, message);
    }

    private static void show(Context context, String title, String message) {
        // The OK button has no listener, so it only dismisses the dialog.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("موافق", null).show();
    }

    public static void showConfirmDialog(Context context, ConfirmListener listener) {
        new AlertDialog.Builder(context).setTitle("تأكيد").setMessage("هل انت متأكد؟")
                .setPositiveButton("نعم", (d, w) -> listener.onConfirm())
                .setNegativeButton("لا", null).show();
    }

    public static void showSuccess(Context context, String message) {
        show(context, "نجاح", message);
    }

    public static void showInfoDialog(Context context, String message) {
        show(context, "معلومات", message);
    }

    public static void showBalance(Context context, String message) {
        show(context, "الرصيد", message);
    }

    public static void showErrorDetails(Context context, String message, String details) {
        show(context, "خطأ", message + "\n" + details);
    }

    /** Asks for the user's password; calls the listener only when it matches the stored one. */
    public static void showPasswordConfirm(Context context, ConfirmListener listener) {
        EditText password = new EditText(context);
        // Combining the class and variation flags hides the typed characters.
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(context).setTitle("تأكيد كلمة المرور").setView(password)
                .setPositiveButton("تأكيد", (d, w) -> {
                    try {
                        // Compares encrypted texts: the stored Password pref must hold exactly
                        // what Aes256.encrypt gives for the same text, so a match needs the
                        // encryption to give the same output for the same input.
                        if (Aes256.encrypt(password.getText().toString()).equals(PrefsManager.getInstance(context).getString("Password"))) {
                            listener.onConfirm();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached both on a mismatch and when encryption throws.
                    showError(context, "كلمة المرور غير صحيحة");
                })
                .setNegativeButton("إلغاء", null).show();
    }

    public static boolean isEmpty(EditText field) {
        return field.getText().toString().trim().isEmpty();
    }

    public static void clearFields(EditText... fields) {
        for (EditText field : fields) field.setText("");
    }

    /** Removes the JSON braces and brackets around a reply's text. */
    public static String stripResponse(String response) {
        // Removes every brace and bracket, including any inside string values: {"a":[1]} gives
        // "a":1.
        return response.replaceAll("[{}\\[\\]]", "");
    }

    public static void fillServiceSpinner(Context context, Spinner spinner, List<String> names) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /** Rows (_id, Name, Code) shown by name; each row's txtID holds its Code. */
    public static void fillClassSpinner(Context context, Spinner spinner, Cursor rows) {
        // SimpleCursorAdapter needs the cursor to have an _id column; flags 0 turns off automatic
        // requery.
        spinner.setAdapter(new SimpleCursorAdapter(context, R.layout.spinner_row, rows, new String[]{"Name", "Code"},
                new int[]{R.id.txtName, R.id.txtID}, 0));
    }

    public static void selectSpinnerItem(Context context, Spinner spinner, int position) {
        // A negative position, as from a failed lookup, is ignored.
        if (position >= 0) spinner.setSelection(position);
    }

    /** Selects the spinner's entry equal to the given text, if it has one. */
    public static void selectSpinnerItem(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++)
            if (spinner.getItemAtPosition(i).toString().equals(item)) spinner.setSelection(i);
    }

    /** The server's ErrorDescription in a reply, or "" when it has none. */
    public static String getErrorMessage(String response) {
        try {
            // optString gives "" when ErrorDescription is missing; text that is not a JSON object
            // lands in the catch and also gives "".
            return new org.json.JSONObject(response).optString("ErrorDescription");
        } catch (org.json.JSONException e) {
            return "";
        }
    }

    /** The session is no longer valid: the user is cleared and the login screen opened (it comes back here after a login). */
    public static void handleInvalidSession(Context context) {
        AppSetup.setCurrentUser(null);
        Toast.makeText(context, "انتهت صلاحية الجلسة، الرجاء تسجيل الدخول", Toast.LENGTH_LONG).show();
        // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an activity.
        context.startActivity(new Intent(context, LoginActivity.class).putExtra("InvaildSession", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static String getStringByLocal(Context context, int id) {
        return context.getString(id);
    }

    /** Saves the chosen language ("English" or "عربي"; anything else switches) and redraws the screen in it. */
    public static void changeLanguage(Activity activity, String language) {
        PrefsManager prefs = PrefsManager.getInstance(activity);
        // For example, "English" gives "en" and "عربي" gives "ar". Any other text flips the stored
        // value: "en" becomes "ar", and anything else becomes "en".
        String lang = language.equals("English") ? "en" : language.equals("عربي") ? "ar"
                : prefs.getString("lang").equals("en") ? "ar" : "en";
        prefs.putString("lang", lang);
        // The choice is saved first and applied before recreate(), so the rebuilt screen is
        // created with the new settings.
        AppSetup.applySettings(activity);
        activity.recreate();
    }
}
