/*
 * Handles the contact icons through ItemsAdapter, which calls open with the tapped item's id. open
 * maps the id to an intent and starts it from the adapter's context. Ids 0 to 5 build web, app or
 * e-mail links from string resources, and any other id opens BranchesActivity.
 */
package core.base.app.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.core.app.ui.adapters.ItemsAdapter;
import com.selbeto.EXC.Entities.Main_Items;
import com.selbeto.EXC.UI.activities.BranchesActivity;
import com.selbeto.exc.aletemadex.R;

import java.util.ArrayList;

/** The about screen's contact icons (the home grid's tiles); a click opens the contact: WhatsApp, Facebook, e-mail, website, YouTube, Telegram, branches. */
public class AboutAdapter extends ItemsAdapter {

    public AboutAdapter(Context context, ArrayList<Main_Items> items) {
        super(context, items);
    }

    @Override
    protected void open(int itemId) {
        // startActivity throws ActivityNotFoundException when no installed app handles the intent.
        context.startActivity(intentFor(itemId));
    }

    private Intent intentFor(int itemId) {
        switch (itemId) {
            case 0:
                return view("https://api.whatsapp.com/send?phone=" + context.getString(R.string.phone_number));
            case 1:
                return view(context.getString(R.string.company_facebook));
            case 2:
                // ACTION_SENDTO with a mailto URI offers only apps that handle e-mail.
                return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.company_email)));
            case 3:
                return view(context.getString(R.string.company_website));
            case 4:
                return view(context.getString(R.string.company_youtube));
            case 5:
                return view(context.getString(R.string.company_telegram));
            default:
                // Covers id 6 and every other value.
                return new Intent(context, BranchesActivity.class);
        }
    }

    private static Intent view(String url) {
        // Uri.parse does no validation, so a malformed string resource gives an intent that may
        // match no activity.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
}
