/*
 * Backend stand-in: sadhana: the items and their scales (seed sadhana.json), each devotee's points
 * per day and item, and the reports, history, graph and report files computed from them.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

class Sadhana {
    static JsonArray items;
    /** Points by user, day and item code; a day with any entry is a submitted day. */
    static Map<Integer, TreeMap<LocalDate, Map<String, Double>>> points = new TreeMap<>();

    static void reset() throws IOException {
        JsonObject seed = Server.seed("sadhana.json");
        items = seed.getAsJsonArray("items");
        points.clear();
        for (JsonElement e : seed.getAsJsonArray("points")) {
            JsonObject p = e.getAsJsonObject().getAsJsonObject("points");
            Map<String, Double> day = day(e.getAsJsonObject().get("userId").getAsInt(),
                    LocalDate.now().minusDays(e.getAsJsonObject().get("daysAgo").getAsInt()));
            for (String code : p.keySet()) day.put(code, p.get(code).getAsDouble());
        }
    }

    static void routes() {
        Server.auth("POST", "SADHANA/yourSadhana",
                req -> dayPoints(req.user.userId, date(req.str("sadhanaOnDate"))));
        Server.auth("POST", "SADHANA/getSadhanaDetails",
                req -> dayPoints(Integer.parseInt(req.str("usrId")), date(req.str("sadhanaOnDate"))));
        Server.auth("POST", "SADHANA/yourSadhana/update", Sadhana::update);
        Server.auth("POST", "SADHANA/sadhana/AddData", Sadhana::addData);
        Server.auth("POST", "SADHANA/yourSadhanaReport", Sadhana::report);
        Server.auth("POST", "SADHANA/yourSadhanaHistory", req -> {
            YearMonth m = month(req);
            return list(rows(req.user.userId, m.atDay(1), m.atEndOfMonth()));
        });
        Server.auth("POST", "SADHANA/yourSadhanaGraph_1", Sadhana::graph);
        Server.auth("POST", "SADHANA/DevoteeSadhanaHistory", req -> {
            LocalDate d = date(req.str("sadhanaOnDate"));
            return list(rows(null, d, d));
        });
        Server.auth("POST", "SADHANA/yourSadhanaHistoryDownload", req -> download(req, req.user.userId));
        Server.auth("POST", "SADHANA/DevoteeSadhanaHistoryDownload", req -> download(req, null));
    }

    /** yyyy-MM-dd as the app sends, or the app's date-time text as this stand-in hands out. */
    static LocalDate date(String s) {
        try {
            return s.contains("-") ? LocalDate.parse(s)
                    : new SimpleDateFormat(Server.FMT, Locale.ENGLISH).parse(s).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        } catch (Exception e) {
            return null;
        }
    }

    static String fmt(LocalDate d) {
        return Server.fmt(Date.from(d.atStartOfDay(ZoneId.systemDefault()).toInstant()));
    }

    static String point(double v) {
        return String.format(Locale.ENGLISH, "%.1f", v);
    }

    /** Roles that may submit for another devotee (the app's devotee picker). */
    static boolean choosesDevotee(Accounts.Account a) {
        return a.roles.contains(18) || a.roles.contains(21) || a.roles.contains(22);
    }

    static Map<String, Double> day(int userId, LocalDate d) {
        return points.computeIfAbsent(userId, k -> new TreeMap<>()).computeIfAbsent(d, k -> new HashMap<>());
    }

    static JsonObject item(String code) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("sdLstItmCode").getAsString().equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The item's scale holds the value (0 clears the item). */
    static boolean allowed(JsonObject item, double v) {
        if (v == 0) return true;
        for (JsonElement s : item.getAsJsonArray("scale")) if (s.getAsDouble() == v) return true;
        return false;
    }

    static double max(JsonObject item) {
        JsonArray scale = item.getAsJsonArray("scale");
        return scale.get(scale.size() - 1).getAsDouble();
    }

    /** Every item with the user's points that day (0.0 where none is set). */
    private static Object dayPoints(int userId, LocalDate d) {
        if (d == null) return Server.fail("Invalid date");
        Map<String, Double> day = points.getOrDefault(userId, new TreeMap<>()).getOrDefault(d, Map.of());
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject i = e.getAsJsonObject().deepCopy();
            i.remove("scale");
            i.addProperty("awardedPoint", point(day.getOrDefault(i.get("sdLstItmCode").getAsString(), 0.0)));
            i.addProperty("sadhanaOnDate", fmt(d));
            out.add(i);
        }
        return Server.ok(out, "Sadhana points");
    }

    private static Object update(Server.Request req) {
        JsonObject item = item(req.str("sdLstItmCode"));
        LocalDate d = date(req.str("sadhanaOnDate"));
        double v = Double.parseDouble(req.str("awardedPoint"));
        if (item == null || d == null) return Server.fail("Invalid sadhana item or date");
        if (!allowed(item, v)) return Server.fail("Points not allowed for " + item.get("sadhanaName").getAsString());
        day(req.user.userId, d).put(req.str("sdLstItmCode"), v);
        return Server.ok(null, "Sadhana points updated");
    }

    private static Object addData(Server.Request req) {
        JsonObject body = req.json();
        Accounts.Account devotee = Accounts.accounts.get(Integer.parseInt(req.str("usrId")));
        LocalDate d = date(req.str("sadhanaOnDate"));
        if (devotee == null || d == null) return Server.fail("Invalid devotee or date");
        if (devotee.userId != req.user.userId && !choosesDevotee(req.user)) return Server.fail("You cannot submit sadhana for another devotee");
        Map<String, Double> given = new HashMap<>();
        for (JsonElement e : body.getAsJsonArray("sadhanaDetails")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject item = item(p.get("sdLstItmCode").getAsString());
            double v = p.get("awardedPoint").getAsDouble();
            if (item == null || !allowed(item, v)) return Server.fail("Invalid points for item " + p.get("sdLstItmCode").getAsString());
            given.put(p.get("sdLstItmCode").getAsString(), v);
        }
        day(devotee.userId, d).putAll(given);
        if (devotee.userId != req.user.userId) {
            Notifications.add(devotee.userId, "SADHANA", req.user.shortName + " submitted your sadhana for "
                    + fmt(d).substring(0, 12));
        }
        return Server.ok(null, "Sadhana submitted successfully");
    }

    /** Per item: the points of the range as a share of the most it allows on every day of it. */
    private static Object report(Server.Request req) {
        LocalDate from = date(req.str("fromDate")), to = date(req.str("toDate"));
        if (from == null || to == null || to.isBefore(from)) return Server.fail("Select a valid date range");
        long days = ChronoUnit.DAYS.between(from, to) + 1;
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items) {
            String code = e.getAsJsonObject().get("sdLstItmCode").getAsString();
            double sum = 0;
            for (Map<String, Double> day : points.getOrDefault(req.user.userId, new TreeMap<>()).subMap(from, true, to, true).values()) {
                sum += day.getOrDefault(code, 0.0);
            }
            JsonObject o = new JsonObject();
            o.addProperty("sadhanaName", e.getAsJsonObject().get("sadhanaName").getAsString());
            o.addProperty("awardedPercentage", String.valueOf(Math.round(sum * 100 / (max(e.getAsJsonObject()) * days))));
            out.add(o);
        }
        return Server.ok(out, "Sadhana report");
    }

    private static YearMonth month(Server.Request req) {
        return YearMonth.of(Integer.parseInt(req.str("calendarYear")), Integer.parseInt(req.str("selectedMonth")));
    }

    /** The submitted days of one user (or of everyone), one row per devotee and day. */
    static List<JsonObject> rows(Integer userId, LocalDate from, LocalDate to) {
        List<JsonObject> out = new ArrayList<>();
        if (from == null || to == null || to.isBefore(from)) return out;
        for (Map.Entry<Integer, TreeMap<LocalDate, Map<String, Double>>> u : points.entrySet()) {
            if (userId != null && !userId.equals(u.getKey())) continue;
            for (Map.Entry<LocalDate, Map<String, Double>> d : u.getValue().subMap(from, true, to, true).entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("sadhanaOnDate", fmt(d.getKey()));
                row.addProperty("userId", u.getKey());
                row.addProperty("shortName", Accounts.accounts.get(u.getKey()).shortName);
                JsonArray details = new JsonArray();
                double total = 0;
                for (JsonElement e : items) {
                    JsonObject p = new JsonObject();
                    String code = e.getAsJsonObject().get("sdLstItmCode").getAsString();
                    p.addProperty("sdLstItmCode", code);
                    p.addProperty("sadhanaName", e.getAsJsonObject().get("sadhanaName").getAsString());
                    p.addProperty("awardedPoint", point(d.getValue().getOrDefault(code, 0.0)));
                    total += d.getValue().getOrDefault(code, 0.0);
                    details.add(p);
                }
                row.add("sadhanaDetails", details);
                row.addProperty("totalPoints", point(total));
                out.add(row);
            }
        }
        return out;
    }

    static Object list(List<JsonObject> rows) {
        return Server.ok(rows, rows.isEmpty() ? "No records found" : "History");
    }

    /** The day's total points for every day of the month up to today. */
    private static Object graph(Server.Request req) {
        YearMonth m = month(req);
        List<JsonObject> out = new ArrayList<>();
        for (LocalDate d = m.atDay(1); !d.isAfter(m.atEndOfMonth()) && !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
            double total = 0;
            for (double v : points.getOrDefault(req.user.userId, new TreeMap<>()).getOrDefault(d, Map.of()).values()) total += v;
            JsonObject o = new JsonObject();
            o.addProperty("day", d.getDayOfMonth());
            o.addProperty("totalPoints", point(total));
            out.add(o);
        }
        return Server.ok(out, "Sadhana graph");
    }

    /** A CSV file of the rows of the range; the result is its URL. */
    private static Object download(Server.Request req, Integer userId) throws IOException {
        List<JsonObject> rows = rows(userId, date(req.str("fromDate")), date(req.str("toDate")));
        if (rows.isEmpty()) return Server.fail("No records found");
        StringBuilder csv = new StringBuilder("Date,Devotee");
        for (JsonElement e : items) csv.append(',').append(e.getAsJsonObject().get("sadhanaName").getAsString());
        csv.append(",Total\n");
        for (JsonObject r : rows) {
            csv.append(date(r.get("sadhanaOnDate").getAsString())).append(',')
                    .append(r.get("shortName").getAsString());
            for (JsonElement p : r.getAsJsonArray("sadhanaDetails")) csv.append(',').append(p.getAsJsonObject().get("awardedPoint").getAsString());
            csv.append(',').append(r.get("totalPoints").getAsString()).append('\n');
        }
        String name = "sadhana-" + (userId == null ? "devotees" : userId) + "-" + System.currentTimeMillis() + ".csv";
        return Server.ok(Server.writeFile(name, csv.toString().getBytes(StandardCharsets.UTF_8)), "Report generated");
    }
}
