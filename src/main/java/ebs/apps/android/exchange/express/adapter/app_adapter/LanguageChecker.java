package ebs.apps.android.exchange.express.adapter.app_adapter;

import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

/** Whether the chosen language is the given one. */
public final class LanguageChecker {

    private LanguageChecker() {
    }

    /**
     * language must not be null. With nothing saved, the chosen language is "ar".
     */
    public static boolean isLanguage(String language) {
        return language.equals(SettingUtil.getInstance().getLanguage());
    }
}
