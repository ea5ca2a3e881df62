/*
 * Opens each voucher activity with an entity passed as the "transfer" extra, checks the formatted
 * fields it shows, then exports it. open clears FileProvider's cache, stores the print type under
 * print_type_list and starts the activity visible. export clicks the floating button, drains the
 * main looper and inspects the Intent that carries the file out. A pdf export is expected as a
 * direct ACTION_VIEW with the pdf MIME type; a jpeg export is expected as an ACTION_SEND stream
 * wrapped in the outer Intent's EXTRA_INTENT, after which the activity finishes. Either way the
 * URI must use the app's provider authority and name a non-empty file in the external documents
 * directory.
 */
package com.selbeto.EXC.UI.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.selbeto.EXC.App.AppController;
import com.selbeto.EXC.Entities.ElectricityBill;
import com.selbeto.EXC.Entities.Transfer;
import com.selbeto.EXC.Entities.Transfer2;
import com.selbeto.EXC.Entities.TransfersDelivering;
import com.selbeto.EXC.Entities.ViewMain;
import com.selbeto.EXC.Entities.WaterBill;
import com.selbeto.exc.aletemadex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Map;


/** Each voucher screen shows the entity it is started with and exports it as a PDF (default) or a JPEG. */
@RunWith(RobolectricTestRunner.class)
public class VouchersTest {
    /**
     * One delivering entity shared by the two delivering screens, which export it as jpeg and as
     * pdf.
     */
    private final TransfersDelivering delivering = new TransfersDelivering("B-12", 200, "دولار", 106000, 4411, "ريال",
            "حساب الصرافة", "منى علي", "خالد محمد", "تعز", "2026-12-01", "2026-12-02", "عاجل");

    /** Starts the screen with the "transfer" extra (no storage permission: SDK 35 never grants it) and returns it. */
    static Activity open(Class<? extends Activity> screen, Serializable entity, String printType) throws Exception {
        // FileProvider keeps the roots of the first test's temporary storage; each test has its own
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so reflection must open it before the map can be read
        // and cleared.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // commit writes synchronously, so the print type is in place before the activity is built.
        AppController.getPreferences().edit().putString("print_type_list", printType).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("transfer", entity);
        // visible() makes the window visible on top of setup's create, start and resume steps.
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks the export button and checks the file, the Intent that takes it out through the FileProvider, and the button shown again. */
    static void export(Activity a, String printType) {
        a.findViewById(R.id.fab).performClick();
        // Idles the main looper so work posted by the click finishes and the Intent is started
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent sent = shadowOf(a).getNextStartedActivity();
        Uri uri;
        if (printType.equals("pdf")) {
            assertEquals(Intent.ACTION_VIEW, sent.getAction());
            assertEquals("application/pdf", sent.getType());
            uri = sent.getData();
        } else {
            // For jpeg the started Intent carries the share Intent under EXTRA_INTENT, and the
            // image URI travels in that share as EXTRA_STREAM.
            Intent share = sent.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
            // Only the jpeg path is expected to finish the activity once the share starts.
            assertTrue(a.isFinishing());
        }
        assertEquals("com.selbeto.exc.aletemadex.provider", uri.getAuthority());
        // The file path is rebuilt from the URI's last segment, so the exported file must sit
        // directly in the external documents directory.
        File file = new File(a.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), uri.getLastPathSegment());
        assertTrue(file.getName().endsWith(printType.equals("pdf") ? ".pdf" : ".jpeg"));
        assertTrue(file.length() > 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.fab).getVisibility());
    }

    @Test
    public void bonds() throws Exception {
        Activity a = open(BondsActivity.class, new Transfer(52301, 1500, "دولار", 15, "دولار", "مساعدة", "أحمد صالح",
                "محمد علي", "R-77", "صنعاء", "عدن", "2026-12-10"), "pdf");
        // 1500 is shown grouped with a comma and wrapped in # signs, while the words field spells
        // the same amount out.
        assertEquals("#1,500#", text(a, R.id.amount));
        assertEquals("ألف وخمسمائة", text(a, R.id.amountInWord));
        assertEquals("محمد علي", text(a, R.id.receivername));
        // Commission 15 is shown as a plain double, "15.0", with no grouping and no # signs.
        assertEquals("15.0", text(a, R.id.Commission));
        assertEquals("Aletemad Exchange", text(a, R.id.companynameEn));
        export(a, "pdf");
    }

    @Test
    public void transferDelivering() throws Exception {
        Activity a = open(TransferDeliveringActivity.class, delivering, "jpeg");
        // The amount and its currency name share one view, with the currency placed after the
        // closing #.
        assertEquals("#200#دولار", text(a, R.id.amount_currencyname));
        // The words come from the second amount, 106000, followed by its own currency, not from
        // the 200 shown beside the first currency.
        assertEquals("مائة وستة آلاف  ريال", text(a, R.id.amountInWord));
        assertEquals("المستلم : منى علي", text(a, R.id.revivername));
        export(a, "jpeg");
    }

    @Test
    public void transferDelivering2() throws Exception {
        Activity a = open(TransferDeliveringActivity2.class, delivering, "pdf");
        assertEquals("B-12", text(a, R.id.entryId));
        assertEquals("2026-12-01", text(a, R.id.transferDate));
        assertEquals("خالد محمد", text(a, R.id.sendername));
        export(a, "pdf");
    }

    @Test
    public void transferToAccount() throws Exception {
        Activity a = open(TransferToAccountActivity.class, new Transfer2(881, 2500.5, "ريال", "تسوية", "أحمد صالح",
                "حساب الصرافة", "2026-12-11"), "pdf");
        assertEquals("#2,500.5#", text(a, R.id.amount2));
        // 2500.5 keeps one decimal in the figure, while the words give the fraction as 50/100.
        assertEquals("ألفان وخمسمائة و50/100", text(a, R.id.amountInWord2));
        assertEquals("حساب الصرافة", text(a, R.id.ExchangerAccountName));
        export(a, "pdf");
    }

    @Test
    public void electricityBill() throws Exception {
        Activity a = open(ElectricityBillReportActivity.class, new ElectricityBill("E-5", 3250, 4000, "سالم أحمد",
                "C-900", "2026-11-30", "", "2026", "11"), "pdf");
        // The words use the first amount, 3250, and end with the currency name and a trailing
        // space.
        assertEquals("ثلاثة آلاف ومائتان وخمسون ريال يمني ", text(a, R.id.e_amountinword));
        assertEquals("C-900", text(a, R.id.e_customer_no));
        assertEquals("11", text(a, R.id.e_month));
        export(a, "pdf");
    }

    @Test
    public void waterBill() throws Exception {
        Activity a = open(WaterBillReportActivity.class, new WaterBill("W-9", 12000, 12000, "سالم أحمد", "C-41",
                "2026-11-29", "", "2026", "10"), "jpeg");
        // 12000 is grouped as 12,000 inside # signs, the same format the other vouchers use.
        assertEquals("#12,000#", text(a, R.id.e_amount));
        assertEquals("اثنا عشر ألف ريال يمني ", text(a, R.id.e_amountinword));
        export(a, "jpeg");
    }

    @Test
    public void viewMain() throws Exception {
        Activity a = open(ViewMainActivity.class, new ViewMain(7001, -300, "دولار", "10010023", "رسوم", "أحمد صالح",
                "2026-12-09"), "pdf");
        // A negative amount, -300, selects the debit-entry title, and both the figure and the
        // words drop the sign.
        assertEquals("إشعار قيد مدين", text(a, R.id.documentType));
        assertEquals("#300#", text(a, R.id.amount));
        assertEquals("ثلاثمائة", text(a, R.id.amountInWord));
        export(a, "pdf");
    }
}
