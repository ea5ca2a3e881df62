/*
 * Exercises the mobile top-up, offers and account screens inside MainActivity's home container
 * after a login against the local exchange server. setUp logs in and waits until the cached names
 * of kinds 5, 7 and 9 and the eight home tiles are present. tearDown stops the server and resets
 * AppSetup so login state does not reach the next test. Sending goes through sendConfirmed: the
 * send button opens a password dialog, then a confirm dialog, and reply waits for the next alert
 * that is not a progress dialog and returns its message. Assertions then read the server's Store
 * directly: the topups list, account balances and the stored encrypted password.
 */
package com.selbeto.EXC.UI.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.core.app.database.DbHelper;
import com.selbeto.EXC.App.AppSetup;
import com.selbeto.EXC.App.legacy.Aes256;
import com.selbeto.EXC.UI.activities.HomeTest;
import com.selbeto.EXC.UI.activities.LoginActivity;
import com.selbeto.EXC.UI.activities.MainActivity;
import com.selbeto.exc.aletemadex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import storage.prefs.core.PrefsManager;
import stubserver.ExchangeServer;
import stubserver.Store;
import testutil.LegacyApp;
import testutil.Wait;

import static com.selbeto.EXC.UI.activities.HomeTest.clickTile;
import static com.selbeto.EXC.UI.activities.HomeTest.text;

/** Mobile top-up and offers and the account screen, opened from the home grid after login. */
@RunWith(RobolectricTestRunner.class)
public class FragmentsTest {
    private ExchangeServer server;
    private MainActivity home;
    /**
     * The server-side record of the logged-in user; its balances and password are checked after
     * each operation.
     */
    private Store.Account ahmed;

    @Before
    public void setUp() {
        server = LegacyApp.server();
        home = LegacyApp.loggedIn(server);
        ahmed = server.store().accounts.get(LegacyApp.USER);
        DbHelper db = new DbHelper(home);
        db.open();
        Wait.until(() -> db.getNames(5).size() == 5 && db.getNames(7).size() == 3 && db.getNames(9).size() == 3
                && HomeTest.texts(home, R.id.recycle_view).size() == 8);
    }

    @After
    public void tearDown() {
        server.stop();
        AppSetup.reset(null);
    }

    private void type(int id, String text) {
        ((EditText) home.findViewById(id)).setText(text);
    }

    /**
     * Depth-first search that returns the first EditText under a view, or null when there is none.
     * The password dialog's input is found by its type rather than by an id.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        // The loop condition checks the type on every pass, so a view that is not a group skips
        // the loop and the method returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Send, the password prompt, then yes on the confirm dialog; waits for the server's reply dialog. */
    private String sendConfirmed() {
        home.findViewById(R.id.btnSend).performClick();
        AlertDialog password = (AlertDialog) ShadowDialog.getLatestDialog();
        firstEditText(password.getWindow().getDecorView()).setText(LegacyApp.PASSWORD);
        password.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles so the confirm dialog raised after the password step exists before its yes button
        // is looked up.
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        return reply();
    }

    private String reply() {
        // Remembers the dialog showing now, so only a newer dialog can end the wait.
        Dialog before = ShadowDialog.getLatestDialog();
        // A progress dialog is shown while the request runs; the wait ends only on a newer
        // AlertDialog that is not one.
        Wait.until(() -> ShadowDialog.getLatestDialog() != before && ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        // The wait has made the latest AlertDialog the reply, so its message is returned.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void topUpIsConfirmedAndDebitsTheAccount() {
        clickTile(home, R.string.mobile_service);
        ((Spinner) home.findViewById(R.id.spnServiceType)).setSelection(1, false);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        ((Spinner) home.findViewById(R.id.spnServiceType)).setSelection(0, false);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        type(R.id.edAmount, "500");
        type(R.id.edPhone, "777111222");
        assertEquals("اجمالي المبلغ النهائي  :510 ريال ", sendConfirmed());
        // The negative button refuses the confirm; after idling, the store must still hold no
        // top-up.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue("refused: no top-up", server.store().topups.isEmpty());

        // A second send repeats the whole prompt sequence, and the balance stays at 250000 until
        // the positive button is pressed.
        assertEquals("اجمالي المبلغ النهائي  :510 ريال ", sendConfirmed());
        assertEquals(250000, ahmed.balances.get("1"), 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("تمت العملية بنجاح", reply());
        // 250000 minus the 500 entered gives 249500, not the 510 total shown in the confirm
        // message.
        assertEquals(249500, ahmed.balances.get("1"), 0);
        assertEquals("777111222", server.store().topups.get(0).get("SubscriberNumber"));
        assertEquals("a class of the service picked before is not sent", "", server.store().topups.get(0).get("ClassName"));
        // The phone field is cleared after a successful top-up.
        assertEquals("", text(home, R.id.edPhone));
    }

    @Test
    public void emptyPhoneIsRefusedAndBalanceQueryShowsTheServersAnswerAndAFailedOneLeavesTheTopUpToBeSent() {
        clickTile(home, R.string.mobile_service);
        type(R.id.edAmount, "500");
        home.findViewById(R.id.btnSend).performClick();
        // Without a phone number the send stops at a field error, and no request reaches the
        // server.
        assertEquals("الرجاء إدخال رقم الهاتف", ((EditText) home.findViewById(R.id.edPhone)).getError().toString());
        assertTrue(server.store().topups.isEmpty());

        type(R.id.edPhone, "777111222");
        home.findViewById(R.id.btnInfoBalance).performClick();
        assertTrue(reply().contains("رصيد المشترك 1200 ريال"));

        type(R.id.edPhone, "777999888"); // no such subscriber: the server cannot serve the query
        home.findViewById(R.id.btnInfoBalance).performClick();
        // The failed query's reply is consumed without checking its text; the send that follows
        // must still reach the confirm stage.
        reply();
        assertEquals("اجمالي المبلغ النهائي  :510 ريال ", sendConfirmed());
    }

    @Test
    public void offerTopUpSendsTheChosenOfferAfterAFailedLoanCheckAndNoneForAServiceWithoutOffers() {
        // commitNow attaches the fragment at once, so its views exist before the spinner lookup
        // below.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.home_container, OffersFragment.newInstance()).commitNow();
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        ((Spinner) home.findViewById(R.id.spnClasses)).setSelection(1, false);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        type(R.id.edPhone, "777999888"); // no such subscriber: the loan check fails
        home.findViewById(R.id.btnCheckLoan).performClick();
        // The failed loan check's reply is consumed, and the offer send after it must still
        // succeed.
        reply();
        type(R.id.edPhone, "777111222");
        assertEquals("تمت العملية بنجاح", sendConfirmed());
        Map<String, Object> topup = server.store().topups.get(0);
        assertEquals("12", topup.get("OfferId"));
        // The chosen offer debits 2400 from the opening balance of 250000.
        assertEquals(250000 - 2400, ahmed.balances.get("1"), 0);

        ((Spinner) home.findViewById(R.id.spnServiceType)).setSelection(2, false);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        type(R.id.edPhone, "777111222");
        home.findViewById(R.id.btnSend).performClick();
        assertEquals("قم باختيار الباقة", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store().topups.size());
    }

    @Test
    public void accountScreenShowsDetailsAndChangesThePassword() throws Exception {
        clickTile(home, R.string.account_info);
        assertEquals("أحمد صالح الحكيمي", text(home, R.id.tvFullName));
        assertEquals("10010023", text(home, R.id.txtAccountNumber));
        assertEquals("777123456", text(home, R.id.tvPhoneNumber));

        home.findViewById(R.id.btnChangePass).performClick();
        Dialog change = ShadowDialog.getLatestDialog();
        ((TextView) change.findViewById(R.id.edOldPass)).setText("wrong-1");
        ((TextView) change.findViewById(R.id.edNewPass)).setText("Newpass1");
        ((TextView) change.findViewById(R.id.edNewPass2)).setText("Newpass1");
        change.findViewById(R.id.btnYes).performClick();
        // A wrong old password gets an alert and leaves the server's stored password unchanged,
        // still the Aes256 form of the login password.
        assertEquals("كلمة المرور القديمة غير صحيحة", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(Aes256.encrypt(LegacyApp.PASSWORD), ahmed.password);

        ((TextView) change.findViewById(R.id.edOldPass)).setText(LegacyApp.PASSWORD);
        change.findViewById(R.id.btnYes).performClick();
        assertEquals("تم تعديل كلمة المرور بنجاح", reply());
        assertEquals(Aes256.encrypt("Newpass1"), ahmed.password);
        // The new password is stored in Aes256 form both on the server and under PrefsManager's
        // Password entry.
        assertEquals(Aes256.encrypt("Newpass1"), PrefsManager.getInstance(home).getString("Password"));
        // A login with the new password on a fresh LoginActivity shows the change took effect all
        // the way through.
        LegacyApp.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), LegacyApp.USER, "Newpass1");
    }
}
