/*
 * Tests the login screen against the stub server. It covers password login and its session, local
 * field checks, a refused password, the path from a login without a password through an SMS code
 * to a new password, fingerprint login gated by a preference, and the device-id menu. The alert
 * helper waits for the latest dialog that is an AlertDialog but not a ProgressDialog, because a
 * progress dialog, which is also an AlertDialog, can be showing while a request runs. The server
 * is stopped after each test.
 */
package com.selbeto.EXC.UI.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.app.KeyguardManager;
import android.widget.EditText;
import android.widget.TextView;

import com.selbeto.EXC.App.AppController;
import com.selbeto.EXC.App.AppSetup;
import com.selbeto.exc.aletemadex.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadow.api.Shadow;

import stubserver.ExchangeServer;
import testutil.LegacyApp;
import testutil.Wait;

/** Login, fingerprint login, login menu, forgot password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private final ExchangeServer server = LegacyApp.server();

    @After
    public void stop() {
        server.stop();
    }

    private static String alert() {
        // ProgressDialog is a subclass of AlertDialog, so without the second condition the helper
        // could read the progress message instead of the answer.
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.AlertDialog
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void rightPasswordReachesHomeWithTheSession() {
        LegacyApp.loggedIn(server);
        // The session id saved in preferences must match the current user's session, and the
        // server's record of that session must name the test user.
        String session = AppController.getPreferences().getString("SessionId", "");
        assertEquals(session, AppSetup.getCurrentUser().getSessionId());
        assertEquals(LegacyApp.USER, server.store().sessions.get(session).userName);
    }

    @Test
    public void emptyFieldIsRefusedWithoutARequest() {
        LoginActivity login = LegacyApp.activated(server);
        LegacyApp.type(login, R.id.ed_user, "ahmed");
        login.findViewById(R.id.btnLogin).performClick();
        // The error is set on the password field. With no session stored on the server, no login
        // request reached it.
        assertEquals("الرجاء ادخال كلمة المرور", ((EditText) login.findViewById(R.id.ed_pass)).getError().toString());
        assertEquals(0, server.store().sessions.size());
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity login = LegacyApp.activated(server);
        LegacyApp.type(login, R.id.ed_user, "ahmed");
        LegacyApp.type(login, R.id.ed_pass, "wrong");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("خطأ في بيانات الدخول", alert());
    }

    @Test
    public void emptyPasswordLeadsThroughTheSmsCodeToANewPassword() {
        String phone = "711555888";
        LegacyApp.launch();
        LegacyApp.next(Activity_terms.class).findViewById(R.id.txtAccept).performClick();
        // Activation uses a separate phone number, so the codes read below are the SMS sent to
        // this number.
        LoginActivity login = LegacyApp.activate(server, LegacyApp.next(VerfiyAct.class), phone);
        LegacyApp.type(login, R.id.ed_user, "khaled");
        // A non-empty password passes the local check, so the request reaches the server, and the
        // server's reply opens the yes/no dialog.
        LegacyApp.type(login, R.id.ed_pass, "x");
        login.findViewById(R.id.btnLogin).performClick();
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnYes) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        NewPasswordActivity reset = LegacyApp.next(NewPasswordActivity.class);
        // Sends a code that is sure to be wrong first, "000000" or "111111", whichever differs
        // from the last SMS.
        LegacyApp.type(reset, R.id.edCode, "000000".equals(last(phone)) ? "111111" : "000000");
        reset.findViewById(R.id.btnCode).performClick();
        assertEquals("خطأ في الرمز المدخل", alert());
        // The most recent SMS to the phone holds the valid code.
        LegacyApp.type(reset, R.id.edCode, last(phone));
        reset.findViewById(R.id.btnCode).performClick();
        Wait.until(() -> reset.findViewById(R.id.layout_send_newpassword).isShown());
        LegacyApp.type(reset, R.id.edPass, "Khaled99");
        LegacyApp.type(reset, R.id.edPass2, "Khaled99");
        reset.findViewById(R.id.btnPass).performClick();
        Wait.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.alertButton) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.alertButton).performClick();
        // A fresh login screen signs in with the new password, which proves the server stored it.
        LegacyApp.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "khaled", "Khaled99");
    }

    private String last(String phone) {
        // Returns the most recent SMS sent to the phone, taken as the last item of the list.
        return server.smsTo(phone).get(server.smsTo(phone).size() - 1);
    }

    @Test
    public void fingerprintLogsInWithTheStoredCredentialsOnlyWhenEnabled() {
        LegacyApp.loggedIn(server);
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // The shadow controls the fingerprint state: hardware present and one enrolled
        // fingerprint. Together with a secure keyguard, this makes the fingerprint path available.
        ShadowFingerprintManager fingerprint = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprint.setIsHardwareDetected(true);
        fingerprint.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.img_fingerprint).performClick();
        // With IsFingerPrintEnabled unset, the tap is refused with a prompt instead of starting a
        // scan.
        assertEquals("يرجى تفعيل البصمة من الاعدادات", alert());
        AppController.getPreferences().edit().putBoolean("IsFingerPrintEnabled", true).commit();
        login.findViewById(R.id.img_fingerprint).performClick();
        // A simulated successful scan logs in with the stored credentials, which opens home.
        fingerprint.authenticationSucceeds();
        LegacyApp.next(MainActivity.class);
    }

    @Test
    public void deviceIdMenuCopiesTheId() {
        LoginActivity login = LegacyApp.activated(server);
        shadowOf(login).clickMenuItem(R.id.nav_deviceid);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String id = AppController.getDeviceId(login);
        assertEquals(id, ((TextView) dialog.findViewById(R.id.alertMessage)).getText().toString());
        dialog.findViewById(R.id.alertButton).performClick();
        // The device id shown in the dialog must be the same text placed on the clipboard by the
        // dialog's button.
        assertEquals(id, login.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }
}
