/*
 * Abstract holder for a simple row, keeping the row layout and its title view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleRowBinding extends ViewDataBinding {
    public final LinearLayout row;
    public final TextView title;

    public SimpleRowBinding(Object _bindingComponent,
                            View _root,
                            int _localFieldCount,
                            ImageView icon,
                            LinearLayout row,
                            TextView title,
                            TextView secondText) {
        // The icon and secondText views are accepted but not stored, so only row and title can be
        // reached through the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.row = row;
        this.title = title;
    }

}
