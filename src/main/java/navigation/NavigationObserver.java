/*
 * Routes ordinary messages to the callbacks-package listener's showToast; messages about an ended
 * session still open the login screen through the parent class.
 */
package navigation;

import android.app.Activity;

import java.util.function.Consumer;

import callbacks.ActivityCallbacks;
import observers.MessageEventObserver;

/** MessageEventObserver for a listener of the callbacks package. */
public class NavigationObserver extends MessageEventObserver {

    public NavigationObserver(Activity activity, Class<?> loginScreen, ActivityCallbacks.ResultListener listener) {
        super(activity, loginScreen, (Consumer<String>) listener::showToast);
    }
}
