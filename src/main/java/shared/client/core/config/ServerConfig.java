package shared.client.core.config;

import android.content.Context;

/** The exchange server's base URL (ends in "/"), from the setting exchange.server.url. */
public class ServerConfig {

    public static Context context;

    public String baseUrl;

    public ServerConfig(Context context) {
        // A set exchange.server.url overrides the built-in URL, and it is read again on each
        // construction.
        baseUrl = System.getProperty("exchange.server.url", "https://exchange-server.example:6668/ExchangerService/");
    }
}
