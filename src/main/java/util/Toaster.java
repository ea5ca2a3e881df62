package util;

import android.widget.Toast;

import context.AppContextHolder;

/** Shows a toast from anywhere, on the application context. */
public final class Toaster {

    public static Toast toast;

    private Toaster() {
    }

    public static void show(String message, int duration) {
        // The last toast is kept in the public field, so callers can cancel it.
        toast = Toast.makeText(AppContextHolder.getContext(), message, duration);
        toast.show();
    }
}
