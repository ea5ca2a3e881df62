package shared.client.core.callbacks;

/** Told whether a fingerprint was accepted. */
public interface FingerprintResultListener {
    void onFingerprintResult(boolean result);
}
