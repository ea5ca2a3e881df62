package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * A stand-in for the exchange company's server (its ExchangerService), which cannot be had: own code written from the
 * app's callers. A plain JDK HTTP server on 127.0.0.1 that serves the paths under /ExchangerService/ the app calls and
 * does the work over a {@link Store} loaded from stubs/exchange-server/store.json: device activation, login, sessions,
 * permissions, balances, prices, password codes and changes, top-ups, transfer edits, sync tables, branches. Encrypted
 * fields use the app's cipher (AES/CBC/PKCS5, key = SHA-256 of system property exchange.key, zero IV, Base64). The SMS
 * it would send is printed and kept for {@link #smsTo}. Run alone: java stubserver.ExchangeServer [port] (6668).
 */
public class ExchangeServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final List<String> SESSION_PATHS = List.of("Get_Permission", "GetCurrenciesPrices",
            "GetCurrencyBalance", "Change_Password", "Sync_Table", "Operation");
    /** Session paths whose callers parse a JSON object; the others read the reply as text. */
    private static final List<String> OBJECT_PATHS = List.of("GetCurrenciesPrices", "Sync_Table", "Operation");
    private final Store store;
    private final Map<String, List<String>> sms = new HashMap<>();
    private final List<String> sessionIds = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;

    public ExchangeServer() {
        try {
            store = GSON.fromJson(Files.readString(Paths.get("stubs/exchange-server/store.json")), Store.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/ExchangerService/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/ExchangerService/";
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized List<String> smsTo(String phone) {
        return new ArrayList<>(sms.getOrDefault(phone, List.of()));
    }

    /** The SessionID of each request on a session path and of each Logout_User, in order. */
    public synchronized List<String> sessionIds() {
        return new ArrayList<>(sessionIds);
    }

    public Store store() {
        return store;
    }

    public static void main(String[] args) {
        ExchangeServer server = new ExchangeServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 6668);
        System.out.println(server.baseUrl());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String[] path = ex.getRequestURI().getPath().substring("/ExchangerService/".length()).split("/");
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        System.out.println("exchange-server: " + ex.getRequestMethod() + " " + path[0]);
        Object reply;
        int status = 200;
        try {
            reply = reply(path, body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject());
            if (reply == null) {
                status = 404;
                reply = "Not Found";
            }
        } catch (RuntimeException e) {
            status = 400;
            reply = e.toString();
        }
        byte[] out = GSON.toJson(reply).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Object reply(String[] path, JsonObject request) {
        String phone = dec(str(request, "PhoneNumber")), device = dec(str(request, "DeviceID"));
        Store.Account user = store.accounts.get(dec(str(request, "UserName")));
        String code = phone == null ? null : store.securityCodes.get(phone);
        switch (path[0]) {
            case "login":
                return login(request);
            case "Request_Activation": {
                if (device == null || store.accounts.values().stream().noneMatch(a -> a.phone.equals(phone)))
                    return false;
                Store.Device d = device(device, phone);
                if (d == null) {
                    store.devices.add(d = new Store.Device());
                    d.deviceId = device;
                    d.phone = phone;
                }
                d.activated = false;
                d.authToken = null;
                d.activationCode = sms(phone, 4);
                return true;
            }
            case "Confirm_Activation": {
                Store.Device d = device(device, phone);
                if (d == null || d.activationCode == null || !d.activationCode.equals(dec(str(request, "ActivationCode"))))
                    return map("Result", false);
                d.activated = true;
                d.authToken = token(12);
                return map("Result", true, "AuthToken", d.authToken);
            }
            case "Check_Security_Process":
                if (user == null || !user.phone.equals(phone)) return false;
                store.securityCodes.put(phone, sms(phone, 6));
                return true;
            case "Check_Security_Code":
                return code != null && code.equals(dec(str(request, "SecurityCode")));
            case "New_Password": {
                String password = dec(str(request, "NewPassword"));
                if (user == null || !user.phone.equals(phone) || password == null || code == null
                        || !code.equals(dec(str(request, "SecurityCode")))) return false;
                user.password = enc(password);
                store.securityCodes.remove(phone);
                return true;
            }
            case "OpenAccountRequestDetails":
                return add(store.uploads, request, "img1", "img2");
            case "Open_Account_Request":
                return add(store.accountRequests, request, "FullName", "PhoneNumber", "UserName");
            case "Logout_User": {
                String ended = path.length > 1 ? path[1].replace('_', '/') : null;
                sessionIds.add(ended);
                return map("Result", ended != null && store.sessions.remove(ended) != null, "DataList", List.of());
            }
            case "Get_App_Version":
                return store.appVersion;
            case "GetBranches":
                return map("DataList", store.branches);
        }
        if (!SESSION_PATHS.contains(path[0])) return null;
        sessionIds.add(str(request, "SessionID"));
        Store.Session s = store.sessions.get(str(request, "SessionID"));
        String token = str(request, "AccessToken");
        if (s == null || token != null && !token.equals(s.accessToken))
            return OBJECT_PATHS.contains(path[0]) ? fail("Invalid Session") : "Invalid Session";
        Store.Account a = store.accounts.get(s.userName);
        switch (path[0]) {
            case "Get_Permission": {
                String key = dec(str(request, "FormName")) + "/" + dec(str(request, "PermissionName"));
                return a.permissions.entrySet().stream().anyMatch(e -> e.getKey().equalsIgnoreCase(key) && e.getValue());
            }
            case "GetCurrenciesPrices": {
                List<Object> list = new ArrayList<>();
                for (Store.Price price : store.prices)
                    list.add(map("Name", str(find("2", price.currencyId), "Name") + "  شراء: " + num(price.buy)
                            + "  بيع: " + num(price.sell)));
                return map("DataList", list);
            }
            case "GetCurrencyBalance": {
                String id = dec(str(request, "CurrencyID"));
                Double balance = id == null ? null : a.balances.get(id);
                return balance == null ? "لا توجد بيانات"
                        : String.format(Locale.US, "%.4f %s", balance, str(find("2", id), "Name"));
            }
            case "Change_Password": {
                String password = dec(str(request, "NewPassword"));
                if (password == null || !Objects.equals(a.password, str(request, "OldPassword"))) return false;
                a.password = enc(password);
                return true;
            }
            case "Sync_Table":
                return map("DataList", store.tables.getOrDefault(str(request, "TableID"), new JsonArray()));
            default:
                return operation(s, a, request);
        }
    }

    private Object login(JsonObject request) {
        JsonObject auth = el(request, "AuthParam").getAsJsonObject();
        String phone = str(auth, "PhoneNumber"), device = str(auth, "DeviceID");
        Store.Device d = device(device, phone);
        if (d == null || !d.activated || !Objects.equals(d.activationCode, str(auth, "ActivationCode"))
                || !Objects.equals(d.authToken, str(auth, "AuthToken"))) return fail("Device Not Activated");
        String name = str(request, "UserName");
        Store.Account a = name == null ? null : store.accounts.get(name);
        if (a == null || !a.phone.equals(phone)) return fail("Invalid User");
        if (a.password == null || a.password.isEmpty()) return fail("Password Is Empty");
        if (!a.password.equals(str(request, "Password"))) return fail("Invalid Password");
        Store.Session s = new Store.Session();
        s.id = token(24);
        s.accessToken = token(24);
        s.userName = name;
        store.sessions.put(s.id, s);
        String branch = null;
        for (JsonElement b : store.branches)
            if (b.getAsJsonObject().get("Id").getAsInt() == a.branchId) branch = str(b.getAsJsonObject(), "Name");
        return map("Result", true, "SessionId", s.id, "AccessToken", s.accessToken, "IsVersionEncrypted", true,
                "EndUnActiveSessionTimeByMinutesForClient", 10, "AccountNumber", enc(a.accountNumber),
                "AccountName", enc(a.accountName), "FullName", enc(a.fullName), "SourceName", enc(a.sourceName),
                "PhoneNumber", a.phone, "BranchName", branch, "BranchId", a.branchId, "UserName", name);
    }

    /** The envelope: OpType 4 calls a method, 0 adds a top-up, 1 edits a transfer. */
    private Object operation(Store.Session s, Store.Account a, JsonObject request) {
        String form = String.valueOf(str(request, "FormName")).toLowerCase(Locale.ROOT);
        String op = str(request, "OpType");
        if ("4".equals(op)) {
            JsonObject method = el(request, "Method").getAsJsonObject();
            JsonArray args = el(method, "Args").getAsJsonArray();
            String x = decOr(args.get(0).getAsString()), y = decOr(args.get(1).getAsString());
            Store.Subscriber sub = subscriber(x, y);
            switch (String.valueOf(str(method, "Name"))) {
                case "CheckLoan":
                    return sub == null ? null : result(sub.loan > 0
                            ? "على المشترك سلفة بمبلغ " + num(sub.loan) + " ريال" : "لا توجد سلفة على المشترك");
                case "GetCustomerBalance":
                    return sub == null ? null : result("رصيد المشترك " + num(sub.balance) + " ريال");
                case "GetAmountCommission":
                    double amount = Double.parseDouble(x);
                    return result(num(amount + amount * store.commissions.getOrDefault(y, 0.0) / 100));
            }
        } else if ("0".equals(op) && form.contains("frmsubscribertopup")) {
            JsonObject row = row(request);
            String service = str(row, "ServiceName"), number = str(row, "SubscriberNumber");
            String cls = str(row, "ClassName"), offer = str(row, "OfferId");
            JsonObject item = cls != null && !cls.isEmpty() ? find("1", cls)
                    : offer == null ? null : find("7", offer) != null ? find("7", offer) : find("8", offer);
            double amount = str(row, "Amount") == null ? 0 : Double.parseDouble(str(row, "Amount"));
            if (amount <= 0 && item != null) amount = item.get("Price").getAsDouble();
            if (amount <= 0) return fail("Invalid Amount");
            Store.Subscriber sub = subscriber(number, service);
            boolean withLoan = "true".equals(str(row, "WithLoan")) && sub != null;
            double total = amount + (withLoan ? sub.loan : 0), balance = a.balances.getOrDefault("1", 0.0);
            if (balance < total) return fail("Insufficient Balance");
            a.balances.put("1", balance - total);
            if (sub != null) {
                sub.balance += amount;
                if (withLoan) sub.loan = 0;
            }
            int id = store.topups.size() + 1;
            store.topups.add(map("ID", id, "UserName", s.userName, "ServiceName", service, "SubscriberNumber", number,
                    "Amount", amount, "Total", total, "WithLoan", withLoan, "ClassName", cls, "OfferId", offer,
                    "TheDate", str(row, "TheDate")));
            return map("ID", id);
        } else if ("1".equals(op) && form.contains("frmtransfersreceiving")) {
            JsonObject row = row(request);
            for (Store.Transfer t : store.transfers)
                if (t.account.equals(s.userName) && Double.parseDouble(str(row, "ID")) == t.id) {
                    t.receiver = str(row, "ReceiverName");
                    t.receiverPhone = str(row, "ReceiverPhone");
                    t.purpose = str(row, "TransferPurpose");
                    t.notes = str(row, "Notes");
                    t.rowVersion++;
                    return map("ID", t.id);
                }
            return fail("Transfer Not Found");
        }
        return fail("Invalid Operation");
    }

    private Store.Device device(String id, String phone) {
        for (Store.Device d : store.devices)
            if (d.deviceId.equals(id) && d.phone.equals(phone)) return d;
        return null;
    }

    private Store.Subscriber subscriber(String phone, String service) {
        for (Store.Subscriber s : store.subscribers)
            if (s.phone.equals(phone) && service != null && service.contains(s.service)) return s;
        return null;
    }

    /** The row of a sync table whose Id or Name is the given value. */
    private JsonObject find(String table, String value) {
        for (JsonElement e : store.tables.getOrDefault(table, new JsonArray()))
            if (value.equals(str(e.getAsJsonObject(), "Id")) || value.equals(str(e.getAsJsonObject(), "Name")))
                return e.getAsJsonObject();
        return null;
    }

    private static boolean add(List<JsonObject> list, JsonObject request, String... required) {
        for (String k : required)
            if (str(request, k) == null || str(request, k).isEmpty()) return false;
        list.add(request);
        return true;
    }

    private String sms(String phone, int digits) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) code.append(random.nextInt(10));
        System.out.println("exchange-server: SMS to " + phone + ": " + code);
        sms.computeIfAbsent(phone, k -> new ArrayList<>()).add(code.toString());
        return code.toString();
    }

    private String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getEncoder().encodeToString(b);
    }

    /** The row inside TheRowJson: "[" + enc(json) + "]" (plain JSON is read too). */
    private static JsonObject row(JsonObject request) {
        String r = str(request, "TheRowJson").trim();
        if (r.startsWith("[")) r = r.substring(1, r.length() - 1).trim();
        return JsonParser.parseString(r.startsWith("{") ? r : dec(r)).getAsJsonObject();
    }

    /** A field, its key matched ignoring case (the app's request classes name their fields freely). */
    private static JsonElement el(JsonObject o, String key) {
        for (Map.Entry<String, JsonElement> e : o.entrySet())
            if (e.getKey().equalsIgnoreCase(key)) return e.getValue();
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = el(o, key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    private static String num(double d) {
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> fail(String error) {
        return map("Result", false, "ErrorDescription", error);
    }

    private static Map<String, Object> result(String text) {
        return map("Result", text);
    }

    private static String enc(String plain) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text, or null when the value is missing or not a ciphertext under the key. */
    private static String dec(String text) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(text)), UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static String decOr(String text) {
        String plain = dec(text);
        return plain == null ? text : plain;
    }

    private static Cipher cipher(int mode) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256")
                .digest(System.getProperty("exchange.key", "0123456789abcdef0123456789abcdef").getBytes(UTF_8));
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        return c;
    }
}
