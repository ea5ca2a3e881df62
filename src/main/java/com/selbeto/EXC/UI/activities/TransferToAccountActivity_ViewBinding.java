/*
 * Finds the views of the transfer-to-account receipt layout, assigns them to fields of
 * TransferToAccountActivity, and later clears them. The constructor resolves each id under the
 * source view and casts the view to its field's type, so it needs the layout already set. unbind
 * nulls every field it filled and may run only once.
 */
package com.selbeto.EXC.UI.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbeto.exc.aletemadex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class TransferToAccountActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. unbind uses null here to detect a repeated
   * call.
   */
  private TransferToAccountActivity target;

  /**
   * Each lookup is required. A missing id or a view of another class makes ButterKnife throw, with
   * the quoted field text naming the field in the error.
   */
  public TransferToAccountActivity_ViewBinding(TransferToAccountActivity target, View source) {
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
    target.amount2 = Utils.findRequiredViewAsType(source, R.id.amount2, "field 'amount2'", TextView.class);
    target.currencyName = Utils.findRequiredViewAsType(source, R.id.currencyName, "field 'currencyName'", TextView.class);
    target.currencyName2 = Utils.findRequiredViewAsType(source, R.id.currencyName2, "field 'currencyName2'", TextView.class);
    target.amountInWord = Utils.findRequiredViewAsType(source, R.id.amountInWord, "field 'amountInWord'", TextView.class);
    target.amountInWord2 = Utils.findRequiredViewAsType(source, R.id.amountInWord2, "field 'amountInWord2'", TextView.class);
    // The field and id spellings differ here and for notes below, which reads notes_. Renaming
    // either the layout id or the activity field requires changing these lines too.
    target.exchangerAccountName = Utils.findRequiredViewAsType(source, R.id.ExchangerAccountName, "field 'exchangerAccountName'", TextView.class);
    target.AccountName = Utils.findRequiredViewAsType(source, R.id.AccountName, "field 'AccountName'", TextView.class);
    target.notes = Utils.findRequiredViewAsType(source, R.id.notes_, "field 'notes'", TextView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main, "field 'mainView'", LinearLayout.class);
    target.txt_label_android = Utils.findRequiredViewAsType(source, R.id.txt_label_android, "field 'txt_label_android'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields makes a second unbind throw at the guard rather than
    // repeat the work.
    TransferToAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be freed while the activity object still exists. The
    // activity must not read these fields after unbind, because each one is null.
    target.companynameEn = null;
    target.companyaddressEn = null;
    target.contactEn = null;
    target.companynameAr = null;
    target.companyaddressAr = null;
    target.companycontactAr = null;
    target.theCurrentDate = null;
    target.entryId = null;
    target.amount = null;
    target.amount2 = null;
    target.currencyName = null;
    target.currencyName2 = null;
    target.amountInWord = null;
    target.amountInWord2 = null;
    target.exchangerAccountName = null;
    target.AccountName = null;
    target.notes = null;
    target.fab = null;
    target.mainView = null;
    target.txt_label_android = null;
  }
}
