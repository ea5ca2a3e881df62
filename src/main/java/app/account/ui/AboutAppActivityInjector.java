package app.account.ui;

import ebs.apps.android.exchange.express.app.account.AboutAppActivity;

/** Implemented by AppComponentBase; AboutAppInjectListener calls it. */
public interface AboutAppActivityInjector {

    /**
     * AppComponents.ActivityC implements this with an empty body, so nothing is injected.
     */
    void inject(AboutAppActivity activity);
}
