/*
 * Supplies integers through a platform-chosen shared provider, and Default delegates every call to
 * it.
 */
package util.value;

import java.io.Serializable;

import app.home.handlers.ConstructorMarker;
import util.platform.Platforms;

public abstract class IntProvider {

    /**
     * Built before SHARED_VALUE is assigned, which is harmless because Default reads the shared
     * provider only when called.
     */
    public static final Default DEFAULT_INSTANCE = new Default(null);

    public static final IntProvider SHARED_VALUE = Platforms.CURRENT.defaultIntProvider();

    public static final class Default extends IntProvider implements Serializable {

        public Default(ConstructorMarker marker) {
        }

        @Override
        public int getValue() {
            // Each call reads the shared provider again, so the value is whatever the current
            // platform's provider returns.
            return IntProvider.SHARED_VALUE.getValue();
        }
    }

    public abstract int getValue();

}
