package ebs.apps.android.exchange.express.app.setting_app;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.selbeto.EXC.App.AppSetup;

import context.AppContextHolder;
import crypto.CryptoUtil;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;

/** The app's settings, kept in the one preferences file that the whole app shares. */
public class SettingUtil {

    /**
     * An eager singleton. The preferences are read on every call, so changes made elsewhere show
     * at once, but AppContextHolder must be set first.
     */
    private static final SettingUtil INSTANCE = new SettingUtil();

    public static SettingUtil getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext());
    }

    public String getLanguage() {
        return preferences().getString("lang", "ar");
    }

    /** The device id and phone number are kept plain (as the activation stores them) and sent encrypted. */
    public String getDeviceID() {
        return preferences().getString("DeviceID", "");
    }

    public String getEncryptedDeviceID() {
        // Returns null when encryption fails.
        return encrypt(getDeviceID());
    }

    public String getDecryptedPhoneNumber() {
        return preferences().getString("PhoneNumber", "");
    }

    public String getPhoneNumber() {
        // Returns null when encryption fails; the plain number comes from getDecryptedPhoneNumber.
        return encrypt(getDecryptedPhoneNumber());
    }

    /**
     * Reads the key "SessionId", with a lowercase d.
     */
    public String getId() {
        return preferences().getString("SessionId", "");
    }

    public String getAccessToken() {
        return preferences().getString("AccessToken", "");
    }

    /** The full name; the login keeps it encrypted when the server's version is (IsVersionEncrypted). */
    public String getFullName() {
        String name = preferences().getString("FullName", "");
        try {
            // If decryption fails, the stored value is returned unchanged.
            return preferences().getBoolean("IsVersionEncrypted", false) ? CryptoUtil.decrypt(name, NativeLibrary.getInstance().getKey()) : name;
        } catch (Exception e) {
            return name;
        }
    }

    public String getUserName() {
        return preferences().getString("UserName", "");
    }

    /** The account number, encrypted as the server sends it. */
    public String getAccountNumber() {
        return preferences().getString("AccountNumber", "");
    }

    /**
     * Unlike getFullName, this throws when decryption fails.
     */
    public String getDecryptedAccountName() throws Exception {
        return CryptoUtil.decrypt(preferences().getString("AccountName", ""), NativeLibrary.getInstance().getKey());
    }

    /** The password, encrypted. */
    public String getPassword() {
        return preferences().getString("Password", "");
    }

    public void setPassword(String password) {
        // apply() writes in the background, but the new value can be read at once.
        preferences().edit().putString("Password", password).apply();
    }

    public String getFontName() {
        return preferences().getString("FontName", "");
    }

    /** The name of the default currency (saved by the settings screen), whose balance the account screen shows. */
    public String getCurrencyName() {
        return preferences().getString("DefaultCurrencyName", "");
    }

    /** Forgets the signed-in account and its session. */
    public void removeCacheDb() {
        // DeviceID, PhoneNumber, the language and the default currency are kept, so the device's
        // activation outlives sign-out.
        preferences().edit().remove("SessionId").remove("AccessToken").remove("FullName").remove("UserName")
                .remove("AccountNumber").remove("AccountName").remove("Password").apply();
        AppSetup.reset(null);
    }

    /**
     * The key is fetched from NativeLibrary on every call. Any failure gives null.
     */
    private static String encrypt(String text) {
        try {
            return CryptoUtil.encrypt(text, NativeLibrary.getInstance().getKey());
        } catch (Exception e) {
            return null;
        }
    }
}
