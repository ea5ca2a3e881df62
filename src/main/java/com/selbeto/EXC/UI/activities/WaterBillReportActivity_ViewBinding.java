/*
 * Binds the water bill receipt layout's views to fields of WaterBillReportActivity and releases
 * them again. The constructor looks up each view by ID under the given root, casts it to the
 * expected widget type and assigns it straight into the activity's fields. unbind clears the same
 * fields and drops the activity, and succeeds only once per instance.
 */
package com.selbeto.EXC.UI.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbeto.exc.aletemadex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class WaterBillReportActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the fields it filled; set to null in unbind, which marks the
     * bindings as cleared.
     */
    private WaterBillReportActivity target;

    /**
     * A view that is missing under source or of another class makes findRequiredViewAsType throw
     * with the quoted field description, so the layout must hold all nineteen IDs.
     */
    public WaterBillReportActivity_ViewBinding(WaterBillReportActivity target, View source) {
        this.target = target;

        target.companynameEn = Utils.findRequiredViewAsType(source, R.id.companynameEn, "field 'companynameEn'", TextView.class);
        target.companyaddressEn = Utils.findRequiredViewAsType(source, R.id.companyaddressEn, "field 'companyaddressEn'", TextView.class);
        target.contactEn = Utils.findRequiredViewAsType(source, R.id.contactEn, "field 'contactEn'", TextView.class);
        target.companynameAr = Utils.findRequiredViewAsType(source, R.id.companynameAr, "field 'companynameAr'", TextView.class);
        target.companyaddressAr = Utils.findRequiredViewAsType(source, R.id.companyaddressAr, "field 'companyaddressAr'", TextView.class);
        target.companycontactAr = Utils.findRequiredViewAsType(source, R.id.companycontactAr, "field 'companycontactAr'", TextView.class);
        // The bill fields use e_-prefixed IDs while the field names drop the prefix, and mainView
        // below comes from main.
        target.theDate = Utils.findRequiredViewAsType(source, R.id.e_the_date, "field 'theDate'", TextView.class);
        target.billNo = Utils.findRequiredViewAsType(source, R.id.e_bill_no, "field 'billNo'", TextView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.e_amount, "field 'amount'", TextView.class);
        target.totalAmount = Utils.findRequiredViewAsType(source, R.id.e_totalamount, "field 'totalAmount'", TextView.class);
        target.customerName = Utils.findRequiredViewAsType(source, R.id.e_customername, "field 'customerName'", TextView.class);
        target.customerNO = Utils.findRequiredViewAsType(source, R.id.e_customer_no, "field 'customerNO'", TextView.class);
        target.amountInWord = Utils.findRequiredViewAsType(source, R.id.e_amountinword, "field 'amountInWord'", TextView.class);
        target.notes = Utils.findRequiredViewAsType(source, R.id.e_notes, "field 'notes'", TextView.class);
        target.year = Utils.findRequiredViewAsType(source, R.id.e_year, "field 'year'", TextView.class);
        target.month = Utils.findRequiredViewAsType(source, R.id.e_month, "field 'month'", TextView.class);
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
        target.mainView = Utils.findRequiredViewAsType(source, R.id.main, "field 'mainView'", LinearLayout.class);
        target.txt_label_android = Utils.findRequiredViewAsType(source, R.id.txt_label_android, "field 'txt_label_android'", TextView.class);
    }

    @Override
    public void unbind() {
        WaterBillReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a second call fails the null check above.
        this.target = null;

        // Nulling every bound field lets the views be collected even while the activity object is
        // still referenced; the activity must not use them afterwards.
        target.companynameEn = null;
        target.companyaddressEn = null;
        target.contactEn = null;
        target.companynameAr = null;
        target.companyaddressAr = null;
        target.companycontactAr = null;
        target.theDate = null;
        target.billNo = null;
        target.amount = null;
        target.totalAmount = null;
        target.customerName = null;
        target.customerNO = null;
        target.amountInWord = null;
        target.notes = null;
        target.year = null;
        target.month = null;
        target.fab = null;
        target.mainView = null;
        target.txt_label_android = null;
    }
}
