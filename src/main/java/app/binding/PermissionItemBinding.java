/*
 * Binds one permission row. m() stores a PermissionOperationModel (id 2) or a Context (id 1) and
 * ORs in a dirty bit. c() then copies and clears the bits, writes the model's label into
 * titleText, and attaches the click listener when the construction bit is in the copy. Every read
 * or write of dirtyFlags happens inside synchronized (this).
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import callback.ClickHandler;

import com.selbeto.exc.aletemadex.R;
import com.google.android.material.textview.MaterialTextView;

import ebs.apps.android.exchange.express.adapter.app_adapter.PermissionOperationModel;

public class PermissionItemBinding extends PermissionItemBaseBinding implements ClickHandler.ClickCallback {

    // Views
    public static final SparseIntArray viewIds;

    static {
        // Only the two image views get numbers here; the constructor also reads slots 0 and 1 for
        // the root layout and title, and the count 4 given to j spans slots 0 to 3.
        SparseIntArray sViewIntArray = new SparseIntArray();
        sViewIntArray.put(R.id.imgIcon, 2 );
        sViewIntArray.put(R.id.imgIconCompany, 3 );

        viewIds = sViewIntArray;
    }

    // bit 4: permission model, bit 8: context, bit 16: initial binding
    public long dirtyFlags = -1L;
    public final View.OnClickListener clickListener;

    public PermissionItemBinding(DataBindingComponent drc, View v) {
        this(drc, v, ViewDataBinding.j(drc, v, 4, viewIds));
    }

    private PermissionItemBinding(DataBindingComponent drc, View v, Object[] bindings) {
        super(drc, v, 0,
                (AppCompatImageView) bindings[2]/*imgIcon*/ ,
                (AppCompatImageView) bindings[3]/*imgIconCompany*/ ,
                (LinearLayoutCompat) bindings[0]/*rootLayout*/ ,
                (MaterialTextView) bindings[1]/*titleText*/);
        rootLayout.setTag(null);
        titleText.setTag(null);
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        clickListener = new ClickHandler(this, 1);
        synchronized (this) {
            // Bit 16 is set only here, so the listener is attached in the first c() pass; the -1
            // from the field initializer is replaced before l() is called.
            this.dirtyFlags = 16;
        }
        l();
    }

    @Override
    public boolean m(int variableId, Object variable) {
        boolean handled = true;
        // For ids 3 and 4 the value is cast and unboxed but not kept; any value that is not an
        // Integer throws ClassCastException, and a null throws NullPointerException.
        if (4 == variableId || 3 == variableId) {
            // integer variables not used by this layout
            ((Integer) variable).intValue();
        } else if (2 == variableId) {
            this.permissionModel = (PermissionOperationModel) variable;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            a(2);
            l();
        } else if (1 == variableId) {
            this.context = (Context) variable;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            a(1);
            l();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void c() {
        // The copy and the clear happen under one lock, so a bit that m() sets after this block
        // stays set for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String permissionLabelName = null;
        PermissionOperationModel permModel = this.permissionModel;

        // 0x14 is bit 16 or bit 4. After construction and m(2, model) the copy is 20, so the label
        // is read and the listener is attached. A later m(2, other) gives a copy of 4, which
        // updates only the text. A null model leaves the label null.
        if ((dirtyFlags & 0x14L) != 0) {
             if (permModel != null) {
                permissionLabelName = permModel.getPermissionLabelName();
             }
        }


        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setText(this.titleText, permissionLabelName);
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
}
