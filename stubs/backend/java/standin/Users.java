/*
 * Backend stand-in: users management: the list, adding, editing, roles and deactivation, on the
 * accounts of Accounts. A user added here has no password until they set one with a one-time code.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class Users {
    static void reset() throws IOException {
    }

    static void routes() {
        Server.auth("POST", "USERS/getList", Users::list);
        Server.auth("PATCH", "USERS/activeOrInactive", Users::activate);
        Server.auth("POST", "HKGT/ADD_USER", req -> Accounts.create(req.str("FirstName"), req.str("MiddleName"),
                req.str("LastName"), req.str("shortName"), req.str("EmailID"), req.str("Mobile"), req.str("CompanyId"),
                Integer.parseInt(req.str("UserRole")), Integer.parseInt(req.str("LevelId")), "User added successfully"));
        Server.auth("GET", "USERS/DETAILS/{}", req -> {
            Accounts.Account a = Accounts.accounts.get(Integer.parseInt(req.param(0)));
            return a == null ? Server.fail("No such user") : Server.ok(row(a), "User details");
        });
        Server.auth("POST", "USERS/updateDetails", Users::update);
        Server.auth("POST", "USER_ROLE/MANAGE_ROLES", Users::roles);
    }

    /** A user as the list and the details screen read it; LevelId only when the user has a level. */
    static JsonObject row(Accounts.Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", a.userId);
        o.addProperty("firstName", a.fullName());
        o.addProperty("middleName", a.middleName.isEmpty() ? null : a.middleName);
        o.addProperty("shortName", a.shortName);
        o.addProperty("emailId", a.email);
        o.addProperty("mobileNumber", a.mobile);
        o.addProperty("profilePicUrl", a.photo);
        o.add("roles", Accounts.rolesOf(a));
        if (a.levelId > 0) o.addProperty("LevelId", String.valueOf(a.levelId));
        return o;
    }

    /** Active users whose name, short name, mobile or email holds the search text, of a role if one is given. */
    private static Object list(Server.Request req) {
        String q = req.str("searchBy").toLowerCase();
        String role = req.str("userRoleId");
        List<Accounts.Account> found = new ArrayList<>();
        for (Accounts.Account a : Accounts.accounts.values()) {
            String text = (a.fullName() + " " + a.shortName + " " + a.mobile + " " + a.email).toLowerCase();
            if (a.active && text.contains(q) && (role.isEmpty() || a.roles.contains(Integer.parseInt(role)))) found.add(a);
        }
        found.sort(Comparator.comparingInt(a -> a.userId));
        List<JsonObject> rows = new ArrayList<>();
        found.forEach(a -> rows.add(row(a)));
        return Server.page(rows, req, "Users");
    }

    private static Object activate(Server.Request req) {
        Accounts.Account a = Accounts.accounts.get(Integer.parseInt(req.str("UserId")));
        if (a == null) return Server.fail("No such user");
        a.active = Boolean.parseBoolean(req.str("Activate"));
        return Server.ok(null, a.active ? "User activated" : "User deactivated");
    }

    private static Object update(Server.Request req) {
        Accounts.Account a = Accounts.accounts.get(Integer.parseInt(req.str("userId")));
        if (a == null) return Server.fail("No such user");
        a.firstName = req.str("FirstName");
        a.middleName = req.str("MiddleName");
        a.lastName = req.str("LastName");
        a.email = req.str("EmailID");
        a.shortName = req.str("shortName");
        a.levelId = Integer.parseInt(req.str("LevelId"));
        return Server.ok(null, "User details updated");
    }

    /** Replaces the user's roles with the given set. */
    private static Object roles(Server.Request req) {
        Accounts.Account a = Accounts.accounts.get(Integer.parseInt(req.str("UserId")));
        JsonArray roles = req.json().getAsJsonArray("Roles");
        if (a == null || roles == null || roles.size() == 0) return Server.fail("Select at least one role");
        a.roles.clear();
        for (JsonElement r : roles) a.roles.add(r.getAsInt());
        return Server.ok(null, "Roles updated");
    }
}
