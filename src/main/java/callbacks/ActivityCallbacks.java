package callbacks;

/** Listener of the messages a ViewModel sends. */
public interface ActivityCallbacks {

    interface ResultListener {
        /**
         * Receives display text, not a resource id.
         */
        void showToast(String message);
    }
}
