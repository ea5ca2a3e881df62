/*
 * Abstract binding base that passes the binding component, root view and field count to
 * ViewDataBinding and keeps one text view in a final field for a subclass such as SearchingBinding
 * to supply.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckSearchBaseBinding extends ViewDataBinding {

    public static final int NO_FLAG = 0;

    /**
     * Final, so it is set once, from the view that SearchingBinding reads at slot 2.
     */
    public final AppCompatTextView checkBoxSearching;

    public CheckSearchBaseBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, AppCompatTextView checkBoxSearching) {
        super(bindingComponent, root, localFieldCount);
        this.checkBoxSearching = checkBoxSearching;
    }
}
