/*
 * Signs in as an admin and opens Notifications from the drawer. It waits for three loaded notes
 * and checks the first row's type, message, dd-MMM-yyyy date and AM/PM time, followed by a VB row.
 * It then selects spinner position 3 and expects a single VB row.
 */
package com.evdatia.hkgt_app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evdatia.hkgt_app.AppTest;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.MainActivity;

import org.junit.Test;

/** Notifications from the drawer: the user's own, newest first, filtered by module. */
public class NotificationsTest extends AppTest {
    @Test
    public void listsTheUsersNotificationsAndFiltersByModule() {
        MainActivity main = signIn(ADMIN);
        main.findViewById(R.id.txtNotifications).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        NotificationsFragment notes = (NotificationsFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // Waits on both the data and the laid-out rows, because the list can be filled before the
        // RecyclerView lays them out.
        waitFor(() -> notes.notificationsModalsData.size() == 3 && notes.binding.recyclarview.getChildCount() > 0);
        // (?s) lets the final .* run across the newlines of the remaining rows.
        assertTrue(texts(notes.binding.recyclarview).matches("(?s)Notification Type: EB\nEvent booking Rath Yatra seva is approved\n"
                + "\\d\\d-\\w{3}-\\d{4}\n\\d\\d:\\d\\d:\\d\\d [AP]M\nNotification Type: VB\n.*"));

        // The false argument skips the selection animation, and this position is expected to leave
        // only the VB note.
        notes.binding.spinnerStatus.setSelection(3, false);
        waitFor(() -> notes.notificationsModalsData.size() == 1);
        waitFor(() -> texts(notes.binding.recyclarview).startsWith("Notification Type: VB\nVenue booking of Main Hall"));
        assertEquals(1, notes.binding.recyclarview.getChildCount());
    }
}
