package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.selbeto.exc.aletemadex.R;

/**
 * This binding only holds the toolbar and the policy text view and has no variables.
 */
public class PrivacyPolicyBindingImpl extends PrivacyPolicyBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txtPrivacyPolicy, 2);
    }

    public PrivacyPolicyBindingImpl(androidx.databinding.c_2 ebsComponent, View root) {
        // Size 3 covers the root LinearLayout in slot 0 plus the two mapped ids.
        this(ebsComponent, root, ViewDataBinding.j(ebsComponent, root, 3, sViewsWithIds));
    }

    private PrivacyPolicyBindingImpl(androidx.databinding.c_2 ebsComponent, View root, Object[] bindings) {
        super(ebsComponent, root, 0, (Toolbar) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R$id.dataBinding, this);
        synchronized (this) {
            // Setting 1 keeps f() true until c() clears it.
            this.mDirtyFlags = 1L;
        }
        l();
    }

    @Override
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean m(int _variableId, Object _variableValue) {
        // This always returns true, and no variable is stored.
        return true;
    }
}
