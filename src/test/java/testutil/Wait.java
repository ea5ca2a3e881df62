package testutil;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Server replies come on Volley's threads and are posted to the main looper: idle it until the condition holds. */
public final class Wait {

    /**
     * This polls at most 400 times with 25 ms sleeps, about 10 seconds in all; if the condition
     * already holds, it returns without idling.
     */
    public static void until(BooleanSupplier condition) {
        try {
            for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // The condition is checked again here, so a condition that comes true on the last idle
        // still passes.
        assertTrue("timed out waiting", condition.getAsBoolean());
    }
}
