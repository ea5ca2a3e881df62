package startup;

import android.content.Context;

import app.crash.CrashHandler;

/** Start-up work done once per app: installs the crash handler with the configuration App applied. */
public final class AppInitializer {

    private AppInitializer() {
    }

    public static void init(Context context) {
        // The handler is installed with the configuration already applied, so App must apply it
        // first.
        CrashHandler.install(context);
    }
}
