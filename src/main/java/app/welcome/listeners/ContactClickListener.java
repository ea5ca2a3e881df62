/*
 * Builds and starts an implicit intent when a WelcomeActivity contact view is clicked; the mode,
 * activity and phone are fixed at construction. Both branches do nothing for an empty phone, and a
 * null phone throws NullPointerException at the length check.
 */
package app.welcome.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selbeto.exc.aletemadex.R;

import ebs.apps.android.exchange.express.app.welcome.WelcomeActivity;

public final class ContactClickListener implements View.OnClickListener
{
    public final int mode;
    public final WelcomeActivity activity;
    public final String phone;

    public ContactClickListener(WelcomeActivity activity, String phone, int mode)
    {
        this.mode = mode;
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public final void onClick(View v)
    {
        // mode 0 opens the dialer, any other mode opens a WhatsApp chat with the WhatsApp number
        switch (mode)
        {
            case 0:
                // ACTION_DIAL only puts the number into the dialer, so no call permission is
                // needed.
                if (phone.length() > 0)
                {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    activity.startActivity(intent);
                }
                break;
            default:
                // In this branch phone only gates the action; the chat number comes from the
                // whatsapp_mobile string resource.
                if (phone.length() > 0)
                {
                    // Any exception, such as ActivityNotFoundException when no app handles the
                    // link, is printed and swallowed, so the click has no effect.
                    try
                    {
                        String whatsappMobile = activity.getString(R.string.whatsapp_mobile);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The query combines the resource number with a fixed prefilled message
                        // written as Unicode escapes.
                        intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + whatsappMobile
                                + "&text=\u0627\u0631\u063a\u0628 \u0628\u0627\u0644\u0645\u0633\u0627\u0639\u062f\u0629 \u0641\u064a \u0627\u0644\u062a\u0637\u0628\u064a\u0642"));
                        activity.startActivity(intent);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
