package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selbeto.exc.aletemadex.R;

/** Binding of custom_branches, one row of the branch list. */
public class BranchBinding extends StaticBinding {

    public final TextView branchText;

    public BranchBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Looked up once here; findViewById returns null if custom_branches has no view with this
        // id.
        branchText = root.findViewById(R.id.branchText);
    }
}
