package ebs.apps.android.exchange.express.app.welcome;

import ebs.apps.android.core.data.base.BaseModel;

/** Server access of BranchActivity. */
public class BranchModel extends BaseModel {
}
