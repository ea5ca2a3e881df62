package app.crash;

import android.app.Activity;

import java.io.Serializable;

/** What the crash handler does after an uncaught exception; DefaultErrorActivity reads it from its intent. */
public class CrashReportConfig implements Serializable {

    // Background mode 0: the app is closed without showing anything when it crashes in the background.
    /** The error screen is shown even when the app crashes in the background. */
    public static final int BACKGROUND_MODE_SHOW_CUSTOM = 1;
    /** The system's own crash handling takes over when the app crashes in the background. */
    public static final int BACKGROUND_MODE_CRASH = 2;

    /**
     * By default the error screen is shown even for crashes in the background.
     */
    public int backgroundMode = BACKGROUND_MODE_SHOW_CUSTOM;
    public boolean enabled = true;
    public boolean showErrorDetails = true;
    public boolean showRestartButton = true;
    /**
     * Off by default, so the activity log stays empty unless this is enabled.
     */
    public boolean trackActivities = false;
    /**
     * A crash within this many ms of the previous one goes to the earlier handler. Example: the
     * default 3000 passes on a crash 2000 ms later.
     */
    public int minTimeBetweenCrashesMs = 3000;
    public Integer errorDrawable = null;
    public Class<? extends Activity> restartActivityClass = null;
    /**
     * The config travels in an Intent extra, so this must be Serializable; EventListener extends
     * Serializable for that reason.
     */
    public CrashHandler.EventListener eventListener = null;

    public static class CrashReportConfigBuilder {

        /**
         * apply installs this same object, so builder calls made after apply still change the
         * active config.
         */
        private final CrashReportConfig config = new CrashReportConfig();

        public static CrashReportConfigBuilder create() {
            return new CrashReportConfigBuilder();
        }

        /**
         * CrashHandler treats any value other than 1 or 2 like mode 0.
         */
        public CrashReportConfigBuilder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        public CrashReportConfigBuilder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public CrashReportConfigBuilder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public CrashReportConfigBuilder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        public CrashReportConfigBuilder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        public CrashReportConfigBuilder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public CrashReportConfigBuilder errorDrawable(Integer errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        public CrashReportConfigBuilder restartActivity(Class<? extends Activity> restartActivityClass) {
            config.restartActivityClass = restartActivityClass;
            return this;
        }

        /** Makes this the configuration the crash handler uses from now on. */
        public void apply() {
            // Replaces the config rather than merging it: fields not set on this builder keep the
            // class defaults, not the previous config's values.
            CrashHandler.setConfig(config);
        }
    }
}
