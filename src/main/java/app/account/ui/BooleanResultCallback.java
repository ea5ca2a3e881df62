/*
 * Maps a Retrofit result to a Resource on the given LiveData: a non-null Boolean becomes success,
 * null becomes failure with no message, and a thrown error becomes an error resource.
 */
package app.account.ui;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiCallback;
import ebs.apps.android.core.data.bean.Resource;
import retrofit2.Call;
import ebs.apps.android.exchange.express.app.account.AccountInfoModel;

public class BooleanResultCallback extends ApiCallback {

    public final MutableLiveData liveData;

    public BooleanResultCallback(AccountInfoModel model, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Call call, Object value) {
        Boolean response = (Boolean) value;
        // A null body yields a failure with no message, so observers fall back to a generic
        // failure text.
        liveData.setValue(response != null ? Resource.success(response) : Resource.failure(null));
    }

    @Override
    public void onError(Call call, Throwable e) {
        liveData.setValue(Resource.error(e));
    }

}
