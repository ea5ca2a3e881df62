/*
 * Binds a report-viewer layout with a toolbar, a MyView and a WebView. The private constructor
 * reads the array returned by j at the slots from viewIds, with the root LinearLayoutCompat at
 * slot 0, and passes the casts to ReportViewBaseBinding. No variables are bound, so c() only
 * clears dirtyFlags, f() reports them, and m() accepts any id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selbeto.exc.aletemadex.R;

import ebs.apps.android.core.base.ui.tabelLayoutReport.MyView;

public class ReportViewBinding extends ReportViewBaseBinding {
    // Views
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sViewIntArray = new SparseIntArray();
        sViewIntArray.put(R.id.toolbar, 1 );
        sViewIntArray.put(R.id.myViewReport1, 2 );
        sViewIntArray.put(R.id.report_view, 3 );
        viewIds = sViewIntArray;
    }

    public long dirtyFlags = -1L;


    public ReportViewBinding(DataBindingComponent drc, View v) {
        this(drc, v, ViewDataBinding.j(drc, v, 4, viewIds));
    }

    private ReportViewBinding(DataBindingComponent drc, View v, Object[] bindings) {
        // The order follows the base constructor, not the slots: slot 2 first, then slot 3, then
        // slot 1.
        super(drc, v, 0,
                (MyView) bindings[2]/*myViewReport1*/ ,
                (WebView) bindings[3]/*reportView*/ ,
                (Toolbar) bindings[1]/*toolbar*/);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Starts at 1, so f() returns true until the first c() clears it.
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
        return true;
    }
}
