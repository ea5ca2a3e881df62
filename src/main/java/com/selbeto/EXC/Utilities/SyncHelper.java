/*
 * Asks the server's Sync_Table endpoint for one table of reference rows and copies them into the
 * local SyncData table under that table id. sync() assembles the current user's session id and
 * token, the encrypted device id and phone number, and the table id. RequestSender hands the reply
 * to store(), which swaps the table's rows inside one transaction and then runs onSynced.
 */
package com.selbeto.EXC.Utilities;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import com.core.app.database.DbHelper;
import com.google.gson.Gson;
import com.selbeto.EXC.App.AppSetup;
import com.selbeto.EXC.App.legacy.Aes256;
import com.selbeto.EXC.Entities.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import shared.client.core.config.ServerConfig;
import shared.client.core.network.RequestSender;
import storage.prefs.core.PrefsManager;

/** Fetches a server table (Sync_Table) and stores its rows in the local database, replacing the old ones. */
public class SyncHelper {
    private final Context context;
    private final DbHelper dbHelper;
    /**
     * Run after each successful store; may be null.
     */
    private final Runnable onSynced;

    public SyncHelper(Context context, DbHelper dbHelper, Runnable onSynced) {
        this.context = context;
        this.dbHelper = dbHelper;
        this.onSynced = onSynced;
    }

    /**
     * The current user is dereferenced, so a null user gives a NullPointerException; encryption
     * failures propagate to the caller.
     */
    public void sync(int tableId) throws Exception {
        PrefsManager prefs = PrefsManager.getInstance(context);
        User user = AppSetup.getCurrentUser();
        Map<String, String> params = new HashMap<>();
        params.put("SessionID", user.getSessionId());
        params.put("AccessToken", user.getAccessToken());
        params.put("DeviceID", Aes256.encrypt(prefs.getString("DeviceID")));
        params.put("PhoneNumber", Aes256.encrypt(prefs.getString("PhoneNumber")));
        params.put("TableID", String.valueOf(tableId));
        // Gson writes the map as a flat JSON object of strings; the reply goes to store() with the
        // same tableId.
        new RequestSender().send(context, new ServerConfig(context).baseUrl + "Sync_Table", new Gson().toJson(params), "sync",
                response -> store(tableId, response));
    }

    private void store(int tableId, String response) {
        JSONArray rows;
        try {
            // A reply that is not JSON or has no DataList array is logged and dropped, leaving the
            // old rows in place and onSynced not run.
            rows = new JSONObject(response).getJSONArray("DataList");
        } catch (JSONException e) {
            Log.d("SyncHelper", "table " + tableId + ": " + response);
            return;
        }
        // Delete and inserts share one transaction, so the table is never seen half-replaced;
        // example: table 2 with 3 rows removes every old TableID 2 row, inserts 3, and leaves
        // other tables untouched.
        dbHelper.db.beginTransaction();
        dbHelper.db.delete("SyncData", "TableID = ?", new String[]{String.valueOf(tableId)});
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            ContentValues values = new ContentValues();
            values.put("TableID", tableId);
            // optInt and optString give 0 and an empty string for missing keys.
            values.put("Id", row.optInt("Id"));
            values.put("Name", row.optString("Name"));
            values.put("ExtraId", row.optInt("ExtraId"));
            values.put("ExtraName", row.optString("ExtraName"));
            dbHelper.db.insert("SyncData", null, values);
        }
        dbHelper.db.setTransactionSuccessful();
        dbHelper.db.endTransaction();
        // Runs only after the transaction has ended.
        if (onSynced != null) onSynced.run();
    }
}
