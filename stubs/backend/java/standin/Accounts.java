/*
 * Backend stand-in: accounts, sign-in and sessions. Tokens expire after the seed's tokenSeconds;
 * a call with an unknown, revoked or expired token, or with another user's id, gets HTTP 401.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class Accounts {
    static class Account {
        int userId;
        String firstName = "", middleName = "", lastName = "", shortName = "", email = "", mobile = "";
        String password;
        List<Integer> roles = new ArrayList<>();
        int levelId;
        boolean active = true;
        String companyId = "";
        String photo = "";
        String deviceToken;

        String fullName() {
            return (firstName + " " + lastName).trim();
        }
    }

    static class Session {
        Account user;
        long expires;
    }

    static Map<Integer, Account> accounts = new HashMap<>();
    static Map<String, Session> sessions = new HashMap<>();
    static JsonArray roleNames;
    static long tokenSeconds;

    static void reset() throws IOException {
        JsonObject seed = Server.seed("accounts.json");
        accounts.clear();
        sessions.clear();
        roleNames = seed.getAsJsonArray("roles");
        tokenSeconds = seed.get("tokenSeconds").getAsLong();
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            Account a = Server.GSON.fromJson(e, Account.class);
            accounts.put(a.userId, a);
        }
    }

    static void routes() {
        Server.open("POST", "HKGT/login", Accounts::login);
        Server.auth("POST", "DEVOTEE/dropdown", Accounts::devotees);
    }

    static Account byLogin(String name) {
        for (Account a : accounts.values()) {
            if (name.equalsIgnoreCase(a.mobile) || name.equalsIgnoreCase(a.email)) return a;
        }
        return null;
    }

    /** The signed-in user of an authenticated call; HTTP 401 when the session is not valid. */
    static Account session(Server.Request req) {
        String auth = req.header("Authorization");
        Session s = auth == null ? null : sessions.get(auth.replaceFirst("^Bearer ", ""));
        if (s == null || s.expires < System.currentTimeMillis() || !s.user.active
                || !String.valueOf(s.user.userId).equals(req.header("authUser"))) {
            throw new Server.Unauthorized();
        }
        return s.user;
    }

    static JsonArray rolesOf(Account a) {
        JsonArray out = new JsonArray();
        for (JsonElement r : roleNames) {
            if (a.roles.contains(r.getAsJsonObject().get("roleCode").getAsInt())) out.add(r);
        }
        return out;
    }

    private static Object login(Server.Request req) {
        Map<String, String> f = req.form();
        String auth = req.header("authorization");
        if (auth == null || !auth.startsWith("Basic ") || !"password".equals(f.get("grant_type"))) {
            return Server.fail("Invalid client");
        }
        Account a = byLogin(f.getOrDefault("username", ""));
        if (a == null || a.password == null || !a.password.equals(f.get("password"))) {
            return Server.fail("Invalid user name or password");
        }
        if (!a.active) return Server.fail("Your account is inactive");
        Session s = new Session();
        s.user = a;
        s.expires = System.currentTimeMillis() + tokenSeconds * 1000;
        String token = UUID.randomUUID().toString();
        sessions.put(token, s);

        JsonObject r = new JsonObject();
        r.addProperty("accessToken", token);
        r.addProperty("expiresIn", tokenSeconds);
        r.addProperty("expiresOn", Server.fmt(new Date(s.expires)));
        r.addProperty("userId", a.userId);
        r.addProperty("userName", a.fullName());
        r.addProperty("shortName", a.shortName);
        r.addProperty("email", a.email);
        r.addProperty("mobile", a.mobile);
        r.addProperty("profilePic", a.photo);
        r.addProperty("companyId", a.companyId);
        r.add("roles", rolesOf(a));
        return Server.ok(r, "Login successful");
    }

    /** Active devotees whose name or short name holds the search text. */
    private static Object devotees(Server.Request req) {
        String q = req.str("devoteeName").toLowerCase();
        List<JsonObject> rows = new ArrayList<>();
        for (Account a : accounts.values()) {
            if (!a.active || !(a.fullName() + " " + a.shortName).toLowerCase().contains(q)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("userId", a.userId);
            o.addProperty("shortName", a.shortName);
            o.addProperty("fullName", a.fullName());
            o.addProperty("photo", a.photo);
            rows.add(o);
        }
        return rows.isEmpty() ? Server.fail("No devotees found") : Server.ok(rows, "Devotees");
    }
}
