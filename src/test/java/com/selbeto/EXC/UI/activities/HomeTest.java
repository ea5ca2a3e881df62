/*
 * Tests the home screen of a signed-in user against the stub server. setUp logs in and waits until
 * the marquee holds two rate lines, the balance shows 250,000 and the grid has eight tiles, so
 * every test starts from a fully loaded screen. The public static helpers text, texts and
 * clickTile read views and click grid tiles by their titles, and other tests can reuse them. The
 * logout-service tests track the live java.util.Timer threads and the server's record of session
 * ids per request. This shows when the session ends and that no timer thread outlives a test.
 * resume() drives a pause and then a resume through the instrumentation, which triggers the
 * screen's resume-time work.
 */
package com.selbeto.EXC.UI.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.selbeto.EXC.App.AppController;
import com.selbeto.EXC.App.AppSetup;
import com.selbeto.EXC.Services.LogoutService;
import com.selbeto.EXC.UI.fragments.AccountInfoFragment;
import com.selbeto.exc.aletemadex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import stubserver.ExchangeServer;
import testutil.LegacyApp;
import testutil.Wait;

/** The home screen after login: session line, balance, rates, permission-gated tiles, share, exit, tiles, session timeout. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private ExchangeServer server;
    private MainActivity home;

    @Before
    public void setUp() {
        server = LegacyApp.server();
        home = LegacyApp.loggedIn(server);
        // All three conditions must hold together, because the rates, the balance and the
        // permitted tiles can arrive at different times.
        Wait.until(() -> texts(home, R.id.marqueeView).size() == 2 && text(home, R.id.lblcurrency_balance).contains("250,000")
                && texts(home, R.id.recycle_view).size() == 8);
    }

    @After
    public void tearDown() {
        server.stop();
        // Clears the signed-in state so that the next test, or a test that expects no user, starts
        // fresh.
        AppSetup.reset(null);
    }

    public static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts of a container's children (grid tiles, marquee lines), after a layout pass. */
    public static List<String> texts(android.app.Activity a, int id) {
        // A 20 ms idle lets posted updates and a layout pass reach the views, so that
        // getChildCount reflects the newest data.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        ViewGroup group = a.findViewById(id);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Marquee lines are TextViews themselves. Grid tiles are containers whose title sits
            // in txtTitle.
            TextView title = child instanceof TextView ? (TextView) child : child.findViewById(R.id.txtTitle);
            texts.add(title.getText().toString());
        }
        return texts;
    }

    public static void clickTile(android.app.Activity a, int title) {
        ViewGroup grid = a.findViewById(R.id.recycle_view);
        // If no tile has this title, indexOf returns -1 and getChildAt returns null, so the click
        // throws and the test fails at once.
        int i = texts(a, R.id.recycle_view).indexOf(a.getString(title));
        grid.getChildAt(i).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void homeShowsSessionBalanceRatesAndPermittedTiles() {
        assertEquals("أحمد صالح الحكيمي: 10010023", text(home, R.id.lblwelcome_username));
        // The leading space is part of the expected balance text.
        assertTrue(text(home, R.id.lblcurrency_balance).startsWith(" لكم : 250,000"));
        assertTrue(texts(home, R.id.marqueeView).get(0).startsWith("دولار"));
        List<String> tiles = texts(home, R.id.recycle_view);
        assertEquals(home.getString(R.string.recieve_transfer), tiles.get(0));
        assertTrue(tiles.contains(home.getString(R.string.mobile_service)));
        assertFalse("refused on the server", tiles.contains(home.getString(R.string.send_transfer)));
        assertFalse(tiles.contains("تسديد المياه"));

        home.findViewById(R.id.imgShare).performClick();
        // The share button starts a chooser, and the text being shared is in the Intent carried as
        // the chooser's EXTRA_INTENT.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("أسعار العملات ليوم"));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("ريال سعودي  شراء: 139.5"));
    }

    @Test
    public void tilesOpenAccountInfoAndSettings() {
        clickTile(home, R.string.account_info);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof AccountInfoFragment);
        assertEquals("Account", home.getTitle().toString());
        clickTile(home, R.string.settings);
        LegacyApp.next(SettingsActivity.class);
    }

    @Test
    public void exitYesClearsTheUser() {
        home.findViewById(R.id.imgLogout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.isFinishing());
        assertNull(AppSetup.getCurrentUser());
    }

    @Test
    public void logoutServiceEndsTheSessionOnlyAfterTheIdleLimit() throws Exception {
        String session = AppSetup.getCurrentSession().getSessionId();
        // A snapshot of the timer threads that already exist, taken so the test can later prove
        // that none of the service's timers is still running.
        Set<Thread> timers = timerThreads();
        // started at login and again at a resume: the second start replaces the first timer
        Robolectric.buildService(LogoutService.class, new Intent()).create().startCommand(0, 1).startCommand(0, 2);
        // Waits past the timer's first check, about 3 s after start. The login is fresh, so the
        // session must still exist on the server.
        Thread.sleep(3500);
        ShadowLooper.idleMainLooper();
        assertTrue(server.store().sessions.containsKey(session));

        // A login time eleven minutes in the past (11 × 60000 ms), written in the same pattern the
        // service reads, is older than the idle limit under test.
        String elevenMinutesAgo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                .format(new Date(System.currentTimeMillis() - 11 * 60000));
        AppController.getPreferences().edit().putString("login_time", elevenMinutesAgo).commit();
        // the timer's next check, 10 s after its first; it ends the timer, so none outlives this test
        Thread.sleep(7000);
        Wait.until(() -> !server.store().sessions.containsKey(session));
        assertNull(AppSetup.getCurrentSession());
        // containsAll holds only once every live Timer- thread was already present in the
        // snapshot, that is, once the service's timer has ended.
        Wait.until(() -> timers.containsAll(timerThreads()));

        // The number of requests sent with the ended session. After the resume below, this count
        // must not grow.
        int sent = Collections.frequency(server.sessionIds(), session);
        resume();
        // With the session gone, resuming home moves on to the login screen.
        LegacyApp.next(LoginActivity.class);
        Thread.sleep(1000);
        assertEquals("no request with the ended session", sent, Collections.frequency(server.sessionIds(), session));
    }

    @Test
    public void theTimerEndsWithTheServiceAndARestartLogsOutOnce() throws Exception {
        String session = AppSetup.getCurrentSession().getSessionId();
        Set<Thread> timers = timerThreads();
        // The service is destroyed right after its first start, and its timer must end with it.
        Robolectric.buildService(LogoutService.class, new Intent()).create().startCommand(0, 1).destroy();
        Thread.sleep(500);
        assertTrue("the timer ends with the service", timers.containsAll(timerThreads()));
        assertTrue(server.store().sessions.containsKey(session));

        int sent = Collections.frequency(server.sessionIds(), session);
        // the system's restart of the sticky service, with no intent
        Robolectric.buildService(LogoutService.class).create().get().onStartCommand(null, 0, 1);
        // A restart with a null intent still logs out the stored session.
        Wait.until(() -> !server.store().sessions.containsKey(session));
        // the timer's first check, 3 s on, finds the session cleared
        Thread.sleep(3500);
        ShadowLooper.idleMainLooper();
        // Exactly one more request carries the old session id, the logout itself. The timer's
        // later check adds none.
        assertEquals(sent + 1, Collections.frequency(server.sessionIds(), session));
    }

    /** The live threads of java.util.Timer, which names them Timer-N. */
    private static Set<Thread> timerThreads() {
        // Matches threads by name only, so any other thread whose name starts with "Timer-" would
        // count as well.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).collect(Collectors.toSet());
    }

    @Test
    public void aSessionEndedOnTheServerLeavesHomeRunning() throws Exception {
        // Removes the session only on the server, so the app still holds it locally.
        server.store().sessions.remove(AppSetup.getCurrentSession().getSessionId());
        int sent = server.sessionIds().size();
        resume();
        // A resume sends two requests with the session, and the test waits for both of them to be
        // recorded.
        Wait.until(() -> server.sessionIds().size() == sent + 2);
        // Gives the replies time to arrive and be handled before checking that home stayed open.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        assertFalse(home.isFinishing());
    }

    @Test
    public void homeOpenedWithNoOneSignedInShowsThePermittedTilesAfterLogin() {
        AppSetup.reset(null);
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home started with no user opens the login screen, which is then filled in and submitted.
        LoginActivity login = LegacyApp.next(LoginActivity.class);
        LegacyApp.type(login, R.id.ed_user, LegacyApp.USER);
        LegacyApp.type(login, R.id.ed_pass, LegacyApp.PASSWORD);
        login.findViewById(R.id.btnLogin).performClick();
        Wait.until(login::isFinishing);
        // Home is resumed after the login finishes, so it loads the tiles for the newly signed-in
        // user.
        resume();
        Wait.until(() -> texts(home, R.id.recycle_view).contains(home.getString(R.string.mobile_service)));
        List<String> tiles = texts(home, R.id.recycle_view);
        // On failure the message prints the full tile list, which shows what was actually loaded.
        assertEquals(tiles.toString(), 8, tiles.size());
        assertEquals(home.getString(R.string.recieve_transfer), tiles.get(0));
        assertEquals(home.getString(R.string.mobile_service), tiles.get(1));
    }

    private void resume() {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
    }
}
