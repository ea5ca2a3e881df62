/*
 * Binds a home-title layout through the androidx ViewDataBinding API. mapBindings builds a
 * four-slot array from viewIds, and the private constructor casts slots 0 to 3 for
 * HomeOperationBinding and registers the binding on the root view. dirtyFlags controls the
 * standard cycle: invalidateAll sets it and requests a rebind, executeBindings clears it without
 * writing to any view, and hasPendingBindings reports it. No variables or observable fields are
 * bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selbeto.exc.aletemadex.R;
import com.google.android.material.textview.MaterialTextView;

public class HomeTitleBinding  extends HomeOperationBinding{

    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sViewIntArray = new SparseIntArray();
        sViewIntArray.put(R.id.imgIcon, 1 );
        sViewIntArray.put(R.id.imgIconCompany, 2 );
        sViewIntArray.put(R.id.txtHomeTitle, 3 );
        viewIds = sViewIntArray;
    }
    public long dirtyFlags = -1L;
    public HomeTitleBinding(DataBindingComponent drc, View v) {
        // The null argument means no included layouts are mapped; 4 is slot 0 for the container
        // plus slots 1 to 3 from viewIds.
        this(drc, v, ViewDataBinding.mapBindings(drc, v, 4, null, viewIds));
    }

    private HomeTitleBinding(DataBindingComponent drc, View v, Object[] bindings) {
        super(drc, v, 0,
                (AppCompatImageView) bindings[1]/*imgIcon*/ ,
                (AppCompatImageView) bindings[2]/*imgIconCompany*/ ,
                (LinearLayoutCompat) bindings[0]/*container*/ ,
                (MaterialTextView) bindings[3]/*txtHomeTitle*/);
        container.setTag(null);
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The same rebind request as at the end of the constructor, so hasPendingBindings stays
        // true until executeBindings clears the flag.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
