package context;

import android.content.Context;

/** Holds the application context that App stores at start-up, for the classes that have no context of their own. */
public final class AppContextHolder {

    private static Context context;

    private AppContextHolder() {
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }

    /**
     * Null until setContext has run.
     */
    public static Context getContext() {
        return context;
    }
}
