package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/** Stand-in for the SearchableSpinner library (served by no registry): a plain Spinner, only Spinner members are used. */
public class SearchableSpinner extends Spinner {

    /**
     * Tapping it opens no search dialog, unlike the library's spinner.
     */
    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
