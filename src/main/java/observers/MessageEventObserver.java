/*
 * Both constructors end in the protected one. Through it a subclass can supply any Consumer in
 * place of ResultListener.onMessage, as NavigationObserver does. The activity and login screen
 * class are kept only for the session-ended case.
 */
package observers;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import java.util.function.Consumer;

import app.events.ActivityCallbacks;

/** Shows each message through its listener; a message of an ended session opens the login screen instead. */
public class MessageEventObserver implements Observer<String> {

    private final Activity activity;
    private final Class<?> loginScreen;
    private final Consumer<String> listener;

    public MessageEventObserver(Activity activity, Class<?> loginScreen, ActivityCallbacks.ResultListener listener) {
        this(activity, loginScreen, (Consumer<String>) listener::onMessage);
    }

    protected MessageEventObserver(Activity activity, Class<?> loginScreen, Consumer<String> listener) {
        this.activity = activity;
        this.loginScreen = loginScreen;
        this.listener = listener;
    }

    @Override
    public void onChanged(String message) {
        // This is a case-sensitive substring test, so the phrase counts anywhere inside a longer
        // server message. The message must not be null, because contains is called on it.
        if (message.contains("Invalid Session")) {
            activity.startActivity(new Intent(activity, loginScreen));
            // Finishing the current activity means Back does not return to it once the login
            // screen is open.
            activity.finish();
        } else {
            listener.accept(message);
        }
    }
}
