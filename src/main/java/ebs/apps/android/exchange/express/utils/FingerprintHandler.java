/*
 * Runs a fingerprint check through FingerprintManager and passes the outcome back to the Context
 * given to the constructor, which is cast to ICheckFingerPrintAuth, so that Context must implement
 * it or construction throws ClassCastException. startAuth creates a new CancellationSignal on each
 * call and stopAuth cancels the latest one. A recognised finger reports true and a rejected one
 * reports false; help events only show a toast and errors are ignored.
 */
package ebs.apps.android.exchange.express.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

public class FingerprintHandler
        extends FingerprintManager.AuthenticationCallback {
    private Context mContext;
    public ICheckFingerPrintAuth iCheckFingerPrintAuth;
    private CancellationSignal cancellationSignal;

    public FingerprintHandler(Context context) {
        mContext = context;
        iCheckFingerPrintAuth = ((ICheckFingerPrintAuth) mContext);
    }


    public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {

        // The signal is created before the permission check, so stopAuth has a signal to cancel
        // even when authentication never starts.
        cancellationSignal = new CancellationSignal();

        // Without USE_FINGERPRINT permission this returns silently, and no callback reaches the
        // host.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) return;
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    /** Stops listening for the attempt that startAuth began last. */
    public void stopAuth() {
        // Calling this before any startAuth dereferences a null signal.
        cancellationSignal.cancel();
    }


    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {

    }

    @Override
    public void onAuthenticationFailed() {
        // A rejected finger does not end the attempt, as the framework keeps listening, so the
        // host may receive false several times before a true.
        iCheckFingerPrintAuth.checkFingerPrintAuth(false);
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Shows the same long toast for every help event and leaves the attempt running.
        Toast.makeText(mContext, "تأكد من وضع إصبعك بشكل صحيح على جهاز البصمة", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        iCheckFingerPrintAuth.checkFingerPrintAuth(true);
    }


}
