/*
 * Backend stand-in: TC department requests and their files. A request is raised by a user for a
 * devotee, with a type from pick list 8 and up to five files, which it keeps and serves.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

class Requests {
    static class Req {
        int code;
        int userId;
        int createdBy;
        String request;
        String requestType;
        Date createdOn;
        List<String> files = new ArrayList<>();
    }

    static List<Req> requests = new ArrayList<>();
    static int nextCode;

    static void reset() throws IOException {
        requests.clear();
        nextCode = 1;
        for (JsonElement e : Server.seed("requests.json").getAsJsonArray("requests")) {
            JsonObject o = e.getAsJsonObject();
            Req r = new Req();
            r.code = nextCode++;
            r.userId = o.get("userId").getAsInt();
            r.createdBy = o.get("createdBy").getAsInt();
            r.request = o.get("request").getAsString();
            r.requestType = o.get("requestType").getAsString();
            r.createdOn = Date.from(LocalDateTime.parse(o.get("createdOn").getAsString()).atZone(ZoneId.systemDefault()).toInstant());
            for (Map.Entry<String, JsonElement> f : o.getAsJsonObject("files").entrySet()) {
                r.files.add(store(r, f.getKey(), f.getValue().getAsString().getBytes(StandardCharsets.UTF_8)));
            }
            requests.add(r);
        }
    }

    static void routes() {
        Server.auth("POST", "REQUEST/list", Requests::list);
        Server.auth("POST", "REQUEST/addNewRequest", Requests::add);
        Server.auth("GET", "REQUEST/getDetails/{}", Requests::details);
        Server.open("GET", "files/{}/{}/{}", req -> req.file(req.param(0) + "/" + req.param(1) + "/" + req.param(2)));
    }

    /** Keeps a request's file under its name in a folder of its own (request code/file index), so like names don't clash; returns its URL. */
    private static String store(Req r, String name, byte[] data) throws IOException {
        String dir = "request" + r.code + "/" + r.files.size();
        Files.createDirectories(Server.dataDir.resolve("files/" + dir));
        return Server.writeFile(dir + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_"), data);
    }

    private static String shortName(int userId) {
        Accounts.Account a = Accounts.accounts.get(userId);
        return a == null ? null : a.shortName;
    }

    /** Requests raised from fromDate to toDate (yyyy-MM-dd, both included) whose text or devotee holds searchBy, newest first. */
    private static Object list(Server.Request req) {
        String from = req.str("fromDate"), to = req.str("toDate"), q = req.str("searchBy").toLowerCase();
        List<JsonObject> rows = new ArrayList<>();
        for (Req r : requests) {
            if (!Server.meets(r.createdOn, r.createdOn, from, to)) continue;
            if (!(r.request + "\n" + shortName(r.userId)).toLowerCase().contains(q)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("tcpdeptReqFormId", r.code);
            o.addProperty("tcpdeptReqCode", r.code);
            o.addProperty("request", r.request);
            o.addProperty("requestTypeName", Masters.pickName(r.requestType));
            o.addProperty("usrShortName", shortName(r.userId));
            o.addProperty("createdOn", Server.fmt(r.createdOn));
            rows.add(0, o);
        }
        return Server.page(rows, req, "Requests");
    }

    private static Object add(Server.Request req) throws IOException {
        Map<String, Server.Part> parts = req.parts();
        Req r = new Req();
        r.request = parts.containsKey("request") ? parts.get("request").text().trim() : "";
        r.requestType = parts.containsKey("requestType") ? parts.get("requestType").text() : "";
        Accounts.Account a = parts.containsKey("usrId") ? Accounts.accounts.get(Integer.parseInt(parts.get("usrId").text())) : null;
        if (a == null || !a.active) return Server.fail("Select Devotee");
        if (r.request.isEmpty()) return Server.fail("Enter Request");
        if (!Masters.inPickList("8", r.requestType)) return Server.fail("Select Request Type");
        List<Server.Part> docs = new ArrayList<>();
        for (Server.Part p : parts.values()) {
            if (p.name.equals("doc")) docs.add(p);
        }
        if (docs.size() > 5) return Server.fail("Files can't be upload more than five");
        r.code = nextCode++;
        r.userId = a.userId;
        r.createdBy = req.user.userId;
        r.createdOn = new Date();
        for (Server.Part p : docs) {
            r.files.add(store(r, p.filename, p.data));
        }
        requests.add(r);
        return Server.ok(r.code, "Request submitted");
    }

    private static Object details(Server.Request req) {
        Req r = null;
        for (Req x : requests) {
            if (String.valueOf(x.code).equals(req.param(0))) r = x;
        }
        if (r == null) return Server.fail("Request not found");
        JsonObject o = new JsonObject();
        o.addProperty("usrShortName", shortName(r.userId));
        o.addProperty("createdByShortName", shortName(r.createdBy));
        o.addProperty("requestOn", Server.fmt(r.createdOn));
        o.addProperty("requestTypeName", Masters.pickName(r.requestType));
        o.addProperty("request", r.request);
        JsonArray files = new JsonArray();
        for (String f : r.files) {
            JsonObject i = new JsonObject();
            i.addProperty("imagePath", f);
            i.addProperty("tcpDeptReqFormCode", r.code);
            files.add(i);
        }
        o.add("RequestImages", files);
        return Server.ok(o, "Request");
    }
}
