package app.home.handlers;

import androidx.lifecycle.MutableLiveData;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.home.HomeModel;
import network.ApiCallback;

/**
 * Turns a String API response into a Resource on the given live data; the model argument is not
 * kept.
 */
public class StringResultObserver extends ApiCallback {

    public final MutableLiveData liveResult;

    public StringResultObserver(HomeModel homeModel, MutableLiveData liveResult) {
        this.liveResult = liveResult;
    }

    @Override
    public void onSuccess(v8.b_2 call, Object obj) {
        String str = (String) obj;
        // A null body counts as failure without a message, not as an error.
        this.liveResult.k(str != null ? Resource.success(str) : Resource.failure(null));
    }

    @Override
    public void onFailure(v8.b_2 call, Throwable th) {
        this.liveResult.k(Resource.error(th));
    }
}
