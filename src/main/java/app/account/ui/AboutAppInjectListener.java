/*
 * Injects the about screen activity when its context becomes available, by casting the activity's
 * generated component to the about screen injector interface.
 */
package app.account.ui;

import android.content.Context;

import app.context.ContextReadyListener;
import ebs.apps.android.exchange.express.app.account.AboutAppActivity;

public class AboutAppInjectListener implements ContextReadyListener {

    public final AboutAppActivityBase activity;

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a second dispatch does not inject again.
        if (!activity.injected) {
            activity.injected = true;
            ((AboutAppActivityInjector) activity.generatedComponent()).inject((AboutAppActivity) activity);
        }
    }

    public AboutAppInjectListener(AboutAppActivityBase activity) {
        this.activity = activity;
    }

}
