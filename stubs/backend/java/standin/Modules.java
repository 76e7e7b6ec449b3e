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
        Home.routes();
        Profile.routes();
        Users.routes();
        Venues.routes();
        Events.routes();
        Calendar.routes();
        Sadhana.routes();
        Svadhyaya.routes();
        Attendance.routes();
        Requests.routes();
    }

    static void reset() throws IOException {
        Notifications.reset();
        Accounts.reset();
        Masters.reset();
        Home.reset();
        Profile.reset();
        Users.reset();
        Venues.reset();
        Events.reset();
        Calendar.reset();
        Sadhana.reset();
        Svadhyaya.reset();
        Attendance.reset();
        Requests.reset();
    }
}
