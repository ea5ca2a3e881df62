package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.selbeto.exc.aletemadex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ebs.apps.android.core.base.crash.DefaultErrorActivity;
import startup.AppInitializer;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent crash(CrashReportConfig.CrashReportConfigBuilder builder, boolean foreground) {
        builder.apply();
        AppInitializer.init(app);
        AppInitializer.init(app);
        if (foreground) {
            Robolectric.buildActivity(Activity.class).setup();
        }
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        return shadowOf(app).getNextStartedActivity();
    }

    private static CrashReportConfig.CrashReportConfigBuilder appConfig() {
        // as App applies it
        CrashReportConfig.CrashReportConfigBuilder builder = CrashReportConfig.CrashReportConfigBuilder.create();
        builder.backgroundMode(0);
        builder.enabled(true);
        builder.showErrorDetails(true);
        builder.showRestartButton(true);
        builder.trackActivities(true);
        builder.minTimeBetweenCrashesMs(2000);
        builder.errorDrawable(R.drawable.customactivityoncrash_error_image);
        builder.restartActivity(Activity.class);
        return builder;
    }

    @Test
    public void crashOpensErrorScreenWhoseButtonRestarts() {
        Intent intent = crash(appConfig(), true);
        assertEquals(DefaultErrorActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(CrashHandler.getErrorDetails(app, intent).contains("boom"));

        ActivityController<DefaultErrorActivity> screen = Robolectric.buildActivity(DefaultErrorActivity.class, intent).setup();
        screen.get().findViewById(R.id.customactivityoncrash_error_activity_restart_button).performClick();
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(Activity.class.getName(), restart.getComponent().getClassName());
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void withoutRestartTheButtonClosesTheApp() {
        Intent intent = crash(appConfig().showRestartButton(false), true);
        DefaultErrorActivity screen = Robolectric.buildActivity(DefaultErrorActivity.class, intent).setup().get();
        screen.findViewById(R.id.customactivityoncrash_error_activity_restart_button).performClick();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void rulesDecideWhetherTheScreenShows() {
        assertNull("silent in the background", crash(appConfig().minTimeBetweenCrashesMs(0), false));
        assertNull(crash(appConfig().enabled(false), true));
        assertEquals(DefaultErrorActivity.class.getName(),
                crash(appConfig().minTimeBetweenCrashesMs(0), true).getComponent().getClassName());
        assertNull("a second crash within the minimum time", crash(appConfig(), true));
    }
}
