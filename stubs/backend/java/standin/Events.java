/*
 * Backend stand-in: event bookings and their approvals. Statuses: 31 pending, 32 approved,
 * 33 rejected, 34 cancelled, 35 completed. A new booking gets a pending row for each approver
 * (role 20); it is approved when every row is, rejected on the first reject. The devotee it is for,
 * its creator or an admin (18) may cancel it at 31 or 32 and complete it at 32.
 * Dates are kept as the app sends them, "yyyy-MM-dd HH:mm".
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class Events {
    static class Approval {
        int approverUserId;
        int approvalStatus;
        String approvedOn;
        String remarks;
    }

    static class Booking {
        int bookingCode, usrId, createdBy, bookingStatus;
        String eventFromDate, eventToDate, eventName, address, locationMap, devoteeRequirement, additionalRequirement;
        List<Approval> approvals = new ArrayList<>();
    }

    static final String IN = "yyyy-MM-dd HH:mm";
    static Map<Integer, Booking> bookings = new LinkedHashMap<>();

    static void reset() throws IOException {
        bookings.clear();
        for (JsonElement e : Server.seed("events.json").getAsJsonArray("bookings")) {
            Booking b = Server.GSON.fromJson(e, Booking.class);
            bookings.put(b.bookingCode, b);
        }
    }

    static void routes() {
        Server.auth("POST", "EVENTS/bookings/newBooking", Events::newBooking);
        Server.auth("GET", "EVENTS/bookings/getDetails/{}", req -> {
            Booking b = bookings.get(Integer.valueOf(req.param(0)));
            return b == null ? Server.fail("Booking not found") : Server.ok(details(b), "Event booking details");
        });
        Server.auth("POST", "EVENTS/bookings/getApprovalPendingList", Events::pending);
        Server.auth("POST", "EVENTS/bookings/Approve", req -> act(req, true));
        Server.auth("POST", "EVENTS/bookings/Reject", req -> act(req, false));
        Server.auth("POST", "EVENTS/bookings/cancelBooking", req -> close(req, 34));
        Server.auth("POST", "EVENTS/bookings/completeBooking", req -> close(req, 35));
    }

    /** The approved event bookings as entries of the master calendar. */
    static List<Server.CalEntry> calendar() {
        List<Server.CalEntry> out = new ArrayList<>();
        for (Booking b : bookings.values()) {
            if (b.bookingStatus != 32) continue;
            Server.CalEntry c = new Server.CalEntry();
            c.refType = 2;
            c.refId = String.valueOf(b.bookingCode);
            c.title = b.eventName;
            c.description = b.address;
            c.start = Server.parse(b.eventFromDate, IN);
            c.end = Server.parse(b.eventToDate, IN);
            c.usrShortName = Accounts.accounts.get(b.usrId).shortName;
            c.details = new JsonObject();
            c.details.addProperty("eventName", b.eventName);
            c.details.addProperty("eventFromDate", Server.fmt(c.start));
            c.details.addProperty("eventToDate", Server.fmt(c.end));
            c.details.addProperty("bookingCode", b.bookingCode);
            out.add(c);
        }
        return out;
    }

    private static Object newBooking(Server.Request req) {
        Accounts.Account devotee = Accounts.accounts.get(Integer.valueOf(req.str("usrId")));
        if (devotee == null) return Server.failWithResult("Devotee not found");
        Booking b = new Booking();
        b.bookingCode = bookings.keySet().stream().max(Integer::compare).orElse(0) + 1;
        b.usrId = devotee.userId;
        b.createdBy = req.user.userId;
        b.bookingStatus = 31;
        b.eventFromDate = req.str("eventFromDate");
        b.eventToDate = req.str("eventToDate");
        b.eventName = req.str("eventName");
        b.address = req.str("address");
        b.locationMap = req.str("locationMap");
        b.devoteeRequirement = req.str("devoteeRequirement");
        b.additionalRequirement = req.str("additionalRequirement");
        for (Accounts.Account a : Accounts.accounts.values()) {
            if (!a.active || !a.roles.contains(20)) continue;
            Approval ap = new Approval();
            ap.approverUserId = a.userId;
            ap.approvalStatus = 31;
            b.approvals.add(ap);
            Notifications.add(a.userId, "EB", "New event booking " + b.eventName + " for " + devotee.shortName + " awaits your approval");
        }
        bookings.put(b.bookingCode, b);
        JsonObject r = new JsonObject();
        r.addProperty("bookingCode", String.valueOf(b.bookingCode));
        return Server.ok(r, "Event booked successfully");
    }

    private static JsonObject details(Booking b) {
        Accounts.Account u = Accounts.accounts.get(b.usrId);
        JsonObject r = new JsonObject();
        r.addProperty("bookingCode", b.bookingCode);
        r.addProperty("bookingStatus", b.bookingStatus);
        r.addProperty("bookingStatusName", Masters.statusName("EB", b.bookingStatus));
        r.addProperty("usrId", b.usrId);
        r.addProperty("usrName", u.fullName());
        r.addProperty("shortName", u.shortName);
        r.addProperty("createdBy", b.createdBy);
        r.addProperty("createdByName", Accounts.accounts.get(b.createdBy).fullName());
        r.addProperty("eventName", b.eventName);
        r.addProperty("eventFromDate", Server.fmt(Server.parse(b.eventFromDate, IN)));
        r.addProperty("eventToDate", Server.fmt(Server.parse(b.eventToDate, IN)));
        r.addProperty("address", b.address);
        r.addProperty("locationMap", b.locationMap);
        r.addProperty("devoteeRequirement", b.devoteeRequirement);
        r.addProperty("additionalRequirement", b.additionalRequirement);
        JsonArray approvals = new JsonArray();
        for (Approval ap : b.approvals) {
            JsonObject a = new JsonObject();
            a.addProperty("approverUserId", ap.approverUserId);
            a.addProperty("approverUserName", Accounts.accounts.get(ap.approverUserId).fullName());
            a.addProperty("APPROVER_TYPE", 20);
            a.addProperty("approvalStatus", ap.approvalStatus);
            a.addProperty("approvalStatusName", Masters.statusName("EB", ap.approvalStatus));
            a.addProperty("approvedOn", Server.fmt(Server.parse(ap.approvedOn, IN)));
            a.addProperty("remarks", ap.remarks);
            approvals.add(a);
        }
        r.add("approvals", approvals);
        return r;
    }

    /** The signed-in approver's own pending rows on pending bookings, within the days asked for. */
    private static Object pending(Server.Request req) {
        String from = req.str("fromDate"), to = req.str("toDate");
        List<JsonObject> rows = new ArrayList<>();
        for (Booking b : bookings.values()) {
            Approval ap = own(b, req.user);
            if (ap == null || b.bookingStatus != 31) continue;
            if (!from.isEmpty() && b.eventToDate.substring(0, 10).compareTo(from) < 0) continue;
            if (!to.isEmpty() && b.eventFromDate.substring(0, 10).compareTo(to) > 0) continue;
            Accounts.Account u = Accounts.accounts.get(b.usrId);
            JsonObject o = new JsonObject();
            o.addProperty("bookingCode", String.valueOf(b.bookingCode));
            o.addProperty("bookingStatus", b.bookingStatus);
            o.addProperty("bookingStatusName", Masters.statusName("EB", b.bookingStatus));
            o.addProperty("eventName", b.eventName);
            o.addProperty("eventFromDate", Server.fmt(Server.parse(b.eventFromDate, IN)));
            o.addProperty("eventToDate", Server.fmt(Server.parse(b.eventToDate, IN)));
            o.addProperty("createdByName", Accounts.accounts.get(b.createdBy).fullName());
            o.addProperty("usrShortName", u.shortName);
            o.addProperty("approvalStatus", String.valueOf(ap.approvalStatus));
            rows.add(o);
        }
        return Server.page(rows, req, "Pending event bookings");
    }

    /** The user's own pending approval row of a booking, or null. */
    private static Approval own(Booking b, Accounts.Account user) {
        if (!user.roles.contains(20)) return null;
        for (Approval ap : b.approvals) {
            if (ap.approverUserId == user.userId && ap.approvalStatus == 31) return ap;
        }
        return null;
    }

    private static Object act(Server.Request req, boolean approve) {
        Booking b = bookings.get(Integer.valueOf(req.str("bookingCode")));
        Approval ap = b == null ? null : own(b, req.user);
        if (ap == null || b.bookingStatus != 31) return Server.fail("You cannot act on this booking");
        String remarks = req.str("remarks");
        if (!approve && remarks.trim().isEmpty()) return Server.fail("Enter Remarks");
        ap.approvalStatus = approve ? 32 : 33;
        ap.approvedOn = new SimpleDateFormat(IN, Locale.ENGLISH).format(new Date());
        ap.remarks = remarks;
        if (!approve) b.bookingStatus = 33;
        else if (b.approvals.stream().allMatch(a -> a.approvalStatus == 32)) b.bookingStatus = 32;
        String done = approve ? "approved" : "rejected";
        Notifications.add(b.usrId, "EB", "Your event booking " + b.eventName + " was " + done + " by " + req.user.shortName);
        return Server.ok(null, "Event booking " + done);
    }

    /** Cancel (34, at 31 or 32) or complete (35, at 32), by the devotee, the creator or an admin. */
    private static Object close(Server.Request req, int status) {
        Booking b = bookings.get(Integer.valueOf(req.str("bookingCode")));
        if (b == null) return Server.fail("Booking not found");
        Accounts.Account u = req.user;
        if (u.userId != b.usrId && u.userId != b.createdBy && !u.roles.contains(18)) {
            return Server.fail("You cannot change this booking");
        }
        if (b.bookingStatus != 32 && !(status == 34 && b.bookingStatus == 31)) {
            return Server.fail("This booking cannot be " + (status == 34 ? "cancelled" : "completed"));
        }
        b.bookingStatus = status;
        return Server.ok(null, status == 34 ? "Event booking cancelled" : "Event booking completed");
    }
}
