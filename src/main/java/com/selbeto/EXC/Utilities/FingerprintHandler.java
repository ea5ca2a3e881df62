package com.selbeto.EXC.Utilities;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import shared.client.core.callbacks.FingerprintResultListener;

/** Listens for a fingerprint and tells the screen (a FingerprintResultListener) whether it was accepted. */
public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {

    private final Context context;

    public FingerprintHandler(Context context) {
        this.context = context;
    }

    public void authenticate(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
        manager.authenticate(cryptoObject, new CancellationSignal(), 0, this, null);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        ((FingerprintResultListener) context).onFingerprintResult(true);
    }

    @Override
    public void onAuthenticationFailed() {
        ((FingerprintResultListener) context).onFingerprintResult(false);
    }
}
