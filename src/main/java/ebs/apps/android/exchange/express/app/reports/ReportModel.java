package ebs.apps.android.exchange.express.app.reports;

import java.util.Locale;

/** Formatting of the amounts the screens show. */
public final class ReportModel {

    private ReportModel() {
    }

    public static String formatAmount(double amount) {
        // Locale.ENGLISH fixes comma grouping, a dot decimal and Western digits whatever the app
        // language. For example, 1234567.891 becomes "1,234,567.89".
        return String.format(Locale.ENGLISH, "%,.2f", amount);
    }
}
