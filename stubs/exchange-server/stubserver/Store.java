package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The stand-in server's state, loaded from store.json and changed by the requests (never written back). */
public class Store {
    public String appVersion;
    /** By user name. */
    public Map<String, Account> accounts = new HashMap<>();
    public List<Device> devices = new ArrayList<>();
    /** By session id. */
    public Map<String, Session> sessions = new HashMap<>();
    /** Password-reset codes by phone number. */
    public Map<String, String> securityCodes = new HashMap<>();
    public List<Price> prices = new ArrayList<>();
    /** Top-up commission in percent, by service name. */
    public Map<String, Double> commissions = new HashMap<>();
    public List<Subscriber> subscribers = new ArrayList<>();
    public List<Map<String, Object>> topups = new ArrayList<>();
    public List<Transfer> transfers = new ArrayList<>();
    public List<JsonObject> accountRequests = new ArrayList<>();
    public List<JsonObject> uploads = new ArrayList<>();
    public JsonArray branches = new JsonArray();
    /** The sync tables by table id "0".."11"; rows {Id, Name, ExtraId, ExtraName} (classes/offers also Price). */
    public Map<String, JsonArray> tables = new HashMap<>();

    public static class Account {
        public String password, phone, fullName, accountName, accountNumber, sourceName;
        public int branchId;
        /** By currency id. */
        public Map<String, Double> balances = new HashMap<>();
        /** "FormName/PermissionName" -> granted. */
        public Map<String, Boolean> permissions = new HashMap<>();
    }

    public static class Device {
        public String deviceId, phone, activationCode, authToken;
        public boolean activated;
    }

    public static class Session {
        public String id, accessToken, userName;
    }

    public static class Price {
        public String currencyId;
        public double buy, sell;
    }

    public static class Subscriber {
        public String phone, service;
        public double balance, loan;
    }

    public static class Transfer {
        public int id, rowVersion;
        public String account, receiver, receiverPhone, currencyId, target, purpose, notes, billNumber, theDate;
        public double amount;
    }
}
