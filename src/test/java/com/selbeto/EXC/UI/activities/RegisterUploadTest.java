/*
 * Tests the account-request wizard and the upload of two card images against the stub server. The
 * wizard test fills each step, checks the StepView position and that back keeps the typed data,
 * then reads the request the server stored. The upload test registers two content providers,
 * Gallery under "media" and Files under "files", so that each picked Uri can be resolved. pick()
 * clicks a chooser button and answers the started-for-result intent with a Uri. Uploading with one
 * image is refused with a toast, and uploading with both sends a single request holding both
 * images.
 */
package com.selbeto.EXC.UI.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.githang.stepview.StepView;
import com.google.gson.JsonObject;
import com.selbeto.exc.aletemadex.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import storage.prefs.core.PrefsManager;
import stubserver.ExchangeServer;
import testutil.LegacyApp;
import testutil.Wait;

@RunWith(RobolectricTestRunner.class)
public class RegisterUploadTest {
    private final ExchangeServer server = LegacyApp.server();

    @After
    public void stop() {
        server.stop();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idles so the work posted by the click, such as step changes or dialogs, finishes before
        // the test checks the screen.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void wizardWalksItsStepsAndSendsTheRequest() {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        StepView steps = a.findViewById(R.id.step_view);
        type(a, R.id.edFullName, "سالم أحمد");
        type(a, R.id.edPhoneNumber, "777000111");
        click(a, R.id.btnNext);
        // Steps count from 1. Going back returns to step 1, and the name typed there is kept.
        assertEquals(2, steps.getCurrentStep());
        a.onBackPressed();
        assertEquals(1, steps.getCurrentStep());
        assertEquals("سالم أحمد", ((TextView) a.findViewById(R.id.edFullName)).getText().toString());
        click(a, R.id.btnNext);
        type(a, R.id.edCardNumber, "01010203");
        click(a, R.id.btnNext);
        assertEquals(3, steps.getCurrentStep());
        type(a, R.id.edUserName, "salem");
        type(a, R.id.edPassword, "Pass1234");
        click(a, R.id.btnRegister);
        Wait.until(a::isFinishing);
        // The server stores each request as JSON, and its field names are the keys checked below.
        JsonObject request = server.store().accountRequests.get(0);
        assertEquals("سالم أحمد", request.get("FullName").getAsString());
        assertEquals("777000111", request.get("PhoneNumber").getAsString());
        assertEquals("01010203", request.get("CardNumber").getAsString());
        assertEquals("salem", request.get("UserName").getAsString());
    }

    /** The gallery: its one picture, id 5, is found by its id (the host makes a bitmap of any image Uri unread). */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself. It must be set before
         * the provider is registered and queried.
         */
        static String path;

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "_data"});
            // With no selection arguments every query gets the row. Otherwise only a query whose
            // first argument is "5" does, so a lookup by id 5 finds the picture.
            if (a == null || a[0].equals("5")) c.addRow(new Object[]{5, path});
            return c;
        }

        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return "image/png"; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** A file manager: it names its files and knows nothing of the gallery's ids. */
    public static class Files extends Gallery {
        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_display_name"});
            c.addRow(new Object[]{uri.getLastPathSegment()});
            return c;
        }
    }

    private static void pick(UploadActivity a, int button, String uri) {
        click(a, button);
        // The result must be delivered against the intent that was actually started, so the
        // activity can match it to its request code.
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
    }

    /** Without the storage permission (SDK 35 never grants it); the second image comes from a file manager. */
    @Test
    public void uploadSendsBothCardImagesAndRefusesWithOneMissing() throws Exception {
        // Writes a real 8×8 PNG to the cache directory, so the path the gallery returns points at
        // a readable image.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.path = picture.getPath();
        Robolectric.setupContentProvider(Gallery.class, "media");
        Robolectric.setupContentProvider(Files.class, "files");
        UploadActivity a = Robolectric.buildActivity(UploadActivity.class).setup().get();
        pick(a, R.id.Button01, "content://media/external/images/media/5");
        click(a, R.id.upload);
        // With only one image chosen, the upload is refused locally with a toast.
        assertEquals("Please select two files to upload.", ShadowToast.getTextOfLatestToast());
        pick(a, R.id.Button02, "content://files/card.png");
        click(a, R.id.upload);
        // The IsImagesUploaded preference is the signal that the upload finished.
        Wait.until(() -> PrefsManager.getInstance(a).getBoolean("IsImagesUploaded"));
        JsonObject upload = server.store().uploads.get(0);
        assertTrue(upload.get("img1").getAsString().length() > 0 && upload.get("img2").getAsString().length() > 0);
        // A single stored upload shows that the refused first attempt sent nothing.
        assertEquals(1, server.store().uploads.size());
    }
}
