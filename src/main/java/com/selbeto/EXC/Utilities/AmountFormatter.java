package com.selbeto.EXC.Utilities;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats an amount for the vouchers with thousands separators, e.g. 1500.5 gives "1,500.5".
 */
public class AmountFormatter {
    public static String format(double amount) {
        // ENGLISH symbols keep Latin digits and comma grouping in any locale. Fractions round to
        // at most two places.
        return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(amount);
    }
}
