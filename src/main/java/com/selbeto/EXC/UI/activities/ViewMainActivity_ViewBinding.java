/*
 * Wires the views of a ViewMainActivity layout into fields of that activity and later releases
 * them. The constructor looks up each view by ID under the given root and stores it, cast to the
 * expected widget type, straight into the activity's fields, so the layout must already be in
 * place when it runs. unbind clears those same fields and drops the held activity, and may succeed
 * only once per instance.
 */
package com.selbeto.EXC.UI.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbeto.exc.aletemadex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ViewMainActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the fields it filled; it becomes null in unbind, which is how
     * a repeated unbind is detected.
     */
    private ViewMainActivity target;

    /**
     * findRequiredViewAsType throws with the quoted field description when an ID is absent under
     * source or the view is not the requested class, so a layout lacking any of these nineteen
     * views cannot be bound.
     */
    public ViewMainActivity_ViewBinding(ViewMainActivity target, View source) {
        this.target = target;

        target.companynameEn = Utils.findRequiredViewAsType(source, R.id.companynameEn, "field 'companynameEn'", TextView.class);
        target.companyaddressEn = Utils.findRequiredViewAsType(source, R.id.companyaddressEn, "field 'companyaddressEn'", TextView.class);
        target.contactEn = Utils.findRequiredViewAsType(source, R.id.contactEn, "field 'contactEn'", TextView.class);
        target.companynameAr = Utils.findRequiredViewAsType(source, R.id.companynameAr, "field 'companynameAr'", TextView.class);
        target.companyaddressAr = Utils.findRequiredViewAsType(source, R.id.companyaddressAr, "field 'companyaddressAr'", TextView.class);
        target.companycontactAr = Utils.findRequiredViewAsType(source, R.id.companycontactAr, "field 'companycontactAr'", TextView.class);
        target.theCurrentDate = Utils.findRequiredViewAsType(source, R.id.theCurrentDate, "field 'theCurrentDate'", TextView.class);
        target.entryId = Utils.findRequiredViewAsType(source, R.id.entryId, "field 'entryId'", TextView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
        target.currencyName = Utils.findRequiredViewAsType(source, R.id.currencyName, "field 'currencyName'", TextView.class);
        target.amountInWord = Utils.findRequiredViewAsType(source, R.id.amountInWord, "field 'amountInWord'", TextView.class);
        target.AccountName = Utils.findRequiredViewAsType(source, R.id.AccountName, "field 'AccountName'", TextView.class);
        target.AccountNumber = Utils.findRequiredViewAsType(source, R.id.AccountNumber, "field 'AccountNumber'", TextView.class);
        target.statementType = Utils.findRequiredViewAsType(source, R.id.statementType, "field 'statementType'", TextView.class);
        target.documentType = Utils.findRequiredViewAsType(source, R.id.documentType, "field 'documentType'", TextView.class);
        // The resource ID need not match the field name: the notes field comes from notes_, and
        // mainView below comes from main.
        target.notes = Utils.findRequiredViewAsType(source, R.id.notes_, "field 'notes'", TextView.class);
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
        target.mainView = Utils.findRequiredViewAsType(source, R.id.main, "field 'mainView'", LinearLayout.class);
        target.txt_label_android = Utils.findRequiredViewAsType(source, R.id.txt_label_android, "field 'txt_label_android'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so any later call fails the null check above.
        this.target = null;

        // Nulling every bound field lets the views be collected while the activity object lives
        // on; after this the activity must not touch them.
        target.companynameEn = null;
        target.companyaddressEn = null;
        target.contactEn = null;
        target.companynameAr = null;
        target.companyaddressAr = null;
        target.companycontactAr = null;
        target.theCurrentDate = null;
        target.entryId = null;
        target.amount = null;
        target.currencyName = null;
        target.amountInWord = null;
        target.AccountName = null;
        target.AccountNumber = null;
        target.statementType = null;
        target.documentType = null;
        target.notes = null;
        target.fab = null;
        target.mainView = null;
        target.txt_label_android = null;
    }
}
