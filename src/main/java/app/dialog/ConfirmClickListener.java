/*
 * Confirms a dialog action: on click it passes the owning DialogActions to the options' listener
 * through refreshAndExit, then dismisses the dialog whether or not a listener is set.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import app.home.handlers.HomeEventHandler;

public class ConfirmClickListener implements View.OnClickListener {

    public final DialogActions owner;
    public final DialogActions.ActionOptions options;
    public final Dialog dialog;

    public ConfirmClickListener(DialogActions owner, DialogActions.ActionOptions options, Dialog dialog) {
        this.owner = owner;
        this.options = options;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // A non-null listener must be a HomeEventHandler, or the cast below throws.
        if (options.listener != null) {
            ((HomeEventHandler) options.listener).refreshAndExit(owner);
        }
        dialog.dismiss();
    }

}
