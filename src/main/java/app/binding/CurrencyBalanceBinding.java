/*
 * Binds a currency price card: a DataInfo record and a Context produce the currency name and the
 * buying and selling price strings, which BindingAdapters.setText writes into three text views.
 * setVariable and setContext each OR their own bit into mDirtyFlags under the binding's lock and
 * request a rebind. executeBindings snapshots and clears the flags, then recomputes all three
 * texts whenever any watched bit is set. Integer variables 3 and 4 are accepted without being
 * stored.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import adapters.BindingAdapters;
import com.selbeto.exc.aletemadex.R;
import com.google.android.material.card.MaterialCardView;

import ebs.apps.android.exchange.express.bean.new_bean.DataInfo;
import ebs.apps.android.exchange.express.utils.TextViewEx;

public class CurrencyBalanceBinding extends BaseCurrencyBalanceBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // R.id.txtCurrencyBalance, the one view without a bound expression, goes to slot 4; the
        // tagged views fill slots 0 to 3, giving the five slots requested below.
        sViewsWithIds.put(R.id.txtCurrencyBalance, 4);
    }

    public CurrencyBalanceBinding(DataBindingComponent _bindingComponent,
                                  View _root) {
        this(_bindingComponent, _root, ViewDataBinding.j(_bindingComponent, _root, 5, sViewsWithIds));
    }

    private CurrencyBalanceBinding(DataBindingComponent _bindingComponent,
                                   View _root,
                                   Object[] bindings) {
        super(_bindingComponent, _root, 0,
              (MaterialCardView) bindings[0],
              (TextViewEx) bindings[2],
              (TextViewEx) bindings[4],
              (TextView) bindings[1],
              (TextViewEx) bindings[3]);
        this.cardRoot.setTag(null);
        this.txtBuyingPrice.setTag(null);
        this.txtCurrencyName.setTag(null);
        this.txtSellingPrice.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 16 (0x10) is the initial-bind bit, so the first pass writes the three texts even
            // with no record set.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unboxing a null for id 3 or 4 throws NullPointerException, and a non-Integer value
        // throws ClassCastException.
        if (4 == variableId || 3 == variableId) {
            // integer variables have no bound views, only their type is checked
            ((Integer) variable).intValue();
        } else if (2 == variableId) {
            this.dataInfo = (DataInfo) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (1 == variableId) {
            // Id 1 goes through setContext so the context bit, the property notification and the
            // rebind request are applied in one place.
            setContext((Context) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DataInfo info = this.dataInfo;
        Context context = this.context;
        // 0x1c combines the record bit 4, the context bit 8 and the initial bit 16. Example: after
        // setContext alone the flags are 8, and 8 & 0x1c = 8, so the texts are recomputed; with no
        // record all three views receive null.
        long changed = dirtyFlags & 0x1cL;
        String buyingPrices = null;
        String sellingPrices;
        String currencyName;
        // The context may still be null here; it is passed to the DataInfo view methods as is.
        if (changed != 0L && info != null) {
            currencyName = info.viewCurrencyName(context);
            sellingPrices = info.viewSellingCurrencyPrices(context);
            buyingPrices = info.viewBuyingCurrencyPrices(context);
        } else {
            currencyName = null;
            sellingPrices = null;
        }
        if (changed != 0L) {
            BindingAdapters.setText(this.txtBuyingPrice, buyingPrices);
            BindingAdapters.setText(this.txtCurrencyName, currencyName);
            BindingAdapters.setText(this.txtSellingPrice, sellingPrices);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * The position is not used by this layout, so the value is dropped.
     */
    @Override
    public void setPosition(int position) { }
}
