/*
 * Concrete binding for TransferBinding's screen. It maps a ConstraintLayout root and 26 id-listed
 * views into a 27-slot array and passes them to the base constructor in the base's parameter
 * order. No variables are bound: one dirty bit is set to 1 on construction, cleared by c() and
 * reported by f(), and m() accepts every variable id without storing it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selbeto.exc.aletemadex.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public class TransferBindingImpl extends TransferBinding {

    /**
     * Id-to-slot table shared by all instances; filled once by the static block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        // The slot numbers here must match the indices cast in the private constructor; for
        // example, btnChargeBalance at 23 becomes the second super argument.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.linearTransfer2Account, 2);
        sViewsWithIds.put(R.id.toggleBtn, 3);
        sViewsWithIds.put(R.id.btnSelectPerPaid, 4);
        sViewsWithIds.put(R.id.btnSelectBilling, 5);
        sViewsWithIds.put(R.id.CardReceiverPhone, 6);
        sViewsWithIds.put(R.id.imgContactNumber, 7);
        sViewsWithIds.put(R.id.txtPhoneNumber, 8);
        sViewsWithIds.put(R.id.cardServiceType, 9);
        sViewsWithIds.put(R.id.imgServiceType, 10);
        sViewsWithIds.put(R.id.txtServiceType, 11);
        sViewsWithIds.put(R.id.imgTeleCompany, 12);
        sViewsWithIds.put(R.id.cardClasses, 13);
        sViewsWithIds.put(R.id.imgClasses, 14);
        sViewsWithIds.put(R.id.txtClasses, 15);
        sViewsWithIds.put(R.id.cardAmount, 16);
        sViewsWithIds.put(R.id.imgAmount, 17);
        sViewsWithIds.put(R.id.txtAmount, 18);
        sViewsWithIds.put(R.id.chTarget, 19);
        sViewsWithIds.put(R.id.linearLoan, 20);
        sViewsWithIds.put(R.id.checkWithLoan, 21);
        sViewsWithIds.put(R.id.btnCheckLoan, 22);
        sViewsWithIds.put(R.id.btnChargeBalance, 23);
        sViewsWithIds.put(R.id.btnQuery, 24);
        sViewsWithIds.put(R.id.btnChargeBouquet, 25);
        sViewsWithIds.put(R.id.bvViewTopUP, 26);
    }

    public TransferBindingImpl(androidx.databinding.DataBindingComponent ebsComponent, View root) {
        // 27 is the root at slot 0 plus the 26 table entries.
        this(ebsComponent, root, ViewDataBinding.j(ebsComponent, root, 27, sViewsWithIds));
    }

    private TransferBindingImpl(androidx.databinding.DataBindingComponent ebsComponent, View root, Object[] bindings) {
        // The arguments follow TransferBinding's parameter order, so slot 6 is first and slot 11
        // last. Eight of them, including slots 3, 4 and 5, go to parameters the base class does
        // not store. If an index is wrong, a ClassCastException is thrown here, or a view ends up
        // in the wrong field when the types happen to match.
        super(ebsComponent, root, 0, (CardView) bindings[6],
                (MaterialButton) bindings[23],
                (MaterialButton) bindings[25],
                (MaterialButton) bindings[22],
                (MaterialButton) bindings[24],
                (MaterialButton) bindings[5],
                (MaterialButton) bindings[4],
                (BottomNavigationView) bindings[26],
                (CardView) bindings[16],
                (CardView) bindings[13],
                (CardView) bindings[9],
                (CheckBox) bindings[19],
                (AppCompatCheckBox) bindings[21],
                (AppCompatImageView) bindings[17],
                (AppCompatImageView) bindings[14],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[10], (ImageView) bindings[12],
                (LinearLayoutCompat) bindings[20], (LinearLayoutCompat) bindings[2], (MaterialButtonToggleGroup) bindings[3], (Toolbar) bindings[1], (AppCompatEditText) bindings[18],
                (AppCompatTextView) bindings[15], (AppCompatEditText) bindings[8], (AppCompatTextView) bindings[11]);
        // This value is replaced by 1 in the synchronized block below.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the library's dataBinding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only dirty bit; it stays set until c() runs.
            this.mDirtyFlags = 1L;
        }
        l();
    }

    /**
     * No view depends on data, so a pass only clears the flag.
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

    /**
     * Every variable id is accepted and ignored.
     */
    @Override
    public boolean m(int _variableId, Object _variableValue) {
        return true;
    }
}
