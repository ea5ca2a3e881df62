/*
 * Holds the phone registration screen's views, found by id in the layout, with no bound
 * expressions and no stored variables. The dirty flag only tracks whether the first
 * executeBindings has run. The constructor sets it to 1 and executeBindings clears it, so
 * hasPendingBindings is true until then.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selbeto.exc.aletemadex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PhoneRegisterBinding extends BasePhoneRegisterBinding {
    /**
     * Six ids map to slots 1 to 6; slot 0 is the ScrollView root, giving the seven slots requested
     * below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.otp, 2);
        sViewsWithIds.put(R.id.txtInputPhone, 3);
        sViewsWithIds.put(R.id.txtPhoneNumberCheckPhone, 4);
        sViewsWithIds.put(R.id.btnRegisterNewAccount, 5);
        sViewsWithIds.put(R.id.btnGenerateOtp, 6);
    }

    public PhoneRegisterBinding(DataBindingComponent _bindingComponent,
                                View _root) {
        this(_bindingComponent, _root, ViewDataBinding.j(_bindingComponent, _root, 7, sViewsWithIds));
    }

    private PhoneRegisterBinding(DataBindingComponent _bindingComponent,
                                 View _root,
                                 Object[] bindings) {
        super(_bindingComponent, _root, 0,
              (Button) bindings[6],
              (AppCompatTextView) bindings[5],
              (AppCompatTextView) bindings[2],
              (Toolbar) bindings[1],
              (TextInputLayout) bindings[3],
              (TextInputEditText) bindings[4]);
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view under the data binding tag so the library can find
        // it from the view.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 1 marks the first binding pass as pending; no other bit is ever set in this class.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // the layout has no bound expressions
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

    /**
     * Any id and value are reported as set without being stored or cast, so a value of the wrong
     * type never throws here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
