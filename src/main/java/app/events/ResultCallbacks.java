package app.events;

/** Listener of a request's status steps. */
public interface ResultCallbacks {

    interface StepListener {
        void onStatusChanged(int status);
    }
}
