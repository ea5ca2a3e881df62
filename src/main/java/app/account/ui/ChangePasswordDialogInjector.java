/*
 * Cast target that HiltFragmentBase uses to inject the password dialog.
 */
package app.account.ui;

public interface ChangePasswordDialogInjector {

    void inject(ChangePasswordDialog fragment);

}
