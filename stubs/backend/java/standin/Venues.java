/*
 * Backend stand-in: venue bookings, their approvals, booking forms, letters and reports.
 */
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class Venues {
    static void reset() throws IOException {
    }

    static void routes() {
    }

    /** The approved venue bookings as entries of the master calendar. */
    static List<Server.CalEntry> calendar() {
        return new ArrayList<>();
    }
}
