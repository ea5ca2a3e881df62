package app.account.ui;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiCallback;
import app.network.call.ApiCall;
import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.account.AccountInfoModel;

/**
 * Identical in behaviour to StringResultCallback: a String body is posted as success, a null body
 * as failure.
 */
public class TextResultCallback extends ApiCallback {

    public final MutableLiveData liveData;

    public TextResultCallback(AccountInfoModel model, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(ApiCall call, Object value) {
        String response = (String) value;
        liveData.k(response != null ? Resource.success(response) : Resource.failure(null));
    }

    @Override
    public void onError(ApiCall call, Throwable e) {
        liveData.k(Resource.error(e));
    }

}
