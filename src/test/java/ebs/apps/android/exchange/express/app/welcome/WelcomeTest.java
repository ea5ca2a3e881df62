/*
 * Tests the welcome screen shown before login and the screens it opens, against the local exchange
 * server. The grid has three tiles: position 0 opens the branch network, position 1 opens the
 * about-info screen, and position 2, the financial-service tile, starts nothing. tile lays the
 * grid out before reading a child, because a RecyclerView has no child views until it is laid out.
 * Other tests cover the support and messaging buttons, the double-back exit with its time window,
 * and the about screen's links and contact form.
 */
package ebs.apps.android.exchange.express.app.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbeto.exc.aletemadex.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import databinding.ActivityBranchBinding;
import ebs.apps.android.exchange.express.adapter.app_adapter.BranchAdapter;
import ebs.apps.android.exchange.express.app.account.AboutAppActivity;
import ebs.apps.android.exchange.express.app.account.AboutInfoActivity;
import stubserver.ExchangeServer;
import testutil.LegacyApp;
import testutil.Wait;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    /**
     * Created for each test instance and stopped after each test.
     */
    private final ExchangeServer server = LegacyApp.server();

    @After
    public void stop() {
        server.stop();
    }

    private static View tile(RecyclerView grid, int position) {
        // Measuring and laying out in a 900 by 900 area makes the adapter bind child views, and
        // position then indexes those children.
        grid.measure(0, 0);
        grid.layout(0, 0, 900, 900);
        return grid.getChildAt(position);
    }

    @Test
    public void gridShowsEntriesAndBranchNetworkListsServerBranches() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        RecyclerView grid = welcome.binding.recyclerView;
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(welcome.getString(R.string.financialService), ((TextView) tile(grid, 2).findViewById(R.id.txtHomeTitle)).getText().toString());
        // Tile 2 shows the financialService string, and clicking it starts no activity.
        tile(grid, 2).performClick();
        assertEquals(null, shadowOf(welcome).getNextStartedActivity());
        tile(grid, 0).performClick();
        Intent intent = shadowOf(welcome).getNextStartedActivity();
        assertEquals(BranchActivity.class.getName(), intent.getComponent().getClassName());
        // The captured Intent starts a new BranchActivity, which loads the branches from the
        // server into its adapter.
        BranchActivity screen = Robolectric.buildActivity(BranchActivity.class, intent).setup().get();
        BranchAdapter list = (BranchAdapter) ((ActivityBranchBinding) screen.binding).recyclerView.getAdapter();
        // Waits for the load to fill the adapter, which must then list exactly three branch names
        // in this order.
        Wait.until(() -> list.getItemCount() > 0);
        assertEquals(Arrays.asList("فرع صنعاء الرئيسي", "فرع عدن", "فرع تعز"), list.getList());
    }

    @Test
    public void branchNetworkOfflineShowsMessage() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Clearing the active network makes the branch screen start with no connection, so it
        // shows a toast instead of a list.
        shadowOf(welcome.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(BranchActivity.class).setup();
        // The offline case reuses the noOtpReceived string as its toast text.
        assertEquals(welcome.getString(R.string.noOtpReceived), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactButtonsAndDoubleBackExit() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.binding.supportButton.performClick();
        assertEquals("tel:" + welcome.getString(R.string.support_mobile), shadowOf(welcome).getNextStartedActivity().getDataString());
        welcome.binding.whatsappButton.performClick();
        assertTrue(shadowOf(welcome).getNextStartedActivity().getDataString()
                .startsWith("http://api.whatsapp.com/send?phone=" + welcome.getString(R.string.whatsapp_mobile)));
        // The first back press only shows the exit toast. After 2.5 s that press has expired, so
        // the next press counts as a first press again. Only a third press, inside the window,
        // finishes the activity.
        welcome.onBackPressed();
        assertEquals(welcome.getString(R.string.msgExit), ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        welcome.onBackPressed();
        assertTrue(!welcome.isFinishing());
        welcome.onBackPressed();
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void aboutScreensAndTheirLinks() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        tile(welcome.binding.recyclerView, 1).performClick();
        // The Intent captured from tile 1 starts AboutInfoActivity.
        AboutInfoActivity about = Robolectric.buildActivity(AboutInfoActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        about.binding.privacyPolicy.performClick();
        Intent page = shadowOf(about).getNextStartedActivity();
        // The privacy link passes the key privacyPolicy, and AboutAppActivity shows entry 1 of
        // about_app for it.
        assertEquals("privacyPolicy", page.getStringExtra("aboutAppKey"));
        AboutAppActivity app = Robolectric.buildActivity(AboutAppActivity.class, page).setup().get();
        assertEquals(app.getResources().getStringArray(R.array.about_app)[1], app.binding.contentText.getText().toString());
        about.binding.website.performClick();
        assertEquals(about.getString(R.string.company_website), shadowOf(about).getNextStartedActivity().getDataString());
        about.binding.rateApp.performClick();
        assertEquals("market://details?id=com.selbeto.exc.aletemadex", shadowOf(about).getNextStartedActivity().getDataString());
        about.binding.shareApp.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(about).getNextStartedActivity().getAction());
        about.binding.sendButton.performClick();
        // With the contact fields empty, send starts nothing.
        assertEquals(null, shadowOf(about).getNextStartedActivity());
        about.binding.nameInput.setText("Ali");
        about.binding.contactInput.setText("777");
        about.binding.messageInput.setText("Hi");
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        about.binding.sendButton.performClick();
        // Once name, contact and message are filled, send starts a wrapper whose EXTRA_INTENT is
        // an email with company_email as its first recipient.
        Intent mail = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(about.getString(R.string.company_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }
}
