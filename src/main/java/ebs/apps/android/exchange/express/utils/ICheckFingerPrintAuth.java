package ebs.apps.android.exchange.express.utils;

/** Receives the result of a fingerprint check started by FingerprintHandler. */
public interface ICheckFingerPrintAuth {

    /**
     * success tells whether the check accepted the fingerprint.
     */
    void checkFingerPrintAuth(boolean success);
}
