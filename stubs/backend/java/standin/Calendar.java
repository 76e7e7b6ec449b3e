/*
 * Backend stand-in: the master calendar, reminders and festivals.
 */
package standin;

import java.io.IOException;

class Calendar {
    static void reset() throws IOException {
    }

    static void routes() {
    }
}
