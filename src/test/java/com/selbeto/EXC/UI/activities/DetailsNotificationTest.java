/*
 * Starts three screens from prepared intents and checks what they render. The details screen
 * copies the transfer extras into its text views and puts its title in a custom action-bar view.
 * The notification dialog shows the title and message extras and finishes when its container is
 * tapped. The error screen shows a fixed message without any extras. Each activity is built with
 * setup(), so its views exist before the first assertion.
 */
package com.selbeto.EXC.UI.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selbeto.exc.aletemadex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class DetailsNotificationTest {

    /**
     * Casts the found view to TextView, so a wrong id gives a NullPointerException and fails the
     * test instead of comparing a wrong string.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void detailsShowTheTransferExtras() {
        // TransferNumber is an int extra and TransferAmount a double extra, so the assertions
        // below check their rendered string forms, "4411" and "200.5".
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("TransferNumber", 4411).putExtra("TransferSender", "خالد محمد")
                .putExtra("TransferReciver", "منى علي").putExtra("TransferCurrency", "دولار")
                .putExtra("TransferDate", "2026-12-01").putExtra("TransferNote", "عاجل")
                .putExtra("TransferTarget", "تعز").putExtra("TransferAmount", 200.5);
        DetailsActivity a = Robolectric.buildActivity(DetailsActivity.class, i).setup().get();
        assertEquals("4411", text(a, R.id.txtNumber));
        assertEquals("منى علي", text(a, R.id.txtReciver));
        assertEquals("200.5", text(a, R.id.txtAmount));
        assertEquals("تعز", text(a, R.id.txtTarget));
        // The title is read from the custom action-bar view rather than from the activity title,
        // so this checks what the user actually sees in the bar.
        TextView title = a.getSupportActionBar().getCustomView().findViewById(R.id.txtActionBar);
        assertEquals(a.getString(R.string.details), title.getText().toString());
    }

    @Test
    public void notificationShowsTitleAndMessageAndClosesOnTap() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NotificationDialog.class)
                .putExtra("title", "تنبيه").putExtra("message", "وصلت حوالة جديدة");
        Activity a = Robolectric.buildActivity(NotificationDialog.class, i).setup().get();
        assertEquals("تنبيه", text(a, R.id.title_notif));
        assertEquals("وصلت حوالة جديدة", text(a, R.id.detial_notif));
        ((android.view.View) a.findViewById(R.id.title_notif).getParent()).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void errorScreenShowsItsMessage() {
        Activity a = Robolectric.buildActivity(ErrorActivity.class).setup().get();
        ViewGroup content = a.findViewById(android.R.id.content);
        // No view id is used here: the message is taken from the first child of
        // android.R.id.content, so the check relies on the screen's root view being a TextView.
        assertEquals("حدث خطأ غير متوقع", ((TextView) content.getChildAt(0)).getText().toString());
    }
}
