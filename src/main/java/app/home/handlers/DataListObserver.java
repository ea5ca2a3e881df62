package app.home.handlers;

import androidx.lifecycle.MutableLiveData;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.home.HomeModel;
import ebs.apps.android.exchange.express.bean.new_bean.DataList;
import network.ApiCallback;

/**
 * Turns a DataList API response into a Resource; an empty list counts as a failure.
 */
public class DataListObserver extends ApiCallback {

    public final MutableLiveData liveResult;

    public DataListObserver(HomeModel model, MutableLiveData liveResult) {
        this.liveResult = liveResult;
    }

    @Override
    public void onSuccess(v8.b_2 call, Object obj) {
        DataList dataList = (DataList) obj;
        // A missing body and null or empty lists all become failure, so success always carries at
        // least one row.
        if (dataList == null || dataList.getDataList() == null || dataList.getDataList().size() <= 0) {
            this.liveResult.k(Resource.failure(null));
        } else {
            this.liveResult.k(Resource.success(dataList));
        }
    }

    @Override
    public void onFailure(v8.b_2 call, Throwable th) {
        this.liveResult.k(Resource.error(th));
    }
}
