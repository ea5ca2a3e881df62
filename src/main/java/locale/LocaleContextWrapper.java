package locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Gives a context whose resources and layout direction follow the chosen language. */
public final class LocaleContextWrapper {

    private LocaleContextWrapper() {
    }

    public static Context wrap(Context base, String language) {
        Locale locale = new Locale(language);
        // The configuration is copied, so the base context's own resources stay unchanged.
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        // A right-to-left language also gets a right-to-left layout.
        config.setLayoutDirection(locale);
        return base.createConfigurationContext(config);
    }
}
