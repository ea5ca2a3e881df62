/*
 * Throws IllegalStateException with the given message when the condition is false; otherwise it
 * does nothing.
 */
package app.hilt.check;

/** Hilt's state check. */
public final class Checks {

    private Checks() {
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
