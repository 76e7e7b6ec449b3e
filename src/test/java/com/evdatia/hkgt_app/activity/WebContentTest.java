/*
 * Signs in as an admin and checks five dashboard tiles. Each tile is tapped, the screen it starts
 * must be the expected activity, and that screen's WebView must have loaded the files URL built
 * from the tile's key. The server must also answer 200 for the same page path. tap finds a tile by
 * its shown label, and opens chains tap, next and the URL checks.
 */
package com.evdatia.hkgt_app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.AppTest;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.StandIn;

import org.junit.Test;

/** The dashboard tiles whose screens show a master-content page in a WebView. */
public class WebContentTest extends AppTest {
    /** Taps the dashboard tile of that name. */
    static void tap(MainActivity main, String name) {
        // Each position is scrolled to and given a wait before its view holder is looked up,
        // because findViewHolderForAdapterPosition gives null for a row that is not laid out.
        RecyclerView tiles = main.findViewById(R.id.productsRecyclarview);
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            tiles.scrollToPosition(i);
            waitFor(() -> true);
            RecyclerView.ViewHolder h = tiles.findViewHolderForAdapterPosition(i);
            // The match is exact, so a label such as "Master\nCalendar" must be passed with its
            // newline, as the tile shows it.
            if (((TextView) h.itemView.findViewById(R.id.textProductName)).getText().toString().equals(name)) {
                h.itemView.performClick();
                return;
            }
        }
        // Reached only after every position was checked without a match.
        throw new AssertionError("no tile " + name);
    }

    void opens(MainActivity main, String tile, Class<? extends Activity> screen, String key) throws Exception {
        tap(main, tile);
        WebView web = next(main, screen).findViewById(R.id.webview);
        // The URL is recorded after the screen starts, so the test waits for one before comparing.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("https://service.example/hkgt/files/" + key + ".html", shadowOf(web).getLastLoadedUrl());
        // Asks the server for the same path the WebView loaded (files/KEY.html), so a passing URL
        // check also means the page exists there.
        assertEquals(200, StandIn.call("GET", "files/" + key + ".html"));
    }

    @Test
    public void eachWebScreenLoadsTheStandInsPage() throws Exception {
        MainActivity main = signIn(ADMIN);
        opens(main, "Master\nCalendar", CalendarViewActivity.class, "MASTER_CALENDAR");
        opens(main, "Festival\nDetails", FestivalListActivity.class, "FESTIVAL_DETAILS");
        opens(main, "Event\nBooking", ActivityAllEvents.class, "EVENT_BOOKING");
        opens(main, "Event Request Progress", ActivityVenueBookingHomePage.class, "EVENT_REQUEST_PROGRESS");
        opens(main, "TC Dept Request form", MasterContentActivity.class, "TC_DEPT_REQUEST_URL");
    }
}
