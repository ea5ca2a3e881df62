/*
 * Turns status values into the password dialog's loading indicator and passes messages on to the
 * dialog.
 */
package app.account.ui;

import com.selbeto.exc.aletemadex.R;

import app.events.ActivityCallbacks;
import app.events.ResultCallbacks;

public final class ChangePasswordStatusListener implements ResultCallbacks.StepListener, ActivityCallbacks.ResultListener {

    public final ChangePasswordDialog dialog;

    @Override
    public void onStatusChanged(int state) {
        // State 0 shows the please-wait loading, 1 to 3 hide it, and other values are ignored.
        if (state != 0) {
            if (state == 1 || state == 2 || state == 3) {
                dialog.hideLoading();
            }
        } else {
            dialog.showLoading(dialog.getString(R.string.app_pleasewait));
        }
    }

    @Override
    public void onMessage(String message) {
        dialog.showMessage(message);
    }

    public ChangePasswordStatusListener(ChangePasswordDialog dialog, int kind) {
        this.dialog = dialog;
    }

}
