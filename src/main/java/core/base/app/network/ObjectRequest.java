/*
 * A Volley request that sends a string body as UTF-8 JSON and reads the UTF-8 reply into an object
 * of the given class with Gson. Parsing happens in parseNetworkResponse, and deliverResponse then
 * hands the object to the listener. The reply's cache headers are passed along so Volley's caching
 * applies.
 */
package core.base.app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

/** A Volley request whose JSON reply Gson reads into the given class. */
public class ObjectRequest<T> extends Request<T> {
    private final String body;
    private final Class<T> type;
    private final Response.Listener<T> listener;

    public ObjectRequest(int method, String url, String body, Class<T> type, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.body = body;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        // A null body sends no request body.
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        String json = new String(response.data, StandardCharsets.UTF_8);
        // Gson returns null for an empty reply body, which is then delivered as a success with a
        // null object.
        return Response.success(new Gson().fromJson(json, type), HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(T response) {
        // Volley's default delivery calls this on the main thread.
        listener.onResponse(response);
    }
}
