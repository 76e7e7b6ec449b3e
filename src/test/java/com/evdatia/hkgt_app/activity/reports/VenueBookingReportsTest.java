/*
 * Checks that a devotee's main screen hides the reports section. As an admin it opens the venue
 * booking reports fragment from the drawer and finds seed booking 2 in the current month's rows.
 * Clicking that row opens ActivityVenueBookingDetails with code 2, and the generated report file
 * must name the booking's hall. Choosing a month half a year away must drop the booking from the
 * list.
 */
package com.evdatia.hkgt_app.activity.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.AppTest;
import com.evdatia.hkgt_app.StandIn;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.ActivityVenueBookingDetails;
import com.evdatia.hkgt_app.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/** Venue booking reports: the drawer entry, a month's bookings, a row's details, the report file. */
@Config(qualifiers = "w400dp-h1600dp")
public class VenueBookingReportsTest extends AppTest {

    /**
     * Scrolls first and waits until the holder exists, since a row off screen has no holder until
     * it is laid out.
     */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Position of a booking in the report's rows, -1 when it is not there. */
    static int indexOf(VenueBookingReportsFragment reports, int code) {
        // Compares booking codes in the fragment's data list, not the shown rows, and returns the
        // first match.
        for (int i = 0; i < reports.reports.size(); i++) {
            if (reports.reports.get(i).getVenueBookingCode() == code) return i;
        }
        return -1;
    }

    @Test
    public void monthsBookingsAreListedAndARowOpensItsBooking() throws Exception {
        assertEquals(View.GONE, signIn(DEVOTEE).findViewById(R.id.llReports).getVisibility());
        MainActivity main = signIn(ADMIN);
        main.findViewById(R.id.txtVenueReports).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof VenueBookingReportsFragment);
        VenueBookingReportsFragment reports = (VenueBookingReportsFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // Seed booking 2 is today's, at the Prasadam Hall.
        waitFor(() -> reports.reports.size() > 0);
        int today = indexOf(reports, 2);
        assertTrue(texts(row(reports.binding.recyclarview, today)).contains("Prasadam Hall"));
        // The row's imgDelete view is what starts the details screen, and the started intent is
        // checked for its class and a VENUECODE extra of 2.
        row(reports.binding.recyclarview, today).findViewById(R.id.imgDelete).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityVenueBookingDetails.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("VENUECODE", 0));

        reports.binding.txtGenerateRpt.performClick();
        waitFor(() -> shadowOf(reports.binding.mwebViews).getLastLoadedUrl() != null);
        // The report's URL is loaded into mwebViews, and StandIn.file reads the content behind
        // that URL.
        assertTrue(StandIn.file(shadowOf(reports.binding.mwebViews).getLastLoadedUrl()).contains("Prasadam Hall"));

        // Takes the month list's positions as Calendar.MONTH values, 0 for January. Adding 6
        // modulo 12 never lands on the current month: March (2) gives 8, and November (10) gives
        // 4.
        int otherMonth = (Calendar.getInstance().get(Calendar.MONTH) + 6) % 12;
        row(reports.binding.recyclarViewMonthList, otherMonth).performClick();
        // Waits for the reload to drop booking 2 from the data before checking the shown texts.
        waitFor(() -> indexOf(reports, 2) == -1);
        assertFalse(texts(reports.binding.recyclarview).contains("Prasadam Hall"));
    }
}
