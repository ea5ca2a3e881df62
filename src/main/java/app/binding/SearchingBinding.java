/*
 * Binds a searching-card layout. The private constructor reads the array returned by j at the
 * slots from viewIds, with the root ConstraintLayout at slot 0, and passes the card view and text
 * view to CheckSearchBaseBinding. No variables are bound, so c() clears dirtyFlags, f() reports
 * them, and m() accepts any id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selbeto.exc.aletemadex.R;

public class SearchingBinding extends CheckSearchBaseBinding {

    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sViewIntArray = new SparseIntArray();
        sViewIntArray.put(R.id.cardView, 1 );
        sViewIntArray.put(R.id.checkBoxSearching, 2 );
        viewIds = sViewIntArray;
    }

    public long dirtyFlags = -1L;

    public SearchingBinding(DataBindingComponent drc, View v) {
        // 3 is slot 0 for the root plus slots 1 and 2 from viewIds.
        this(drc, v, ViewDataBinding.j(drc, v, 3, viewIds));
    }

    private SearchingBinding(DataBindingComponent drc, View v, Object[] bindings) {
        super(drc, v, 0,
                (CardView) bindings[1]/*cardView*/ ,
                (AppCompatTextView) bindings[2]/*checkBoxSearching*/);
        ((ConstraintLayout) bindings[0]).setTag(null);
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 1 marks a pending pass; f() returns true until c() resets it.
            this.dirtyFlags = 1;
        }
        l();
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m(int variableId, Object variable) {
        // True for any id; nothing is stored.
        return true;
    }
}
