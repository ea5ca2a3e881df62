package ebs.apps.android.exchange.express.data;

import com.core.app.database.DbHelper;
import com.shared.core.database.CurrencyHelper;

import context.AppContextHolder;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

/** The local cache of the server's tables: the tables the home screen syncs into DbHelper. */
public class LoadCacheRepository {

    /**
     * Each call returns a new repository, since it keeps no state of its own.
     */
    public static LoadCacheRepository getDB() {
        return new LoadCacheRepository();
    }

    /** The id of the currency chosen in the settings, from the synced currency table. */
    public String getCurrencyIdByName() {
        // The currency table is loaded again on every call, before the lookup.
        CurrencyHelper currencies = new CurrencyHelper(AppContextHolder.getContext());
        currencies.load();
        int id = currencies.getCurrencyIdByName(SettingUtil.getInstance().getCurrencyName());
        // An id of 0 means the chosen name has no match, which is returned as null rather than
        // "0".
        return id == 0 ? null : String.valueOf(id);
    }

    public static void deleteCacheDBRoom() {
        DbHelper dbHelper = new DbHelper(AppContextHolder.getContext());
        dbHelper.open();
        dbHelper.db.delete("SyncData", null, null);
    }
}
