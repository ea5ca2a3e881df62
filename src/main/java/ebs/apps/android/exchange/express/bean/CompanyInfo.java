/*
 * Loads the company name, address and contact strings in both Arabic and English once, at
 * construction, whatever the app's current language is. getLocalizedResources gives a Resources
 * set for a chosen locale, the constructor asks it for ar and en, and the getters return the six
 * cached strings.
 */
package ebs.apps.android.exchange.express.bean;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.selbeto.exc.aletemadex.R;

import java.util.Locale;

public class CompanyInfo {
    public Context context;
    public Resources resourcesAr;
    public Resources resourcesEn;
    private String ContactAr;
    private String AddressAr;
    private String NameAr;
    private String ContactEn;
    private String AddressEn;
    private String NameEn;

    public CompanyInfo(Context context) {
        this.context = context;
        // Resources fixed to each locale let both language versions be read from the same string
        // ids; any id lacking a locale-specific value falls back to the default resources.
        resourcesAr = getLocalizedResources(context, new Locale("ar"));
        resourcesEn = getLocalizedResources(context, new Locale("en"));
        this.ContactAr = resourcesAr.getString(R.string.company_contact);
        this.AddressAr = resourcesAr.getString(R.string.company_address);
        this.NameAr = resourcesAr.getString(R.string.company_name);
        this.ContactEn = resourcesEn.getString(R.string.company_contact);
        this.AddressEn = resourcesEn.getString(R.string.company_address);
        this.NameEn = resourcesEn.getString(R.string.company_name);

    }

    public static Resources getLocalizedResources(Context context, Locale desiredLocale) {
        Configuration conf = context.getResources().getConfiguration();
        // Copying the configuration keeps setLocale from changing the context's own live
        // configuration.
        conf = new Configuration(conf);
        conf.setLocale(desiredLocale);
        // createConfigurationContext returns a new context with the altered configuration; the
        // caller's context and its resources stay as they were.
        Context localizedContext = context.createConfigurationContext(conf);
        return localizedContext.getResources();

    }

    public String getAddressAr() {
        return AddressAr;
    }

    public String getAddressEn() {
        return AddressEn;
    }

    public String getContactAr() {
        return ContactAr;
    }

    public String getContactEn() {
        return ContactEn;
    }

    public String getNameAr() {
        return NameAr;
    }

    public String getNameEn() {
        return NameEn;
    }
}
