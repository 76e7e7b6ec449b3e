/*
 * Backend stand-in: TC department requests and their files.
 */
package standin;

import java.io.IOException;

class Requests {
    static void reset() throws IOException {
    }

    static void routes() {
    }
}
