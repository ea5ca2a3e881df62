package app.account.ui;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiCallback;
import app.network.call.ApiCall;
import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.account.AccountInfoModel;

/**
 * Same contract as StringResultCallback, but the body is read as a Boolean. A null body is posted
 * as a failure.
 */
public class BooleanResultCallback extends ApiCallback {

    public final MutableLiveData liveData;

    public BooleanResultCallback(AccountInfoModel model, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(ApiCall call, Object value) {
        Boolean response = (Boolean) value;
        // A null Boolean is a failure, not false. Observers must not read it as a false result.
        liveData.k(response != null ? Resource.success(response) : Resource.failure(null));
    }

    @Override
    public void onError(ApiCall call, Throwable e) {
        liveData.k(Resource.error(e));
    }

}
