package app.events;

/** Listener of the messages a ViewModel sends. */
public interface ActivityCallbacks {

    interface ResultListener {
        void onMessage(String message);
    }
}
