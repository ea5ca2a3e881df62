/*
 * Binds the filter form. Seventeen ids map to slots 1 to 17, and the view array built from them is
 * cast into the base fields. dirtyFlags is set to 1 here, tested by f() and zeroed by c().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selbeto.exc.aletemadex.R;

public class FilterBindingImpl extends FilterBinding {

    /**
     * Each slot must match the cast at the same index in the private constructor; a layout change
     * that alters the view type at one of these ids ends in a ClassCastException.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.cardCurrency, 2);
        viewsWithIds.put(R.id.txtInterval, 3);
        viewsWithIds.put(R.id.cardFilter, 4);
        viewsWithIds.put(R.id.txtFilter, 5);
        viewsWithIds.put(R.id.cardFromDate, 6);
        viewsWithIds.put(R.id.txtFromDate, 7);
        viewsWithIds.put(R.id.cardToDate, 8);
        viewsWithIds.put(R.id.txtToDate, 9);
        viewsWithIds.put(R.id.linearFilter, 10);
        viewsWithIds.put(R.id.cardAmount, 11);
        viewsWithIds.put(R.id.txtAmount, 12);
        viewsWithIds.put(R.id.cardReceiverName, 13);
        viewsWithIds.put(R.id.txtReceiverName, 14);
        viewsWithIds.put(R.id.cardNotes, 15);
        viewsWithIds.put(R.id.txtNotes, 16);
        viewsWithIds.put(R.id.btnShowResult, 17);
    }

    public FilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 covers slots 0 through 17, the last being btnShowResult.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 18, viewsWithIds));
    }
    private FilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by view name alphabetically, so btnShowResult (slot 17) is first,
        // cardAmount (slot 11) second and txtToDate (slot 9) last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Stores this binding on the root under the data binding tag, where
        // DataBindingUtil.getBinding looks it up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Runs after the -1 field initializer, so l() is called with the flag at 1 and f()
                // returning true.
                this.dirtyFlags = 0x1L;
        }
        l();
    }

    @Override
    public void c() {
        synchronized(this) {
                // Zeroing the flag makes f() return false until another assignment sets it again.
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
        // Any variableId is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long dirtyFlags = -1L;
}
