package navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import callbacks.ActivityCallbacks;

/** Shows each message through its listener; a message of an ended session opens the login screen instead. */
public class NavigationObserver implements Observer<String> {

    private final Activity activity;
    private final Class<?> loginScreen;
    private final ActivityCallbacks.ResultListener listener;

    public NavigationObserver(Activity activity, Class<?> loginScreen, ActivityCallbacks.ResultListener listener) {
        this.activity = activity;
        this.loginScreen = loginScreen;
        this.listener = listener;
    }

    @Override
    public void onChanged(String message) {
        if (message.contains("Invalid Session")) {
            activity.startActivity(new Intent(activity, loginScreen));
            activity.finish();
        } else {
            listener.showToast(message);
        }
    }
}
