/*
 * Backend stand-in: svadhyaya: the books and chapters of the seed (svadhyaya.json), each reading
 * (devotee, day, book, chapter, verses, minutes, chapter finished), and the summaries, history and
 * report files computed from them.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class Svadhyaya {
    static class Reading {
        int userId;
        transient LocalDate date;
        String bookCode, chapterNo = "", fromVerse = "", toVerse = "";
        int readingTime;
        boolean isBookFinished;
    }

    static JsonArray books;
    static List<Reading> readings = new ArrayList<>();

    static void reset() throws IOException {
        JsonObject seed = Server.seed("svadhyaya.json");
        books = seed.getAsJsonArray("books");
        readings.clear();
        for (JsonElement e : seed.getAsJsonArray("readings")) {
            Reading r = Server.GSON.fromJson(e, Reading.class);
            r.date = LocalDate.now().minusDays(e.getAsJsonObject().get("daysAgo").getAsInt());
            readings.add(r);
        }
    }

    static void routes() {
        Server.auth("GET", "bookMaster/getDropDown", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement b : books) {
                JsonObject o = b.getAsJsonObject().deepCopy();
                o.remove("chapters");
                out.add(o);
            }
            return Server.ok(out, "Books");
        });
        Server.auth("GET", "bookChapterMapping/getDropDown/{}", req -> {
            JsonObject book = book(req.param(0));
            return book == null ? Server.fail("No chapters found") : Server.ok(book.get("chapters"), "Chapters");
        });
        Server.auth("POST", "SVADHYAYA/submitSvadhyaya", Svadhyaya::submit);
        Server.auth("POST", "SVADHYAYA/yourSvadhyaya", Svadhyaya::summary);
        Server.auth("POST", "SVADHYAYA/yourSvadhyayaHistory", req ->
                Sadhana.list(rows(req.user.userId, Sadhana.date(req.str("fromDate")), Sadhana.date(req.str("toDate")))));
        Server.auth("POST", "SVADHYAYA/DevoteeSvadhyayaHistory", req -> {
            LocalDate d = Sadhana.date(req.str("svadhyayaOnDate"));
            return Sadhana.list(rows(null, d, d));
        });
        Server.auth("POST", "SVADHYAYA/yourSvadhyayaHistoryDownload", req -> download(req, req.user.userId));
        Server.auth("POST", "SVADHYAYA/DevoteeSvadhyayaHistoryDownload", req -> download(req, null));
    }

    static JsonObject book(String code) {
        for (JsonElement b : books) {
            if (b.getAsJsonObject().get("bookCode").getAsString().equals(code)) return b.getAsJsonObject();
        }
        return null;
    }

    static String chapterName(JsonObject book, String chapterNo) {
        for (JsonElement c : book.getAsJsonArray("chapters")) {
            if (c.getAsJsonObject().get("bookChapterMapId").getAsString().equals(chapterNo)) {
                return c.getAsJsonObject().get("chapterName").getAsString();
            }
        }
        return null;
    }

    private static Object submit(Server.Request req) {
        Reading r = new Reading();
        Accounts.Account devotee = Accounts.accounts.get(Integer.parseInt(req.str("usrId")));
        JsonObject book = book(req.str("bookCode"));
        r.date = Sadhana.date(req.str("svadhyayaOnDate"));
        if (devotee == null || r.date == null) return Server.fail("Invalid devotee or date");
        if (devotee.userId != req.user.userId && !Sadhana.choosesDevotee(req.user)) {
            return Server.fail("You cannot submit svadhyaya for another devotee");
        }
        if (book == null) return Server.fail("Select Book");
        if (!req.str("chapterNo").isEmpty() && chapterName(book, req.str("chapterNo")) == null) return Server.fail("Invalid chapter");
        if (!req.str("readingTime").matches("\\d{1,4}") || Integer.parseInt(req.str("readingTime")) > 1440) {
            return Server.fail("Enter Reading Time from 0 to 1440 minutes");
        }
        r.userId = devotee.userId;
        r.bookCode = req.str("bookCode");
        r.chapterNo = req.str("chapterNo");
        r.fromVerse = req.str("FromVerse");
        r.toVerse = req.str("toVerse");
        r.readingTime = Integer.parseInt(req.str("readingTime"));
        r.isBookFinished = req.str("isBookFinished").equals("true");
        readings.add(r);
        if (devotee.userId != req.user.userId) {
            Notifications.add(devotee.userId, "SADHANA", req.user.shortName + " submitted your svadhyaya for "
                    + Sadhana.fmt(r.date).substring(0, 12));
        }
        return Server.ok(null, "Svadhyaya submitted successfully");
    }

    /**
     * The range's total minutes and reading days; averageReadingTime per reading day,
     * ActualAvgReadingTime per day of the range (whole minutes, null without readings).
     */
    private static Object summary(Server.Request req) {
        LocalDate from = Sadhana.date(req.str("fromDate")), to = Sadhana.date(req.str("toDate"));
        if (from == null || to == null || to.isBefore(from)) return Server.fail("Select a valid date range");
        int total = 0;
        Set<LocalDate> days = new HashSet<>();
        for (Reading r : readings) {
            if (r.userId == req.user.userId && !r.date.isBefore(from) && !r.date.isAfter(to)) {
                total += r.readingTime;
                days.add(r.date);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("TotalReadingTime", total);
        o.addProperty("NoOfDays", days.size());
        o.addProperty("averageReadingTime", days.isEmpty() ? null : total / days.size());
        o.addProperty("ActualAvgReadingTime", days.isEmpty() ? null : (int) (total / (ChronoUnit.DAYS.between(from, to) + 1)));
        return Server.ok(o, "Svadhyaya report");
    }

    /** The readings of one user (or of everyone) in the range, by day. */
    static List<JsonObject> rows(Integer userId, LocalDate from, LocalDate to) {
        List<JsonObject> out = new ArrayList<>();
        if (from == null || to == null) return out;
        for (Reading r : sorted()) {
            if ((userId != null && r.userId != userId) || r.date.isBefore(from) || r.date.isAfter(to)) continue;
            JsonObject book = book(r.bookCode);
            JsonObject o = new JsonObject();
            o.addProperty("svadhyayaOnDate", Sadhana.fmt(r.date));
            o.addProperty("userId", r.userId);
            o.addProperty("shortName", Accounts.accounts.get(r.userId).shortName);
            for (String k : new String[] {"bookCode", "bookName", "bookLabel", "cantoNo", "imgUrl"}) o.add(k, book.get(k));
            o.addProperty("chapterName", r.chapterNo.isEmpty() ? "" : chapterName(book, r.chapterNo));
            o.addProperty("fromVerse", r.fromVerse);
            o.addProperty("toVerse", r.toVerse);
            o.addProperty("readingTime", r.readingTime);
            o.addProperty("isBookFinished", r.isBookFinished);
            out.add(o);
        }
        return out;
    }

    static List<Reading> sorted() {
        List<Reading> out = new ArrayList<>(readings);
        out.sort((a, b) -> a.date.compareTo(b.date));
        return out;
    }

    /** A CSV file of the readings of the range; the result is its URL. */
    private static Object download(Server.Request req, Integer userId) throws IOException {
        List<JsonObject> rows = rows(userId, Sadhana.date(req.str("fromDate")), Sadhana.date(req.str("toDate")));
        if (rows.isEmpty()) return Server.fail("No records found");
        StringBuilder csv = new StringBuilder("Date,Devotee,Book,Canto,Chapter,From Verse,To Verse,Minutes,Chapter Finished\n");
        for (JsonObject r : rows) {
            csv.append(Sadhana.date(r.get("svadhyayaOnDate").getAsString()));
            for (String k : new String[] {"shortName", "bookName", "cantoNo", "chapterName", "fromVerse", "toVerse", "readingTime", "isBookFinished"}) {
                csv.append(',').append(r.get(k).getAsString());
            }
            csv.append('\n');
        }
        String name = "svadhyaya-" + (userId == null ? "devotees" : userId) + "-" + System.currentTimeMillis() + ".csv";
        return Server.ok(Server.writeFile(name, csv.toString().getBytes(StandardCharsets.UTF_8)), "Report generated");
    }
}
