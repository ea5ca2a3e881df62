/*
 * Looks up the welcome screen's views by id once in the constructor: the toolbar, the list, the
 * WhatsApp label and three views used as clickable areas.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StaticBinding;

import com.selbeto.exc.aletemadex.R;

/** Binding of activity_welcome. */
public class ActivityWelcomeBinding extends StaticBinding {

    public final Toolbar toolbar;
    public final RecyclerView recyclerView;
    public final TextView whatsappText;
    /**
     * Typed as plain View, so callers that need a subtype must cast.
     */
    public final View contactLayout, supportButton, whatsappButton;

    public ActivityWelcomeBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Each lookup gives null if the inflated layout has no view with that id.
        toolbar = root.findViewById(R.id.toolbar);
        recyclerView = root.findViewById(R.id.recyclerView);
        whatsappText = root.findViewById(R.id.whatsappText);
        contactLayout = root.findViewById(R.id.contactLayout);
        supportButton = root.findViewById(R.id.supportButton);
        whatsappButton = root.findViewById(R.id.whatsappButton);
    }
}
