/*
 * Binds the show report layout, whose m() accepts only variable id 6, cast to ShowReportViewModel,
 * and rejects every other id. Four ids fill slots 1 to 4, cast into the base along with the same
 * root tag and dirty flag setup as the other bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selbeto.exc.aletemadex.R;

import ebs.apps.android.exchange.express.app.reports.ShowReportViewModel;

public class ShowReportLayoutBindingImpl extends ShowReportLayoutBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.img1Ar, 1);
        viewsWithIds.put(R.id.txtTitle, 2);
        viewsWithIds.put(R.id.img2En, 3);
        viewsWithIds.put(R.id.recyclerViewShowReport, 4);
    }

    public ShowReportLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is slot 4, for recyclerViewShowReport, plus one.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 5, viewsWithIds));
    }
    private ShowReportLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // The initial flag is 2 here rather than 1; f() only tests for nonzero, so either
                // value marks the binding dirty.
                this.dirtyFlags = 0x2L;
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
        // A ShowReportViewModel or null passes the cast; any other type under id 6 throws
        // ClassCastException.
        if (6 == variableId) {
            ShowReportViewModel model = (ShowReportViewModel) variable;
        }
        else {
            // Returning false for any id other than 6 tells the caller this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    // dirty flag
    public long dirtyFlags = -1L;
}
