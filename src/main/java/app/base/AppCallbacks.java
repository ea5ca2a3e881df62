package app.base;

import android.app.Application;
import android.util.Log;

/** The app-wide error sink that App registers with ExceptionHandlerRegistry: reported errors go to the log. */
public class AppCallbacks {

    private final String tag;

    public AppCallbacks(Application application) {
        // The package name is the log tag of every reported error.
        tag = application.getPackageName();
    }

    public void onError(String message) {
        Log.e(tag, message);
    }
}
