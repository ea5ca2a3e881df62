package ebs.apps.android.exchange.express.app.account;

import ebs.apps.android.core.data.base.BaseModel;

/** Server access of AccountInfoActivity. */
public class AccountInfoModel extends BaseModel {
}
