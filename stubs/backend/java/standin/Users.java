/*
 * Backend stand-in: users management: the list, adding, editing, roles and deactivation.
 */
package standin;

import java.io.IOException;

class Users {
    static void reset() throws IOException {
    }

    static void routes() {
    }
}
