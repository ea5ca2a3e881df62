/*
 * Binds one favourite-account row: an AccountFavDb set through setVariable fills the title with
 * the account name and the note with the account number as text. State is a dirty-flag bit field
 * guarded by synchronizing on the binding. The constructor marks an initial rebind, setVariable
 * marks the record as changed, and executeBindings takes and clears the flags before writing the
 * views. hasPendingBindings reports whether any bit is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selbeto.exc.aletemadex.R;

import ebs.apps.android.exchange.express.data.database.entity.AccountFavDb;

public class AccountFavBinding extends AccountFavItemBinding {
    /**
     * Maps the layout ids of the three views with no bound expression to slots 3 to 5 of the
     * bindings array; slots 1 and 2 hold the tagged title and note, and slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor then overwrites it with the initial-bind bit 0x2.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.imgSelect, 4);
        sViewsWithIds.put(R.id.imgdel, 5);
    }

    public AccountFavBinding(DataBindingComponent _bindingComponent,
                             View _root) {
        this(_bindingComponent, _root, ViewDataBinding.j(_bindingComponent, _root, 6, sViewsWithIds));
    }

    private AccountFavBinding(DataBindingComponent _bindingComponent,
                              View _root,
                              Object[] bindings) {
        super(_bindingComponent, _root, 0,
              (CardView) bindings[3],
              (RadioButton) bindings[4],
              (ImageView) bindings[5],
              (TextView) bindings[1],
              (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.note.setTag(null);
        // Stores this binding on the root view under the data binding tag so the library can find
        // it from the view.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0x2 forces the first executeBindings to write both views even before any
                // record is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Id 2 is the account record; any other id returns false and changes nothing.
        if (2 == variableId) {
            this.mAccountFav = (AccountFavDb) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountFavDb accountFav = mAccountFav;
        long accountFavGetAccountNumberAccountFav = 0;
        java.lang.String accountFavGetAccountNameAccountFav = null;
        java.lang.String stringValueOfAccountFavGetAccountNumberAccountFav = null;

        // Mask 0x3 covers the record bit 0x1 and the initial bit 0x2. Example: right after
        // construction the flags are 0x2, so with no record the number stays 0, the note shows "0"
        // and the title gets null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (accountFav != null) {
                    // read accountFav.getAccountNumber()
                    accountFavGetAccountNumberAccountFav = accountFav.getAccountNumber();
                    // read accountFav.getAccountName()
                    accountFavGetAccountNameAccountFav = accountFav.getAccountName();
                }


                // read String.valueOf(accountFav.getAccountNumber())
                stringValueOfAccountFavGetAccountNumberAccountFav = java.lang.String.valueOf(accountFavGetAccountNumberAccountFav);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.title.setText(accountFavGetAccountNameAccountFav);
            this.note.setText(stringValueOfAccountFavGetAccountNumberAccountFav);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
