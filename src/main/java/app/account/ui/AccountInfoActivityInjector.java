/*
 * Target of the cast in AccountInfoInjectListener that injects the account info activity.
 */
package app.account.ui;

import ebs.apps.android.exchange.express.app.account.AccountInfoActivity;

public interface AccountInfoActivityInjector {

    void inject(AccountInfoActivity activity);

}
