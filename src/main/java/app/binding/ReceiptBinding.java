/*
 * Binding for a receipt screen whose root is a ScrollView. The constructor maps 27 view slots,
 * with slots 1 to 26 keyed by the static id table, and hands all 26 of those views to
 * ReceiptBindingBase. No variables are bound, so the dirty state is one bit: set to 1 at
 * construction, cleared by c() and reported by f(). m() accepts every variable id and stores
 * nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selbeto.exc.aletemadex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public class ReceiptBinding extends ReceiptBindingBase {

    /**
     * Id-to-slot table shared by all instances and filled once by the static block; each slot
     * number must match the index cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.main, 2);
        sViewsWithIds.put(R.id.rightSide, 3);
        sViewsWithIds.put(R.id.arCompanyName, 4);
        sViewsWithIds.put(R.id.arCompanyAddress, 5);
        sViewsWithIds.put(R.id.arCompanyMobile, 6);
        sViewsWithIds.put(R.id.centerImage, 7);
        sViewsWithIds.put(R.id.leftSide, 8);
        sViewsWithIds.put(R.id.enCompanyName, 9);
        sViewsWithIds.put(R.id.enCompanyAddress, 10);
        sViewsWithIds.put(R.id.enCompanyMobile, 11);
        // Slot 12 is keyed by the right_side constant from the com.karumi.dexter R class, while
        // slot 3 uses the app's rightSide id.
        sViewsWithIds.put(com.karumi.dexter.R.id.right_side, 12);
        sViewsWithIds.put(R.id.first_row, 13);
        sViewsWithIds.put(R.id.txtCurrencyName, 14);
        sViewsWithIds.put(R.id.txtAmount, 15);
        sViewsWithIds.put(R.id.txtDate, 16);
        sViewsWithIds.put(R.id.txtTransferNumber, 17);
        sViewsWithIds.put(R.id.txtDocNumber, 18);
        sViewsWithIds.put(R.id.txtReceiverName, 19);
        sViewsWithIds.put(R.id.txtAmountInWord, 20);
        sViewsWithIds.put(R.id.txtTransferFrom, 21);
        sViewsWithIds.put(R.id.txtTargetName, 22);
        sViewsWithIds.put(R.id.txtTransferDate, 23);
        sViewsWithIds.put(R.id.txtNotes, 24);
        sViewsWithIds.put(R.id.AndroidHint, 25);
        sViewsWithIds.put(R.id.fabPrintReport, 26);
    }

    public ReceiptBinding(androidx.databinding.DataBindingComponent ebsComponent, View root) {
        // 27 is the root at slot 0 plus the 26 ids in the table.
        this(ebsComponent, root, ViewDataBinding.j(ebsComponent, root, 27, sViewsWithIds));
    }

    private ReceiptBinding(androidx.databinding.DataBindingComponent ebsComponent, View root, Object[] bindings) {
        // The arguments follow ReceiptBindingBase's parameter order, not slot order: slot 25 comes
        // first and slot 17 comes last. A change to either order must be matched in the other, or
        // the casts will put views into the wrong fields or fail.
        super(ebsComponent, root, 0, (TextView) bindings[25],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[6], (MaterialTextView) bindings[4], (AppCompatImageView) bindings[7],
                (MaterialTextView) bindings[10], (MaterialTextView) bindings[11], (MaterialTextView) bindings[9], (FloatingActionButton) bindings[26], (LinearLayout) bindings[13], (LinearLayoutCompat) bindings[8], (LinearLayout) bindings[2],
                (LinearLayoutCompat) bindings[3], (LinearLayout) bindings[12], (Toolbar) bindings[1], (TextView) bindings[15],
                (TextView) bindings[20], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[18],
                (TextView) bindings[24], (TextView) bindings[19], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[21],
                (TextView) bindings[17]);
        // This value is replaced by 1 below, the only bit this class ever uses.
        this.mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        // Registers this binding on the root view under the library's dataBinding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        l();
    }

    /**
     * No view depends on data, so a pass only clears the flag, after which f() returns false.
     */
    @Override
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * True only between construction and the first c() pass.
     */
    @Override
    public boolean f() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean m(int _variableId, Object _variableValue) {
        return true;
    }
}
