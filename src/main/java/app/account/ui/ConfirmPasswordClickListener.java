/*
 * On a click, asks the shared MyDialog instance to show the confirm-password operation for the
 * account info activity.
 */
package app.account.ui;

import android.view.View;

import ebs.apps.android.exchange.express.app.account.AccountInfoActivity;
import ebs.apps.android.exchange.express.utils.util.MyDialog;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

public class ConfirmPasswordClickListener extends OnSingleClickListener {

    public final AccountInfoActivity activity;

    public ConfirmPasswordClickListener(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // Only the activity is passed, and the dialog's behaviour is left to MyDialog.
        MyDialog.getInstance().showConfirmPasswordOperation(activity);
    }

}
