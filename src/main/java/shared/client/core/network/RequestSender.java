/*
 * send builds a Volley StringRequest that takes its body and content type from overridden methods.
 * It applies the app's shared retry policy, turns caching off and queues the request under the
 * tag, so Volley later calls the success or the error lambda. sendRequest only delegates to send.
 */
package shared.client.core.network;

import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.selbeto.EXC.App.AppController;

import java.nio.charset.StandardCharsets;

import shared.client.core.callbacks.RequestCallbacks.ResponseCallback;

/** POSTs a JSON body to the server through the app's Volley queue and hands the raw reply back on the main thread. */
public class RequestSender {

    public void send(Context context, String url, String jsonBody, String tag, ResponseCallback callback) {
        StringRequest request = new StringRequest(StringRequest.Method.POST, url, callback::onSuccess, error -> {
            // When the Volley error has no message, its string form is used, so callbacks never
            // receive a null message from here.
            String message = error.getMessage() != null ? error.getMessage() : String.valueOf(error);
            callback.onError(message);
            // Both error hooks run in turn with the same message. Each does nothing by default, so
            // a caller overrides whichever one it needs.
            callback.onFailure(message);
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                return jsonBody.getBytes(StandardCharsets.UTF_8);
            }
        };
        request.setRetryPolicy(AppController.getRetryPolicy());
        // Caching is off, so every POST reaches the server and no stored reply is served again.
        request.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(request, tag);
    }

    public void sendRequest(Context context, String url, String jsonBody, String tag, ResponseCallback callback) {
        send(context, url, jsonBody, tag, callback);
    }
}
