/*
 * Turns the outcome of a call that returns a DataList into a Resource on the given LiveData:
 * success for a list with rows, failure otherwise, and error when the call fails.
 */
package app.home.handlers;

import androidx.lifecycle.MutableLiveData;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.home.HomeModel;
import ebs.apps.android.exchange.express.bean.new_bean.DataList;
import network.ApiCallback;
import retrofit2.Call;

public class DataListObserver extends ApiCallback {

    public final MutableLiveData liveResult;

    public DataListObserver(HomeModel model, MutableLiveData liveResult) {
        this.liveResult = liveResult;
    }

    /**
     * LiveData.setValue must run on the main thread, so both callbacks are expected to arrive
     * there.
     */
    @Override
    public void onSuccess(Call call, Object obj) {
        DataList dataList = (DataList) obj;
        // A missing body and null or empty lists all become failure, so success always carries at
        // least one row.
        if (dataList == null || dataList.getDataList() == null || dataList.getDataList().size() <= 0) {
            this.liveResult.setValue(Resource.failure(null));
        } else {
            this.liveResult.setValue(Resource.success(dataList));
        }
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // The Throwable is kept so ViewModelResultObserver can show its message.
        this.liveResult.setValue(Resource.error(th));
    }
}
