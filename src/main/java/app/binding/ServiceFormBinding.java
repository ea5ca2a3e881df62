/*
 * Abstract holder for the service transfer form's views. A subclass passes every card, image,
 * input and label it found in the layout, and the constructor keeps the eighteen that other code
 * reads through public final fields. The class binds no data and declares no variables, so text is
 * read from and written to these fields directly.
 */
package app.binding;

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
import androidx.databinding.ViewDataBinding;

public abstract class ServiceFormBinding extends ViewDataBinding {
    /**
     * The fields are final and set once in the constructor, so a subclass cannot replace a view
     * after construction.
     */
    public final Button btnSendTransfer;
    public final CheckBox chDiscountCommission;
    public final AppCompatImageView imgContactNumber;
    public final LinearLayoutCompat layoutSenderInfo;
    public final LinearLayoutCompat linearSendTransfer;
    public final Toolbar toolbar;
    /**
     * The six AppCompatEditText fields are the editable inputs; txtAmountInWord is a plain
     * TextView and the AppCompatTextView fields are not editable.
     */
    public final AppCompatEditText txtAmount;
    public final TextView txtAmountInWord;
    public final AppCompatTextView txtCheckCommission;
    public final AppCompatTextView txtCurrencyName;
    public final AppCompatEditText txtNotes;
    public final AppCompatTextView txtPurpose;
    public final AppCompatEditText txtReceiverName;
    public final AppCompatEditText txtReceiverPhone;
    public final AppCompatTextView txtRegion;
    public final AppCompatEditText txtSenderName;
    public final AppCompatEditText txtSenderPhone;
    public final AppCompatTextView txtTargetName;

    /**
     * The ten cards and the images other than imgContactNumber are received only to match the constructor
     * shape and are not kept.
     */
    public ServiceFormBinding(Object _bindingComponent,
                              View _root,
                              int _localFieldCount,
                              CardView cardCommission,
                              CardView cardNotes,
                              CardView cardReceiverName,
                              CardView cardReceiverPhone,
                              Button btnSendTransfer,
                              CardView cardAmountInWord,
                              CardView cardCurrency,
                              CardView cardMoney,
                              CardView cardPurpose,
                              CardView cardRegion,
                              CardView cardTarget,
                              CheckBox chDiscountCommission,
                              AppCompatImageView imgAmount,
                              AppCompatImageView imgContactName,
                              AppCompatImageView imgContactNumber,
                              AppCompatImageView imgRegion,
                              LinearLayoutCompat layoutSenderInfo,
                              LinearLayoutCompat linearSendTransfer,
                              Toolbar toolbar,
                              AppCompatEditText txtAmount,
                              TextView txtAmountInWord,
                              AppCompatTextView txtCheckCommission,
                              AppCompatTextView txtCurrencyName,
                              AppCompatEditText txtNotes,
                              AppCompatTextView txtPurpose,
                              AppCompatEditText txtReceiverName,
                              AppCompatEditText txtReceiverPhone,
                              AppCompatTextView txtRegion,
                              AppCompatEditText txtSenderName,
                              AppCompatEditText txtSenderPhone,
                              AppCompatTextView txtTargetName) {
        // Arguments are positional and many share a type: ten CardViews, four images and six edit
        // texts. A caller that swaps two of them still compiles and wires the wrong view to a
        // field.
        super(_bindingComponent, _root, _localFieldCount);
        // Only assignments follow, with no null checks, so a null view argument stays null in its
        // field.
        this.btnSendTransfer = btnSendTransfer;
        this.chDiscountCommission = chDiscountCommission;
        this.imgContactNumber = imgContactNumber;
        this.layoutSenderInfo = layoutSenderInfo;
        this.linearSendTransfer = linearSendTransfer;
        this.toolbar = toolbar;
        this.txtAmount = txtAmount;
        this.txtAmountInWord = txtAmountInWord;
        this.txtCheckCommission = txtCheckCommission;
        this.txtCurrencyName = txtCurrencyName;
        this.txtNotes = txtNotes;
        this.txtPurpose = txtPurpose;
        this.txtReceiverName = txtReceiverName;
        this.txtReceiverPhone = txtReceiverPhone;
        this.txtRegion = txtRegion;
        this.txtSenderName = txtSenderName;
        this.txtSenderPhone = txtSenderPhone;
        this.txtTargetName = txtTargetName;
    }

}
