/*
 * Performs the view lookups that ButterKnife.bind needs for AccountInfoFragment. The constructor
 * assigns four required views found in the source view to the fragment's fields, and unbind sets
 * them back to null. The two header views are not handled here; bindHeaderViews finds them.
 */
package com.selbeto.EXC.UI.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbeto.exc.aletemadex.R;

public class AccountInfoFragment_ViewBinding implements Unbinder
{
    private AccountInfoFragment target;

    public AccountInfoFragment_ViewBinding(AccountInfoFragment target, View source)
    {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or has another type, naming the
        // field in its message.
        target.tvFullName      = Utils.findRequiredViewAsType(source, R.id.tvFullName, "field 'tvFullName'", TextView.class);
        target.tvPhoneNumber   = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
        target.AccountNumber   = Utils.findRequiredViewAsType(source, R.id.txtAccountNumber, "field 'AccountNumber'", TextView.class);
        target.btnChangePass   = Utils.findRequiredViewAsType(source, R.id.btnChangePass, "field 'btnChangePass'", Button.class);
    }

    @Override
    public void unbind()
    {
        AccountInfoFragment target = this.target;
        // unbind can run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFullName      = null;
        target.tvPhoneNumber   = null;
        target.AccountNumber   = null;
        target.btnChangePass   = null;
    }
}
