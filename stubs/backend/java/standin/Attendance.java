/*
 * Backend stand-in: devotee status (attendance) and its report.
 */
package standin;

import java.io.IOException;

class Attendance {
    static void reset() throws IOException {
    }

    static void routes() {
    }
}
