/*
 * Tests where the launcher sends the user and how a device gets activated against the stub server.
 * A fresh install opens the terms screen. Accepting it opens verification, where a phone number
 * and then the SMS code sent by the server set the IsValidated preference, after which the
 * launcher opens login. Other tests refuse a wrong code, keep the code step across an activity
 * recreation, step back to the phone entry, and reset activation from the login menu. The server
 * is stopped after each test.
 */
package com.selbeto.EXC.UI.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.selbeto.EXC.App.AppController;
import com.selbeto.exc.aletemadex.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.ExchangeServer;
import testutil.LegacyApp;
import testutil.Wait;

/** Launcher routes, terms, device activation. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivationTest {

    private final ExchangeServer server = LegacyApp.server();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void freshInstallShowsTermsThenActivatesWithTheSmsCodeAndReachesLogin() {
        LegacyApp.launch();
        Activity_terms terms = LegacyApp.next(Activity_terms.class);
        // The terms text must start with the expected heading, which shows the terms content was
        // loaded into the view.
        assertTrue(((TextView) terms.findViewById(R.id.txtContetnt)).getText().toString().startsWith("Terms of use"));
        terms.findViewById(R.id.txtAccept).performClick();
        LegacyApp.activate(server, LegacyApp.next(VerfiyAct.class), LegacyApp.PHONE);
        assertTrue(AppController.getPreferences().getBoolean("IsValidated", false));
        // a validated device with no signed-in user starts on the login screen
        LegacyApp.launch();
        LegacyApp.next(LoginActivity.class);
    }

    @Test
    public void wrongCodeIsRefused() {
        LegacyApp.launch();
        LegacyApp.next(Activity_terms.class).findViewById(R.id.txtAccept).performClick();
        VerfiyAct verify = LegacyApp.next(VerfiyAct.class);
        LegacyApp.type(verify, R.id.edVerifyPhone, LegacyApp.PHONE);
        verify.findViewById(R.id.btnVerifyPhone).performClick();
        Wait.until(() -> verify.findViewById(R.id.edVerifyCode) != null);
        // Picks a code that is sure to be wrong: "0000", unless that is the code the server
        // actually sent, in which case "1111".
        LegacyApp.type(verify, R.id.edVerifyCode, "0000".equals(server.smsTo(LegacyApp.PHONE).get(0)) ? "1111" : "0000");
        verify.findViewById(R.id.btnVerifyCode).performClick();
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("رمز التفعيل غير صحيح", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Read with a default of false, so the check passes whether the flag was never written or
        // was written as false.
        assertTrue(!AppController.getPreferences().getBoolean("IsValidated", false));
    }

    @Test
    public void theCodeStepOutlivesRotationAndBackReturnsToThePhoneStep() {
        LegacyApp.launch();
        LegacyApp.next(Activity_terms.class).findViewById(R.id.txtAccept).performClick();
        // Builds the verification screen from the intent that the terms screen started, and keeps
        // the controller so the activity can be recreated.
        ActivityController<VerfiyAct> screen = Robolectric.buildActivity(VerfiyAct.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        LegacyApp.type(screen.get(), R.id.edVerifyPhone, LegacyApp.PHONE);
        screen.get().findViewById(R.id.btnVerifyPhone).performClick();
        Wait.until(() -> screen.get().findViewById(R.id.edVerifyCode) != null);
        // recreate() destroys the activity and builds it again, as on rotation, and the code field
        // must survive this.
        VerfiyAct verify = screen.recreate().get();
        assertNotNull(verify.findViewById(R.id.edVerifyCode));
        // The first back press returns to the phone step without finishing the activity. Only the
        // second back press finishes it.
        verify.onBackPressed();
        assertNotNull(verify.findViewById(R.id.edVerifyPhone));
        assertFalse(verify.isFinishing());
        verify.onBackPressed();
        assertTrue(verify.isFinishing());
    }

    @Test
    public void changeDeviceFromTheLoginMenuActivatesAgain() {
        LoginActivity login = LegacyApp.activated(server);
        shadowOf(login).clickMenuItem(R.id.nav_chnage_device);
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Read with a default of true, so this passes only if the flag was explicitly stored as
        // false.
        assertTrue(!AppController.getPreferences().getBoolean("IsValidated", true));
        LegacyApp.next(TestKotlinActivity.class);
        // Advances the main looper by 3 s so the intermediate screen can move on to verification.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        LegacyApp.activate(server, LegacyApp.next(VerfiyAct.class), LegacyApp.PHONE);
    }
}
