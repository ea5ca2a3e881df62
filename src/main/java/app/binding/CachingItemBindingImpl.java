/*
 * Concrete binding for the caching list item. The public constructor builds a view array from the
 * root and the id map. The private one casts its slots into the base fields, tags the root, marks
 * itself dirty and calls l().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selbeto.exc.aletemadex.R;

public class CachingItemBindingImpl extends CachingItemBinding {

    /**
     * Maps the checkbox id to slot 1; no entry uses slot 0, which the constructor casts to
     * CardView.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.checkboxCaching, 1);
    }

    public CachingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 2, viewsWithIds));
    }
    private CachingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            );
        this.cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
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
        // Accepts any variableId without storing the value, so callers always get true.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long dirtyFlags = -1L;
}
