/*
 * Turns the outcome of a call that returns a Boolean into a Resource posted on the LiveData it was
 * given.
 */
package app.home.handlers;

import androidx.lifecycle.MutableLiveData;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.home.HomeModel;
import network.ApiCallback;
import retrofit2.Call;

public class BooleanResultObserver extends ApiCallback {

    public final MutableLiveData liveResult;

    public BooleanResultObserver(HomeModel homeModel, MutableLiveData liveResult) {
        this.liveResult = liveResult;
    }

    @Override
    public void onSuccess(Call call, Object obj) {
        Boolean bool = (Boolean) obj;
        // A null body counts as failure with no message, so success never carries null; false
        // still counts as success.
        this.liveResult.setValue(bool != null ? Resource.success(bool) : Resource.failure(null));
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        this.liveResult.setValue(Resource.error(th));
    }
}
