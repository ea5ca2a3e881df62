/*
 * Tests the account-info screen against the local exchange server: balance display, password
 * change and logout. signIn logs in, sets the default currency name and waits until the cache
 * repository resolves a currency id, and open builds the screen and waits for its balance text.
 * change drives ChangePasswordDialog and returns the latest toast, and confirm types into the
 * logout password dialog and presses OK. Results are read from the binding views, toasts, the
 * default SharedPreferences and the server's Store.
 */
package ebs.apps.android.exchange.express.app.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.selbeto.EXC.UI.activities.LoginActivity;
import com.selbeto.EXC.UI.activities.TestKotlinActivity;
import com.selbeto.exc.aletemadex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.account.ui.ChangePasswordDialog;
import bindings.AccountInfoBinding;
import crypto.CryptoUtil;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import stubserver.ExchangeServer;
import stubserver.Store;
import testutil.LegacyApp;
import testutil.Wait;

@RunWith(RobolectricTestRunner.class)
public class AccountInfoTest {

    /**
     * Each test instance gets its own server, which stop shuts after the test.
     */
    private final ExchangeServer server = LegacyApp.server();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    private String password;

    @Before
    public void signIn() {
        LegacyApp.loggedIn(server);
        password = LegacyApp.PASSWORD;
        prefs.edit().putString("DefaultCurrencyName", "دولار").apply();
        // Waits until the cache resolves the default currency's id, so the screen has a currency
        // for its balance.
        Wait.until(() -> LoadCacheRepository.getDB().getCurrencyIdByName() != null);
    }

    @After
    public void stop() {
        server.stop();
    }

    private AccountInfoActivity open() {
        AccountInfoActivity screen = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        // The balance text is filled after loading, so an empty text means the screen is not ready
        // yet.
        Wait.until(() -> ((AccountInfoBinding) screen.binding).balanceText.length() > 0);
        return screen;
    }

    @Test
    public void showsBalanceOfTheAccount() throws Exception {
        AccountInfoBinding binding = (AccountInfoBinding) open().binding;
        assertEquals("أحمد صالح الحكيمي", binding.fullNameText.getText().toString());
        assertEquals("لكم 1,500.00  دولار", binding.balanceText.getText().toString());
        prefs.edit().putString("DefaultCurrencyName", "ريال سعودي").apply();
        // A second screen opened after the preference change shows the other currency's balance,
        // 200.00 instead of 1,500.00.
        assertEquals("عليكم 200.00  ريال سعودي", ((AccountInfoBinding) open().binding).balanceText.getText().toString());
    }

    private String change(AccountInfoActivity screen, String old, String fresh, String again) {
        ((AccountInfoBinding) screen.binding).changePasswordButton.performClick();
        // Idles so the dialog fragment is attached before it is looked up by its tag.
        ShadowLooper.idleMainLooper();
        ChangePasswordDialog dialog = (ChangePasswordDialog) screen.getSupportFragmentManager().findFragmentByTag("ChangePasswordDialog");
        // The old password goes into phoneInput, the new one into emailInput and the repeat into
        // nameInput.
        dialog.binding.phoneInput.setText(old);
        dialog.binding.emailInput.setText(fresh);
        dialog.binding.nameInput.setText(again);
        dialog.binding.submitButton.performClick();
        // The latest toast carries either the validation message or the result.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void changePasswordChecksThenChangesItOnTheServer() throws Exception {
        AccountInfoActivity screen = open();
        Store.Account account = server.store().accounts.get("ahmed");
        String before = account.password;
        // Three refusals come in turn: wrong old password, mismatched repeat, then a new password
        // too short. None of them changes the server's stored password.
        assertEquals("كلمة المرور القديمة غير صحيحة", change(screen, "wrong1", "secret99", "secret99"));
        assertEquals("كلمتا المرور غير متطابقتين", change(screen, password, "secret99", "secret98"));
        assertEquals("قم بكتابة كلمة مرور قوية على الأقل طولها أكبر من 6", change(screen, password, "abc", "abc"));
        assertEquals(before, account.password);
        change(screen, password, "secret99", "secret99");
        // The valid change answers asynchronously, so the wait polls until a toast starting with
        // the success prefix replaces the last validation toast.
        Wait.until(() -> ShadowToast.getTextOfLatestToast().startsWith("تم"));
        assertEquals("تم تغيير كلمة المرور بنجاح", ShadowToast.getTextOfLatestToast());
        // The expected stored form is CryptoUtil's encryption under the native library's key,
        // matched on the server and in the Password preference.
        String stored = CryptoUtil.encrypt("secret99", NativeLibrary.getInstance().getKey());
        assertEquals(stored, account.password);
        assertEquals(stored, prefs.getString("Password", ""));
        LegacyApp.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "ahmed", "secret99");
    }

    private void confirm(AccountInfoActivity screen, String typed) {
        ((AccountInfoBinding) screen.binding).logoutButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.txtPasswordConfirmDialog)).setText(typed);
        dialog.findViewById(R.id.btnOk).performClick();
    }

    @Test
    public void logoutAsksForThePasswordThenClearsAndRestarts() throws Exception {
        AccountInfoActivity screen = open();
        confirm(screen, "wrong");
        assertEquals(screen.getString(R.string.invalidPassword), ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        confirm(screen, password);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Logout restarts at TestKotlinActivity and clears the session id, the current user and
        // the cached currency id.
        assertEquals(TestKotlinActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", prefs.getString("SessionId", ""));
        assertEquals(null, com.selbeto.EXC.App.AppSetup.getCurrentUser());
        assertEquals(null, LoadCacheRepository.getDB().getCurrencyIdByName());
    }
}
