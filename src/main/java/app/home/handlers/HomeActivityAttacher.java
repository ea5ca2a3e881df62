/*
 * Single-method hook that HomeActivityBinder calls to attach a HomeActivity.
 */
package app.home.handlers;

import ebs.apps.android.exchange.express.app.home.HomeActivity;

public interface HomeActivityAttacher {
    void attach(HomeActivity homeActivity);
}
