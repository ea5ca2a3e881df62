/*
 * A DialogFragment showing an alert with a title, a message and two buttons. It reports the
 * pressed button to the Listener and passes itself, so the listener can tell which dialog
 * answered. newInstance sets the fields before the dialog is shown.
 */
package common.client.app.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/** A title and message with confirm and cancel buttons, each handed to the listener. */
public class ConfirmDialog extends DialogFragment {

    public interface Listener {
        void onConfirm(ConfirmDialog dialog);

        void onCancel(ConfirmDialog dialog);
    }

    private String title, message;
    private Listener listener;

    public static ConfirmDialog newInstance(String title, String message, Listener listener) {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.title = title;
        dialog.message = message;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The labels are fixed Arabic text for confirm and cancel; the listener must be non-null,
        // and the alert closes itself after either click.
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("تأكيد", (d, w) -> listener.onConfirm(this))
                .setNegativeButton("إلغاء", (d, w) -> listener.onCancel(this))
                .create();
    }
}
