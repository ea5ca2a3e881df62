/*
 * Holds the buy and sell currency screen's views, each found by id into an 18-slot array and
 * passed to the base class in its constructor order. A Sell_Buy_CurrencyViewModel is accepted as
 * variable 6 but not stored, so no view is ever written from data. The dirty flags only record
 * whether the first binding pass is pending: the constructor sets 2, executeBindings clears them
 * under the binding's lock, and hasPendingBindings reads them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selbeto.exc.aletemadex.R;
import com.google.android.material.button.MaterialButton;

import ebs.apps.android.exchange.express.app.sell_buy.Sell_Buy_CurrencyViewModel;

public class SellBuyCurrencyBinding extends BaseSellBuyCurrencyBinding {
    /**
     * Seventeen ids map to slots 1 to 17; slot 0 is the LinearLayoutCompat root, so the array
     * needs 18 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.linearMainSell, 2);
        sViewsWithIds.put(R.id.cardMoney, 3);
        sViewsWithIds.put(R.id.imgAmount, 4);
        sViewsWithIds.put(R.id.txtAmount, 5);
        sViewsWithIds.put(R.id.cardAmountInWord, 6);
        sViewsWithIds.put(R.id.txtAmountInWord, 7);
        sViewsWithIds.put(R.id.cardCurrency, 8);
        sViewsWithIds.put(R.id.txtCurrencyName, 9);
        sViewsWithIds.put(R.id.cardExCurrency, 10);
        sViewsWithIds.put(R.id.txtExChangeCurrencyName, 11);
        sViewsWithIds.put(R.id.btnGetCurrencyPrice, 12);
        sViewsWithIds.put(R.id.tvPrice, 13);
        sViewsWithIds.put(R.id.tvExchangeAmount, 14);
        sViewsWithIds.put(R.id.CardNotes, 15);
        sViewsWithIds.put(R.id.txtNotes, 16);
        sViewsWithIds.put(R.id.btnSendRequest, 17);
    }

    public SellBuyCurrencyBinding(DataBindingComponent _bindingComponent,
                                  View _root) {
        this(_bindingComponent, _root, ViewDataBinding.j(_bindingComponent, _root, 18, sViewsWithIds));
    }

    private SellBuyCurrencyBinding(DataBindingComponent _bindingComponent,
                                   View _root,
                                   Object[] bindings) {
        // The argument order differs from the slot order, and many neighbouring arguments share a
        // type, so a swapped index still compiles; check each index against the base constructor's
        // parameters when the layout changes.
        super(_bindingComponent, _root, 0,
              (CardView) bindings[15],
              (MaterialButton) bindings[12],
              (Button) bindings[17],
              (CardView) bindings[6],
              (CardView) bindings[8],
              (CardView) bindings[10],
              (CardView) bindings[3],
              (AppCompatImageView) bindings[4],
              (LinearLayoutCompat) bindings[2],
              (Toolbar) bindings[1],
              (TextView) bindings[14],
              (TextView) bindings[13],
              (AppCompatEditText) bindings[5],
              (TextView) bindings[7],
              (AppCompatTextView) bindings[9],
              (AppCompatTextView) bindings[11],
              (AppCompatEditText) bindings[16]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 2 marks the first binding pass as pending until executeBindings runs.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // the view model is not used by any bound expression
        synchronized (this) {
            mDirtyFlags = 0L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 6 is accepted. The cast throws ClassCastException for another type, while a null
        // passes; either way the value is dropped.
        if (6 == variableId) {
            Sell_Buy_CurrencyViewModel viewModel = (Sell_Buy_CurrencyViewModel) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
