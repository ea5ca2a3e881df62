/*
 * Binds the login layout. Eleven ids map to slots 1 to 11, and the private constructor casts each
 * slot to its view type and hands them to the base constructor. It then tags the root with this
 * binding and sets the dirty flag before calling l().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selbeto.exc.aletemadex.R;

public class LoginLayoutBindingImpl extends LoginLayoutBinding {

    /**
     * Slot 0 has no entry; the constructor casts it to LinearLayout and clears its tag.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.ivMenu, 1);
        viewsWithIds.put(R.id.tvAppName, 2);
        viewsWithIds.put(R.id.scrollView1, 3);
        viewsWithIds.put(R.id.banner, 4);
        viewsWithIds.put(R.id.tilUsername, 5);
        viewsWithIds.put(R.id.txtInputUserName, 6);
        viewsWithIds.put(R.id.txtUserName, 7);
        viewsWithIds.put(R.id.txtInputPassword, 8);
        viewsWithIds.put(R.id.txtPassword, 9);
        viewsWithIds.put(R.id.btnLogin, 10);
        viewsWithIds.put(R.id.img_fingerprint, 11);
    }

    public LoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the highest slot, 11 for the fingerprint image, plus one.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 12, viewsWithIds));
    }
    private LoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is alphabetical by view name, so txtPassword (slot 9) precedes txtUserName (slot
        // 7); the two TextInputEditText casts cannot catch a swap because they share a type.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Set after the -1 field initializer has run, so f() returns true from here until
                // c().
                this.dirtyFlags = 0x1L;
        }
        l();
    }

    @Override
    public void c() {
        synchronized(this) {
                // Clearing to zero makes f() report false.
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
        // Every variableId returns true.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long dirtyFlags = -1L;
}
