/*
 * Robolectric tests that begin from the App the runner created and drive its crash handling by
 * calling the default uncaught-exception handler directly. Each test then checks which activity
 * the handler started and what DefaultErrorActivity's buttons do. CrashReportConfig builders
 * applied inside a test change which crashes open that screen.
 */
package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import com.selbeto.EXC.UI.activities.LoginActivity;
import com.selbeto.exc.aletemadex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import context.AppContextHolder;
import ebs.apps.android.core.base.crash.DefaultErrorActivity;
import ebs.apps.android.exchange.express.App;
import endpoint.ServiceEndpointRegistry;

/** App's start-up chain and the crash screen it configures. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * When foreground is true, a plain Activity is first created and resumed so the app counts as
     * being in front. The returned intent is null when the handler started nothing.
     */
    private Intent crash(boolean foreground) {
        if (foreground) {
            Robolectric.buildActivity(Activity.class).setup();
        }
        // The handler is called directly instead of throwing, so the test thread keeps running and
        // the message boom can be checked afterwards.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void appStartsItsChainAndACrashOpensTheErrorScreenThatRestartsLogin() {
        assertTrue(app instanceof App);
        assertSame(app, AppContextHolder.getContext());
        // Clearing the property makes getEndpoint fall back to the URL stored for
        // ExchangerServiceMain.
        System.clearProperty("exchange.server.url");
        assertEquals("https://exchange-server.example:6668/ExchangerService/",
                ServiceEndpointRegistry.getInstance().getEndpoint("ExchangerServiceMain"));

        Intent intent = crash(true);
        assertEquals(DefaultErrorActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(CrashHandler.getErrorDetails(app, intent).contains("boom"));
        DefaultErrorActivity screen = Robolectric.buildActivity(DefaultErrorActivity.class, intent).setup().get();
        // With the default config, the restart button starts LoginActivity and finishes the error
        // screen.
        screen.findViewById(R.id.customactivityoncrash_error_activity_restart_button).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void errorDetailsCopySharesThem() {
        DefaultErrorActivity screen = Robolectric.buildActivity(DefaultErrorActivity.class, crash(true)).setup().get();
        screen.findViewById(R.id.customactivityoncrash_error_activity_more_info_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Idling the main looper lets any work the neutral button posted run before the chooser
        // intent is read.
        ShadowLooper.idleMainLooper();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("boom"));
    }

    @Test
    public void withoutRestartTheButtonClosesTheApp() {
        // With the restart button turned off, the same button only closes the screen and starts
        // nothing.
        CrashReportConfig.CrashReportConfigBuilder.create().showRestartButton(false).apply();
        DefaultErrorActivity screen = Robolectric.buildActivity(DefaultErrorActivity.class, crash(true)).setup().get();
        screen.findViewById(R.id.customactivityoncrash_error_activity_restart_button).performClick();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void rulesDecideWhetherTheScreenShows() {
        // Mode 0, which the assertion message calls silent, with no minimum gap: a crash with no
        // activity in front must start nothing.
        CrashReportConfig.CrashReportConfigBuilder.create().backgroundMode(0).minTimeBetweenCrashesMs(0).apply();
        assertNull("silent in the background", crash(false));
        // Disabling reporting suppresses the screen even with an activity in front.
        CrashReportConfig.CrashReportConfigBuilder.create().enabled(false).apply();
        assertNull(crash(true));
        // A fresh builder does not carry over enabled(false), since the screen opens again here.
        CrashReportConfig.CrashReportConfigBuilder.create().minTimeBetweenCrashesMs(0).apply();
        assertEquals(DefaultErrorActivity.class.getName(), crash(true).getComponent().getClassName());
        // With a 2000 ms minimum gap, the crash just before makes this next one too soon, so
        // nothing is started.
        CrashReportConfig.CrashReportConfigBuilder.create().minTimeBetweenCrashesMs(2000).apply();
        assertNull("a second crash within the minimum time", crash(true));
    }
}
