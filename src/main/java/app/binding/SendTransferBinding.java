/*
 * Binds a send-transfer form layout of 31 numbered views: cards, input fields, a commission check
 * box and a send button. The private constructor reads the array returned by j at the slots from
 * viewIds, casts each view to its widget type and passes them to ServiceFormBinding in that
 * class's parameter order, with the root LinearLayoutCompat at slot 0. No variables are bound, so
 * c() only clears dirtyFlags, f() reports whether any are set, and m() accepts any id without
 * storing the value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selbeto.exc.aletemadex.R;

public class SendTransferBinding extends ServiceFormBinding{

    // Views
    public static final SparseIntArray viewIds;

    static {
        // Each number is the index the private constructor reads. For example, txtAmount is 12 and
        // is cast there to AppCompatEditText, so renumbering an entry means moving its cast as
        // well.
        SparseIntArray sViewIntArray = new SparseIntArray();
        sViewIntArray.put(R.id.toolbar, 1 );
        sViewIntArray.put(R.id.linearSendTransfer, 2 );
        sViewIntArray.put(R.id.cardRegion, 3 );
        sViewIntArray.put(R.id.imgRegion, 4 );
        sViewIntArray.put(R.id.txtRegion, 5 );
        sViewIntArray.put(R.id.cardTarget, 6 );
        sViewIntArray.put(R.id.txtTargetName, 7 );
        sViewIntArray.put(R.id.cardCurrency, 8 );
        sViewIntArray.put(R.id.txtCurrencyName, 9 );
        sViewIntArray.put(R.id.cardMoney, 10 );
        sViewIntArray.put(R.id.imgAmount, 11 );
        sViewIntArray.put(R.id.txtAmount, 12 );
        sViewIntArray.put(R.id.cardAmountInWord, 13 );
        sViewIntArray.put(R.id.txtAmountInWord, 14 );
        sViewIntArray.put(R.id.chDiscountCommission, 15 );
        sViewIntArray.put(R.id.CardCommission, 16 );
        sViewIntArray.put(R.id.txtCheckCommission, 17 );
        sViewIntArray.put(R.id.CardReceiverName, 18 );
        sViewIntArray.put(R.id.imgContactName, 19 );
        sViewIntArray.put(R.id.txtReceiverName, 20 );
        sViewIntArray.put(R.id.CardReceiverPhone, 21 );
        sViewIntArray.put(R.id.imgContactNumber, 22 );
        sViewIntArray.put(R.id.txtReceiverPhone, 23 );
        sViewIntArray.put(R.id.layoutSenderInfo, 24 );
        sViewIntArray.put(R.id.txtSenderName, 25 );
        sViewIntArray.put(R.id.txtSenderPhone, 26 );
        sViewIntArray.put(R.id.cardPurpose, 27 );
        sViewIntArray.put(R.id.txtPurpose, 28 );
        sViewIntArray.put(R.id.CardNotes, 29 );
        sViewIntArray.put(R.id.txtNotes, 30 );
        sViewIntArray.put(R.id.btnSendTransfer, 31 );
        viewIds = sViewIntArray;
    }

    public long dirtyFlags = -1L;

    public SendTransferBinding(DataBindingComponent drc, View v) {
        // 32 is the highest slot, 31, plus one, because slot 0 holds the root.
        this(drc, v, ViewDataBinding.j(drc, v, 32, viewIds));
    }

    private SendTransferBinding(DataBindingComponent drc, View v, Object[] bindings) {
        // The order follows ServiceFormBinding's parameters, not the slots: the commission, notes
        // and receiver cards come first, then btnSendTransfer from slot 31. A cast that does not
        // match the layout's widget type throws ClassCastException here, so changing an input from
        // an edit text to a text view means changing its cast.
        super(drc, v, 0,
                (CardView) bindings[16]/*cardCommission*/ ,
                (CardView) bindings[29]/*cardNotes*/ ,
                (CardView) bindings[18]/*cardReceiverName*/ ,
                (CardView) bindings[21]/*cardReceiverPhone*/ ,
                (Button) bindings[31]/*btnSendTransfer*/ ,
                (CardView) bindings[13]/*cardAmountInWord*/ ,
                (CardView) bindings[8]/*cardCurrency*/ ,
                (CardView) bindings[10]/*cardMoney*/ ,
                (CardView) bindings[27]/*cardPurpose*/ ,
                (CardView) bindings[3]/*cardRegion*/ ,
                (CardView) bindings[6]/*cardTarget*/ ,
                (CheckBox) bindings[15]/*chDiscountCommission*/ ,
                (AppCompatImageView) bindings[11]/*imgAmount*/ ,
                (AppCompatImageView) bindings[19]/*imgContactName*/ ,
                (AppCompatImageView) bindings[22]/*imgContactNumber*/ ,
                (AppCompatImageView) bindings[4]/*imgRegion*/ ,
                (LinearLayoutCompat) bindings[24]/*layoutSenderInfo*/ ,
                (LinearLayoutCompat) bindings[2]/*linearSendTransfer*/ ,
                (Toolbar) bindings[1]/*toolbar*/ ,
                (AppCompatEditText) bindings[12]/*txtAmount*/ ,
                (TextView) bindings[14]/*txtAmountInWord*/ ,
                (AppCompatTextView) bindings[17]/*txtCheckCommission*/ ,
                (AppCompatTextView) bindings[9]/*txtCurrencyName*/ ,
                (AppCompatEditText) bindings[30]/*txtNotes*/ ,
                (AppCompatTextView) bindings[28]/*txtPurpose*/ ,
                (AppCompatEditText) bindings[20]/*txtReceiverName*/ ,
                (AppCompatEditText) bindings[23]/*txtReceiverPhone*/ ,
                (AppCompatTextView) bindings[5]/*txtRegion*/ ,
                (AppCompatEditText) bindings[25]/*txtSenderName*/ ,
                (AppCompatEditText) bindings[26]/*txtSenderPhone*/ ,
                (AppCompatTextView) bindings[7]/*txtTargetName*/);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Lets code that holds only the root view get this binding back through the data-binding
        // tag key.
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 1, so f() reports a pending pass until c() runs.
            this.dirtyFlags = 1;
        }
        l();
    }

    @Override
    public void c() {
        // Only resets the flags; no view is written.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * True whenever dirtyFlags is non-zero, which holds from construction until the next c().
     */
    @Override
    public boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m(int variableId, Object variable) {
        // Any id is accepted and the value is dropped.
        return true;
    }
}
