/*
 * Finds the views of a transfer-delivery receipt layout, assigns them to fields of
 * TransferDeliveringActivity, and later clears those fields. The constructor looks up each id
 * under the source view and casts the view to its field's type, so the layout must already be
 * inflated when it runs. unbind sets every one of those fields back to null and works only once
 * per binding.
 */
package com.selbeto.EXC.UI.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbeto.exc.aletemadex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class TransferDeliveringActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Once it is null the binding is spent, and the guard in unbind checks
   * exactly that.
   */
  private TransferDeliveringActivity target;

  /**
   * Every lookup is required. If an id is missing under source, or the view is not of the given
   * class, ButterKnife throws, and the quoted field text is what names the field in that error.
   */
  public TransferDeliveringActivity_ViewBinding(TransferDeliveringActivity target, View source) {
    this.target = target;

    target.companynameEn = Utils.findRequiredViewAsType(source, R.id.companynameEn, "field 'companynameEn'", TextView.class);
    target.companyaddressEn = Utils.findRequiredViewAsType(source, R.id.companyaddressEn, "field 'companyaddressEn'", TextView.class);
    target.contactEn = Utils.findRequiredViewAsType(source, R.id.contactEn, "field 'contactEn'", TextView.class);
    target.companynameAr = Utils.findRequiredViewAsType(source, R.id.companynameAr, "field 'companynameAr'", TextView.class);
    target.companyaddressAr = Utils.findRequiredViewAsType(source, R.id.companyaddressAr, "field 'companyaddressAr'", TextView.class);
    target.companycontactAr = Utils.findRequiredViewAsType(source, R.id.companycontactAr, "field 'companycontactAr'", TextView.class);
    target.theCurrentDate = Utils.findRequiredViewAsType(source, R.id.theCurrentDate, "field 'theCurrentDate'", TextView.class);
    target.entryId = Utils.findRequiredViewAsType(source, R.id.entryId, "field 'entryId'", TextView.class);
    // Here the field name and the id differ: amount reads amount_currencyname, and receiverName
    // and senderName below read revivername and sendername. Renaming either the layout id or the
    // activity field means changing the matching line here as well.
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount_currencyname, "field 'amount'", TextView.class);
    target.ExchangeAmount = Utils.findRequiredViewAsType(source, R.id.ExchangeAmount, "field 'ExchangeAmount'", TextView.class);
    target.AccountName = Utils.findRequiredViewAsType(source, R.id.AccountName, "field 'AccountName'", TextView.class);
    target.ExchangeCurrencyName = Utils.findRequiredViewAsType(source, R.id.ExchangeCurrencyName, "field 'ExchangeCurrencyName'", TextView.class);
    target.amountInWord = Utils.findRequiredViewAsType(source, R.id.amountInWord, "field 'amountInWord'", TextView.class);
    target.targetName = Utils.findRequiredViewAsType(source, R.id.targetName, "field 'targetName'", TextView.class);
    target.receiverName = Utils.findRequiredViewAsType(source, R.id.revivername, "field 'receiverName'", TextView.class);
    target.publicNumber = Utils.findRequiredViewAsType(source, R.id.publicNumber, "field 'publicNumber'", TextView.class);
    target.senderName = Utils.findRequiredViewAsType(source, R.id.sendername, "field 'senderName'", TextView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main, "field 'mainView'", LinearLayout.class);
    target.txt_label_android = Utils.findRequiredViewAsType(source, R.id.txt_label_android, "field 'txt_label_android'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is set to null before any field is cleared.
    // A second call therefore hits the guard and throws instead of clearing twice.
    TransferDeliveringActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view tree be freed even if the activity object
    // outlives its layout. After unbind, the activity must not read any of these fields, because
    // each one is null.
    target.companynameEn = null;
    target.companyaddressEn = null;
    target.contactEn = null;
    target.companynameAr = null;
    target.companyaddressAr = null;
    target.companycontactAr = null;
    target.theCurrentDate = null;
    target.entryId = null;
    target.amount = null;
    target.ExchangeAmount = null;
    target.AccountName = null;
    target.ExchangeCurrencyName = null;
    target.amountInWord = null;
    target.targetName = null;
    target.receiverName = null;
    target.publicNumber = null;
    target.senderName = null;
    target.fab = null;
    target.mainView = null;
    target.txt_label_android = null;
  }
}
