/*
 * Tests the devotee status screen opened from the dashboard: a date's list of devotees and
 * statuses, search, per-row editing limited by role, and the sevak attendance report. Rows are
 * read by forcing a measure and layout of the RecyclerView and joining one row's text. Reloads are
 * detected by devoteesStatusAdapter changing to a new instance after a date pick or a status
 * update. Dates go through pick, which drives the latest DatePickerDialog and then drains the main
 * looper.
 */
package com.evdatia.hkgt_app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.AppTest;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.StandIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


/** Devotee status: a day's list, updating a status, the attendance report. */
public class DevoteeStatusTest extends AppTest {
    /** Opens the "Devotee Status" tile of the signed-in user's dashboard. */
    private static DevoteeStatusActivity open(String user) {
        MainActivity main = signIn(user);
        // The tile's label contains a line break; a missing label makes tile null and fails on the
        // climb below.
        View tile = find(main.getWindow().getDecorView(), "Devotee\nStatus");
        while (!(tile.getParent() instanceof RecyclerView)) tile = (View) tile.getParent();
        // The climb stops at the direct child of the dashboard's RecyclerView, so the click lands
        // on the list item itself rather than its label.
        tile.performClick();
        DevoteeStatusActivity screen = next(main, DevoteeStatusActivity.class);
        waitFor(() -> screen.devoteesStatusAdapter != null);
        return screen;
    }

    private static View find(View v, String text) {
        // Exact text match, depth-first in child order; returns null when nothing matches.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Opens a date field's picker and sets the date (month 1-12). */
    private static void pick(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month is given as 1-12 and shifted to the picker's 0-11.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the date change before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String row(DevoteeStatusActivity screen, int i) {
        RecyclerView rv = screen.binding.rvDevotees;
        // Measuring and laying out at a fixed 1000 by 2000 makes the RecyclerView create its row
        // views, so getChildAt(i) is the i-th row. Rows past the laid-out height would be missing.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return texts(rv.getChildAt(i)).trim();
    }

    private static void reload(DevoteeStatusActivity screen, int year, int month, int day) {
        Object before = screen.devoteesStatusAdapter;
        pick(screen.binding.txtSelectDate, year, month, day);
        // Needs the screen to install a new adapter for the date; a reload that reuses the same
        // adapter never ends this wait.
        waitFor(() -> screen.devoteesStatusAdapter != before);
    }

    @Test
    public void listsTheDaysStatusesAndSearchNarrowsIt() {
        DevoteeStatusActivity screen = open(ADMIN);
        reload(screen, 2024, 3, 5);
        assertEquals("05-Mar-2024", screen.binding.txtSelectDate.getText().toString());
        // Rows read as "Name (short name)" with the status on a second line; the admin row has
        // none on this date.
        assertEquals("Admin (ADM)", row(screen, 0));
        assertEquals("Devotee (DV1)\nOn Leave", row(screen, 1));
        assertEquals("Sevak (SVK)\nOut Station", row(screen, 2));
        // Searching for lowercase "sv" keeps only the Sevak row.
        screen.binding.inputSearchDev.setText("sv");
        waitFor(() -> screen.devoteesStatusAdapter.getItemCount() == 1);
        assertEquals("Sevak (SVK)\nOut Station", row(screen, 0));
    }

    @Test
    public void devoteeEditsOnlyTheirOwnRow() {
        DevoteeStatusActivity screen = open(DEVOTEE);
        // The report action is hidden for a devotee.
        assertEquals(View.GONE, screen.binding.txtReport.getVisibility());
        row(screen, 0);
        RecyclerView rv = screen.binding.rvDevotees;
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.ivEditLayout).getVisibility());
        // Only row 1, the signed-in devotee's own row, shows the edit icon.
        assertEquals(View.VISIBLE, rv.getChildAt(1).findViewById(R.id.ivEditLayout).getVisibility());
        assertEquals(View.GONE, rv.getChildAt(2).findViewById(R.id.ivEditLayout).getVisibility());
        update(screen, 1, "Sick");
        assertEquals("Devotee (DV1)\nSick", row(screen, 1));
    }

    @Test
    public void adminEditsAnotherDevoteesRow() {
        DevoteeStatusActivity screen = open(ADMIN);
        reload(screen, 2024, 3, 5);
        update(screen, 2, "On Leave");
        // The chosen date stays on the screen after the update reloads the list.
        assertEquals("05-Mar-2024", screen.binding.txtSelectDate.getText().toString());
        assertEquals("Sevak (SVK)\nOn Leave", row(screen, 2));
    }

    /** Taps a row's edit icon, picks a status in the popup and sends it; waits for the list's reload. */
    private static void update(DevoteeStatusActivity screen, int i, String status) {
        row(screen, i);
        screen.binding.rvDevotees.getChildAt(i).findViewById(R.id.ivEdit).performClick();
        // Waits for the popup's status list to be attached to its adapter before using the popup.
        waitFor(() -> screen.listUpdateAdapter != null && screen.rcvStatusList.getAdapter() == screen.listUpdateAdapter);
        View update = screen.alertDialog.findViewById(R.id.txtUpdate);
        // Pressing update before choosing a status is refused with a toast, and the popup stays
        // open.
        update.performClick();
        assertEquals("Select Status Code", toast());
        RecyclerView statuses = screen.rcvStatusList;
        statuses.measure(0, 0);
        statuses.layout(0, 0, 1000, 1000);
        // The four options are listed in this order.
        assertEquals("In Temple\nOn Leave\nOut Station\nSick", texts(statuses).trim());
        find(statuses, status).performClick();
        Object before = screen.devoteesStatusAdapter;
        // The second press sends the chosen status; the reload shows as a new list adapter.
        update.performClick();
        waitFor(() -> screen.devoteesStatusAdapter != before);
        assertEquals("Status updated", toast());
        assertFalse(screen.alertDialog.isShowing());
    }

    @Test
    public void sevaksReportHoldsTheRangesStatusesAndDownloads() throws Exception {
        DevoteeStatusActivity screen = open(SEVAK);
        screen.binding.txtReport.performClick();
        // The report popup's from and to fields are filled through the same picker helper.
        pick(screen.txtFromDateValue, 2024, 3, 1);
        pick(screen.txtEndDateValue, 2024, 3, 31);
        screen.alertDialog.findViewById(R.id.txtYesGenerate).performClick();
        waitFor(() -> shadowOf(screen.binding.mwebViews).getLastLoadedUrl() != null);
        String url = shadowOf(screen.binding.mwebViews).getLastLoadedUrl();
        // The generated file's name carries both ends of the chosen range.
        assertEquals("https://service.example/hkgt/files/attendance_2024-03-01_2024-03-31.csv", url);
        assertFalse(screen.alertDialog.isShowing());
        // The report lists only dated rows inside the range, one per devotee and day.
        assertEquals("Date,Devotee,Short name,Status\n2024-03-05,Devotee One,DV1,On Leave\n"
                + "2024-03-05,Sevak User,SVK,Out Station\n2024-03-06,Devotee One,DV1,In Temple\n", StandIn.file(url));

        // Starts a download through the web view's listener, as the page itself would.
        shadowOf(screen.binding.mwebViews).getDownloadListener()
                .onDownloadStart(url, "WebView", "attachment; filename=\"report.csv\"", "text/csv", 10);
        DownloadManager dm = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one DownloadManager request is made, and it targets the report's url.
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals(url, shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
        // The report file can still be fetched after the download starts.
        assertTrue(StandIn.call("GET", "files/attendance_2024-03-01_2024-03-31.csv") == 200);
    }
}
