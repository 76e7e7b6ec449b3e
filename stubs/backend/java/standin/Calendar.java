/*
 * Backend stand-in: the master calendar, reminders and festivals. The calendar is built from the
 * festivals (refType 1), the approved event and venue bookings (2, 3), reminders (4) and national
 * holidays (5). Seed festivals and holidays recur on their month and day in the years the app's
 * year picker offers; seed pictures are plain colour placeholders.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

class Calendar {
    static class Festival {
        int code;
        int masterCode;
        String description;
        Date start;
        Date end;
        List<JsonObject> images = new ArrayList<>();
    }

    /** The key of each type's details in MASTER_CALENDAR/getSelectedDateData, by refType. */
    static final String[] DETAILS = {null, "FestivalDetails", "EventBookingDetails", "venueBookingDetails",
            "OtherDetails", "NationalHolidays"};

    static JsonArray masters;
    static List<Festival> festivals = new ArrayList<>();
    static List<Server.CalEntry> reminders = new ArrayList<>();
    static List<Server.CalEntry> holidays = new ArrayList<>();
    static int nextFestival, nextImage, nextReminder;

    static void reset() throws IOException {
        JsonObject seed = Server.seed("calendar.json");
        masters = seed.getAsJsonArray("festivalMasters");
        festivals.clear();
        reminders.clear();
        holidays.clear();
        nextFestival = nextImage = nextReminder = 1;
        for (Map.Entry<String, JsonElement> p : seed.getAsJsonObject("pictures").entrySet()) {
            Server.writeFile(p.getKey(), Server.png(64, 64, Integer.decode(p.getValue().getAsString())));
        }
        int year = java.time.Year.now().getValue();
        for (int y = year - 3; y <= year + 1; y++) {
            for (JsonElement e : seed.getAsJsonArray("festivals")) {
                JsonObject o = e.getAsJsonObject();
                Festival f = new Festival();
                f.code = nextFestival++;
                f.masterCode = o.get("festivalMasterCode").getAsInt();
                f.description = o.get("description").isJsonNull() ? null : o.get("description").getAsString();
                f.start = f.end = Server.parse(y + "-" + o.get("date").getAsString(), "yyyy-MM-dd HH:mm");
                for (JsonElement name : o.getAsJsonArray("images")) {
                    f.images.add(image(Server.FILES_URL + name.getAsString()));
                }
                festivals.add(f);
            }
            for (JsonElement e : seed.getAsJsonArray("holidays")) {
                JsonObject o = e.getAsJsonObject();
                Server.CalEntry h = new Server.CalEntry();
                h.refType = 5;
                h.refId = String.valueOf(holidays.size() + 1);
                h.title = o.get("title").getAsString();
                h.description = o.get("description").isJsonNull() ? null : o.get("description").getAsString();
                h.start = h.end = Server.parse(y + "-" + o.get("date").getAsString(), "yyyy-MM-dd");
                holidays.add(h);
            }
        }
    }

    static void routes() {
        Server.auth("POST", "MASTER_CALENDAR/getList", req -> list(req, req.str("fromDate"), req.str("toDate")));
        Server.auth("POST", "MASTER_CALENDAR/getSelectedDateData",
                req -> list(req, req.str("eventDateTime"), req.str("eventDateTime")));
        Server.auth("POST", "MASTER_CALENDAR/addNewItem", Calendar::addReminder);
        Server.auth("POST", "MASTER_CALENDAR/updateItem", Calendar::updateReminder);
        Server.auth("GET", "FESTIVALMASTER/getDropDown", req -> Server.ok(masters, "Festivals"));
        Server.auth("GET", "FESTIVAL/GetDetails/{}", req -> details(festival(req.param(0), null)));
        Server.auth("POST", "FESTIVAL/GetDetails",
                req -> details(festival(req.str("festivalMasterCode"), req.str("festivalDateTime"))));
        Server.auth("POST", "FESTIVAL/AddNew", Calendar::addFestival);
    }

    static JsonObject image(String url) {
        JsonObject o = new JsonObject();
        o.addProperty("festivalImagesId", nextImage++);
        o.addProperty("imagePath", url);
        o.addProperty("isActive", true);
        return o;
    }

    static String masterName(int code) {
        for (JsonElement e : masters) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("festivalMasterCode").getAsInt() == code) return o.get("festivalName").getAsString();
        }
        return null;
    }

    static Server.CalEntry entry(Festival f) {
        Server.CalEntry e = new Server.CalEntry();
        e.refType = 1;
        e.refId = String.valueOf(f.code);
        e.title = masterName(f.masterCode);
        e.description = f.description;
        e.start = f.start;
        e.end = f.end;
        e.details = new JsonObject();
        e.details.addProperty("festivalName", e.title);
        e.details.addProperty("description", f.description);
        e.details.addProperty("festivalDateTime", Server.fmt(f.start));
        e.details.addProperty("festivalMasterCode", String.valueOf(f.masterCode));
        return e;
    }

    /** Every entry of the calendar, by start time. */
    static List<Server.CalEntry> entries() {
        List<Server.CalEntry> all = new ArrayList<>();
        festivals.forEach(f -> all.add(entry(f)));
        all.addAll(Events.calendar());
        all.addAll(Venues.calendar());
        all.addAll(reminders);
        all.addAll(holidays);
        all.sort(Comparator.comparing(e -> e.start));
        return all;
    }

    static String code(Server.CalEntry e) {
        return e.refType + "-" + e.refId;
    }

    /** The entries from one day to another (yyyy-MM-dd) of one refType ("" or "0": all). */
    private static Object list(Server.Request req, String from, String to) {
        String type = req.str("refType");
        List<JsonObject> rows = new ArrayList<>();
        for (Server.CalEntry e : entries()) {
            if (!Server.meets(e.start, e.end, from, to)) continue;
            if (!type.isEmpty() && !type.equals("0") && !type.equals(String.valueOf(e.refType))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("refType", e.refType);
            o.addProperty("refId", e.refId);
            o.addProperty("masterCalendarCode", code(e));
            o.addProperty("eventDateTime", Server.fmt(e.start));
            o.addProperty("title", e.title);
            o.addProperty("description", e.description);
            o.addProperty("usrShortName", e.usrShortName);
            JsonObject details = e.details;
            if (details == null) {
                details = new JsonObject();
                details.addProperty("title", e.title);
                details.addProperty("description", e.description);
                details.addProperty("eventDateTime", Server.fmt(e.start));
            }
            o.add(DETAILS[e.refType], details);
            rows.add(o);
        }
        return Server.page(rows, req, "Calendar");
    }

    private static Object addReminder(Server.Request req) {
        Server.CalEntry r = new Server.CalEntry();
        r.refType = 4;
        r.refId = String.valueOf(nextReminder++);
        Object refused = setReminder(req, r);
        if (refused != null) return refused;
        reminders.add(r);
        return Server.ok(null, "Reminder added successfully");
    }

    private static Object updateReminder(Server.Request req) {
        for (Server.CalEntry r : reminders) {
            if (code(r).equals(req.str("masterCalendarCode"))) {
                Object refused = setReminder(req, r);
                return refused != null ? refused : Server.ok(null, "Reminder updated successfully");
            }
        }
        return Server.fail("Reminder not found");
    }

    private static Object setReminder(Server.Request req, Server.CalEntry r) {
        Date at = Server.parse(req.str("eventDateTime"), "yyyy-MM-dd HH:mm");
        if (req.str("title").isEmpty() || at == null) return Server.fail("Enter the title and the date and time");
        r.title = req.str("title");
        r.description = req.str("description");
        r.start = r.end = at;
        r.usrShortName = req.user.shortName;
        return null;
    }

    /** A festival by its code, or (date given, yyyy-MM-dd) by its master code in that date's year. */
    static Festival festival(String code, String date) {
        for (Festival f : festivals) {
            if (date == null ? String.valueOf(f.code).equals(code)
                    : String.valueOf(f.masterCode).equals(code) && date.startsWith(Server.day(f.start).substring(0, 5))) {
                return f;
            }
        }
        return null;
    }

    private static Object details(Festival f) {
        if (f == null) return Server.fail("No festival details found");
        JsonObject o = new JsonObject();
        o.addProperty("festivalName", masterName(f.masterCode));
        o.addProperty("festivalMasterCode", String.valueOf(f.masterCode));
        o.addProperty("description", f.description);
        o.addProperty("festivalDateTime", Server.fmt(f.start));
        o.add("images", Server.array(f.images));
        return Server.ok(o, "Festival details");
    }

    private static Object addFestival(Server.Request req) throws IOException {
        Map<String, Server.Part> parts = req.parts();
        String master = parts.containsKey("festivalMasterCode") ? parts.get("festivalMasterCode").text() : "";
        Date start = parts.containsKey("festivalDateTime") ? Server.parse(parts.get("festivalDateTime").text(), "yyyy-MM-dd") : null;
        Date end = parts.containsKey("festivalEndDate") ? Server.parse(parts.get("festivalEndDate").text(), "yyyy-MM-dd") : null;
        if (!master.matches("\\d+") || masterName(Integer.parseInt(master)) == null || start == null) {
            return Server.fail("Select the festival and its date");
        }
        if (festival(master, Server.day(start)) != null) {
            return Server.fail(masterName(Integer.parseInt(master)) + " is already in the calendar of " + Server.day(start).substring(0, 4));
        }
        Festival f = new Festival();
        f.code = nextFestival++;
        f.masterCode = Integer.parseInt(master);
        String description = parts.containsKey("description") ? parts.get("description").text() : "";
        f.description = description.isEmpty() ? null : description;
        f.start = start;
        // The end date is a day the festival covers: it ends at the midnight after it.
        f.end = end == null ? start : Date.from(end.toInstant().atZone(ZoneId.systemDefault()).plusDays(1).toInstant());
        for (Server.Part p : parts.values()) {
            if (p.filename == null) continue;
            f.images.add(image(Server.writeFile("festival-" + nextImage + ".jpg", p.data)));
        }
        festivals.add(f);
        return Server.ok(null, "Festival added successfully");
    }
}
