/*
 * Backend stand-in: venue bookings, their approvals, booking forms, letters and reports.
 * Statuses (VB): 21 pending, 22 approved, 23 rejected, 24 cancelled; an approval row is pending
 * at 21. A new booking gets a first approver (approverType 1, roleCode 20), who may allocate
 * further (HOD) approvers; it is approved when every row is, rejected on the first reject.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

class Venues {
    static class Approval {
        int userId;
        int type;
        int status = 21;
        String remarks;
        Date on;
    }

    static class Booking {
        int code;
        List<Integer> venues = new ArrayList<>();
        int categoryTypeId, categoryReferenceId, usrId, createdBy, status = 21;
        Date from, to;
        String purpose, foodArrangementId, peopleExpected, carsExpected, signedDoc, unsignedDoc;
        List<Approval> approvals = new ArrayList<>();
    }

    /** A booking of the seed file: day is an offset from today, start and end are HH:mm. */
    static class Seed extends Booking {
        int day;
        String start, end;
    }

    static List<Booking> bookings = new ArrayList<>();
    static int nextCode;

    static void reset() throws IOException {
        bookings.clear();
        for (JsonElement e : Server.seed("venues.json").getAsJsonArray("bookings")) {
            Seed s = Server.GSON.fromJson(e, Seed.class);
            s.from = at(s.day, s.start);
            s.to = at(s.day, s.end);
            for (Approval a : s.approvals) a.on = a.status == 21 ? null : new Date();
            bookings.add(s);
        }
        nextCode = bookings.stream().mapToInt(b -> b.code).max().orElse(0) + 1;
    }

    static void routes() {
        Server.auth("POST", "VENUE/getVenueDetails", Venues::venueDetails);
        Server.auth("POST", "VENUE/getVenuesList", Venues::venuesList);
        Server.auth("POST", "VENUE/getVenueBookingDetails", req -> {
            Booking b = byCode(req.str("venueBookingCode"));
            return b == null ? Server.fail("Booking not found") : Server.ok(json(b), "Booking details");
        });
        Server.auth("POST", "VENUE/newBooking", Venues::newBooking);
        Server.auth("POST", "VENUE/Booking/Approve", req -> act(req, true));
        Server.auth("POST", "VENUE/Booking/Reject", req -> act(req, false));
        Server.auth("POST", "VENUE/Booking/cancel", Venues::cancel);
        Server.auth("POST", "VENUE/Booking/getList", req -> list(req, false));
        Server.auth("POST", "VENUE/Booking/getApprovalPendingList", req -> list(req, true));
        Server.auth("GET", "APPROVERS/getVenueHodApproversList", Venues::hodApprovers);
        Server.auth("POST", "VENUE/submitHODApprovers", Venues::submitHodApprovers);
        Server.auth("POST", "VENUE/submitBookingForm", Venues::bookingForm);
        Server.auth("POST", "VENUE/uploadAcknowledgeLetter", Venues::uploadLetter);
        Server.auth("POST", "VENUE/getVenueReportsList", req -> report(req, false));
        Server.auth("POST", "VENUE/getVenueReportsDownload", req -> report(req, true));
    }

    /** The approved venue bookings as entries of the master calendar. */
    static List<Server.CalEntry> calendar() {
        List<Server.CalEntry> out = new ArrayList<>();
        for (Booking b : bookings) {
            if (b.status != 22) continue;
            Server.CalEntry c = new Server.CalEntry();
            c.refType = 3;
            c.refId = String.valueOf(b.code);
            c.title = Masters.pickName(String.valueOf(b.categoryTypeId));
            c.description = venueNames(b);
            c.start = b.from;
            c.end = b.to;
            c.usrShortName = Accounts.accounts.get(b.usrId).shortName;
            c.details = json(b);
            out.add(c);
        }
        return out;
    }

    // ---- the day view and the venue list: occupancy at a date and the current time of day ----

    private static Object venueDetails(Server.Request req) {
        Date at = moment(req.str("allocatedFromDate"));
        List<JsonObject> out = new ArrayList<>();
        for (int v : Masters.venueCodes()) {
            if (!req.str("venueCode").isEmpty() && Integer.parseInt(req.str("venueCode")) != v) continue;
            JsonObject o = venue(v, at);
            o.add("todayBookings", slots(v, new Date()));
            JsonArray day = new JsonArray();
            onDay(v, at).stream().map(Venues::json).forEach(day::add);
            o.add("SelectedDateBookings", day);
            out.add(o);
        }
        return Server.ok(out, "Venue details");
    }

    private static Object venuesList(Server.Request req) {
        Date at = moment(req.str("allocatedFromDate"));
        List<JsonObject> out = new ArrayList<>();
        for (int v : Masters.venueCodes()) {
            JsonObject o = venue(v, at);
            o.add("bookings", slots(v, at));
            out.add(o);
        }
        return Server.ok(out, "Venues");
    }

    private static JsonObject venue(int v, Date at) {
        boolean occupied = bookings.stream().anyMatch(b -> active(b) && b.venues.contains(v)
                && !at.before(b.from) && at.before(b.to));
        JsonObject o = new JsonObject();
        o.addProperty("venueCode", v);
        o.addProperty("venueName", Masters.venueName(v));
        o.addProperty("venueStatus", occupied ? 2 : 1);
        return o;
    }

    /** A venue's pending and approved bookings on a day, as the app's slot chips. */
    private static JsonArray slots(int v, Date day) {
        JsonArray a = new JsonArray();
        for (Booking b : onDay(v, day)) {
            if (!active(b)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("allocatedFromDate", Server.fmt(b.from));
            o.addProperty("allocatedToDate", Server.fmt(b.to));
            o.addProperty("venueBookingCode", b.code);
            a.add(o);
        }
        return a;
    }

    private static List<Booking> onDay(int v, Date day) {
        String d = Server.day(day);
        return bookings.stream().filter(b -> b.venues.contains(v) && Server.meets(b.from, b.to, d, d))
                .sorted(Comparator.comparing(b -> b.from)).collect(Collectors.toList());
    }

    // ---- booking, approving, cancelling ----

    private static Object newBooking(Server.Request req) {
        JsonObject in = req.json();
        Booking b = new Booking();
        for (JsonElement e : in.getAsJsonArray("venueCodes")) b.venues.add(e.getAsInt());
        b.categoryTypeId = in.get("categoryTypeId").getAsInt();
        b.categoryReferenceId = in.has("categoryReferenceId") ? in.get("categoryReferenceId").getAsInt() : 0;
        b.from = Server.parse(req.str("allocatedFromDate"), "yyyy-MM-dd HH:mm:ss");
        b.to = Server.parse(req.str("allocatedToDate"), "yyyy-MM-dd HH:mm:ss");
        Accounts.Account u = req.str("usrId").isEmpty() ? null : Accounts.accounts.get(Integer.parseInt(req.str("usrId")));
        JsonArray subs = Masters.pickList(String.valueOf(b.categoryTypeId));
        if (b.venues.isEmpty() || b.venues.stream().anyMatch(v -> Masters.venueName(v) == null)) {
            return Server.failWithResult("Please Select Venue");
        } else if (!Masters.inPickList("6", String.valueOf(b.categoryTypeId))) {
            return Server.failWithResult("Please Select Category");
        } else if (subs.size() > 0 && !Masters.inPickList(String.valueOf(b.categoryTypeId), String.valueOf(b.categoryReferenceId))) {
            return Server.failWithResult("Please Select Sub Category");
        } else if (!b.to.after(b.from)) {
            return Server.failWithResult("Please Select Valid Required To Time");
        } else if (u == null || !u.active) {
            return Server.failWithResult("Please Select Devotee");
        }
        for (Booking o : bookings) {
            for (int v : b.venues) {
                if (active(o) && o.venues.contains(v) && o.from.before(b.to) && b.from.before(o.to)) {
                    return Server.failWithResult(Masters.venueName(v) + " is already booked at that time");
                }
            }
        }
        b.code = nextCode++;
        b.usrId = u.userId;
        b.createdBy = req.user.userId;
        Accounts.accounts.values().stream().filter(a -> a.active && a.roles.contains(20))
                .min(Comparator.comparingInt(a -> a.userId)).ifPresent(a -> {
                    Approval first = new Approval();
                    first.userId = a.userId;
                    first.type = 1;
                    b.approvals.add(first);
                });
        bookings.add(b);
        for (Approval a : b.approvals) {
            Notifications.add(a.userId, "VB", "New venue booking of " + venueNames(b) + " on "
                    + new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(b.from) + " awaits your approval");
        }
        JsonObject r = new JsonObject();
        r.addProperty("venueBookingCode", b.code);
        return Server.ok(r, "Venue Booked Successfully");
    }

    private static Object act(Server.Request req, boolean approve) {
        Booking b = byCode(req.str("venueBookingCode"));
        Approval mine = b == null ? null : b.approvals.stream()
                .filter(a -> a.userId == req.user.userId && a.status == 21).findFirst().orElse(null);
        if (mine == null || b.status != 21) return Server.fail("No approval of yours is pending on this booking");
        String remarks = req.str("remarks");
        if (!approve && remarks.trim().isEmpty()) return Server.fail("Enter Remarks");
        mine.status = approve ? 22 : 23;
        mine.remarks = remarks;
        mine.on = new Date();
        if (!approve) {
            b.status = 23;
            Notifications.add(b.usrId, "VB", "Your venue booking of " + venueNames(b) + " was rejected: " + remarks);
        } else if (b.approvals.stream().allMatch(a -> a.status == 22)) {
            b.status = 22;
            Notifications.add(b.usrId, "VB", "Your venue booking of " + venueNames(b) + " is approved");
        }
        return Server.ok(null, approve ? "Booking Approved" : "Booking Rejected");
    }

    private static Object cancel(Server.Request req) {
        Booking b = byCode(req.str("venueBookingCode"));
        if (b == null || (b.usrId != req.user.userId && b.createdBy != req.user.userId)) {
            return Server.fail("Only the booker can cancel this booking");
        }
        if (!active(b)) return Server.fail("This booking can no longer be cancelled");
        b.status = 24;
        return Server.ok(null, "Booking Cancelled");
    }

    // ---- lists ----

    private static Object list(Server.Request req, boolean pendingForMe) {
        JsonObject in = req.json();
        String fromDate = req.str("fromDate"), toDate = req.str("toDate");
        int status = pendingForMe ? 21 : in.get("venueBookingStatus").getAsInt();
        int venue = in.get("venueCode").getAsInt();
        List<JsonObject> rows = bookings.stream()
                .filter(b -> status == 0 || b.status == status)
                .filter(b -> venue == 0 || b.venues.contains(venue))
                .filter(b -> fromDate.isEmpty() || Server.day(b.from).compareTo(fromDate) >= 0)
                .filter(b -> toDate.isEmpty() || Server.day(b.from).compareTo(toDate) <= 0)
                .filter(b -> !pendingForMe || b.approvals.stream().anyMatch(a -> a.userId == req.user.userId && a.status == 21))
                .sorted(Comparator.comparing((Booking b) -> b.from).reversed())
                .map(Venues::json).collect(Collectors.toList());
        return Server.page(rows, req, "Venue bookings");
    }

    // ---- approver allocation, booking form, letters ----

    /** The approvers (roleCode 20) a first approver may add to a booking: everyone but the caller. */
    private static Object hodApprovers(Server.Request req) {
        List<JsonObject> rows = new ArrayList<>();
        Accounts.accounts.values().stream()
                .filter(a -> a.active && a.roles.contains(20) && a.userId != req.user.userId)
                .sorted(Comparator.comparingInt(a -> a.userId)).forEach(a -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("approvalUser", a.userId);
                    o.addProperty("approvalName", a.fullName());
                    rows.add(o);
                });
        return Server.ok(rows, rows.isEmpty() ? "No approvers found" : "Approvers");
    }

    private static Object submitHodApprovers(Server.Request req) {
        Booking b = byCode(req.str("bookingCode"));
        if (b == null || b.status != 21 || b.approvals.stream().noneMatch(a -> a.userId == req.user.userId && a.type == 1)) {
            return Server.fail("Only the first approver of a pending booking can allocate approvers");
        }
        int added = 0;
        for (JsonElement e : req.json().getAsJsonArray("approvalUsrId")) {
            Accounts.Account u = Accounts.accounts.get(e.getAsInt());
            if (u == null || !u.active || !u.roles.contains(20) || b.approvals.stream().anyMatch(a -> a.userId == u.userId)) continue;
            Approval a = new Approval();
            a.userId = u.userId;
            a.type = 2;
            b.approvals.add(a);
            added++;
        }
        return added == 0 ? Server.fail("Select approvers who are not on this booking yet") : Server.ok(null, "Approvers Allocated");
    }

    private static Object bookingForm(Server.Request req) {
        Booking b = byCode(req.str("venueBookingCode"));
        if (b == null || b.status != 22 || (b.usrId != req.user.userId && b.createdBy != req.user.userId)) {
            return Server.fail("The booker fills the form of an approved booking");
        }
        String food = req.str("foodArrangement"), people = req.str("peopleExpected"), cars = req.str("carsExpected");
        if (!Masters.inPickList("3", food)) return Server.fail("Select Food Arrangement");
        if (!people.matches("\\d+")) return Server.fail("Enter Expected Participants");
        if (!cars.matches("\\d+")) return Server.fail("Enter Cars Expected");
        b.foodArrangementId = food;
        b.peopleExpected = people;
        b.carsExpected = cars;
        if (!req.str("bookingDescription").isEmpty()) b.purpose = req.str("bookingDescription");
        return Server.ok(null, "Booking Form Submitted");
    }

    private static Object uploadLetter(Server.Request req) throws IOException {
        Map<String, Server.Part> parts = req.parts();
        Server.Part doc = parts.get("Document"), data = parts.get("Data");
        if (doc == null || data == null) return Server.fail("Choose a document");
        JsonObject d = JsonParser.parseString(data.text()).getAsJsonObject();
        Booking b = byCode(d.get("venueBookingCode").getAsString());
        String type = d.get("type").getAsString();
        if (b == null || !(type.equals("signed") || type.equals("unsigned"))) return Server.fail("Booking not found");
        if (doc.data.length / 1024 > 2000) return Server.fail("File size should be below 2 MB");
        String url = Server.writeFile("venue-" + b.code + "-" + type + "-" + System.currentTimeMillis() + ".pdf", doc.data);
        if (type.equals("signed")) b.signedDoc = url;
        else b.unsignedDoc = url;
        return Server.ok(null, "Document Uploaded");
    }

    // ---- reports ----

    /** A period's bookings (optionally one devotee's or one status's), as rows or as a CSV file. */
    private static Object report(Server.Request req, boolean download) throws IOException {
        String fromDate = req.str("fromDate"), toDate = req.str("toDate");
        String devotee = req.str("devotee"), status = req.str("venueStatus");
        List<Booking> rows = bookings.stream()
                .filter(b -> Server.day(b.from).compareTo(fromDate) >= 0 && Server.day(b.from).compareTo(toDate) <= 0)
                .filter(b -> devotee.isEmpty() || String.valueOf(b.usrId).equals(devotee))
                .filter(b -> status.isEmpty() || status.equals("0") || String.valueOf(b.status).equals(status))
                .sorted(Comparator.comparing(b -> b.from)).collect(Collectors.toList());
        SimpleDateFormat date = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH), time = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        if (!download) {
            List<JsonObject> out = new ArrayList<>();
            for (Booking b : rows) {
                JsonObject o = new JsonObject();
                o.addProperty("venueBookingCode", b.code);
                o.addProperty("name", Accounts.accounts.get(b.usrId).fullName());
                o.addProperty("bookingDate", date.format(b.from));
                o.addProperty("category", Masters.pickName(String.valueOf(b.categoryTypeId)));
                o.addProperty("venues", venueNames(b));
                o.addProperty("time", time.format(b.from) + " - " + time.format(b.to));
                o.addProperty("status", Masters.statusName("VB", b.status));
                out.add(o);
            }
            return Server.page(out, req, "Venue bookings");
        }
        if (rows.isEmpty()) return Server.fail("No Records found");
        StringBuilder csv = new StringBuilder("Booking,Name,Booking Date,Category,Venues,From,To,Status\n");
        for (Booking b : rows) {
            String[] cells = {String.valueOf(b.code), Accounts.accounts.get(b.usrId).fullName(), date.format(b.from),
                    Masters.pickName(String.valueOf(b.categoryTypeId)), venueNames(b), time.format(b.from), time.format(b.to), Masters.statusName("VB", b.status)};
            for (int i = 0; i < cells.length; i++) {
                csv.append(i == 0 ? "" : ",").append('"').append(cells[i].replace("\"", "\"\"")).append('"');
            }
            csv.append('\n');
        }
        String url = Server.writeFile("venue-report-" + fromDate + "-" + toDate + ".csv", csv.toString().getBytes(StandardCharsets.UTF_8));
        return Server.ok(url, "Report Generated");
    }

    // ---- helpers ----

    /** A booking as the app reads it (details, lists, calendar): every key the screens parse. */
    static JsonObject json(Booking b) {
        Accounts.Account u = Accounts.accounts.get(b.usrId), c = Accounts.accounts.get(b.createdBy);
        JsonObject o = new JsonObject();
        o.addProperty("venueBookingCode", b.code);
        o.addProperty("venueBookingStatus", b.status);
        o.addProperty("venueBookingStatusName", Masters.statusName("VB", b.status));
        o.addProperty("categoryTypeId", b.categoryTypeId);
        o.addProperty("categoryTypeName", Masters.pickName(String.valueOf(b.categoryTypeId)));
        o.addProperty("categoryReferenceId", b.categoryReferenceId);
        o.addProperty("categoryReferenceName", b.categoryReferenceId == 0 ? null : Masters.pickName(String.valueOf(b.categoryReferenceId)));
        o.addProperty("allocatedFromDate", Server.fmt(b.from));
        o.addProperty("allocatedToDate", Server.fmt(b.to));
        o.addProperty("purpose", b.purpose);
        o.addProperty("usrId", b.usrId);
        o.addProperty("usrName", u.fullName());
        o.addProperty("usrShortName", u.shortName);
        o.addProperty("createdBy", b.createdBy);
        o.addProperty("createdByName", c.fullName());
        o.addProperty("venueName", venueNames(b));
        JsonArray venues = new JsonArray();
        for (int v : b.venues) {
            JsonObject vo = new JsonObject();
            vo.addProperty("venueCode", v);
            vo.addProperty("venueName", Masters.venueName(v));
            venues.add(vo);
        }
        o.add("venueDetails", venues);
        o.addProperty("foodArrangementId", b.foodArrangementId);
        o.addProperty("foodArrangementName", b.foodArrangementId == null ? null : Masters.pickName(b.foodArrangementId));
        o.addProperty("peopleExpected", b.peopleExpected);
        o.addProperty("carsExpected", b.carsExpected);
        o.addProperty("signedDoc", b.signedDoc);
        o.addProperty("unsignedDoc", b.unsignedDoc);
        JsonArray approvals = new JsonArray();
        for (Approval a : b.approvals) {
            JsonObject ao = new JsonObject();
            ao.addProperty("approverUserId", a.userId);
            ao.addProperty("approverName", Accounts.accounts.get(a.userId).fullName());
            ao.addProperty("approverType", a.type);
            ao.addProperty("approvalStatus", a.status);
            ao.addProperty("approvalStatusName", Masters.statusName("VB", a.status));
            ao.addProperty("approvedOn", Server.fmt(a.on));
            ao.addProperty("remarks", a.remarks);
            approvals.add(ao);
        }
        o.add("Approvals", approvals);
        return o;
    }

    private static Booking byCode(String code) {
        return bookings.stream().filter(b -> String.valueOf(b.code).equals(code)).findFirst().orElse(null);
    }

    private static boolean active(Booking b) {
        return b.status == 21 || b.status == 22;
    }

    private static String venueNames(Booking b) {
        return b.venues.stream().map(Masters::venueName).collect(Collectors.joining(", "));
    }

    /** The given day (yyyy-MM-dd, or today when empty) at the current time of day. */
    private static Date moment(String day) {
        Calendar now = Calendar.getInstance();
        if (day.isEmpty()) return now.getTime();
        Calendar c = Calendar.getInstance();
        c.setTime(Server.parse(day, "yyyy-MM-dd"));
        c.set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY));
        c.set(Calendar.MINUTE, now.get(Calendar.MINUTE));
        c.set(Calendar.SECOND, now.get(Calendar.SECOND));
        return c.getTime();
    }

    /** Today plus a number of days, at a time of day HH:mm (24:00 is the next midnight). */
    private static Date at(int days, String hhmm) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hhmm.substring(0, 2)));
        c.set(Calendar.MINUTE, Integer.parseInt(hhmm.substring(3)));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }
}
