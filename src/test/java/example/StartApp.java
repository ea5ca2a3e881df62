package example;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import stubserver.ExchangeServer;
import testutil.LegacyApp;
import testutil.Wait;

/**
 * Starts the app the way a device does, with Robolectric as the host: the stand-in server on this machine, the
 * launcher (TestKotlinActivity) with its splash, then prints the screen that shows and its visible texts.
 * Run: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ExchangeServer server = LegacyApp.server();
        LegacyApp.launch();
        // peek leaves the recorded start in place, so getNextStartedActivity below still returns
        // it.
        Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Builds whichever screen the launcher chose, found by its class name.
        Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(next, intent).setup().visible().get();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        // Reached only when nothing above throws.
        server.stop();
    }

    private static void print(View view) {
        // isShown is false under any hidden parent, so hidden branches are skipped whole.
        if (!view.isShown()) return;
        // Empty texts are not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
