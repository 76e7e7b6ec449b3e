/*
 * Backend stand-in: accounts, sign-in and sessions. Tokens expire after the seed's tokenSeconds;
 * a call with an unknown, revoked or expired token, or with another user's id, gets HTTP 401.
 * Registration, password reset with a one-time code, change of password and logout. The code goes
 * out through an SMS stand-in that only appends each message to sms-outbox.txt in the data folder.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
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
    /** The one-time code sent to each user for a password reset, until it is used. */
    static Map<Integer, String> codes = new HashMap<>();
    static final SecureRandom RANDOM = new SecureRandom();
    static JsonArray roleNames;
    static long tokenSeconds;

    static void reset() throws IOException {
        JsonObject seed = Server.seed("accounts.json");
        accounts.clear();
        sessions.clear();
        codes.clear();
        Files.deleteIfExists(outbox());
        roleNames = seed.getAsJsonArray("roles");
        tokenSeconds = seed.get("tokenSeconds").getAsLong();
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            Account a = Server.GSON.fromJson(e, Account.class);
            accounts.put(a.userId, a);
        }
    }

    static void routes() {
        Server.open("POST", "HKGT/login", Accounts::login);
        Server.auth("POST", "DEVOTEE/dropdown", Accounts::dropdown);
        Server.open("POST", "HKGT/register", Accounts::register);
        Server.open("POST", "HKGT/forgotPassword", Accounts::forgotPassword);
        Server.open("POST", "HKGT/verifyPassword", Accounts::verifyPassword);
        Server.auth("POST", "HKGT/changePassword", Accounts::changePassword);
        Server.auth("POST", "HKGT/logout", Accounts::logout);
    }

    /** A new account of the given role; it has no password until its user sets one with a code. */
    static Object create(String first, String middle, String last, String shortName, String email, String mobile,
                         String companyId, int role, int levelId, String message) {
        if (first.isEmpty() || mobile.isEmpty()) return Server.fail("Name and mobile number are required");
        if (byLogin(mobile) != null || (!email.isEmpty() && byLogin(email) != null)) {
            return Server.fail("This mobile number or email is already registered");
        }
        Account a = new Account();
        a.userId = accounts.keySet().stream().max(Integer::compare).orElse(0) + 1;
        a.firstName = first;
        a.middleName = middle;
        a.lastName = last;
        a.shortName = shortName;
        a.email = email;
        a.mobile = mobile;
        a.companyId = companyId;
        a.roles.add(role);
        a.levelId = levelId;
        accounts.put(a.userId, a);
        return Server.ok(null, message);
    }

    /** A newly registered user is a devotee (17). */
    private static Object register(Server.Request req) {
        return create(req.str("FirstName"), req.str("MiddleName"), req.str("LastName"), req.str("shortName"),
                req.str("EmailID"), req.str("Mobile"), req.str("CompanyId"), 17, 0,
                "Registered successfully. Set your password with Forgot Password");
    }

    private static Path outbox() {
        return Server.dataDir.resolve("sms-outbox.txt");
    }

    /** The SMS stand-in: records the message (one line: number, tab, text); nothing is sent. */
    static void sms(String mobile, String text) throws IOException {
        Files.writeString(outbox(), mobile + "\t" + text + "\n", StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    private static Object forgotPassword(Server.Request req) throws IOException {
        Account a = byLogin(req.str("mobile"));
        if (a == null || !a.active) return Server.fail("No active account with this mobile number");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(a.userId, code);
        sms(a.mobile, "Your HKGT one-time code is " + code);
        return Server.ok(null, "A one-time code was sent to your mobile number");
    }

    private static Object verifyPassword(Server.Request req) {
        Account a = byLogin(req.str("mobile"));
        if (a == null || !req.str("otp").equals(codes.get(a.userId))) return Server.fail("Invalid OTP");
        codes.remove(a.userId);
        a.password = req.str("newPassword");
        return Server.ok(new JsonObject(), "Password changed successfully");
    }

    private static Object changePassword(Server.Request req) {
        if (!req.str("oldPassword").equals(req.user.password)) return Server.fail("Old password is incorrect");
        req.user.password = req.str("newPassword");
        sessions.values().removeIf(s -> s.user == req.user);
        return Server.ok(null, "Password changed successfully");
    }

    private static Object logout(Server.Request req) {
        sessions.remove(req.header("Authorization").replaceFirst("^Bearer ", ""));
        return Server.ok(null, "Logged out");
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

    /** The devotees: active accounts with role 17, by first name. */
    static List<Account> devotees() {
        List<Account> out = new ArrayList<>();
        for (Account a : accounts.values()) {
            if (a.active && a.roles.contains(17)) out.add(a);
        }
        out.sort((x, y) -> x.firstName.compareToIgnoreCase(y.firstName));
        return out;
    }

    /** The devotees whose name or short name holds the search text. */
    private static Object dropdown(Server.Request req) {
        String q = req.str("devoteeName").toLowerCase();
        List<JsonObject> rows = new ArrayList<>();
        for (Account a : devotees()) {
            if (!(a.fullName() + " " + a.shortName).toLowerCase().contains(q)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("userId", a.userId);
            o.addProperty("shortName", a.shortName);
            o.addProperty("photo", a.photo);
            rows.add(o);
        }
        return rows.isEmpty() ? Server.fail("No devotees found") : Server.ok(rows, "Devotees");
    }
}
