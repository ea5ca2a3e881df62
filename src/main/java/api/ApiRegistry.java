package api;

/** Keeps the interceptor that App registers, for the HTTP client of the Retrofit services. */
public final class ApiRegistry {

    /**
     * Null until App registers an interceptor; a later register replaces the earlier one.
     */
    private static ApiInterceptor interceptor;

    private ApiRegistry() {
    }

    public static void register(ApiInterceptor apiInterceptor) {
        interceptor = apiInterceptor;
    }

    public static ApiInterceptor getInterceptor() {
        return interceptor;
    }
}
