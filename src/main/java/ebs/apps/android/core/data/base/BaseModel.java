/*
 * Builds a new Retrofit service on each call to getRetrofitService, with a fresh OkHttp client
 * that adds the registered interceptor when there is one. Callbacks are posted to the main thread.
 * The scalars converter is added before Gson, so String bodies pass as plain text and other types
 * go to Gson.
 */
package ebs.apps.android.core.data.base;

import android.os.Handler;
import android.os.Looper;

import api.ApiRegistry;
import endpoint.ServiceEndpointRegistry;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** Model base: Retrofit services on the "ExchangerServiceMain" endpoint, replies delivered on the main thread. */
public class BaseModel {

    public <T> T getRetrofitService(Class<T> service) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // A null interceptor is skipped, leaving the client without one.
        if (ApiRegistry.getInterceptor() != null) {
            client.addInterceptor(ApiRegistry.getInterceptor());
        }
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(ServiceEndpointRegistry.getInstance().getEndpoint("ExchangerServiceMain"))
                .client(client.build())
                .callbackExecutor(main::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
