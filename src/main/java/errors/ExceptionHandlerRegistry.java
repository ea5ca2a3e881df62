package errors;

import app.base.AppCallbacks;

/** Holds the app-wide error sink; reports and logs reach it once App has registered one. */
public final class ExceptionHandlerRegistry {

    private static AppCallbacks callbacks;

    private ExceptionHandlerRegistry() {
    }

    public static void register(AppCallbacks appCallbacks) {
        // A later registration replaces the earlier one, and registering null turns reporting off.
        callbacks = appCallbacks;
    }

    public static void report(String message) {
        // Messages reported before register is called are dropped.
        if (callbacks != null) {
            callbacks.onError(message);
        }
    }

    public static void log(String message) {
        // Logging reaches the same sink as reporting.
        report(message);
    }
}
