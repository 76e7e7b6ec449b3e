/*
 * Backend stand-in: the list of its parts. Each part registers the endpoints of one area of the
 * app and loads its own seed data on reset.
 */
package standin;

import java.io.IOException;

class Modules {
    static void routes() {
        Accounts.routes();
        Masters.routes();
    }

    static void reset() throws IOException {
        Accounts.reset();
        Masters.reset();
    }
}
