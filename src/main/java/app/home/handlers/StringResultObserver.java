/*
 * Turns the outcome of a call that returns a String into a Resource on the given LiveData, the
 * same way BooleanResultObserver does for a Boolean.
 */
package app.home.handlers;

import androidx.lifecycle.MutableLiveData;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.home.HomeModel;
import network.ApiCallback;
import retrofit2.Call;

public class StringResultObserver extends ApiCallback {

    public final MutableLiveData liveResult;

    public StringResultObserver(HomeModel homeModel, MutableLiveData liveResult) {
        this.liveResult = liveResult;
    }

    @Override
    public void onSuccess(Call call, Object obj) {
        String str = (String) obj;
        // Only a null body is failure; an empty string still counts as success.
        this.liveResult.setValue(str != null ? Resource.success(str) : Resource.failure(null));
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        this.liveResult.setValue(Resource.error(th));
    }
}
