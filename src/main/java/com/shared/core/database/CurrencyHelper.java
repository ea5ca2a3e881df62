/*
 * Gives the currency names of synced table 2 and maps the stored default currency name to a list
 * position, or any name to its id. load() opens the database and fills the list, so it must run
 * before the other methods, which use both.
 */
package com.shared.core.database;

import android.content.Context;
import android.database.Cursor;

import com.core.app.database.DbHelper;

import java.util.List;

import storage.prefs.core.PrefsManager;

/** The currencies of the synced currency table (2) and the stored default currency. */
public class CurrencyHelper {
    private final Context context;
    private final DbHelper dbHelper;
    private List<String> names;

    public CurrencyHelper(Context context) {
        this.context = context;
        dbHelper = new DbHelper(context);
    }

    public void load() {
        dbHelper.open();
        names = dbHelper.getNames(2);
    }

    public List<String> getCurrencyNames() {
        return names;
    }

    public int getSelectedPosition() {
        // Returns -1 when the list has no name equal to the stored default, e.g. when none is
        // saved yet.
        return names.indexOf(PrefsManager.getInstance(context).getString("DefaultCurrencyName"));
    }

    public int getCurrencyIdByName(String name) {
        Cursor cursor = dbHelper.db.rawQuery("SELECT Id FROM SyncData WHERE TableID = 2 AND Name = ?", new String[]{name});
        // 0 when no row of table 2 has that name; if names repeat, the first row the query returns
        // wins.
        int id = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        return id;
    }
}
