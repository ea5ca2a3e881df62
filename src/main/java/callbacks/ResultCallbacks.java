package callbacks;

/** Listener of a request's status steps. */
public interface ResultCallbacks {

    interface StepListener {
        /**
         * status is a plain int code; its values are defined by the caller.
         */
        void onStepResult(int status);
    }
}
