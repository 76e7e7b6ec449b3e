/*
 * Drives the calendar screens against the seeded backend: the month strip, a date's detail list,
 * reminders, festival details and the add-festival form. Helpers open the month view, wait for the
 * day view at todayDatePos, and read its hour rows by scanning the day's text for labels such as
 * "6 PM". Date pickers are driven through the latest shown dialog, with months given as 1-12.
 * festivalOfThisMonth reads the seed JSON, so the expected day, time and name follow the month the
 * test runs in rather than being fixed.
 */
package com.evdatia.hkgt_app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evdatia.hkgt_app.AppTest;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.StandIn;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** The calendar: the month view, a date's details, reminders, festival details and adding a festival. */
@Config(qualifiers = "h2000dp") // all 24 hour rows of a day on screen
public class CalendarTest extends AppTest {
    /**
     * Taken from the clock once per class load, so picked dates and the year checks all fall in
     * the running year.
     */
    static final int YEAR = LocalDate.now().getYear();

    static CalendarHoursShowingActivity monthView() {
        // The month's days arrive after setup, so callers get the activity only once
        // calendarAdapter has been assigned and its items can be read.
        CalendarHoursShowingActivity cal = Robolectric.buildActivity(CalendarHoursShowingActivity.class).setup().get();
        waitFor(() -> cal.calendarAdapter != null);
        return cal;
    }

    /** The day the month view shows. */
    static View shownDay(CalendarHoursShowingActivity cal) {
        // findViewByPosition returns null until the strip has laid out the item at todayDatePos,
        // so the lookup is retried inside waitFor. The one-element array carries the hit out of
        // the lambda, which cannot assign a local.
        View[] v = new View[1];
        waitFor(() -> (v[0] = cal.binding.calendarRecyclerView.getLayoutManager().findViewByPosition(cal.todayDatePos)) != null);
        return v[0];
    }

    /** The label of the hour row that shows the title. */
    static String hourOf(View day, String title) {
        // An hour label comes before its entries in the text, so the last line matching digits, a
        // space and AM or PM is remembered until the title is reached. For example, the lines "11
        // AM", "12 PM", "Tulasi puja" give "12 PM". The result is null when the title is absent or
        // precedes every label, which lets callers check that an entry is gone.
        String hour = null;
        for (String line : texts(day).split("\n")) {
            if (line.matches("\\d+ [AP]M")) hour = line;
            if (line.equals(title)) return hour;
        }
        return null;
    }

    static View find(View root, String text) {
        // Depth-first in child order, so the first exact match wins; partial matches do not count.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The row of a list that shows the text. */
    static View row(ViewGroup list, String text) {
        // Returns the direct child of the list, not the matching text view, so callers can reach
        // other views inside that row. Only children currently attached to the list are searched.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    static void pickDate(int year, int month, int day) {
        // Acts on the most recently shown dialog, so it must follow the click that opened a
        // DatePickerDialog; any other dialog fails the cast.
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months run 0-11, so August given as 8 is set as 7.
        d.updateDate(year, month - 1, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The seed festival of this month: its master code, day, time and name. */
    static String[] festivalOfThisMonth() throws Exception {
        // The file is read relative to the working directory, so the tests must run from the
        // project root.
        JsonObject seed = JsonParser.parseString(Files.readString(Path.of("stubs/backend/seed/calendar.json"))).getAsJsonObject();
        // Seed dates start with a two-digit month and a dash. For example, "08-15 06:00" matches
        // the prefix "08-", gives day "15" from characters 3-4, and gives time "06:00" from
        // character 6 on.
        String month = String.format(Locale.ENGLISH, "%02d-", LocalDate.now().getMonthValue());
        for (JsonElement e : seed.getAsJsonArray("festivals")) {
            String date = e.getAsJsonObject().get("date").getAsString();
            if (!date.startsWith(month)) continue;
            String code = e.getAsJsonObject().get("festivalMasterCode").getAsString();
            // A festival whose code has no entry in festivalMasters is skipped, and the next
            // festival of the month is tried.
            for (JsonElement m : seed.getAsJsonArray("festivalMasters")) {
                if (m.getAsJsonObject().get("festivalMasterCode").getAsString().equals(code)) {
                    return new String[]{code, date.substring(3, 5), date.substring(6), m.getAsJsonObject().get("festivalName").getAsString()};
                }
            }
        }
        // Thrown when the seed has no usable festival in the current month, so the test depends on
        // the seed covering every month.
        throw new AssertionError("no festival this month");
    }

    /** Fills the open reminder popup and submits it. */
    static void submitReminder(String title, String desc, String dateTime) {
        // Sets the date-time field's text directly instead of going through its picker, so the
        // string is submitted exactly as the caller wrote it.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.inputEnterTitel)).setText(title);
        ((EditText) d.findViewById(R.id.inputDesc)).setText(desc);
        ((TextView) d.findViewById(R.id.InputChooseDateTime)).setText(dateTime);
        d.findViewById(R.id.txtSubmit).performClick();
    }

    static void addReminder(CalendarHoursShowingActivity cal, String title, String dateTime) {
        // The reminder must fall on the shown day; otherwise hourOf never finds the title and the
        // wait does not end.
        cal.binding.txtAddnew.performClick();
        submitReminder(title, "Reminder", dateTime);
        waitFor(() -> hourOf(shownDay(cal), title) != null);
    }

    @Test
    public void monthViewShowsAFestivalAndAReminderOnTheirDays() throws Exception {
        signIn(ADMIN);
        String[] fest = festivalOfThisMonth();
        CalendarHoursShowingActivity cal = monthView();
        // Opens the date picker from the calendar icon of the shown day.
        shownDay(cal).findViewById(R.id.imagCalendar).performClick();
        // Uses the seed's day within the current month and year.
        LocalDate day = LocalDate.now().withDayOfMonth(Integer.parseInt(fest[1]));
        pickDate(YEAR, day.getMonthValue(), day.getDayOfMonth());
        // Puts the seed time into the same "h a" form as the hour labels. For example, "18:30"
        // becomes "6 PM", which is compared with hourOf.
        String hour = LocalTime.parse(fest[2]).format(DateTimeFormatter.ofPattern("h a", Locale.ENGLISH));
        waitFor(() -> hour.equals(hourOf(shownDay(cal), fest[3])));

        // A reminder at midnight shows in the 12 AM row, not at noon.
        addReminder(cal, "Mangala arati", day + " 00:00");
        // LocalDate.toString gives yyyy-MM-dd, so the reminder is sent as "<day> 00:00".
        assertEquals("12 AM", hourOf(shownDay(cal), "Mangala arati"));

        find(shownDay(cal), fest[3]).performClick();
        FestivalDetailsActivity details = next(cal, FestivalDetailsActivity.class);
        waitFor(() -> details.binding.txtFestivalName.getText().toString().equals(fest[3]));

        // Opened by its calendar entry, the festival still switches to another year.
        details.binding.InputChooseDateTime.performClick();
        androidx.recyclerview.widget.RecyclerView years = ShadowDialog.getLatestDialog().findViewById(R.id.yearSelection);
        // The year dialog is expected to list five years before a row is chosen.
        waitFor(() -> years.getChildCount() == 5);
        // Clears earlier toasts, so the assertNull below checks only what the year switch
        // produced.
        ShadowToast.reset();
        row(years, String.valueOf(YEAR - 1)).performClick();
        waitFor(() -> !details.dialog.isShowing());
        assertNull(toast());
        assertEquals(fest[3], details.binding.txtFestivalName.getText().toString());
        assertEquals("Calender Year: " + (YEAR - 1), details.binding.InputChooseDateTime.getText().toString());
    }

    @Test
    public void anApprovedEventBookingShowsOnItsDayAndOpensItsDetails() {
        signIn(ADMIN);
        EventNewBookingActivity form = EventBookingTest.filledForm();
        // The booking form takes dd-MM-yyyy, unlike the reminder popup's ISO date.
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        form.binding.inputEventFromDate.setText(today + " 10:00");
        form.binding.InputEventToDate.setText(today + " 12:00");
        form.binding.txtSubmitSadhana.performClick();
        waitFor(form::isFinishing);
        // The booking code is read from the details screen opened after submitting; it is 0 if the
        // extra is missing.
        int code = next(form, ActivityEventDetails.class).getIntent().getIntExtra("bookingCode", 0);

        // Both approvers (role 20) approve it.
        for (String approver : new String[]{APPROVER, "9000000005"}) {
            // APPROVER signs in with its own password, and the second approver with a fixed one.
            signIn(approver, approver.equals(APPROVER) ? password(APPROVER) : "Hod@123");
            ActivityEventDetails booking = EventBookingTest.details(code);
            ShadowToast.reset();
            EventBookingTest.click(booking.binding.txtApproveOrReject).findViewById(R.id.txtAccept).performClick();
            // A toast marks the end of each approval call before the next user signs in.
            waitFor(() -> toast() != null);
        }
        assertEquals("Approved", EventBookingTest.details(code).binding.txtStatus.getText().toString());

        CalendarHoursShowingActivity cal = monthView();
        // The booking's 10:00 start places it in the 10 AM row of today's strip.
        waitFor(() -> "10 AM".equals(hourOf(shownDay(cal), "Sunday Feast")));
        find(shownDay(cal), "Sunday Feast").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txtGoToBookings) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtGoToBookings).performClick();
        // The details screen opened from the popup must carry the same bookingCode as the approved
        // booking.
        assertEquals(code, next(cal, ActivityEventDetails.class).getIntent().getIntExtra("bookingCode", 0));

        // The day's details name the booking's devotee, not the signed-in user.
        CalendarDateDetailsActivity day = dateDetails(LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH)));
        waitFor(() -> texts(day.binding.recylarview).contains("Sunday Feast"));
        assertEquals("DV1", ((TextView) row(day.binding.recylarview, "Sunday Feast").findViewById(R.id.txtBookedBy)).getText().toString());
    }

    @Test
    public void reminderIsAddedThenEditedAndAnEmptyTitleIsRefused() {
        signIn(ADMIN);
        String today = LocalDate.now().toString();
        CalendarHoursShowingActivity cal = monthView();
        cal.binding.txtAddnew.performClick();
        // An empty title is refused with a toast and the popup stays open, so the next
        // submitReminder fills the same dialog.
        submitReminder("", "Flowers", today + " 12:00");
        assertEquals("Enter Title", toast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        submitReminder("Tulasi puja", "Flowers", today + " 12:00");
        waitFor(() -> "12 PM".equals(hourOf(shownDay(cal), "Tulasi puja")));
        // A second entry in the same hour, so the edit below must open the tapped entry and not
        // the first one in that hour.
        addReminder(cal, "Book table", today + " 12:30");

        // Noon shows in the 12 PM row; the second entry of the hour opens with its own values.
        find(shownDay(cal), "Book table").performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("Book table", ((EditText) edit.findViewById(R.id.inputEnterTitel)).getText().toString());
        assertEquals(today + " 12:30", ((TextView) edit.findViewById(R.id.InputChooseDateTime)).getText().toString());
        ((EditText) edit.findViewById(R.id.inputEnterTitel)).setText("Book distribution");
        edit.findViewById(R.id.txtSubmit).performClick();
        waitFor(() -> "12 PM".equals(hourOf(shownDay(cal), "Book distribution")));
        assertEquals("Reminder updated successfully", toast());
        // Editing replaces the entry: the old title no longer appears in any hour row.
        assertEquals(null, hourOf(shownDay(cal), "Book table"));
        assertEquals("12 PM", hourOf(shownDay(cal), "Tulasi puja"));
        // After the adds and the edit the month still shows each day once.
        assertEquals(YearMonth.now().lengthOfMonth(), cal.calendarAdapter.getItemCount());
    }

    @Test
    public void aTapOnADayOfThePickedMonthOpensItsDetails() {
        signIn(DEVOTEE);
        CalendarHoursShowingActivity cal = monthView();
        // Picks day 22 four months ahead, so both the month and the day differ from the starting
        // view.
        LocalDate picked = LocalDate.now().plusMonths(4).withDayOfMonth(22);
        shownDay(cal).findViewById(R.id.imagCalendar).performClick();
        pickDate(picked.getYear(), picked.getMonthValue(), 22);
        // The strip then holds the picked month's days alone.
        waitFor(() -> cal.todayDatePos == 21 && cal.calendarAdapter.getItemCount() == YearMonth.from(picked).lengthOfMonth());

        shownDay(cal).performClick();
        CalendarDateDetailsActivity details = next(cal, CalendarDateDetailsActivity.class);
        assertEquals(picked.format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH)),
                details.getIntent().getStringExtra("CALDATE"));
    }

    static CalendarDateDetailsActivity dateDetails(String calDate) {
        // CALDATE is given as a formatted string such as "26-Jan-" plus the year; the activity is
        // built directly rather than navigated to.
        Intent i = new Intent(app(), CalendarDateDetailsActivity.class).putExtra("CALDATE", calDate);
        return Robolectric.buildActivity(CalendarDateDetailsActivity.class, i).setup().get();
    }

    @Test
    public void dateDetailsFilterByTypeAndKeepTheChosenTypeOnReload() {
        signIn(DEVOTEE);
        CalendarDateDetailsActivity a = dateDetails("26-Jan-" + YEAR);
        waitFor(() -> texts(a.binding.recylarview).contains("Vasant Panchami"));
        assertTrue(texts(a.binding.recylarview).contains("Republic Day"));

        // Another date, all types still
        a.binding.txtSelectDate.performClick();
        // Picking a new date with no type chosen keeps every type in the list.
        pickDate(YEAR, 8, 15);
        waitFor(() -> texts(a.binding.recylarview).contains("Janmashtami"));
        assertTrue(texts(a.binding.recylarview).contains("Independence Day"));

        a.binding.spinnerStatus.setSelection(5); // National Holidays
        // With the filter on, Independence Day must come first and the festival must drop out.
        waitFor(() -> texts(a.binding.recylarview).startsWith("Independence Day") && !texts(a.binding.recylarview).contains("Janmashtami"));

        a.binding.txtSelectDate.performClick();
        // The filter must survive the reload for the new date: the holiday shows and the festival
        // of that date does not.
        pickDate(YEAR, 10, 2);
        waitFor(() -> texts(a.binding.recylarview).startsWith("Gandhi Jayanti"));
        assertFalse(texts(a.binding.recylarview).contains("Vijaya Dashami"));
    }

    @Test
    public void festivalDetailsShowItsImagesAndTheFullImage() {
        signIn(DEVOTEE);
        CalendarDateDetailsActivity a = dateDetails("15-Aug-" + YEAR);
        waitFor(() -> texts(a.binding.recylarview).contains("Janmashtami"));
        row(a.binding.recylarview, "Janmashtami").findViewById(R.id.cardFestivel).performClick();
        FestivalDetailsActivity f = next(a, FestivalDetailsActivity.class);
        // Waits for both the model list and the recycler's children to reach two, since the images
        // load after the screen opens.
        waitFor(() -> f.fstImagesModals.size() == 2 && f.binding.festivalImgRcv.getChildCount() == 2);
        assertTrue(f.fstImagesModals.get(0).getImagePath().endsWith("/files/janmashtami-1.png"));

        // Tapping the second image opens the full-image dialog; imgRemove then closes it.
        f.binding.festivalImgRcv.getChildAt(1).findViewById(R.id.imageFestival).performClick();
        Dialog full = ShadowDialog.getLatestDialog();
        assertTrue(full.isShowing() && full.findViewById(R.id.imgeFestival) != null);
        full.findViewById(R.id.imgRemove).performClick();
    }

    @Test
    public void festivalAddedWithTwoImagesOneRemovedShowsWithOne() throws Exception {
        signIn(ADMIN);
        AddNewFestivalCalYearActivity add = Robolectric.buildActivity(AddNewFestivalCalYearActivity.class).setup().get();
        // More than one spinner entry means festivalList has loaded, so indexOf can find the name.
        waitFor(() -> add.binding.spinnerSelectFest.getCount() > 1);
        add.binding.spinnerSelectFest.setSelection(add.festivalList.indexOf("Balarama Jayanti"));
        add.binding.InputChooseFestDate.performClick();
        pickDate(YEAR, 8, 9);
        add.binding.InputChooseFestEndDate.performClick();
        pickDate(YEAR, 8, 10);
        add.binding.inputFestivalDesc.setText("Appearance of Lord Balarama");

        add.binding.selectImagLyt.performClick();
        // Captures the gallery pick that selectImagLyt launched, so its result can be returned
        // below.
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        Uri first = Uri.parse("content://gallery.example/images/1"), second = Uri.parse("content://gallery.example/images/2");
        // Each uri streams its own bytes, so the image kept after the removal can be identified
        // from its stored content.
        shadowOf(add.getContentResolver()).registerInputStreamSupplier(first, () -> new ByteArrayInputStream("first".getBytes()));
        shadowOf(add.getContentResolver()).registerInputStreamSupplier(second, () -> new ByteArrayInputStream("second".getBytes()));
        // Both uris are returned in ClipData, as a multiple selection would be.
        ClipData clip = ClipData.newRawUri("images", first);
        clip.addItem(new ClipData.Item(second));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        waitFor(() -> add.binding.festivalImgRcv.getChildCount() == 2);
        // Removes the first image before submitting.
        add.binding.festivalImgRcv.getChildAt(0).findViewById(R.id.imgRemove).performClick();
        waitFor(() -> add.binding.festivalImgRcv.getChildCount() == 1);

        add.binding.txtSubmitSadhana.performClick();
        waitFor(add::isFinishing);
        assertEquals("Festival added successfully", toast());

        CalendarDateDetailsActivity a = dateDetails("09-Aug-" + YEAR);
        waitFor(() -> texts(a.binding.recylarview).contains("Balarama Jayanti"));
        // The festival must appear on both its start and end date.
        CalendarDateDetailsActivity end = dateDetails("10-Aug-" + YEAR);
        waitFor(() -> texts(end.binding.recylarview).contains("Balarama Jayanti"));
        row(a.binding.recylarview, "Balarama Jayanti").findViewById(R.id.cardFestivel).performClick();
        FestivalDetailsActivity f = next(a, FestivalDetailsActivity.class);
        waitFor(() -> f.fstImagesModals.size() == 1);
        assertEquals("Appearance of Lord Balarama", f.binding.txtFestivalDesc.getText().toString());
        String path = f.fstImagesModals.get(0).getImagePath();
        // The stored image holds "second", showing that the removed first image was not uploaded.
        assertEquals("second", StandIn.file(path));
    }
}
