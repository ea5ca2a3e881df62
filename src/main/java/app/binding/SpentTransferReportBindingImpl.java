/*
 * Binds the spent transfer report screen, rooted in a ScrollView. Thirty-four ids map to slots 1
 * to 34, and the private constructor casts each slot and hands 34 views to the base. It then tags
 * the root with this binding, sets the dirty flag and calls l().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selbeto.exc.aletemadex.R;

public class SpentTransferReportBindingImpl extends SpentTransferReportBinding {

    /**
     * Slots group the views: toolbar and selection controls 1 to 4, the input form 5 to 11, then
     * from 12 a section where each odd slot 13 to 31 holds a textView and the next even slot a
     * txtDisplay view, e.g. textView1 at 13 and txtDisplayTransferNumber at 14.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.toggleButton, 2);
        viewsWithIds.put(R.id.btnSelectRequestSpentTransfer, 3);
        viewsWithIds.put(R.id.btnSelectSpentDirect, 4);
        viewsWithIds.put(R.id.linearSpentTransfer, 5);
        viewsWithIds.put(R.id.cardTransferID, 6);
        viewsWithIds.put(R.id.imgAmount, 7);
        viewsWithIds.put(R.id.txtTransferNumber, 8);
        viewsWithIds.put(R.id.cardNotes, 9);
        viewsWithIds.put(R.id.txtNotes, 10);
        viewsWithIds.put(R.id.btnSendTransferOrderOrQuery, 11);
        viewsWithIds.put(R.id.relativeReportSpentTransfer, 12);
        viewsWithIds.put(R.id.textView1, 13);
        viewsWithIds.put(R.id.txtDisplayTransferNumber, 14);
        viewsWithIds.put(R.id.textView2, 15);
        viewsWithIds.put(R.id.txtDisplayDate, 16);
        viewsWithIds.put(R.id.textView3, 17);
        viewsWithIds.put(R.id.txtDisplaySenderName, 18);
        viewsWithIds.put(R.id.textView4, 19);
        viewsWithIds.put(R.id.txtDisplaySenderPhone, 20);
        viewsWithIds.put(R.id.textView5, 21);
        viewsWithIds.put(R.id.txtDisplayReceiverName, 22);
        viewsWithIds.put(R.id.textView6, 23);
        viewsWithIds.put(R.id.txtDisplayReceiverPhone, 24);
        viewsWithIds.put(R.id.textView7, 25);
        viewsWithIds.put(R.id.txtDisplayAmount, 26);
        viewsWithIds.put(R.id.textView8, 27);
        viewsWithIds.put(R.id.txtDisplayCurrency, 28);
        viewsWithIds.put(R.id.textView9, 29);
        viewsWithIds.put(R.id.txtDisplayTargetName, 30);
        viewsWithIds.put(R.id.textView10, 31);
        viewsWithIds.put(R.id.txtDisplayNote, 32);
        viewsWithIds.put(R.id.btnSpentDirectTransfer, 33);
        viewsWithIds.put(R.id.btnReturnQueryTransfer, 34);
    }

    public SpentTransferReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 35 is one past the highest slot, 34 for btnReturnQueryTransfer.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 35, viewsWithIds));
    }
    private SpentTransferReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of view names, not slots, so
        // btnReturnQueryTransfer (slot 34) comes first, and the labels run textView1 (13),
        // textView10 (31), textView2 (15) because name order puts 10 before 2. Twenty
        // MaterialTextView casts share one type, so a misplaced index compiles and binds a field
        // to the wrong view without any error.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root under the data binding tag, the key
        // DataBindingUtil.getBinding reads.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Runs after the -1 field initializer, leaving the flag at 1 when l() is called
                // and f() true until c() runs.
                this.dirtyFlags = 0x1L;
        }
        l();
    }

    @Override
    public void c() {
        synchronized(this) {
                // Zero is the only value for which f() returns false.
                this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized(this) {
            // Read under the same lock as the writes in c() and the constructor, so the 64-bit
            // long is read whole with respect to those writes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m(int variableId, Object variable)  {
        // Every variableId is reported as set; no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long dirtyFlags = -1L;
}
