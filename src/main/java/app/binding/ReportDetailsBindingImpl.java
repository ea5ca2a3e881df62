/*
 * Binds the report details card. Twelve ids map to slots 1 to 12, and the private constructor
 * casts each slot and passes the results to the base in the base's parameter order. It then tags
 * the root with this binding, sets the dirty flag and calls l().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selbeto.exc.aletemadex.R;

public class ReportDetailsBindingImpl extends ReportDetailsBinding {

    /**
     * The id txtRepExpressID fills slot 1, which the constructor passes into the base's
     * txtRepExpressId parameter; slot 0 has no entry and is cast to CardView.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.txtRepExpressID, 1);
        viewsWithIds.put(R.id.txtRepTheDate, 2);
        viewsWithIds.put(R.id.txtRepTransferTo, 3);
        viewsWithIds.put(R.id.txtRepServiceType, 4);
        viewsWithIds.put(R.id.txtRepAmountLabel, 5);
        viewsWithIds.put(R.id.txtRepAmount, 6);
        viewsWithIds.put(R.id.txtRepNote, 7);
        viewsWithIds.put(R.id.linearButtons, 8);
        viewsWithIds.put(R.id.btnShare, 9);
        viewsWithIds.put(R.id.btnPrint, 10);
        viewsWithIds.put(R.id.btnDetails, 11);
        viewsWithIds.put(R.id.btnEdit, 12);
    }

    public ReportDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is one past the highest slot, 12 for btnEdit.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 13, viewsWithIds));
    }
    private ReportDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow name order rather than slots: the buttons go 11, 12, 10, 9 and the text
        // views start with txtRepAmount at slot 6.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Registers this binding on the root view under the data binding tag so
        // DataBindingUtil.getBinding can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Overwrites the -1 initializer, which ran when super returned, so the flag is 1
                // when l() is called.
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
            // Any nonzero value, including the initial 1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m(int variableId, Object variable)  {
        // Returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long dirtyFlags = -1L;
}
