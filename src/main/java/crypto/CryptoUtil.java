package crypto;

import com.selbeto.EXC.App.legacy.Aes256;

/** The request cipher (Aes256's) with a given key. */
public final class CryptoUtil {

    private CryptoUtil() {
    }

    /**
     * Throws whatever Aes256 throws. SettingUtil catches it for most reads.
     */
    public static String encrypt(String text, String key) throws Exception {
        return Aes256.encrypt(text, key);
    }

    public static String decrypt(String text, String key) throws Exception {
        return Aes256.decrypt(text, key);
    }
}
