/*
 * When a context is ready, hands the host, cast to HomeActivity, to its attacher at most once,
 * guarded by the host's attached flag.
 */
package app.home.handlers;

import android.content.Context;

import callbacks.ContextReadyListener;
import ebs.apps.android.exchange.express.app.home.HomeActivity;

public class HomeActivityBinder implements ContextReadyListener {

    public final HomeActivityBase host;

    @Override
    public void onContextReady(Context context) {
        // Injects the activity only once
        if (!this.host.attached) {
            // Set before attach runs, so a re-entrant call from inside attach cannot attach twice.
            this.host.attached = true;
            ((HomeActivityAttacher) this.host.attacher()).attach((HomeActivity) this.host);
        }
    }

    public HomeActivityBinder(HomeActivityBase host) {
        this.host = host;
    }
}
