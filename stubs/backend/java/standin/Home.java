/*
 * Backend stand-in: the dashboard's banners, the app's content pages, notifications and the user directory.
 * Banner images (one solid colour each) and the master-content pages are written to its files at reset.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Home {
    static JsonObject seed;
    static List<String> banners = new ArrayList<>();
    static Map<String, String> content = new HashMap<>();

    static void reset() throws IOException {
        seed = Server.seed("home.json");
        banners.clear();
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            banners.add(Server.writeFile(b.get("file").getAsString(), Server.png(720, 300, Integer.decode(b.get("colour").getAsString()))));
        }
        content.clear();
        for (String key : seed.getAsJsonObject("content").keySet()) content.put(key, page(key, ""));
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("notifications")) {
            Notifications.Note n = Server.GSON.fromJson(e, Notifications.Note.class);
            n.date = new Date(now - e.getAsJsonObject().get("hoursAgo").getAsLong() * 3600_000);
            Notifications.notes.add(n);
        }
    }

    static void routes() {
        Server.auth("GET", "HOMEBANNER/getAllList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (String url : banners) {
                JsonObject o = new JsonObject();
                o.addProperty("BannerImage", url);
                rows.add(o);
            }
            return Server.ok(rows, "Banners");
        });
        Server.open("GET", "HKGT/APP/SCREEN/INFO/{}/{}/{}", req -> {
            JsonElement html = seed.getAsJsonObject("screens").get(req.param(0) + "/" + req.param(1) + "/" + req.param(2));
            if (html == null) return Server.fail("No content");
            JsonObject r = new JsonObject();
            r.add("Data", html);
            return Server.ok(r, "Content");
        });
        Server.auth("GET", "HKGT/masterContent/{}", Home::masterContent);
        Server.auth("POST", "NOTIFICATIONS/list", Home::notifications);
        Server.auth("POST", "USERS/getListOfUserDirectory", Home::directory);
    }

    /** The URL of a content page; the master calendar's page is written anew with the approved bookings. */
    private static Object masterContent(Server.Request req) throws IOException {
        String key = req.param(0);
        if (!content.containsKey(key)) return Server.fail("No content for " + key);
        if (key.equals("MASTER_CALENDAR")) {
            StringBuilder list = new StringBuilder();
            for (Server.CalEntry c : Calendar.entries()) {
                if (c.refType != 2 && c.refType != 3) continue;
                list.append("<li>").append(Server.fmt(c.start)).append(" - ").append(Server.fmt(c.end))
                        .append(": ").append(c.title).append("</li>");
            }
            page(key, "<ul>" + list + "</ul>");
        }
        JsonObject r = new JsonObject();
        r.addProperty("masterContentUrl", content.get(key));
        return Server.ok(r, "Content");
    }

    /** Writes the page of a content entry (its seed title and text, then more) and returns its URL. */
    private static String page(String key, String more) throws IOException {
        JsonObject c = seed.getAsJsonObject("content").getAsJsonObject(key);
        String html = "<html><body><h2>" + c.get("title").getAsString() + "</h2><p>" + c.get("text").getAsString()
                + "</p>" + more + "</body></html>";
        return Server.writeFile(key + ".html", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The signed-in user's notifications, newest first, of one module or all ("" ). */
    private static Object notifications(Server.Request req) {
        String module = req.str("module");
        List<JsonObject> rows = new ArrayList<>();
        List<Notifications.Note> notes = new ArrayList<>(Notifications.notes);
        notes.sort(Comparator.comparing((Notifications.Note n) -> n.date).reversed());
        for (Notifications.Note n : notes) {
            if (n.userId != req.user.userId || !(module.isEmpty() || module.equals(n.module))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("message", n.message);
            o.addProperty("notificationDate", Server.fmt(n.date));
            o.addProperty("module", n.module);
            rows.add(o);
        }
        return Server.page(rows, req, "Notifications");
    }

    /** Active accounts whose name, email or mobile holds the search text. */
    private static Object directory(Server.Request req) {
        String q = req.str("searchBy").toLowerCase();
        List<Accounts.Account> found = new ArrayList<>();
        for (Accounts.Account a : Accounts.accounts.values()) {
            if (a.active && (a.fullName() + "\n" + a.email + "\n" + a.mobile).toLowerCase().contains(q)) found.add(a);
        }
        found.sort(Comparator.comparing(Accounts.Account::fullName));
        List<JsonObject> rows = new ArrayList<>();
        for (Accounts.Account a : found) {
            JsonObject o = new JsonObject();
            o.addProperty("userDirId", a.userId);
            o.addProperty("fullName", a.fullName());
            o.addProperty("emailId", a.email);
            o.addProperty("mobileNo", a.mobile);
            rows.add(o);
        }
        return Server.page(rows, req, "User directory");
    }
}
