package shared.client.core.ui.dialogs.alert;

/** The button of an alert dialog was pressed. */
public interface DialogClickListener {
    /**
     * Called after the dialog has been dismissed.
     */
    void onClick();
}
