package endpoint;

import java.util.HashMap;
import java.util.Map;

/**
 * Named base URLs of the services the app calls. The setting exchange.server.url, when given, points every
 * service at that server instead.
 */
public final class ServiceEndpointRegistry {

    private static final ServiceEndpointRegistry INSTANCE = new ServiceEndpointRegistry();

    private final Map<String, String> endpoints = new HashMap<>();

    public static ServiceEndpointRegistry getInstance() {
        return INSTANCE;
    }

    public void setEndpoint(String name, String url) {
        // Setting a name again replaces its URL.
        endpoints.put(name, url);
    }

    public String getEndpoint(String name) {
        // A set exchange.server.url wins over every registered URL. An unknown name with no
        // property set gives null.
        return System.getProperty("exchange.server.url", endpoints.get(name));
    }
}
