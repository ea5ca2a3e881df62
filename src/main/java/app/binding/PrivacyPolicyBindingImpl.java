/*
 * Binding for a screen with a toolbar and one text view that binds no variables. It maps a
 * three-slot view array and passes slots 1 and 2 to bindings.AboutAppBinding. Its only state is a
 * one-bit dirty flag, which the constructor and invalidateAll set before calling requestRebind,
 * and which executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selbeto.exc.aletemadex.R;

public class PrivacyPolicyBindingImpl extends bindings.AboutAppBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txtPrivacyPolicy, 2);
    }

    public PrivacyPolicyBindingImpl(DataBindingComponent ebsComponent, View root) {
        // Slot 0 is the root, 1 the toolbar and 2 the text view; the null argument means there are
        // no included layouts to map.
        this(ebsComponent, root, ViewDataBinding.mapBindings(ebsComponent, root, 3, null, sViewsWithIds));
    }

    private PrivacyPolicyBindingImpl(DataBindingComponent ebsComponent, View root, Object[] bindings) {
        super(ebsComponent, root, 0, (Toolbar) bindings[1], (TextView) bindings[2]);
        // This value is replaced by 1 inside the synchronized block that follows.
        this.mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Setting 1 keeps hasPendingBindings() true until executeBindings() clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no views to update, so a pass only clears the flag and hasPendingBindings then
        // returns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int _variableId, Object _variableValue) {
        // Every variable id is accepted and ignored, so a caller cannot detect an id this layout
        // does not use.
        return true;
    }
}
