package testutil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.selbeto.EXC.App.AppSetup;
import com.selbeto.EXC.UI.activities.LoginActivity;
import com.selbeto.EXC.UI.activities.MainActivity;
import com.selbeto.EXC.UI.activities.TestKotlinActivity;
import com.selbeto.EXC.UI.activities.VerfiyAct;
import com.selbeto.exc.aletemadex.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.List;

import keystore.AndroidKeyStoreProvider;
import stubserver.ExchangeServer;

/**
 * Drives the legacy screens the way a user does: launcher, terms, device activation with the SMS code the stand-in
 * server sent, login. Tests of later screens use it to reach a logged-in state.
 */
public final class LegacyApp {

    public static final String PHONE = "777123456", USER = "ahmed", PASSWORD = "Ahmed@2024";

    /** Starts the stand-in server and points the app at it; like a fresh process, no one is signed in. */
    public static ExchangeServer server() {
        // The provider and the fingerprint permission are set up before anything else runs, so the
        // app never sees a device without them.
        device();
        AppSetup.reset(null);
        ExchangeServer server = new ExchangeServer();
        // Port 0 lets the system pick a free port, and baseUrl() reads back the port it chose, so
        // the URL can only be set after start().
        server.start(0);
        System.setProperty("exchange.server.url", server.baseUrl());
        return server;
    }

    /** What a device has of its own: the "AndroidKeyStore" provider, and USE_FINGERPRINT granted at install. */
    public static void device() {
        AndroidKeyStoreProvider.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
    }

    /** Waits for the screen the current one starts, checks its class and starts it. */
    public static <T extends Activity> T next(Class<T> screen) {
        // The next screen may be started only after a server reply is posted to the main looper,
        // so this polls instead of reading at once.
        Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // This removes the recorded intent, so the following next() sees the screen started after
        // this one.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the launcher and lets its splash finish. */
    public static TestKotlinActivity launch() {
        TestKotlinActivity splash = Robolectric.buildActivity(TestKotlinActivity.class).setup().get();
        // This moves the main looper's clock on 3 seconds, so only splash work posted with a delay
        // of up to 3 seconds runs here.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return splash;
    }

    /**
     * The view must be an EditText, or the cast throws.
     */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** On VerfiyAct: sends the phone number, then the code the server sent by SMS; returns the login screen. */
    public static LoginActivity activate(ExchangeServer server, VerfiyAct verify, String phone) {
        type(verify, R.id.edVerifyPhone, phone);
        verify.findViewById(R.id.btnVerifyPhone).performClick();
        // The code field and the SMS can both arrive only after the server replies, so this waits
        // for both.
        Wait.until(() -> verify.findViewById(R.id.edVerifyCode) != null && !server.smsTo(phone).isEmpty());
        List<String> sms = server.smsTo(phone);
        // Every code sent to this phone stays in the list, so the last one is the current code.
        type(verify, R.id.edVerifyCode, sms.get(sms.size() - 1));
        verify.findViewById(R.id.btnVerifyCode).performClick();
        return next(LoginActivity.class);
    }

    /** A fresh install: launcher, terms accepted, device activated; returns the login screen. */
    public static LoginActivity activated(ExchangeServer server) {
        launch();
        next(com.selbeto.EXC.UI.activities.Activity_terms.class).findViewById(R.id.txtAccept).performClick();
        return activate(server, next(VerfiyAct.class), PHONE);
    }

    /** Logs in on the login screen; returns the home screen. */
    public static MainActivity login(LoginActivity login, String user, String password) {
        type(login, R.id.ed_user, user);
        type(login, R.id.ed_pass, password);
        login.findViewById(R.id.btnLogin).performClick();
        return next(MainActivity.class);
    }

    /** Fresh install to home, as the user USER. */
    public static MainActivity loggedIn(ExchangeServer server) {
        return login(activated(server), USER, PASSWORD);
    }
}
