package ebs.apps.android.exchange.express.utils.util;

/** Receives the answers of MyDialog's dialogs. */
public interface IClickDialog {

    /**
     * Called with the answer to one of MyDialog's dialogs.
     */
    void checkDialogEvent(boolean status, String message);

    /**
     * Called with the outcome of the password dialog.
     */
    void checkPasswordDialog(boolean isPassword);
}
