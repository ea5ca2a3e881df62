/*
 * parse reduces the login reply to a boolean. On true, session and account fields are written to
 * the default SharedPreferences and AppSetup gets the current user and session. On false,
 * Session.ErrorDescription holds the reason.
 */
package shared.client.core.parsers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.selbeto.EXC.App.AppSetup;
import com.selbeto.EXC.Entities.Session;
import com.selbeto.EXC.Entities.User;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the login reply: on success keeps the session and the account's details, else the error. */
public class LoginResponseParser {

    public boolean parse(String response, Context context, String userName, String password) {
        try {
            JSONObject reply = new JSONObject(response);
            // A missing Result field counts as failure, because optBoolean defaults to false.
            if (!reply.optBoolean("Result")) {
                Session.ErrorDescription = reply.optString("ErrorDescription");
                return false;
            }
            // getString throws JSONException when either id is missing. The catch turns that into
            // a failed login before anything is saved.
            String sessionId = reply.getString("SessionId"), accessToken = reply.getString("AccessToken");
            SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
            for (String key : new String[]{"SessionId", "AccessToken", "EndUnActiveSessionTimeByMinutesForClient", "AccountNumber",
                    "AccountName", "FullName", "SourceName", "PhoneNumber", "BranchName"}) {
                // optString stores an empty string for any key absent from the reply, so older
                // stored values for that key are overwritten.
                prefs.putString(key, reply.optString(key));
            }
            prefs.putBoolean("IsVersionEncrypted", reply.optBoolean("IsVersionEncrypted"));
            prefs.putInt("BranchId", reply.optInt("BranchId"));
            prefs.apply();
            AppSetup.setCurrentUser(new User(userName, sessionId, accessToken));
            AppSetup.setCurrentSession(new Session(sessionId, accessToken));
            return true;
        } catch (JSONException e) {
            // When the reply is not valid JSON, the raw reply text itself becomes the error
            // description.
            Session.ErrorDescription = response;
            return false;
        }
    }
}
