/*
 * Binds a searching list item through the TitleBaseBinding base. One id maps to slot 1, which is
 * cast to AppCompatTextView and handed to the base; slot 0 is cast to CardView and has its tag
 * cleared.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selbeto.exc.aletemadex.R;

public class SearchingItemBindingImpl extends TitleBaseBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // checkBoxSearching must resolve to an AppCompatTextView or a subclass, since slot 1 is
        // cast to that type.
        viewsWithIds.put(R.id.checkBoxSearching, 1);
    }

    public SearchingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 covers slot 0 and slot 1.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 2, viewsWithIds));
    }
    private SearchingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // The flag is 1 when l() is called; this overwrites the -1 initializer.
                this.dirtyFlags = 0x1L;
        }
        l();
    }

    @Override
    public void c() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long dirtyFlags = -1L;
}
