/*
 * Holds one BranchModel for the ViewModel's whole life, and getModel returns that same instance on
 * every call.
 */
package ebs.apps.android.exchange.express.app.welcome;

import ebs.apps.android.core.data.base.BaseViewModel;

/** ViewModel of BranchActivity. */
public class BranchViewModel extends BaseViewModel {

    private final BranchModel model = new BranchModel();

    public BranchModel getModel() {
        return model;
    }
}
