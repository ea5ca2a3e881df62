/*
 * Connects an ElectricityBillReportActivity to the views of an already inflated layout. The
 * constructor looks up each widget by resource id under a root view and stores it in a matching
 * field of the activity. unbind() later clears those fields and the stored activity, and can run
 * only once per binding.
 */
package com.selbeto.EXC.UI.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbeto.exc.aletemadex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ElectricityBillReportActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; it is set to null in unbind(), which marks the binding as
     * cleared.
     */
    private ElectricityBillReportActivity activity;

    /**
     * Each lookup searches under the given view and fails with an exception naming the field if
     * the id is missing or the view has a different type. Field names do not always match ids:
     * theDate reads e_the_date, and mainView reads main.
     */
    public ElectricityBillReportActivity_ViewBinding(ElectricityBillReportActivity activity, View view) {
        this.activity = activity;
        activity.companynameEn = Utils.findRequiredViewAsType(view, R.id.companynameEn, "field 'companynameEn'", TextView.class);
        activity.companyaddressEn = Utils.findRequiredViewAsType(view, R.id.companyaddressEn, "field 'companyaddressEn'", TextView.class);
        activity.contactEn = Utils.findRequiredViewAsType(view, R.id.contactEn, "field 'contactEn'", TextView.class);
        activity.companynameAr = Utils.findRequiredViewAsType(view, R.id.companynameAr, "field 'companynameAr'", TextView.class);
        activity.companyaddressAr = Utils.findRequiredViewAsType(view, R.id.companyaddressAr, "field 'companyaddressAr'", TextView.class);
        activity.companycontactAr = Utils.findRequiredViewAsType(view, R.id.companycontactAr, "field 'companycontactAr'", TextView.class);
        activity.theDate = Utils.findRequiredViewAsType(view, R.id.e_the_date, "field 'theDate'", TextView.class);
        activity.billNo = Utils.findRequiredViewAsType(view, R.id.e_bill_no, "field 'billNo'", TextView.class);
        activity.amount = Utils.findRequiredViewAsType(view, R.id.e_amount, "field 'amount'", TextView.class);
        activity.totalAmount = Utils.findRequiredViewAsType(view, R.id.e_totalamount, "field 'totalAmount'", TextView.class);
        activity.customerName = Utils.findRequiredViewAsType(view, R.id.e_customername, "field 'customerName'", TextView.class);
        activity.customerNO = Utils.findRequiredViewAsType(view, R.id.e_customer_no, "field 'customerNO'", TextView.class);
        activity.amountInWord = Utils.findRequiredViewAsType(view, R.id.e_amountinword, "field 'amountInWord'", TextView.class);
        activity.notes = Utils.findRequiredViewAsType(view, R.id.e_notes, "field 'notes'", TextView.class);
        activity.year = Utils.findRequiredViewAsType(view, R.id.e_year, "field 'year'", TextView.class);
        activity.month = Utils.findRequiredViewAsType(view, R.id.e_month, "field 'month'", TextView.class);
        activity.fab = Utils.findRequiredViewAsType(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
        activity.mainView = Utils.findRequiredViewAsType(view, R.id.main, "field 'mainView'", LinearLayout.class);
        activity.txt_label_android = Utils.findRequiredViewAsType(view, R.id.txt_label_android, "field 'txt_label_android'", TextView.class);

    }

    @Override
    public void unbind() {
        // The target is copied and the field is nulled before the views are cleared, so a second
        // unbind() call hits the null check and throws instead of running again.
        ElectricityBillReportActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        // Each field set in the constructor is nulled here so the activity keeps no view
        // references after unbinding; a field added there must also be cleared here.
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
