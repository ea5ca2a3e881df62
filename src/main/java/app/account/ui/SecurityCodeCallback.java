/*
 * Maps a Retrofit security-code reply to a Resource on the given LiveData and logs when a non-null
 * reply arrives.
 */
package app.account.ui;

import androidx.lifecycle.MutableLiveData;

import errors.ExceptionHandlerRegistry;
import app.network.ApiCallback;
import ebs.apps.android.core.data.bean.Resource;
import retrofit2.Call;
import ebs.apps.android.exchange.express.app.account.AccountInfoModel;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseSecurityCode;

public class SecurityCodeCallback extends ApiCallback {

    public final MutableLiveData liveData;

    public SecurityCodeCallback(AccountInfoModel model, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Call call, Object value) {
        ResponseSecurityCode response = (ResponseSecurityCode) value;
        if (response != null) {
            liveData.setValue(Resource.success(response));
            // The log is written only for a non-null reply, after success has been posted.
            ExceptionHandlerRegistry.log("AccountInfoModelonResponse:Cache");
            return;
        }
        // A null body becomes a failure with no message, so observers fall back to the generic
        // failure text.
        liveData.setValue(Resource.failure(null));
    }

    @Override
    public void onError(Call call, Throwable e) {
        liveData.setValue(Resource.error(e));
    }

}
