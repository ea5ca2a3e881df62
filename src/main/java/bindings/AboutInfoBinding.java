/*
 * Holds the views of the about-and-contact screen, each looked up once by id from the root when
 * the binding is built, so the screen reaches them as final fields instead of searching again: the
 * toolbar, version text, link and share entries, three rows, and a contact form of name, contact
 * and message inputs with a send button.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import app.binding.StaticBinding;

import com.selbeto.exc.aletemadex.R;

/** Binding of activity_about_info. */
public class AboutInfoBinding extends StaticBinding {

    public final Toolbar toolbar;
    public final TextView versionText;
    /**
     * Declared as plain View, so a caller can set click listeners or visibility on these but needs
     * a cast for anything type-specific.
     */
    public final View aboutApp, privacyPolicy, openAccountPolicy, shareApp, rateApp, twitter, whatsapp, website, facebook, sendButton;
    public final View emailLayout, aboutAppRow, privacyPolicyRow, openAccountPolicyRow;
    public final AppCompatEditText nameInput, contactInput, messageInput;

    /**
     * The base constructor runs first, then each lookup; findViewById gives null for an id missing
     * from the inflated layout, and that null stays in the final field.
     */
    public AboutInfoBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbar = root.findViewById(R.id.toolbar);
        versionText = root.findViewById(R.id.versionText);
        aboutApp = root.findViewById(R.id.aboutApp);
        privacyPolicy = root.findViewById(R.id.privacyPolicy);
        openAccountPolicy = root.findViewById(R.id.openAccountPolicy);
        shareApp = root.findViewById(R.id.shareApp);
        rateApp = root.findViewById(R.id.rateApp);
        twitter = root.findViewById(R.id.twitter);
        whatsapp = root.findViewById(R.id.whatsapp);
        website = root.findViewById(R.id.website);
        facebook = root.findViewById(R.id.facebook);
        sendButton = root.findViewById(R.id.sendButton);
        emailLayout = root.findViewById(R.id.emailLayout);
        aboutAppRow = root.findViewById(R.id.aboutAppRow);
        privacyPolicyRow = root.findViewById(R.id.privacyPolicyRow);
        openAccountPolicyRow = root.findViewById(R.id.openAccountPolicyRow);
        nameInput = root.findViewById(R.id.nameInput);
        contactInput = root.findViewById(R.id.contactInput);
        messageInput = root.findViewById(R.id.messageInput);
    }
}
