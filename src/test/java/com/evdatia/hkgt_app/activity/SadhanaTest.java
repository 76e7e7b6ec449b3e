/*
 * Exercises the Sadhana screens: today's award points and the percentage report for a date range,
 * changing one item's points in a popup, an admin submitting a day for a chosen devotee, the
 * monthly history table and chart, the devotees' history by calendar day, and the report files.
 * Tests reach each screen from the main screen's tiles after signing in, then wait on the
 * activity's data lists. Seeded data covers today and yesterday for DV1. The static helpers at the
 * end find rows, text and drawn chart points, and other test classes reuse them.
 */
package com.evdatia.hkgt_app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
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

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/** Sadhana: today's points and the range report, changing a point, submitting a day, the histories. */
public class SadhanaTest extends AppTest {
    /** The seed's points of the devotee today (the totals end the rows). */
    static final String TODAY_POINTS = "4.0\n2.0\n3.0\n1.5\n4.0\n2.0\n16.5\n";

    @Test
    public void gridShowsTodaysPointsAndTheRangeReportTheirPercentage() {
        SadhanaDetailsHomeActivity home = openSadhana(DEVOTEE);
        waitFor(() -> home.SadhanaRecordsdataList.size() == 6 && home.SadhanaPointsdataList.size() == 6);
        assertEquals("Mangala Arati 4.0, Darshan Arati 2.0, Japa 3.0, Bhagavatam Class 1.5, Guru Puja 4.0, Reading 2.0", grid(home));
        // Each percentage is of the item's own maximum: Japa 3.0 shows 75 and Darshan Arati 2.0
        // shows 50.
        assertEquals("Mangala Arati 100, Darshan Arati 50, Japa 75, Bhagavatam Class 75, Guru Puja 100, Reading 100", report(home));

        // From yesterday, the two days add up: Japa has 3.0 + 4.0 = 7.0 of 8, which is 87.5 and
        // shows as 88; Guru Puja has 4.0 + 1.0 = 5.0 of 8, which is 62.5 and shows as 63.
        home.binding.txtFromDateValue.setText(day(-1, "dd-MMM-yyyy"));
        home.binding.txtGenerateRpt.performClick();
        // This advances the main looper's clock by a second so that work posted with a delay runs
        // before the wait begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> report(home).startsWith("Mangala Arati 75"));
        assertEquals("Mangala Arati 75, Darshan Arati 75, Japa 88, Bhagavatam Class 88, Guru Puja 63, Reading 63", report(home));
    }

    @Test
    public void aChangedHalfPointShowsInTheGridAndTheReport() {
        SadhanaDetailsHomeActivity home = openSadhana(DEVOTEE);
        waitFor(() -> home.SadhanaRecordsdataList.size() == 6 && home.SadhanaPointsdataList.size() == 6);
        clickText(home.binding.rcvSadhanList, "Bhagavatam Class");
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        // The fourth choice for this item shows 2, its top value; choosing it turns the 1.5 into
        // 2.0 and the report into 100.
        assertEquals("2", ((TextView) popup.findViewById(R.id.txtUpdateFour)).getText().toString());
        popup.findViewById(R.id.txtUpdateFour).performClick();
        popup.findViewById(R.id.txtUpdate).performClick();
        waitFor(() -> grid(home).contains("Bhagavatam Class 2.0") && report(home).contains("Bhagavatam Class 100"));
        assertEquals("Sadhana points updated", toast());
    }

    @Test
    public void updateWithoutAChoiceAsksForPoints() {
        SadhanaDetailsHomeActivity home = openSadhana(DEVOTEE);
        waitFor(() -> home.SadhanaPointsdataList.size() == 6);
        // A choice made in a popup closed by the back key is not carried to the next item.
        clickText(home.binding.rcvSadhanList, "Mangala Arati");
        Dialog closed = ShadowDialog.getLatestDialog();
        closed.findViewById(R.id.txtUpdateOne).performClick();
        closed.cancel();
        clickText(home.binding.rcvSadhanList, "Japa");
        ShadowDialog.getLatestDialog().findViewById(R.id.txtUpdate).performClick();
        assertEquals("Select Award Points", toast());
    }

    @Test
    public void aDaySubmittedForAChosenDevoteeShowsInTheirHistory() {
        SadhanaDetailsHomeActivity home = openSadhana(ADMIN);
        home.binding.cardViewEditSadhanaHistory.performClick();
        UpdateSadhanaDetailsActivity update = next(home, UpdateSadhanaDetailsActivity.class);
        // The admin sees three devotees; row 2, SVK, is the one picked below.
        waitFor(() -> update.devoteesList.size() == 3);
        assertEquals("SVK", update.devoteesList.get(2).getName());
        row(update.recvDevotees, 2).performClick();
        waitFor(() -> update.SadhanaPointsdataList.size() == 6);
        // Row 0 is Mangala Arati, set to 4; row 2 is Japa, set to 3. Every other item stays 0.0,
        // so the day totals 7.0.
        row(update.recvDevotePointsUpdate, 0).findViewById(R.id.txtFour).performClick();
        row(update.recvDevotePointsUpdate, 2).findViewById(R.id.txtThree).performClick();
        update.txtSubmitSadhana.performClick();
        waitFor(() -> "Sadhana submitted successfully".equals(toast()));

        // The sevak user's history then shows only today's row, holding exactly those points.
        SadhanaDetailsHomeActivity sevakHome = openSadhana(SEVAK);
        sevakHome.binding.cardViewSadhanaHistory.performClick();
        SadhanaHistoryActivity history = next(sevakHome, SadhanaHistoryActivity.class);
        waitFor(() -> history.binding.tableMain.getChildCount() > 0);
        assertEquals("Date\n" + day(0, "dd-MMM-yyyy") + "\n", texts(history.binding.tableTime));
        assertEquals("4.0\n0.0\n3.0\n0.0\n0.0\n0.0\n7.0\n", texts(history.binding.tableMain));
    }

    @Test
    public void submittingWithoutADateIsRefused() {
        SadhanaDetailsHomeActivity home = openSadhana(ADMIN);
        home.binding.cardViewEditSadhanaHistory.performClick();
        UpdateSadhanaDetailsActivity update = next(home, UpdateSadhanaDetailsActivity.class);
        // No date has been picked, so the submit is refused before anything is sent.
        update.txtSubmitSadhana.performClick();
        assertEquals("Select Sadhana Date", toast());
    }

    @Test
    public void myHistoryShowsTheMonthsTableAndGraph() {
        SadhanaHistoryActivity history = openHistory();
        // The chart is drawn once the month has loaded; an empty point list means it is not ready
        // yet.
        waitFor(() -> !drawnPoints(history.binding.lineChart).isEmpty());
        assertTrue(texts(history.binding.tableTime).contains(day(0, "dd-MMM-yyyy")));
        assertTrue(texts(history.binding.tableMain).contains(TODAY_POINTS));
        // A point per day up to today; today's 16.5 is the month's highest and the rightmost.
        List<PointF> points = drawnPoints(history.binding.lineChart);
        int today = LocalDate.now().getDayOfMonth();
        assertEquals(today, points.size());
        // Canvas y grows downward, so a y at or above today's y means a value at or below 16.5.
        for (PointF p : points) {
            assertTrue(p.x <= points.get(today - 1).x && p.y >= points.get(today - 1).y);
        }

        // Half a year away from this month nothing was submitted.
        int month = (LocalDate.now().getMonthValue() - 1 + 6) % 12;
        row(history.binding.recyclarViewMonthList, month).performClick();
        waitFor(() -> history.binding.tvDataNotFound.getVisibility() == View.VISIBLE);
        assertEquals("No records found", history.binding.tvDataNotFound.getText().toString());
        assertEquals(0, history.binding.tableMain.getChildCount());
    }

    @Test
    public void devoteesHistoryListsWhoSubmittedOnTheDayPicked() {
        SadhanaDetailsHomeActivity home = openSadhana(SEVAK);
        home.binding.cardViewDevSadhanaHistory.performClick();
        SadhanaDevoteesReportHistoryActivity history = next(home, SadhanaDevoteesReportHistoryActivity.class);
        waitFor(() -> history.binding.tableMain.getChildCount() > 0);
        assertEquals("Devotee\nDV1\n", texts(history.binding.tableTime));
        assertEquals(TODAY_POINTS, texts(history.binding.tableMain));

        // The calendar's first child holds the day cells; the second-to-last cell holds the seed's
        // other day, with a 13.5 total, and the third-to-last holds none.
        ViewGroup days = (ViewGroup) history.binding.calendarView.getChildAt(0);
        days.getChildAt(days.getChildCount() - 2).performClick();
        waitFor(() -> texts(history.binding.tableMain).equals("2.0\n4.0\n4.0\n2.0\n1.0\n0.5\n13.5\n"));
        days.getChildAt(days.getChildCount() - 3).performClick();
        waitFor(() -> history.binding.tvDataNotFound.getVisibility() == View.VISIBLE);
        assertEquals(0, history.binding.tableMain.getChildCount());
    }

    @Test
    public void reportsGiveFilesHoldingTheRows() throws Exception {
        SadhanaHistoryActivity history = openHistory();
        history.binding.txtGenerateRpt.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtYesGenerate).performClick();
        String file = reportFile(history.binding.mwebViews);
        // The file is comma-separated, with a header row before the data rows.
        assertTrue(file.startsWith("Date,Devotee,Mangala Arati,Darshan Arati,Japa,Bhagavatam Class,Guru Puja,Reading,Total\n"));
        // LocalDate prints as yyyy-MM-dd, the date form the report rows use.
        assertTrue(file.endsWith(LocalDate.now() + ",DV1,4.0,2.0,3.0,1.5,4.0,2.0,16.5\n"));

        SadhanaDetailsHomeActivity home = openSadhana(SEVAK);
        home.binding.cardViewDevSadhanaHistory.performClick();
        SadhanaDevoteesReportHistoryActivity devotees = next(home, SadhanaDevoteesReportHistoryActivity.class);
        devotees.binding.txtGenerateRpt.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((TextView) popup.findViewById(R.id.txtFromDateValue)).setText(day(-1, "dd-MMM-yyyy"));
        popup.findViewById(R.id.txtYesGenerate).performClick();
        assertTrue(reportFile(devotees.binding.mwebViews).endsWith(LocalDate.now().minusDays(1) + ",DV1,2.0,4.0,4.0,2.0,1.0,0.5,13.5\n"
                + LocalDate.now() + ",DV1,4.0,2.0,3.0,1.5,4.0,2.0,16.5\n"));
    }

    static SadhanaDetailsHomeActivity openSadhana(String user) {
        MainActivity main = signIn(user);
        // The tile's label has a line break, and clickText climbs to the parent that takes the
        // tap.
        clickText(main.getWindow().getDecorView(), "Sadhana\nDetails");
        return next(main, SadhanaDetailsHomeActivity.class);
    }

    static SadhanaHistoryActivity openHistory() {
        SadhanaDetailsHomeActivity home = openSadhana(DEVOTEE);
        home.binding.cardViewSadhanaHistory.performClick();
        return next(home, SadhanaHistoryActivity.class);
    }

    /** The centres of the points the chart draws. */
    static List<PointF> drawnPoints(View chart) {
        List<PointF> points = new ArrayList<>();
        // The Canvas subclass records each circle's centre and draws nothing, so only points drawn
        // as circles are counted.
        chart.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                points.add(new PointF(cx, cy));
            }
        });
        return points;
    }

    /** The file whose URL the screen loaded in its web view, as the stand-in wrote it. */
    static String reportFile(android.webkit.WebView web) throws Exception {
        // The URL is set once the screen has written the report and loaded it, so the code waits
        // for it first.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        return StandIn.file(url);
    }

    static String grid(SadhanaDetailsHomeActivity home) {
        // Label and award points come from the points list; getSadhanaLanbal is the getter as the
        // model names it.
        return home.SadhanaPointsdataList.stream().map(p -> p.getSadhanaLanbal() + " " + p.getSadhanaAwardPoints())
                .collect(Collectors.joining(", "));
    }

    static String report(SadhanaDetailsHomeActivity home) {
        // Label and percentage come from the report list, in the report's own order.
        return home.SadhanaRecordsdataList.stream().map(r -> r.getSadhanaLabel() + " " + r.getAwardedPercentage())
                .collect(Collectors.joining(", "));
    }

    /** Today plus the given days, in the given pattern. */
    static String day(int plus, String pattern) {
        Calendar c = Calendar.getInstance();
        // Calendar.add rolls across month ends, so -1 on the 1st gives the previous month's last
        // day.
        c.add(Calendar.DAY_OF_MONTH, plus);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(c.getTime());
    }

    /** The row of the list at the position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // A holder exists only for a bound position, so the code scrolls first and then waits for
        // the layout to bind it.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view showing the text, or the nearest parent that takes taps. */
    static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    static View find(View v, String text) {
        // Matching is on exact text, and the search is depth-first, returning the first match in
        // child order.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
