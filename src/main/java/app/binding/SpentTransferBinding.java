/*
 * Holds the spent transfer query screen's views. The constructor finds 32 views by id, plus the
 * LinearLayoutCompat root in slot 0, and passes them to the base class constructor: the branch,
 * subscriber, amount and notes inputs, the query, pay and return buttons, and the report labels
 * with their display fields. No expressions are bound and setVariable stores nothing, so data does
 * not drive the views. The dirty flag only marks the initial binding pass: it is set to 1 in the
 * constructor and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.google.android.material.textview.MaterialTextView;

public class SpentTransferBinding extends BaseSpentTransferBinding {
    /**
     * Each id maps to a fixed slot from 1 to 32; a view added to this map needs a new slot number
     * and a larger array size below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.linearSpentTransfer, 2);
        sViewsWithIds.put(R.id.cardBranch, 3);
        sViewsWithIds.put(R.id.imgBranch, 4);
        sViewsWithIds.put(R.id.txtBranch, 5);
        sViewsWithIds.put(R.id.cardTransferID, 6);
        sViewsWithIds.put(R.id.imgSubscriberNumber, 7);
        sViewsWithIds.put(R.id.txtSubscriberNumber, 8);
        sViewsWithIds.put(R.id.cardMoney, 9);
        sViewsWithIds.put(R.id.imgAmount, 10);
        sViewsWithIds.put(R.id.txtAmount, 11);
        sViewsWithIds.put(R.id.cardNotes, 12);
        sViewsWithIds.put(R.id.txtNotes, 13);
        sViewsWithIds.put(R.id.btnQuery, 14);
        sViewsWithIds.put(R.id.linearShowButton, 15);
        sViewsWithIds.put(R.id.btnPay, 16);
        sViewsWithIds.put(R.id.btnReturnQuery, 17);
        // Slots 19 to 32 alternate between a textViewN id and a txtDisplay id.
        sViewsWithIds.put(R.id.linearReportBill, 18);
        sViewsWithIds.put(R.id.textView1, 19);
        sViewsWithIds.put(R.id.txtDisplaySubscriberContractNumber, 20);
        sViewsWithIds.put(R.id.textView2, 21);
        sViewsWithIds.put(R.id.txtDisplaySubscriberName, 22);
        sViewsWithIds.put(R.id.textView3, 23);
        sViewsWithIds.put(R.id.txtDisplaySubscriberType, 24);
        sViewsWithIds.put(R.id.textView4, 25);
        sViewsWithIds.put(R.id.txtDisplayTheYear, 26);
        sViewsWithIds.put(R.id.textView5, 27);
        sViewsWithIds.put(R.id.txtDisplayTheMonth, 28);
        sViewsWithIds.put(R.id.textView6, 29);
        sViewsWithIds.put(R.id.txtDisplayBranchNumber, 30);
        sViewsWithIds.put(R.id.textView7, 31);
        sViewsWithIds.put(R.id.txtDisplayDeservedAmount, 32);
    }

    public SpentTransferBinding(DataBindingComponent _bindingComponent,
                                View _root) {
        // 33 is the slot count: 32 mapped ids plus the root.
        this(_bindingComponent, _root, ViewDataBinding.j(_bindingComponent, _root, 33, sViewsWithIds));
    }

    private SpentTransferBinding(DataBindingComponent _bindingComponent,
                                 View _root,
                                 Object[] bindings) {
        // Arguments are grouped by type rather than passed in slot order. The seven labels 19 to
        // 31 come together, and the seven display fields follow in the order 30, 32, 20, 22, 24,
        // 28, 26. A wrong index still compiles because neighbouring arguments share types.
        super(_bindingComponent, _root, 0,
              (MaterialButton) bindings[16],
              (MaterialButton) bindings[14],
              (MaterialButton) bindings[17],
              (CardView) bindings[3],
              (CardView) bindings[9],
              (CardView) bindings[12],
              (CardView) bindings[6],
              (AppCompatImageView) bindings[10],
              (AppCompatImageView) bindings[4],
              (AppCompatImageView) bindings[7],
              (RelativeLayout) bindings[18],
              (LinearLayout) bindings[15],
              (LinearLayoutCompat) bindings[2],
              (MaterialTextView) bindings[19],
              (MaterialTextView) bindings[21],
              (MaterialTextView) bindings[23],
              (MaterialTextView) bindings[25],
              (MaterialTextView) bindings[27],
              (MaterialTextView) bindings[29],
              (MaterialTextView) bindings[31],
              (Toolbar) bindings[1],
              (AppCompatEditText) bindings[11],
              (AppCompatTextView) bindings[5],
              (MaterialTextView) bindings[30],
              (MaterialTextView) bindings[32],
              (MaterialTextView) bindings[20],
              (MaterialTextView) bindings[22],
              (MaterialTextView) bindings[24],
              (MaterialTextView) bindings[28],
              (MaterialTextView) bindings[26],
              (AppCompatEditText) bindings[13],
              (AppCompatEditText) bindings[8]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 1 marks the first binding pass as pending until executeBindings clears it.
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
     * Any id and value are reported as set without being stored or cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
