package app.account.ui;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiCallback;
import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.account.AccountInfoModel;
import retrofit2.Call;

/**
 * Posts a String response into liveData as a Resource. A null body is reported as failure, not
 * success.
 */
public class StringResultCallback extends ApiCallback {

    public final MutableLiveData liveData;

    public StringResultCallback(AccountInfoModel model, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Call call, Object value) {
        String response = (String) value;
        // A null body becomes a failure with no message, so observers
        // fall back to a generic text.
        liveData.setValue(response != null ? Resource.success(response) : Resource.failure(null));
    }

    @Override
    public void onError(Call call, Throwable e) {
        liveData.setValue(Resource.error(e));
    }

}
