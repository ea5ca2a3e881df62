/*
 * Binds a currency-list screen. viewIds gives seven views the slot numbers 1 to 7. The private
 * constructor reads the Object[] returned by j at those slots, casts each view and passes them to
 * HomeBaseBinding, with the root CoordinatorLayout at slot 0. No variables are bound, so c() only
 * clears dirtyFlags, f() reports whether any are set, and m() accepts any id without storing the
 * value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbeto.exc.aletemadex.R;

public class CurrencyListBinding extends HomeBaseBinding {

    // Views
    public static final SparseIntArray viewIds;

    static {
        // Each number here is the array index the private constructor reads, and slot 0 is kept
        // for the root layout; a new entry needs an unused number and a matching cast below.
        SparseIntArray sViewIntArray = new SparseIntArray();
        sViewIntArray.put(R.id.toolbar, 1 );
        sViewIntArray.put(R.id.txtBalance, 2 );
        sViewIntArray.put(R.id.chkshowbalnce, 3 );
        sViewIntArray.put(R.id.layoutCurrencyPrice, 4 );
        sViewIntArray.put(R.id.btnRefreshCurrenciesPrice, 5 );
        sViewIntArray.put(R.id.recyclerViewCurrency, 6 );
        sViewIntArray.put(R.id.recyclerViewHomePermission, 7 );
        viewIds = sViewIntArray;
    }

    public long dirtyFlags = -1L;

    public CurrencyListBinding(DataBindingComponent drc, View v) {
        // 8 is the highest slot, 7, plus one for slot 0; adding a view as slot 8 would need a
        // count of 9.
        this(drc, v, ViewDataBinding.j(drc, v, 8, viewIds));
    }

    private CurrencyListBinding(DataBindingComponent drc, View v, Object[] bindings) {
        // Arguments go in HomeBaseBinding's parameter order, not slot order, so slot 5 comes
        // first; a cast that does not match the layout's widget type throws ClassCastException
        // during construction.
        super(drc, v, 0,
                (AppCompatTextView) bindings[5]/*btnRefreshCurrenciesPrice*/ ,
                (CheckBox) bindings[3]/*chkshowbalnce*/ ,
                (RelativeLayout) bindings[4]/*layoutCurrencyPrice*/ ,
                (RecyclerView) bindings[6]/*recyclerViewCurrency*/ ,
                (RecyclerView) bindings[7]/*recyclerViewHomePermission*/ ,
                (Toolbar) bindings[1]/*toolbar*/ ,
                (TextView) bindings[2]/*txtBalance*/);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the data-binding tag key, so code that holds
        // only the view can get the binding back.
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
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
