/*
 * Binds the caching screen layout. Seven view ids map to slots 1 to 7, and the resulting view
 * array is cast into the base class fields. The dirty flag set here is what f() reports until c()
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selbeto.exc.aletemadex.R;

public class CachingLayoutBindingImpl extends CachingLayoutBinding {

    /**
     * Slot numbers here must match the indices cast in the private constructor; slot 0 has no
     * entry and is cast to the root ConstraintLayout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.mainLayout, 2);
        viewsWithIds.put(R.id.toggleButton, 3);
        viewsWithIds.put(R.id.btnOneCall, 4);
        viewsWithIds.put(R.id.btnAll, 5);
        viewsWithIds.put(R.id.recyclerViewCaching, 6);
        viewsWithIds.put(R.id.btnSyncData, 7);
    }

    public CachingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is one more than the highest slot, 7 for btnSyncData.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 8, viewsWithIds));
    }
    private CachingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the view names, not slot order, so btnAll at
        // slot 5 comes first and toolbar at slot 1 last.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the -1 field initializer, which runs as soon as super returns, with 1
                // before l() is called.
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
