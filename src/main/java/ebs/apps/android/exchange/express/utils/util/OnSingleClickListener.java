package ebs.apps.android.exchange.express.utils.util;

import android.os.SystemClock;
import android.view.View;

/** A click listener that ignores taps coming within a second of the last one it let through. */
public abstract class OnSingleClickListener implements View.OnClickListener {

    /**
     * Starting at -1000 makes the first tap always pass, because elapsedRealtime is never
     * negative.
     */
    private long lastClick = -1000;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // A tap exactly 1000 ms later passes, and an ignored tap does not restart the window.
        if (now - lastClick >= 1000) {
            lastClick = now;
            onSingleClick(v);
        }
    }
}
