package com.selbeto.EXC.UI.fragments;

import com.selbeto.EXC.Utilities.DialogHelper;

/** After the password is confirmed, shows the offer top-up's confirm dialog. */
class PasswordConfirmListener implements DialogHelper.ConfirmListener {
    private final OffersFragment fragment;

    PasswordConfirmListener(OffersFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Passed to the password check, this turns a matched password into the second, yes-or-no
     * confirmation.
     */
    @Override
    public void onConfirm() {
        fragment.showConfirmDialog();
    }
}
