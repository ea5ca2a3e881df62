/*
 * Turns the GetBranches result into a Resource on the given LiveData. A null value becomes
 * failure, a reply becomes success carrying the names in reply order, and a thrown error becomes
 * error.
 */
package ui;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import app.network.ApiCallback;
import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.welcome.BranchModel;
import retrofit2.Call;

/** Posts the branch names of the GetBranches reply ({"DataList":[{"Id":..,"Name":..}]}) into the source. */
public class BranchesCallback extends ApiCallback {

    private final MutableLiveData<Resource> source;

    public BranchesCallback(BranchModel model, MutableLiveData<Resource> source) {
        this.source = source;
    }

    @Override
    public void onSuccess(Call call, Object value) {
        if (value == null) {
            source.setValue(Resource.failure(null));
            return;
        }
        ArrayList<String> names = new ArrayList<>();
        // value must be a JsonObject with a DataList array whose items each have a string Name;
        // other fields, such as Id, are ignored.
        for (JsonElement branch : ((JsonObject) value).getAsJsonArray("DataList")) {
            names.add(branch.getAsJsonObject().get("Name").getAsString());
        }
        source.setValue(Resource.success(names));
    }

    @Override
    public void onError(Call call, Throwable e) {
        source.setValue(Resource.error(e));
    }
}
