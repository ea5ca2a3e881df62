/*
 * Builds the JSON request envelope sent for an operation. getRequestInfo fills a fresh
 * BaseOperationModel with the method call, form name, operation type, access token, session id,
 * and an encrypted client type and row. It then serializes the model with a k_2 object and parses
 * the result into a JSONObject. convertObject2Json performs the same serialize-then-parse step for
 * any object and supplies the row text before encryption. getInstance keeps a lazily created
 * shared instance that getRequestInfo does not use.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import android.util.Log;

import crypto.CryptoUtil;

import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;

import g3.k_2;

import h3.b_2;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseOperationModel implements Serializable {

    private static final String TAG = "BaseOperationModel";
    private static BaseOperationModel instance;
    @b_2("AccessToken")
    private String accessToken;
    @b_2("ClientType")
    private String clientType;
    @b_2("Condition")
    private String condition;
    @b_2("CurrencyID")
    private Object currencyID;
    @b_2("ExtraInfo")
    private Object extraInfo;
    @b_2("FormName")
    private String formName;
    @b_2("Method")
    private Method method;
    @b_2("OpType")
    private Integer opType;
    @b_2("SessionID")
    private String sessionID;
    @b_2("TheRow")
    private Object theRow;
    @b_2("TheRowBytes")
    private Object theRowBytes;
    @b_2("TheRowJson")
    private String theRowJson;
    @b_2("TransactionID")
    private Integer transactionID;

    /**
     * Serializes object with a k_2 instance carrying an Object2JSON registration, then parses the
     * text back into a JSONObject; on a JSONException it logs and returns null.
     */
    public static JSONObject convertObject2Json(Object object) {
        String pJsonStr = null;
        JSONObject opInfo = null;

        try {
            k_2 gsonBuilder = new k_2();
            gsonBuilder.b(Object.class, new Object2JSON());
            gsonBuilder.g = true;
            pJsonStr = gsonBuilder.a().h(object);

        } catch (NoClassDefFoundError e) {
            Log.d("OpInfoInstanceCreator", Objects.requireNonNull(e.getMessage()));
            e.printStackTrace();
        }

        try {
            opInfo = new JSONObject(pJsonStr);
        } catch (JSONException e) {
            Log.d("JSONException", Objects.requireNonNull(e.getMessage()));
            e.printStackTrace();
        }
        // The row is sent encrypted, so its plain content is not logged
        Log.wtf("getRequestInfoRowJson", "Json Request : opInfo");

        return opInfo;
    }

    /**
     * The row, when present, is serialized, encrypted with the native library key and wrapped in
     * brackets; a null row is sent as "[]". An exception in the encryption block is printed and
     * not rethrown, so client type and row JSON stay null from the failing step onward.
     */
    public static JSONObject getRequestInfo(List<Object> args, String name, String formName, OperationType.OperationID operationType, Object theRow) {
        Log.d("getRequestInfo", "Ok");
        JSONObject opInfo = null;
        BaseOperationModel dataObject = new BaseOperationModel();
        /** Set Data */
        dataObject.setCurrencyID(null);

        dataObject.setExtraInfo(null);
        // Method is left null only when both name and args are null; if just one is given, a
        // Method is still built with the other field null.
        if (name == null && args == null) {
            dataObject.setMethod(null);
        } else {
            Method method = new Method();
            method.setName(name);
            method.setArgs(args);
            dataObject.setMethod(method);
        }
        dataObject.setTheRowBytes(null);
        dataObject.setTheRow(null);
        //AccessToken
        dataObject.setAccessToken(SettingUtil.getInstance().getAccessToken());
        dataObject.setTransactionID(0);
        dataObject.setExtraInfo(null);
        dataObject.setFormName(formName);
        dataObject.setOpType(operationType.getValue());
        try {
            // The fixed client label is sent encrypted with the same native key as the row.
            dataObject.setClientType(CryptoUtil.encrypt("Android", NativeLibrary.getInstance().getKey()));
            if (dataObject.checkObjectIsNull(theRow)) {
                dataObject.setTheRowJson("[]");
            } else {
                String encryptTheRowJson = convertObject2Json(theRow).toString();
                // The escaped slashes JSONObject writes ("\/") are unescaped before encrypting;
                // other escapes, such as those of quotes inside string values, stay.
                String objectFormated = encryptTheRowJson.replace("\\/", "/");
                encryptTheRowJson = CryptoUtil.encrypt(objectFormated, NativeLibrary.getInstance().getKey());
                // Brackets wrap the ciphertext so the field keeps the same bracketed shape as the
                // empty "[]" case.
                encryptTheRowJson = "[" + encryptTheRowJson + "]";
                dataObject.setTheRowJson(encryptTheRowJson);
                Log.wtf(TAG, "setBaseModelData:encryptTheRowJson \n\n" + encryptTheRowJson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dataObject.setCondition("");
        // Session id and access token are read from SettingUtil at call time, so each request
        // carries the currently stored values.
        dataObject.setSessionID(SettingUtil.getInstance().getId());


        String pJsonStr = null;
        try {
            k_2 gsonBuilder = new k_2();
            // OpInfoInstanceCreator is registered for BaseOperationModel here, whereas
            // convertObject2Json registers Object2JSON for Object.
            gsonBuilder.b(BaseOperationModel.class, new OpInfoInstanceCreator());
            gsonBuilder.g = true;
            pJsonStr = gsonBuilder.a().h(dataObject);

        } catch (NoClassDefFoundError e) {
            Log.d("OpInfoInstanceCreator", Objects.requireNonNull(e.getMessage()));
            e.printStackTrace();
        }

        try {
            opInfo = new JSONObject(pJsonStr);
        } catch (JSONException e) {
            Log.d("JSONException", Objects.requireNonNull(e.getMessage()));
            e.printStackTrace();
        }
        // The request carries the access token and session id, so it is not logged
        Log.d("Retrofit2", "Json Request : opInfo");
        // Null is returned when parsing the serialized text fails.
        return opInfo;
    }

    private boolean checkObjectIsNull(Object object) {
        return object == null;
    }


    /**
     * Lazily creates one shared instance on the first call, with no locking.
     */
    public static BaseOperationModel getInstance() {
        if (instance == null) {
            instance = new BaseOperationModel();
        }
        return instance;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getClientType() {
        return clientType;
    }

    public String getCondition() {
        return condition;
    }

    public Object getCurrencyID() {
        return currencyID;
    }

    public Object getExtraInfo() {
        return extraInfo;
    }

    public String getFormName() {
        return formName;
    }

    public Method getMethod() {
        return method;
    }

    public Integer getOpType() {
        return opType;
    }

    public String getSessionID() {
        return sessionID;
    }

    public Object getTheRow() {
        return theRow;
    }

    public Object getTheRowBytes() {
        return theRowBytes;
    }

    public String getTheRowJson() {
        return theRowJson;
    }

    public Integer getTransactionID() {
        return transactionID;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setCurrencyID(Object currencyID) {
        this.currencyID = currencyID;
    }

    public void setExtraInfo(Object extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public void setOpType(Integer opType) {
        this.opType = opType;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setTheRow(Object theRow) {
        this.theRow = theRow;
    }

    public void setTheRowBytes(Object theRowBytes) {
        this.theRowBytes = theRowBytes;
    }

    public void setTheRowJson(String theRowJson) {
        this.theRowJson = theRowJson;
    }

    public void setTransactionID(Integer transactionID) {
        this.transactionID = transactionID;
    }

}
