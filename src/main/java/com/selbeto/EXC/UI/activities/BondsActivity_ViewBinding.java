/*
 * Binds BondsActivity's annotated view fields to the views of its inflated layout. ButterKnife
 * finds this class by the target's name plus _ViewBinding when BondsActivity calls
 * ButterKnife.bind. The constructor looks each id up in the source view and casts it to the
 * field's type. unbind clears the same fields along with the target reference.
 */
package com.selbeto.EXC.UI.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbeto.exc.aletemadex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BondsActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can clear the fields; it is null once unbound.
     */
    private BondsActivity target;

    public BondsActivity_ViewBinding(BondsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type; the quoted text only names the field in that error.
        target.companynameEn = Utils.findRequiredViewAsType(source, R.id.companynameEn, "field 'companynameEn'", TextView.class);
        target.companyaddressEn = Utils.findRequiredViewAsType(source, R.id.companyaddressEn, "field 'companyaddressEn'", TextView.class);
        target.contactEn = Utils.findRequiredViewAsType(source, R.id.contactEn, "field 'contactEn'", TextView.class);

        target.companynameAr = Utils.findRequiredViewAsType(source, R.id.companynameAr, "field 'companynameAr'", TextView.class);
        target.companyaddressAr = Utils.findRequiredViewAsType(source, R.id.companyaddressAr, "field 'companyaddressAr'", TextView.class);
        target.companycontactAr = Utils.findRequiredViewAsType(source, R.id.companycontactAr, "field 'companycontactAr'", TextView.class);

        target.theCurrentDate = Utils.findRequiredViewAsType(source, R.id.theCurrentDate, "field 'theCurrentDate'", TextView.class);

        target.publicNumber = Utils.findRequiredViewAsType(source, R.id.publicNumber, "field 'publicNumber'", TextView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
        target.currencyName = Utils.findRequiredViewAsType(source, R.id.currencyName, "field 'currencyName'", TextView.class);
        target.amountInWord = Utils.findRequiredViewAsType(source, R.id.amountInWord, "field 'amountInWord'", TextView.class);
        target.Commission = Utils.findRequiredViewAsType(source, R.id.Commission, "field 'Commission'", TextView.class);
        target.Commissionlbl = Utils.findRequiredViewAsType(source, R.id.Commissionlbl, "field 'Commissionlbl'", TextView.class);
        target.commissionCurrencyName = Utils.findRequiredViewAsType(source, R.id.commissionCurrencyName, "field 'commissionCurrencyName'", TextView.class);
        target.sourceName = Utils.findRequiredViewAsType(source, R.id.sourceName, "field 'sourceName'", TextView.class);
        target.targetName = Utils.findRequiredViewAsType(source, R.id.targetName, "field 'targetName'", TextView.class);
        // The layout id is receivername in lower case while the field is receiverName; the id must
        // follow the layout, not the field name.
        target.receiverName = Utils.findRequiredViewAsType(source, R.id.receivername, "field 'receiverName'", TextView.class);
        target.senderName = Utils.findRequiredViewAsType(source, R.id.senderName, "field 'senderName'", TextView.class);
        target.receiptNumber = Utils.findRequiredViewAsType(source, R.id.receiptNumber, "field 'receiptNumber'", TextView.class);
        target.notes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'notes'", TextView.class);
        target.txt_label_android = Utils.findRequiredViewAsType(source, R.id.txt_label_android, "field 'txt_label_android'", TextView.class);

        target.fab= Utils.findRequiredViewAsType(source,
                R.id.fab,"field 'fab'",FloatingActionButton.class);
        // mainView is the layout that BondsActivity captures for export, bound from R.id.main.
        target.mainView= Utils.findRequiredViewAsType(source,
                R.id.main,"field 'mainView'",LinearLayout.class);

    }

    @Override
    public void unbind() {
        BondsActivity target = this.target;
        if (target == null) {
            // A second unbind throws, because the first one already cleared the target reference.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target and every field drops this binding's references to the activity and
        // its views.
        this.target = null;

        target.companynameEn = null;
        target.companyaddressEn = null;
        target.contactEn = null;

        target.companynameAr = null;
        target.companyaddressAr = null;
        target.companycontactAr = null;

        target.theCurrentDate = null;

        target.publicNumber = null;

        target.amount = null;
        target.currencyName = null;
        target.amountInWord = null;
        target.Commission = null;
        target.Commissionlbl = null;
        target.commissionCurrencyName = null;
        target.sourceName = null;
        target.targetName = null;
        target.receiverName = null;
        target.senderName = null;
        target.receiptNumber = null;
        target.notes = null;
        target.txt_label_android= null;
        target.fab= null;
        target.mainView= null;
    }
}
