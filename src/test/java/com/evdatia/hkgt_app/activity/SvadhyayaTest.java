/*
 * Exercises the Svadhyaya reading screens: the summary's total minutes, days and average for a
 * date range and its progress bar, submitting a reading for oneself or, as admin, for a chosen
 * devotee, one's own history for the month, the devotees' history by calendar day, and the CSV
 * report files. Tests reach each screen from the main screen's tile and wait on each activity's
 * lists before acting. chooseBook opens the book popup and picks a row. Seeded data has one
 * 30-minute reading today by DV1.
 */
package com.evdatia.hkgt_app.activity;

import static com.evdatia.hkgt_app.activity.SadhanaTest.clickText;
import static com.evdatia.hkgt_app.activity.SadhanaTest.day;
import static com.evdatia.hkgt_app.activity.SadhanaTest.reportFile;
import static com.evdatia.hkgt_app.activity.SadhanaTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdatia.hkgt_app.AppTest;
import com.evdatia.hkgt_app.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** Svadhyaya: the summary, submitting a reading, my history, the devotees' history, report files. */
public class SvadhyayaTest extends AppTest {
    @Test
    public void aSubmittedReadingChangesTheSummarysTotals() {
        SvadhyayaHomeActivity home = openSvadhyaya(DEVOTEE);
        // Today's seed gives 30 minutes on 1 day, so the average is also 30.
        waitFor(() -> home.binding.txtTotalMintsValue.getText().toString().equals("30"));
        assertEquals("1", home.binding.totalDaysValue.getText().toString());
        assertEquals("30", home.binding.textAvarageValue.getText().toString());

        home.binding.cardAddSvadhyayStatus.performClick();
        // The intent is captured now so that the same intent can be answered later with
        // receiveResult.
        Intent started = shadowOf(home).peekNextStartedActivity();
        SubmitSavdhyayaStatusActivity submit = next(home, SubmitSavdhyayaStatusActivity.class);
        chooseBook(submit, 2);
        waitFor(() -> submit.chapterTypeList.size() == 3);
        submit.binding.spinnerChapter.setSelection(1);
        submit.binding.inputMintus.setText("20");
        submit.binding.radioYes.setChecked(true);
        submit.binding.txtSubmitSadhana.performClick();
        waitFor(() -> "Svadhyaya submitted successfully".equals(toast()));

        // The summary reloads on a returned result even when it is RESULT_CANCELED.
        shadowOf(home).receiveResult(started, Activity.RESULT_CANCELED, null);
        // 30 + 20 = 50 minutes, still on one day, so the average is 50 too.
        waitFor(() -> home.binding.txtTotalMintsValue.getText().toString().equals("50"));
        assertEquals("1", home.binding.totalDaysValue.getText().toString());
        assertEquals("50", home.binding.textAvarageValue.getText().toString());

        // A wider range, then today again: the bar's max is set before the progress it bounds.
        for (LocalDate from : new LocalDate[]{LocalDate.now().minusDays(4), LocalDate.now()}) {
            home.binding.txtFromDateValue.performClick();
            CalendarTest.pickDate(from.getYear(), from.getMonthValue(), from.getDayOfMonth());
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            home.binding.txtGenerateRpt.performClick();
            // Five days from four days back spread 50 minutes to 10 a day; today alone gives 50.
            String perDay = from.equals(LocalDate.now()) ? "50" : "10";
            waitFor(() -> home.binding.txtAvgReadMin.getText().toString().equals(perDay));
        }
        // ProgressBar clamps progress to its current max, so setting the max first lets the
        // progress reach 50 after the narrower range.
        assertEquals(50, home.binding.progressReading.getMax());
        assertEquals(50, home.binding.progressReading.getProgress());
    }

    @Test
    public void aSubmissionWithoutABookOrMinutesIsRefused() {
        SvadhyayaHomeActivity home = openSvadhyaya(DEVOTEE);
        home.binding.cardAddSvadhyayStatus.performClick();
        SubmitSavdhyayaStatusActivity submit = next(home, SubmitSavdhyayaStatusActivity.class);
        submit.binding.inputMintus.setText("20");
        // A book is checked before the minutes, so the book message comes first.
        submit.binding.txtSubmitSadhana.performClick();
        assertEquals("Select Book", toast());

        chooseBook(submit, 0);
        submit.binding.inputMintus.setText("");
        submit.binding.txtSubmitSadhana.performClick();
        assertEquals("Enter Reading Time", toast());
    }

    @Test
    public void myHistoryListsTheMonthsReadings() {
        SvadhyayaStatusHistoryActivity history = openHistory();
        // The month holds one reading, today's seeded one.
        waitFor(() -> history.historyList.size() == 1);
        String shown = texts(history.binding.recycalrViewSavidya);
        assertTrue(shown, shown.contains("Bhagavad Gita As It Is\nSvadhyaya\n" + day(0, "dd-MMM-yyyy") + "\nCanto:\n 1\n"));
        assertTrue(shown, shown.contains("30 Mins"));
    }

    @Test
    public void devoteesHistoryListsTheReadingOfAChosenDevotee() {
        SvadhyayaHomeActivity home = openSvadhyaya(ADMIN);
        home.binding.cardAddSvadhyayStatus.performClick();
        SubmitSavdhyayaStatusActivity submit = next(home, SubmitSavdhyayaStatusActivity.class);
        // Only the admin sees the devotee list; SVK is the third of three and is chosen for the
        // reading.
        waitFor(() -> submit.devoteesList.size() == 3);
        assertEquals("SVK", submit.devoteesList.get(2).getName());
        row(submit.binding.recvDevotees, 2).performClick();
        chooseBook(submit, 2);
        submit.binding.inputMintus.setText("15");
        submit.binding.txtSubmitSadhana.performClick();
        waitFor(() -> "Svadhyaya submitted successfully".equals(toast()));

        home.binding.carddevSvadhyayStatus.performClick();
        SvadhyayaDevoteesReportHistoryActivity history = next(home, SvadhyayaDevoteesReportHistoryActivity.class);
        // Today then shows DV1's seeded reading and SVK's new one, in that order.
        waitFor(() -> history.historyList.size() == 2);
        assertEquals("DV1\nBhagavad Gita As It Is Canto 1\n-\n-\n30 Mins\nSVK\nSrimad Bhagavatam Canto 2\n-\n-\n15 Mins\n",
                texts(history.binding.rcvRptHistory));

        ViewGroup days = (ViewGroup) history.binding.calendarView.getChildAt(0);
        days.getChildAt(days.getChildCount() - 2).performClick();
        // The second-to-last calendar cell is a day without readings, so the list empties.
        waitFor(() -> history.binding.tvDataNotFound.getVisibility() == View.VISIBLE);
        assertEquals("No records found", history.binding.tvDataNotFound.getText().toString());
        assertEquals(0, history.historyList.size());
    }

    @Test
    public void reportsGiveFilesHoldingTheRows() throws Exception {
        // The row lists date, devotee, book, canto, chapter, verses, minutes and whether the
        // chapter was finished.
        String row = LocalDate.now() + ",DV1,Bhagavad Gita As It Is,1,Chapter 2,1,10,30,false\n";
        SvadhyayaStatusHistoryActivity history = openHistory();
        history.binding.txtGenerateRpt.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtYesGenerate).performClick();
        assertEquals("Date,Devotee,Book,Canto,Chapter,From Verse,To Verse,Minutes,Chapter Finished\n" + row,
                reportFile(history.binding.mwebViews));

        SvadhyayaHomeActivity home = openSvadhyaya(SEVAK);
        home.binding.carddevSvadhyayStatus.performClick();
        SvadhyayaDevoteesReportHistoryActivity devotees = next(home, SvadhyayaDevoteesReportHistoryActivity.class);
        devotees.binding.txtGenerateRpt.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((TextView) popup.findViewById(R.id.txtFromDateValue)).setText(day(-7, "dd-MMM-yyyy"));
        popup.findViewById(R.id.txtYesGenerate).performClick();
        assertTrue(reportFile(devotees.binding.mwebViews).endsWith(row));
    }

    static SvadhyayaHomeActivity openSvadhyaya(String user) {
        MainActivity main = signIn(user);
        clickText(main.getWindow().getDecorView(), "Svadhyaya\nStatus");
        return next(main, SvadhyayaHomeActivity.class);
    }

    static SvadhyayaStatusHistoryActivity openHistory() {
        SvadhyayaHomeActivity home = openSvadhyaya(DEVOTEE);
        home.binding.cardMySvadhyayHistory.performClick();
        return next(home, SvadhyayaStatusHistoryActivity.class);
    }

    /** Opens the book popup and picks the book at the position (0 BG, 1 SB canto 1, 2 SB canto 2). */
    static void chooseBook(SubmitSavdhyayaStatusActivity submit, int position) {
        submit.binding.txtSelectBookValue.performClick();
        // The popup loads its books, and the row tap must wait for all three.
        waitFor(() -> submit.bookListData.size() == 3);
        row(submit.recvBooks, position).performClick();
    }
}
