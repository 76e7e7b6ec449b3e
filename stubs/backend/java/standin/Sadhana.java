/*
 * Backend stand-in: sadhana: daily points, reports and history.
 */
package standin;

import java.io.IOException;

class Sadhana {
    static void reset() throws IOException {
    }

    static void routes() {
    }
}
