package ebs.apps.android.exchange.express.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import context.AppContextHolder;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

/** The local cache of the server's tables that the built screens read: the currencies. */
public class LoadCacheRepository extends SQLiteOpenHelper {

    private LoadCacheRepository() {
        super(AppContextHolder.getContext(), "cache.db", null, 1);
    }

    public static LoadCacheRepository getDB() {
        return new LoadCacheRepository();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Currency (Id INTEGER, Name TEXT, ExtraId INTEGER, ExtraName TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The id of the currency chosen in the settings. */
    public String getCurrencyIdByName() {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT Id FROM Currency WHERE Name = ?",
                new String[]{SettingUtil.getInstance().getCurrencyName()})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public static void deleteCacheDBRoom() {
        getDB().getWritableDatabase().delete("Currency", null, null);
    }
}
