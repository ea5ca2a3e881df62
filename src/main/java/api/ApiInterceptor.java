/*
 * Adds an Accept header for JSON to every outgoing request. It also sets the chain's connect and
 * read timeouts from the shared ApiClientBuilder before the request proceeds.
 */
package api;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Applies the client settings to every call: JSON accepted, and the configured timeouts. */
public class ApiInterceptor implements Interceptor {

    private final ApiClientBuilder config;

    public ApiInterceptor(ApiClientBuilder config) {
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder().header("Accept", "application/json").build();
        // The chain's timeout methods take an int, so the long is narrowed; the default of 30
        // gives 30-second connect and read timeouts.
        int timeout = (int) config.getTimeoutSeconds();
        return chain.withConnectTimeout(timeout, TimeUnit.SECONDS)
                .withReadTimeout(timeout, TimeUnit.SECONDS)
                .proceed(request);
    }
}
