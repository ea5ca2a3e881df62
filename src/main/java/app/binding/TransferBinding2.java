/*
 * Binds a transfer screen with a toolbar, a report list and three transfer-option layouts. The
 * private constructor reads the array returned by j at the slots from viewIds, with the root
 * LinearLayoutCompat at slot 0, and passes the casts to TransferBaseBinding. No variables are
 * bound, so c() only clears dirtyFlags, f() reports them, and m() accepts any id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbeto.exc.aletemadex.R;

public class TransferBinding2 extends TransferBaseBinding {

    // Views
    public static final SparseIntArray viewIds;

    static {
        // Each number is the slot the private constructor reads for that view.
        SparseIntArray sViewIntArray = new SparseIntArray();
        sViewIntArray.put(R.id.toolbar, 1 );
        sViewIntArray.put(R.id.recyclerViewReport, 2 );
        sViewIntArray.put(R.id.linearSendTransfer, 3 );
        sViewIntArray.put(R.id.linearReceivingTransfer, 4 );
        sViewIntArray.put(R.id.linearTransfer2Account, 5 );
        viewIds = sViewIntArray;

    }

    public long dirtyFlags = -1L;

    public TransferBinding2(DataBindingComponent drc, View v) {
        // 6 is slot 0 for the root plus slots 1 to 5.
        this(drc, v, ViewDataBinding.j(drc, v, 6, viewIds));
    }

    private TransferBinding2(DataBindingComponent drc, View v, Object[] bindings) {
        // In base-constructor order, the slots are read as 4, 3, 5, 2, 1.
        super(drc, v, 0,
                (LinearLayoutCompat) bindings[4]/*linearReceivingTransfer*/ ,
                (LinearLayoutCompat) bindings[3]/*linearSendTransfer*/ ,
                (LinearLayoutCompat) bindings[5]/*linearTransfer2Account*/ ,
                (RecyclerView) bindings[2]/*recyclerViewReport*/ ,
                (Toolbar) bindings[1]/*toolbar*/);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 1, so f() returns true until c() runs.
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
        // Any id is accepted; nothing is kept.
        return true;
    }
}
