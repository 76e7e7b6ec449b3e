/*
 * Backend stand-in: event bookings and their approvals.
 */
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class Events {
    static void reset() throws IOException {
    }

    static void routes() {
    }

    /** The approved event bookings as entries of the master calendar. */
    static List<Server.CalEntry> calendar() {
        return new ArrayList<>();
    }
}
