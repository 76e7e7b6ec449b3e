/*
 * Backend stand-in: the signed-in user's profile, photo and device token.
 */
package standin;

import com.google.gson.JsonObject;

import java.io.IOException;

class Profile {
    static void reset() throws IOException {
        // Its state is on the accounts, which Accounts reloads.
    }

    static void routes() {
        Server.auth("GET", "profile/getDetails", Profile::details);
        Server.auth("POST", "profile/updateDetails", Profile::update);
        Server.auth("POST", "profile/profilePic/update", Profile::photo);
        Server.auth("POST", "HKGT/saveMobileToken", Profile::saveToken);
        // For tests: 200 when the account (id) holds the device token, else 404.
        Server.open("GET", "__deviceToken/{}/{}", req -> {
            Accounts.Account a = Accounts.accounts.get(Integer.parseInt(req.param(0)));
            return a != null && req.param(1).equals(a.deviceToken) ? Server.ok(null, "") : (Object) 404;
        });
    }

    private static Object details(Server.Request req) {
        Accounts.Account a = req.user;
        JsonObject r = new JsonObject();
        r.addProperty("firstName", a.firstName);
        r.addProperty("middleName", a.middleName);
        r.addProperty("lastName", a.lastName);
        r.addProperty("shortName", a.shortName);
        r.addProperty("email", a.email);
        r.addProperty("mobile", a.mobile);
        r.addProperty("profilePic", a.photo);
        r.add("roles", Accounts.rolesOf(a));
        return Server.ok(r, "Profile details");
    }

    /** Body: ProfilePagePostParams. */
    private static Object update(Server.Request req) {
        Accounts.Account a = req.user;
        a.firstName = req.str("FirstName");
        a.middleName = req.str("MiddleName");
        a.lastName = req.str("LastName");
        a.email = req.str("EmailID");
        a.shortName = req.str("shortName");
        return Server.ok(null, "Profile updated successfully");
    }

    /** One part "profilePic": with a file it becomes the photo, without one it removes the photo. */
    private static Object photo(Server.Request req) throws IOException {
        Server.Part p = req.parts().get("profilePic");
        if (p == null) return Server.fail("No photo sent");
        Accounts.Account a = req.user;
        a.photo = p.filename == null ? ""
                : Server.writeFile("profile_" + a.userId + "_" + System.currentTimeMillis() + ".jpg", p.data);
        JsonObject r = new JsonObject();
        r.addProperty("profilePic", a.photo);
        return Server.ok(r, a.photo.isEmpty() ? "Profile photo removed" : "Profile photo updated");
    }

    /** Body: DeviceTokenPostParameter; the token is kept on the signed-in account. */
    private static Object saveToken(Server.Request req) {
        if (!req.str("usrId").equals(String.valueOf(req.user.userId))) return Server.fail("Invalid user");
        req.user.deviceToken = req.str("deviceToken");
        return Server.ok(null, "Token saved");
    }
}
