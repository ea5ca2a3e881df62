/*
 * Builds the JSON envelope the server's operation calls expect. Both public methods go through
 * build(), which writes every key each time, with JSON null for a missing method and "[]" for a
 * missing row. The row and the client type are encrypted with Aes256, and the session id and token
 * come from the current user.
 */
package common.client.app.network;

import android.content.Context;

import com.selbeto.EXC.App.AppSetup;
import com.selbeto.EXC.App.legacy.Aes256;
import com.selbeto.EXC.Entities.MethodInfo;
import com.selbeto.EXC.Entities.User;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;

/** Builds the server's operation envelope: a method call (opType 4) or a row (0 add, 1 edit) of a form. */
public class RequestBuilder {

    /**
     * opType is stored as given; the class comment gives 4 for method calls.
     */
    public static JSONObject buildMethodRequest(Context context, int opType, String formName, String condition, MethodInfo method) {
        return build(opType, formName, condition, method, null);
    }

    /**
     * rowJson is one row's JSON text; build encrypts it and wraps the cipher text in brackets.
     */
    public static JSONObject buildJsonRequest(Context context, int opType, String rowJson, String formName, String condition) {
        return build(opType, formName, condition, null, rowJson);
    }

    private static JSONObject build(int opType, String formName, String condition, MethodInfo method, String rowJson) {
        JSONObject request = new JSONObject();
        try {
            User user = AppSetup.getCurrentUser();
            request.put("FormName", formName);
            request.put("OpType", opType);
            request.put("Method", method == null ? JSONObject.NULL
                    : new JSONObject().put("Name", method.Name).put("Args", new JSONArray(Arrays.asList(method.Args))));
            // Example: rowJson {"A":1} gives the string "[" + cipher text + "]", a string value,
            // not a JSON array.
            request.put("TheRowJson", rowJson == null ? "[]" : "[" + Aes256.encrypt(rowJson) + "]");
            request.put("SessionID", user.getSessionId());
            request.put("AccessToken", user.getAccessToken());
            request.put("ClientType", Aes256.encrypt("Android"));
            request.put("Condition", condition);
            request.put("TransactionID", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request;
    }
}
