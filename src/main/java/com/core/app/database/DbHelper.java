package com.core.app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The local database of the tables synced from the server (SyncHelper): one row table keyed by TableID. */
public class DbHelper extends SQLiteOpenHelper {
    public SQLiteDatabase db;

    public DbHelper(Context context) {
        // Schema version 1. Raising it runs onUpgrade, which leaves the existing table as it is.
        super(context, "exchange.db", null, 1);
    }

    public void open() {
        // Must run before getNames, which reads db and throws NullPointerException until it is
        // set.
        db = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE SyncData (TableID INTEGER, Id INTEGER, Name TEXT, ExtraId INTEGER, ExtraName TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The names of a synced table, in id order. */
    public List<String> getNames(int tableId) {
        List<String> names = new ArrayList<>();
        // tableId is passed as a bound argument; an id with no rows gives an empty list.
        Cursor cursor = db.rawQuery("SELECT Name FROM SyncData WHERE TableID = ? ORDER BY Id", new String[]{String.valueOf(tableId)});
        while (cursor.moveToNext()) names.add(cursor.getString(0));
        cursor.close();
        return names;
    }
}
