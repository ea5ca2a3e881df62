/*
 * Builds the words group by group. The billions, millions and thousands groups each add their own
 * phrase, then the remainder below a thousand is added, and the parts are joined with " و".
 */
package com.selbeto.EXC.Utilities;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes an amount in Arabic words as the vouchers show it, e.g. 1500 gives "ألف وخمسمائة"; a
 * fraction is added as hundredths ("و25/100").
 */
public class NumberToWords {
    private static final String[] ONES = {"", "واحد", "اثنان", "ثلاثة", "أربعة", "خمسة", "ستة", "سبعة", "ثمانية",
            "تسعة", "عشرة", "أحد عشر", "اثنا عشر", "ثلاثة عشر", "أربعة عشر", "خمسة عشر", "ستة عشر", "سبعة عشر",
            "ثمانية عشر", "تسعة عشر"};
    private static final String[] TENS = {"", "", "عشرون", "ثلاثون", "أربعون", "خمسون", "ستون", "سبعون", "ثمانون",
            "تسعون"};
    private static final String[] HUNDREDS = {"", "مائة", "مائتان", "ثلاثمائة", "أربعمائة", "خمسمائة", "ستمائة",
            "سبعمائة", "ثمانمائة", "تسعمائة"};
    // one, two, three to ten (by the last two digits), other counts
    private static final String[][] SCALES = {{"مليار", "ملياران", "مليارات"}, {"مليون", "مليونان", "ملايين"},
            {"ألف", "ألفان", "آلاف"}};

    public static String convert(double amount) {
        long n = (long) amount;
        // The fraction is rounded to whole cents: 12.25 gives n 12 and cents 25.
        long cents = Math.round((amount - n) * 100);
        List<String> parts = new ArrayList<>();
        long[] scale = {1000000000L, 1000000L, 1000L};
        for (int i = 0; i < 3; i++) {
            int g = (int) (n / scale[i] % 1000);
            // A count of 1 or 2 uses the scale word alone, in its singular or dual form. Counts
            // whose last two digits are 3 to 10 take the plural, so 3000 and 103000 use index 2,
            // while 11000 uses index 0.
            if (g == 1 || g == 2) parts.add(SCALES[i][g - 1]);
            else if (g > 2) parts.add(below1000(g) + " " + SCALES[i][g % 100 >= 3 && g % 100 <= 10 ? 2 : 0]);
        }
        // The remainder is added only when it is nonzero or when nothing else was added, which
        // gives the zero word for both 0 and 0.5.
        if (n % 1000 > 0 || parts.isEmpty()) parts.add(n == 0 ? "صفر" : below1000((int) (n % 1000)));
        return String.join(" و", parts) + (cents > 0 ? " و" + cents + "/100" : "");
    }

    private static String below1000(int n) {
        int r = n % 100;
        // Units come before tens: 25 gives ONES[5], then " و", then TENS[2].
        String t = r < 20 ? ONES[r] : r % 10 == 0 ? TENS[r / 10] : ONES[r % 10] + " و" + TENS[r / 10];
        String h = HUNDREDS[n / 100];
        return h.isEmpty() ? t : t.isEmpty() ? h : h + " و" + t;
    }
}
