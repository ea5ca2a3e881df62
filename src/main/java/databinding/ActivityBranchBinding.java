/*
 * Holds the branch screen's toolbar and list, looked up once by id from the root so screens reach
 * them as fields.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StaticBinding;

import com.selbeto.exc.aletemadex.R;

/** Binding of activity_branch: the toolbar and the list of branches. */
public class ActivityBranchBinding extends StaticBinding {

    public final Toolbar toolbar;
    public final RecyclerView recyclerView;

    public ActivityBranchBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById returns null when the layout lacks the id, and the field then stays null.
        toolbar = root.findViewById(R.id.toolbar);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
