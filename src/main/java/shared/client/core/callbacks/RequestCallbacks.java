package shared.client.core.callbacks;

/** The reply of a request sent with RequestSender. */
public interface RequestCallbacks {

    interface ResponseCallback {
        void onSuccess(String response);

        /**
         * Both defaults do nothing, so an implementer may handle success alone.
         */
        default void onError(String message) {
        }

        default void onFailure(String message) {
        }
    }
}
