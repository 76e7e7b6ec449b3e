/*
 * Backend stand-in: the notifications it records for events in the app (a new booking, an
 * approval, ...), kept per user; Home serves them.
 */
package standin;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class Notifications {
    static class Note {
        int userId;
        String module;
        String message;
        Date date;
    }

    static List<Note> notes = new ArrayList<>();

    static void reset() {
        notes.clear();
    }

    /** Records a notification for a user; module is "SADHANA", "EB" (events) or "VB" (venues). */
    static void add(int userId, String module, String message) {
        Note n = new Note();
        n.userId = userId;
        n.module = module;
        n.message = message;
        n.date = new Date();
        notes.add(0, n);
    }
}
