/*
 * Edits an outgoing transfer against the stub exchange server, after signing in. Before each test,
 * the local database is polled until it holds four names, and only then is the editing screen
 * started with a transfer in the "outgoingtransfer" extra. One test clears the receiver and checks
 * that no confirmation dialog appears and that the server copy is unchanged. The other test
 * answers two confirmations and waits for the server's stored transfer to carry the new receiver
 * and purpose. After each test the server stops and the current user is cleared, so no session
 * carries over to the next test.
 */
package com.selbeto.EXC.UI.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.core.app.database.DbHelper;
import com.selbeto.EXC.App.AppSetup;
import com.selbeto.EXC.Entities.OutgoingTransfer;
import com.selbeto.exc.aletemadex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.ExchangeServer;
import stubserver.Store;
import testutil.LegacyApp;
import testutil.Wait;

/** Editing an outgoing transfer of the customer "ahmed", signed in through activation and login. */
@RunWith(RobolectricTestRunner.class)
public class EditingTransferTest {
    private final ExchangeServer server = LegacyApp.server();
    private EditingTransferActivity activity;

    @Before
    public void open() {
        LegacyApp.loggedIn(server);
        DbHelper db = new DbHelper(RuntimeEnvironment.getApplication());
        db.open();
        // Opening the screen before getNames(0) returns four entries would build its lists from a
        // partly filled database.
        Wait.until(() -> db.getNames(0).size() == 4);
        // The receiver and purpose given here are the values the tests later expect, either on the
        // spinner or still unchanged on the server.
        OutgoingTransfer transfer = new OutgoingTransfer(101, "1", "2026-0101", "2026-12-01", 500,
                "محمد عبدالله قاسم", "770456789", "", "دولار", "عدن", "مصاريف دراسية");
        activity = Robolectric.buildActivity(EditingTransferActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                EditingTransferActivity.class).putExtra("outgoingtransfer", transfer)).setup().get();
    }

    @After
    public void stop() {
        server.stop();
        AppSetup.setCurrentUser(null);
    }

    /**
     * The first idle lets the pending dialog appear before its positive button is pressed. The
     * second idle runs the work the click posts, so the next step sees its effect.
     */
    private static void confirm() {
        ShadowLooper.idleMainLooper();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void editWithEmptyReceiverIsRefused() {
        // Keeps the dialog that was latest before the click. assertSame below then proves that no
        // new dialog was opened, not merely that some dialog exists.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) activity.findViewById(R.id.edreciver)).setText("");
        activity.findViewById(R.id.btnSaveEditing).performClick();
        ShadowLooper.idleMainLooper();
        assertSame("no confirmation asked", before, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("محمد عبدالله قاسم", server.store().transfers.get(0).receiver);
    }

    @Test
    public void confirmedEditChangesTheTransferOnTheServer() {
        assertEquals("مصاريف دراسية", ((Spinner) activity.findViewById(R.id.spnPurpose)).getSelectedItem());
        ((TextView) activity.findViewById(R.id.edreciver)).setText("علي محمد قاسم");
        ((Spinner) activity.findViewById(R.id.spnPurpose)).setSelection(3);
        activity.findViewById(R.id.btnSaveEditing).performClick();
        confirm();
        // The save asks for confirmation twice, and each dialog is answered in turn.
        confirm();
        Store.Transfer edited = server.store().transfers.get(0);
        // The save runs asynchronously, so the test waits until the server row reaches version 2
        // and the screen finishes before it reads the fields.
        Wait.until(() -> edited.rowVersion == 2 && activity.isFinishing());
        assertEquals("علي محمد قاسم", edited.receiver);
        assertEquals("تجارة", edited.purpose);
    }
}
