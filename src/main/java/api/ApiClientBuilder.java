package api;

/** Settings of the HTTP client that the Retrofit services use. */
public class ApiClientBuilder {

    /**
     * ApiInterceptor uses this one value for both the connect and the read timeout.
     */
    private long timeoutSeconds = 30;

    public static ApiClientBuilder newBuilder() {
        return new ApiClientBuilder();
    }

    /**
     * Returns this same instance, since there is nothing to assemble.
     */
    public ApiClientBuilder build() {
        return this;
    }

    public long getTimeoutSeconds() {
        return timeoutSeconds;
    }
}
