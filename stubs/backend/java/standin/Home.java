/*
 * Backend stand-in: the dashboard's banners, the app's content pages, notifications and the user directory.
 */
package standin;

import java.io.IOException;

class Home {
    static void reset() throws IOException {
    }

    static void routes() {
    }
}
