/*
 * Injects the account info activity on the first context-available callback through its generated
 * component.
 */
package app.account.ui;

import android.content.Context;

import app.context.ContextReadyListener;
import ebs.apps.android.exchange.express.app.account.AccountInfoActivity;

public class AccountInfoInjectListener implements ContextReadyListener {

    public final AccountInfoActivityBase activity;

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag is set first, so a repeated callback skips injection.
        if (!activity.injected) {
            activity.injected = true;
            ((AccountInfoActivityInjector)activity.generatedComponent()).inject((AccountInfoActivity) activity);
        }
    }

    public AccountInfoInjectListener(AccountInfoActivityBase activity) {
        this.activity = activity;
    }

}
