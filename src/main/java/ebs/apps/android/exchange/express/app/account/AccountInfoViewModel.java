package ebs.apps.android.exchange.express.app.account;

import ebs.apps.android.core.data.base.BaseViewModel;

/** ViewModel of AccountInfoActivity. */
public class AccountInfoViewModel extends BaseViewModel {

    /**
     * One model per ViewModel, kept as long as the ViewModel survives.
     */
    private final AccountInfoModel model = new AccountInfoModel();

    /** The new password while its change is on the way to the server. */
    public String newPassword;

    public AccountInfoModel getModel() {
        return model;
    }
}
