/*
 * Backend stand-in: the signed-in user's profile, photo and device token.
 */
package standin;

import java.io.IOException;

class Profile {
    static void reset() throws IOException {
    }

    static void routes() {
    }
}
