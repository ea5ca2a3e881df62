/*
 * Reacts to the password change reply text in the dialog. A reply containing "true" stores the new
 * password, encrypted, shows the success message and closes the dialog; a reply with "false" shows
 * the failure text; any other text is shown with its quotes removed.
 */
package app.account.ui;

import androidx.lifecycle.Observer;

import crypto.CryptoUtil;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;

public class PasswordChangeObserver implements Observer {

    public final ChangePasswordDialog dialog;

    @Override
    public void onChanged(Object value) {
        String result = (String) value;
        // The true check comes first, so a reply containing both words counts as success; the
        // value is non-null here because ResultObserver forwards only successful, non-null bodies.
        if (result.toLowerCase().contains("true")) {
            try {
                SettingUtil.getInstance().setPassword(CryptoUtil.encrypt(dialog.viewModel.newPassword, NativeLibrary.getInstance().getKey()));
                dialog.showMessage("تم تغيير كلمة المرور بنجاح");
                dialog.dismiss();
            } catch (Exception e) {
                // If encryption fails, no message is shown and the dialog stays open.
                e.printStackTrace();
            }
        }
        else if (result.toLowerCase().contains("false")) {
            dialog.showMessage("فشلت عملية تغيير كلمة المرور");
        } else {
            dialog.showMessage(result.replace("\"", ""));
        }
    }

    public PasswordChangeObserver(ChangePasswordDialog dialog) {
        this.dialog = dialog;
    }

}
