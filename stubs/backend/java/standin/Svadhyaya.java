/*
 * Backend stand-in: svadhyaya: readings, summaries and history.
 */
package standin;

import java.io.IOException;

class Svadhyaya {
    static void reset() throws IOException {
    }

    static void routes() {
    }
}
