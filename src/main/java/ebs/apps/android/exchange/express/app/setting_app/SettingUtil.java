package ebs.apps.android.exchange.express.app.setting_app;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import context.AppContextHolder;

/** The app's settings, kept in the one preferences file that the whole app shares. */
public class SettingUtil {

    private static final SettingUtil INSTANCE = new SettingUtil();

    public static SettingUtil getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext());
    }

    public String getLanguage() {
        return preferences().getString("Language", "ar");
    }
}
