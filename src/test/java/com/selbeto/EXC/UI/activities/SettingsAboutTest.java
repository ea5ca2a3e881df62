/*
 * Drives the settings, about and branches screens under Robolectric. The first test logs in
 * against the local exchange server from LegacyApp, saves a default currency and the fingerprint
 * switch in SettingsActivity, then checks two things: a fresh MainActivity shows the balance in
 * that currency, and LoginActivity opens the fingerprint prompt. The second test starts no server:
 * it counts the about grid's tiles, follows the first tile to an outgoing link and the last tile
 * to the branches list.
 */
package com.selbeto.EXC.UI.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.core.app.database.DbHelper;
import com.selbeto.EXC.App.AppController;
import com.selbeto.EXC.App.AppSetup;
import com.selbeto.exc.aletemadex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.ExchangeServer;
import testutil.LegacyApp;
import testutil.Wait;

/** Settings, about and branches. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAboutTest {

    @Test
    public void settingsSavedAreWhatHomeAndLoginUse() {
        ExchangeServer server = LegacyApp.server();
        MainActivity home = LegacyApp.loggedIn(server);
        DbHelper db = new DbHelper(home);
        db.open();
        // Waits for the post-login load to finish: three cached names of kind 2 and all eight home
        // tiles.
        Wait.until(() -> db.getNames(2).size() == 3 && HomeTest.texts(home, R.id.recycle_view).size() == 8);
        HomeTest.clickTile(home, R.string.settings);
        SettingsActivity settings = LegacyApp.next(SettingsActivity.class);
        ((Spinner) settings.findViewById(R.id.spC)).setSelection(2);
        // Lets the spinner's selection callback run on the main looper before the switch is set
        // and the save button reads the selection.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        ((Switch) settings.findViewById(R.id.swFingerPrint)).setChecked(true);
        settings.findViewById(R.id.btnSave).performClick();
        // Spinner position 2 ends up stored as the string "3" under DefaultCurrency.
        assertEquals("3", AppController.getPreferences().getString("DefaultCurrency", ""));

        // A newly built MainActivity, not the one already open, shows that the balance label reads
        // the saved preference when the screen is created.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until(() -> HomeTest.text(again, R.id.lblcurrency_balance).startsWith("عليكم : 200"));
        assertTrue(HomeTest.text(again, R.id.lblcurrency_balance).contains("ريال سعودي"));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With the fingerprint switch saved on, the click is expected to open the verification
        // dialog; the dialog's title text tells it apart from the warning.
        login.findViewById(R.id.img_fingerprint).performClick();
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle);
        assertEquals("the fingerprint prompt, not the warning", "التحقق من البصمة", title.getText().toString());
        // Stops the server and resets AppSetup so the logged-in state does not reach the next
        // test.
        server.stop();
        AppSetup.reset(null);
    }

    @Test
    public void aboutShowsTheSetContactsAndOpensThem() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Idles 20 ms so the grid's children exist before they are counted.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        RecyclerView grid = about.findViewById(R.id.recycle_view);
        assertEquals("telegram's string is empty", 6, grid.getChildCount());
        grid.getChildAt(0).performClick();
        Intent whatsapp = shadowOf(about).getNextStartedActivity();
        assertEquals("https://api.whatsapp.com/send?phone=967100000000", whatsapp.getDataString());

        // Child 5 is the last of the six tiles and starts BranchesActivity.
        grid.getChildAt(5).performClick();
        BranchesActivity branches = LegacyApp.next(BranchesActivity.class);
        ListView list = branches.findViewById(R.id.lv);
        // The list holds one row per entry of branches_array, and row 1's built-in text view is
        // checked.
        assertEquals(about.getResources().getStringArray(R.array.branches_array).length, list.getAdapter().getCount());
        assertEquals("عدن", ((TextView) list.getAdapter().getView(1, null, list).findViewById(android.R.id.text1)).getText().toString());
    }
}
