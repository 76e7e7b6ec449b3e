/*
 * Backend stand-in: devotee status (attendance) and its report. Each devotee (role 17) has at most
 * one status per day, a pickListItemCode of pick list 7; the report is a CSV file it serves.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class Attendance {
    /** Date (yyyy-MM-dd) to userId to status code. */
    static Map<String, Map<Integer, String>> days = new TreeMap<>();

    static void reset() throws IOException {
        days.clear();
        for (JsonElement e : Server.seed("attendance.json").getAsJsonArray("attendance")) {
            JsonObject o = e.getAsJsonObject();
            set(o.get("date").getAsString(), o.get("userId").getAsInt(), o.get("statusId").getAsString());
        }
    }

    static void routes() {
        Server.auth("POST", "ATTENDANCE/DevoteeAttendance", Attendance::list);
        Server.auth("POST", "ATTENDANCE/DevoteeAttendance/update", Attendance::update);
        Server.auth("POST", "ATTENDANCE/DevoteeAttendanceHistory", Attendance::report);
    }

    private static void set(String date, int userId, String status) {
        days.computeIfAbsent(date, d -> new TreeMap<>()).put(userId, status);
    }

    /** Every devotee with their status on attendanceDate (null when none is recorded). */
    private static Object list(Server.Request req) {
        String date = req.str("attendanceDate");
        if (date.isEmpty()) return Server.fail("Select a date");
        Map<Integer, String> day = days.getOrDefault(date, Map.of());
        List<JsonObject> rows = new ArrayList<>();
        for (Accounts.Account a : Accounts.devotees()) {
            String status = day.get(a.userId);
            JsonObject o = new JsonObject();
            o.addProperty("userId", a.userId);
            o.addProperty("firstName", a.firstName);
            o.addProperty("middleName", a.middleName);
            o.addProperty("lastName", a.lastName);
            o.addProperty("shortName", a.shortName);
            o.addProperty("photo", a.photo);
            o.addProperty("statusId", status);
            o.addProperty("statusName", status == null ? null : Masters.pickName(status));
            rows.add(o);
        }
        return Server.page(rows, req, "Devotees");
    }

    /** An admin (18) sets anyone's status, others only their own. */
    private static Object update(Server.Request req) {
        String date = req.str("attendanceDate");
        String status = req.str("statusId");
        Accounts.Account a = Accounts.accounts.get(Integer.parseInt(req.str("usrId")));
        if (a == null || !a.roles.contains(17)) return Server.fail("Devotee not found");
        if (!req.user.roles.contains(18) && req.user.userId != a.userId) {
            return Server.fail("You can update only your own status");
        }
        if (!Masters.inPickList("7", status)) return Server.fail("Select Status Code");
        if (date.isEmpty()) return Server.fail("Select a date");
        set(date, a.userId, status);
        return Server.ok(null, "Status updated");
    }

    /** The recorded statuses from fromDate to toDate as a CSV file; the result is its URL. */
    private static Object report(Server.Request req) throws IOException {
        if (!req.user.roles.contains(18) && !req.user.roles.contains(21)) return Server.fail("Not allowed");
        String from = req.str("fromDate"), to = req.str("toDate");
        if (from.isEmpty() || to.isEmpty()) return Server.fail("Select the dates");
        StringBuilder csv = new StringBuilder("Date,Devotee,Short name,Status\n");
        for (Map.Entry<String, Map<Integer, String>> d : days.entrySet()) {
            if (d.getKey().compareTo(from) < 0 || d.getKey().compareTo(to) > 0) continue;
            for (Accounts.Account a : Accounts.devotees()) {
                String status = d.getValue().get(a.userId);
                if (status == null) continue;
                csv.append(d.getKey()).append(',').append(a.fullName()).append(',').append(a.shortName)
                        .append(',').append(Masters.pickName(status)).append('\n');
            }
        }
        String url = Server.writeFile("attendance_" + from + "_" + to + ".csv", csv.toString().getBytes(StandardCharsets.UTF_8));
        return Server.ok(url, "Report generated");
    }
}
