/*
 * A singleton that keeps the last OK dialog it showed, so dismiss() can close it. show() replaces
 * the stored reference without closing a dialog that is already open.
 */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.selbeto.exc.aletemadex.R;

/** Shows one OK dialog at a time. */
public final class DialogManager {

    public static final DialogManager INSTANCE = new DialogManager();

    private AlertDialog dialog;

    private DialogManager() {
    }

    public void show(Context context, OkDialogConfig config) {
        // The button is created with a null listener and gets config.listener after show(); that
        // listener replaces the default close-on-click, so the dialog stays open until it or
        // dismiss() closes it.
        dialog = new AlertDialog.Builder(context).setTitle(config.title).setMessage(config.message)
                .setCancelable(config.cancelable).setPositiveButton(R.string.ok, null).show();
        // getButton returns the button only once the dialog is shown, so this must follow show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(config.listener);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
