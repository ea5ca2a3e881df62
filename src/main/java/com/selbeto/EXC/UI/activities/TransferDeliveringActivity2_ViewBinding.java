/*
 * Connects TransferDeliveringActivity2's @BindView fields to the views of its inflated layout and
 * clears them again. ButterKnife.bind in the activity's onCreate reaches the constructor, which
 * looks up each id under the given root and stores the typed view in the matching field. unbind
 * sets every one of those fields back to null. Each field has one lookup line and one clearing
 * line here, so a field added to or removed from the activity has to change in both places.
 */
package com.selbeto.EXC.UI.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbeto.exc.aletemadex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class TransferDeliveringActivity2_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Null afterwards, which marks the binding as already cleared.
     */
    private TransferDeliveringActivity2 activity;

    /**
     * v is the root to search; for an activity, ButterKnife passes the window's decor view.
     * findRequiredViewAsType throws IllegalStateException, quoting the description, when an id is
     * missing or its view has another type, so a layout lacking any of these ids fails during
     * onCreate.
     */
    public TransferDeliveringActivity2_ViewBinding(TransferDeliveringActivity2 activity,
                                                   View v) {
        this.activity = activity;
        activity.companynameEn = Utils.findRequiredViewAsType(v, R.id.companynameEn, "field 'companynameEn'", TextView.class);
        activity.companyaddressEn = Utils.findRequiredViewAsType(v, R.id.companyaddressEn, "field 'companyaddressEn'", TextView.class);
        activity.contactEn = Utils.findRequiredViewAsType(v, R.id.contactEn, "field 'contactEn'", TextView.class);
        activity.companynameAr = Utils.findRequiredViewAsType(v, R.id.companynameAr, "field 'companynameAr'", TextView.class);
        activity.companyaddressAr = Utils.findRequiredViewAsType(v, R.id.companyaddressAr, "field 'companyaddressAr'", TextView.class);
        activity.companycontactAr = Utils.findRequiredViewAsType(v, R.id.companycontactAr, "field 'companycontactAr'", TextView.class);
        activity.theCurrentDate = Utils.findRequiredViewAsType(v, R.id.theCurrentDate, "field 'theCurrentDate'", TextView.class);
        activity.entryId = Utils.findRequiredViewAsType(v, R.id.entryId, "field 'entryId'", TextView.class);
        activity.amount = Utils.findRequiredViewAsType(v, R.id.amount, "field 'amount'", TextView.class);
        activity.amountInWord = Utils.findRequiredViewAsType(v, R.id.amountInWord, "field 'amountInWord'", TextView.class);
        activity.targetName = Utils.findRequiredViewAsType(v, R.id.targetName, "field 'targetName'", TextView.class);
        // The field receiverName is filled from the id revivername. The description names the
        // field, not the id.
        activity.receiverName = Utils.findRequiredViewAsType(v, R.id.revivername, "field 'receiverName'", TextView.class);
        activity.publicNumber = Utils.findRequiredViewAsType(v, R.id.publicNumber, "field 'publicNumber'", TextView.class);
        activity.senderName = Utils.findRequiredViewAsType(v, R.id.sendername, "field 'senderName'", TextView.class);
        activity.currencyName = Utils.findRequiredViewAsType(v, R.id.currencyName, "field 'currencyName'", TextView.class);
        activity.notes = Utils.findRequiredViewAsType(v, R.id.notes, "field 'notes'", TextView.class);
        activity.transferDate = Utils.findRequiredViewAsType(v, R.id.transferDate, "field 'transferDate'", TextView.class);
        // fab and mainView use their own view classes, and every other lookup here expects a
        // TextView.
        activity.fab = Utils.findRequiredViewAsType(v, R.id.fab, "field 'fab'", FloatingActionButton.class);
        activity.mainView = Utils.findRequiredViewAsType(v, R.id.main, "field 'mainView'", LinearLayout.class);
        activity.txt_label_android = Utils.findRequiredViewAsType(v, R.id.txt_label_android, "field 'txt_label_android'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets the binding drop its own reference before the activity's fields
        // are cleared. A second call finds null and throws.
        TransferDeliveringActivity2 activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // After this, any use of a bound view in the activity throws NullPointerException, so
        // unbind must come after the last view access.
        activity.companynameEn = null;
        activity.companyaddressEn = null;
        activity.contactEn = null;
        activity.companynameAr = null;
        activity.companyaddressAr = null;
        activity.companycontactAr = null;
        activity.theCurrentDate = null;
        activity.entryId = null;
        activity.amount = null;
        activity.amountInWord = null;
        activity.targetName = null;
        activity.receiverName = null;
        activity.publicNumber = null;
        activity.senderName = null;
        activity.currencyName = null;
        activity.notes = null;
        activity.transferDate = null;
        activity.fab = null;
        activity.mainView = null;
        activity.txt_label_android = null;
    }
}
