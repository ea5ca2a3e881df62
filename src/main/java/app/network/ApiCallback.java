package app.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Retrofit callback that hands a reply's body to onSuccess (null when the server answered with an error code). */
@SuppressWarnings("rawtypes")
public abstract class ApiCallback implements Callback {

    public abstract void onSuccess(Call call, Object value);

    public abstract void onError(Call call, Throwable e);

    @Override
    public void onResponse(Call call, Response response) {
        // Runs for error codes too, so onSuccess must check value for null.
        onSuccess(call, response.body());
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Called when no usable reply arrived, such as on a network or parsing failure.
        onError(call, t);
    }
}
