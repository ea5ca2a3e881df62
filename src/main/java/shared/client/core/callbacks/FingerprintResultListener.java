package shared.client.core.callbacks;

import ebs.apps.android.exchange.express.utils.ICheckFingerPrintAuth;

/** Told whether a fingerprint was accepted; FingerprintHandler's result is handed on to it. */
public interface FingerprintResultListener extends ICheckFingerPrintAuth {
    void onFingerprintResult(boolean result);

    @Override
    default void checkFingerPrintAuth(boolean success) {
        onFingerprintResult(success);
    }
}
