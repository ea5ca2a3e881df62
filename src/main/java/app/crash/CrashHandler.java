/*
 * Activity lifecycle callbacks fill static shared state: the last app activity, a count of started
 * activities and a bounded event log. The default uncaught-exception handler reads that state at
 * crash time. install must run first, since until then the handler falls back to passing crashes
 * on. The configuration can be swapped at any time through the builder's apply, and it is read
 * only when a crash happens. getErrorDetails and exitApplication serve the error screen
 * afterwards.
 */
package app.crash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Deque;
import java.util.Locale;

import ebs.apps.android.core.base.crash.DefaultErrorActivity;

/**
 * Catches uncaught exceptions and opens DefaultErrorActivity with the configuration, the stack trace and the
 * activity log, then closes the crashed process's activities.
 */
public final class CrashHandler {

    /**
     * These three keys are shared by the intent built in the handler and by getErrorDetails, which
     * reads the trace and log back under the same names.
     */
    public static final String EXTRA_CONFIG = "cat.ereza.customactivityoncrash.EXTRA_CONFIG";
    public static final String EXTRA_STACK_TRACE = "cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE";
    public static final String EXTRA_ACTIVITY_LOG = "cat.ereza.customactivityoncrash.EXTRA_ACTIVITY_LOG";

    private static final String TAG = "CrashHandler";
    private static final String PREFS = "crash_handler";
    private static final String LAST_CRASH = "last_crash_timestamp";
    /**
     * This caps the activity log so that only the most recent entries are kept.
     */
    private static final int MAX_ACTIVITIES_IN_LOG = 50;

    /**
     * This default is used until a builder's apply replaces it.
     */
    private static CrashReportConfig config = new CrashReportConfig();
    private static Application application;
    /**
     * A weak reference, so remembering the last activity does not keep it in memory after it is
     * gone.
     */
    private static WeakReference<Activity> lastActivity = new WeakReference<>(null);
    private static final Deque<String> activityLog = new ArrayDeque<>();
    /**
     * Started minus stopped activities; zero or less is treated as the app being in the
     * background.
     */
    private static int startedActivities;
    /**
     * This is the handler that was in place before install, and passOn hands crashes to it.
     */
    private static Thread.UncaughtExceptionHandler previousHandler;

    /** Called when the user restarts or closes the app from the error screen. */
    public interface EventListener extends Serializable {
        void onRestartApp();

        void onCloseApp();
    }

    private CrashHandler() {
    }

    static void setConfig(CrashReportConfig crashReportConfig) {
        config = crashReportConfig;
    }

    /** Installs the handler for the application of the given context; a second call for the same app does nothing. */
    public static void install(Context context) {
        Application app = (Application) context.getApplicationContext();
        // Repeated installs for the same application return here, so lifecycle callbacks are
        // registered only once per app.
        if (app == application) {
            return;
        }
        application = app;
        // The tracked state is reset because a different application is being installed.
        lastActivity = new WeakReference<>(null);
        activityLog.clear();
        startedActivities = 0;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // If our Handler is already the default, previousHandler is left alone so that passOn
        // never hands the crash back to this same handler.
        if (!(current instanceof Handler)) {
            previousHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(new Handler());
        }
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // A single formatter is shared by every log entry this callback object writes.
            final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

            private void log(Activity activity, String event) {
                if (config.trackActivities) {
                    activityLog.add(format.format(new Date()) + ": " + activity.getClass().getSimpleName() + " " + event + "\n");
                    // Adding a 51st entry drops the oldest one, leaving the newest 50.
                    if (activityLog.size() > MAX_ACTIVITIES_IN_LOG) {
                        activityLog.poll();
                    }
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The error screen is skipped, so lastActivity keeps pointing at an app screen for
                // the crash path and exitApplication to finish.
                if (!(activity instanceof DefaultErrorActivity)) {
                    lastActivity = new WeakReference<>(activity);
                }
                log(activity, "created");
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                log(activity, "resumed");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                log(activity, "paused");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                log(activity, "destroyed");
            }
        });
    }

    private static final class Handler implements Thread.UncaughtExceptionHandler {
        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            Log.e(TAG, "App has crashed", throwable);
            // When reporting is disabled, or no app has been installed, the crash goes straight to
            // the previous handler.
            if (!config.enabled || application == null) {
                passOn(thread, throwable);
                return;
            }
            long now = System.currentTimeMillis();
            android.content.SharedPreferences prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            long lastCrash = prefs.getLong(LAST_CRASH, -1);
            // commit writes synchronously, so the timestamp is stored before the process is killed
            // a few lines later.
            prefs.edit().putLong(LAST_CRASH, now).commit();
            // Example: a crash at 12,000 ms after one at 10,000 ms gives a 2,000 ms gap, which is
            // below the default 3,000, so the crash is passed on. The first crash reads -1 and
            // skips this check.
            if (lastCrash >= 0 && now - lastCrash < config.minTimeBetweenCrashesMs) {
                // A crash again so soon means the error screen itself may be failing: let the system handle it.
                passOn(thread, throwable);
                return;
            }
            boolean inBackground = startedActivities <= 0;
            if (inBackground && config.backgroundMode == CrashReportConfig.BACKGROUND_MODE_CRASH) {
                passOn(thread, throwable);
                return;
            }
            // In the background with any mode other than the two named ones, such as 0, no screen
            // is shown, but the app is still finished and killed below.
            if (!inBackground || config.backgroundMode == CrashReportConfig.BACKGROUND_MODE_SHOW_CUSTOM) {
                StringWriter trace = new StringWriter();
                throwable.printStackTrace(new PrintWriter(trace));
                StringBuilder log = new StringBuilder();
                for (String line : activityLog) {
                    log.append(line);
                }
                Intent intent = new Intent(application, DefaultErrorActivity.class)
                        .putExtra(EXTRA_CONFIG, config)
                        .putExtra(EXTRA_STACK_TRACE, trace.toString())
                        .putExtra(EXTRA_ACTIVITY_LOG, log.toString())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                application.startActivity(intent);
            }
            Activity activity = lastActivity.get();
            if (activity != null) {
                activity.finish();
                lastActivity.clear();
            }
            // On this path the previous handler is never called; the process simply ends.
            killCurrentProcess();
        }

        private void passOn(Thread thread, Throwable throwable) {
            if (previousHandler != null) {
                previousHandler.uncaughtException(thread, throwable);
            }
        }
    }

    /** The crash report the error screen shows: app and device, the stack trace and the activity log. */
    public static String getErrorDetails(Context context, Intent intent) {
        StringBuilder details = new StringBuilder();
        details.append("Build version: ").append(versionName(context)).append("\n");
        details.append("Current date: ").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date())).append("\n");
        details.append("Device: ").append(Build.MANUFACTURER).append(" ").append(Build.MODEL).append("\n\n");
        details.append("Stack trace:\n").append(intent.getStringExtra(EXTRA_STACK_TRACE));
        String log = intent.getStringExtra(EXTRA_ACTIVITY_LOG);
        // With trackActivities off, which is the default, the log is empty and the user-actions
        // section is omitted.
        if (log != null && !log.isEmpty()) {
            details.append("\nUser actions:\n").append(log);
        }
        return details.toString();
    }

    private static String versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "Unknown";
        }
    }

    /** Ends the app after the error screen: the last activity is closed and the process killed. */
    public static void exitApplication() {
        // If no activity was recorded, only the process is killed.
        Activity activity = lastActivity.get();
        if (activity != null) {
            activity.finish();
        }
        killCurrentProcess();
    }

    private static void killCurrentProcess() {
        Process.killProcess(Process.myPid());
    }
}
