/*
 * Wraps a String reply in a Resource on the given LiveData: non-null becomes success, null becomes
 * failure, and a thrown error becomes an error resource.
 */
package app.account.ui;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiCallback;
import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.account.AccountInfoModel;
import retrofit2.Call;

public class TextResultCallback extends ApiCallback {

    public final MutableLiveData liveData;

    public TextResultCallback(AccountInfoModel model, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Call call, Object value) {
        String response = (String) value;
        // A null body gives a failure with no message, which ResultObserver replaces with the
        // generic failure text.
        liveData.setValue(response != null ? Resource.success(response) : Resource.failure(null));
    }

    @Override
    public void onError(Call call, Throwable e) {
        liveData.setValue(Resource.error(e));
    }

}
