/*
 * Tests making and handling venue bookings: a venue's bookings on one day, a new booking and the
 * details it opens, and refusals for a missing from time or a taken slot. It also covers a
 * rejected booking's details, approving with and without remarks, cancelling, and whether a venue
 * is occupied or vacant by date. Static helpers, also used by VenueBookingManageTest, compute
 * dates relative to today and pick spinner items, awaiting each selection. They also find
 * RecyclerView rows once laid out, await the latest alert dialog, open a booking's details by
 * code, and drive the date and time pickers. Dates use English month names, so expected texts
 * compare equal to what the screens show.
 */
package com.evdatia.hkgt_app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.AppTest;
import com.evdatia.hkgt_app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Venue booking: a venue's day, booking, details, approving, cancelling, occupancy. A tall
 * screen keeps every venue row laid out. */
@Config(qualifiers = "w400dp-h1600dp")
public class VenueBookingTest extends AppTest {

    /** The stand-in's seed: booking 1 (Main Hall, tomorrow, pending at the approver, booked for DV1 by the admin). */
    static final int PENDING = 1;

    /**
     * Returns today shifted by a number of days, for example day(1) for tomorrow; Calendar carries
     * the shift over month and year ends.
     */
    static Calendar day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        return c;
    }

    /**
     * Locale.ENGLISH fixes the month abbreviations, so dd-MMM-yyyy gives the same text under any
     * device locale.
     */
    static String fmt(Calendar c, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(c.getTime());
    }

    /** Chooses a spinner item and waits until it is selected. */
    static void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        // The wait lets the selection take effect before the caller reads state that depends on
        // it.
        waitFor(() -> spinner.getSelectedItemPosition() == position);
    }

    static View row(RecyclerView list, int position) {
        // A view holder exists only for a bound, laid-out row, so this waits until the position is
        // bound.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static AlertDialog popup() {
        // The dialog must also be showing, since an earlier, dismissed dialog can still be the
        // latest one.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static ActivityVenueBookingDetails details(int code) {
        Intent i = new Intent(app(), ActivityVenueBookingDetails.class).putExtra("VENUECODE", code);
        ActivityVenueBookingDetails screen = Robolectric.buildActivity(ActivityVenueBookingDetails.class, i).setup().get();
        // A non-empty status text marks that the booking's details have loaded.
        waitFor(() -> screen.binding.txtStatus.getText().length() > 0);
        return screen;
    }

    static void waitForStatus(ActivityVenueBookingDetails screen, String status) {
        waitFor(() -> status.equals(screen.binding.txtStatus.getText().toString()));
    }

    static void chooseDate(ActivityNewVenueBooking screen, Calendar c) {
        screen.binding.txtSelectDate.performClick();
        // The click opens the date picker as the latest dialog. Confirming a date makes the screen
        // load the three venues for that day.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> screen.venueVos.size() == 3);
    }

    static void chooseTime(TextView field, int hour, int minute) {
        field.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Hours use the 24-hour clock, so 13 means 1 PM.
        picker.updateTime(hour, minute);
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
    }

    /** A new booking for DV1, a day ahead, category Program / Kirtan; times and venues left to the test. */
    static ActivityNewVenueBooking newBooking(int daysAhead) {
        // The devotee and category lists must load before anything is picked. Picking a category
        // then loads its subcategories, so position 1 is picked only once more than one exists.
        ActivityNewVenueBooking screen = Robolectric.buildActivity(ActivityNewVenueBooking.class).setup().get();
        waitFor(() -> screen.devoteeTypename.size() > 0 && screen.pickListCategoriesVos.size() > 1);
        pick(screen.binding.spinnerDevotee, screen.devoteeTypeList.indexOf("DV1"));
        chooseDate(screen, day(daysAhead));
        pick(screen.binding.spinnerCategory, 1);
        waitFor(() -> screen.pickListSubCategoriesVos.size() > 1);
        pick(screen.binding.spinnerSubCategory, 1);
        return screen;
    }

    @Test
    public void venueDayShowsItsBookingsAndBooksThatDay() {
        signIn(ADMIN);
        Calendar tomorrow = day(1);
        // The venue day screen takes the date in two forms: yyyy-MM-dd and the shown dd-MMM-yyyy.
        Intent i = new Intent(app(), ActivityVenueBookingVenueDetails.class).putExtra("venueCode", 1)
                .putExtra("allocatedFromDate", fmt(tomorrow, "yyyy-MM-dd"))
                .putExtra("allocatedFromDateShown", fmt(tomorrow, "dd-MMM-yyyy"));
        ActivityVenueBookingVenueDetails screen = Robolectric.buildActivity(ActivityVenueBookingVenueDetails.class, i).setup().get();
        // Tomorrow, Main Hall holds two bookings: one pending and one rejected.
        waitFor(() -> screen.selectedDateBookingsVos.size() == 2);
        assertEquals("Main Hall", screen.binding.txtVenueName.getText().toString());
        String shown = texts(screen.binding.rvVenueDetails);
        assertTrue(shown, shown.contains("Pending") && shown.contains("Rejected") && shown.contains("Evening kirtan"));

        // The booking's popup names its booker (DV1), not the signed-in admin.
        row(screen.binding.rvVenueDetails, 0).performClick();
        AlertDialog booking = popup();
        assertEquals("(DV1)", text(booking.getWindow().getDecorView(), R.id.txtBookedByShortName));
        booking.dismiss();

        // The bar passes the day on, and the new booking screen shows it as the chosen date.
        screen.binding.txtBookThisVenue.performClick();
        ActivityNewVenueBooking book = next(screen, ActivityNewVenueBooking.class);
        assertEquals(fmt(tomorrow, "dd-MMM-yyyy"), book.binding.txtSelectDate.getText().toString());
        waitFor(() -> book.venueVos.size() == 3);
    }

    @Test
    public void newBookingOpensItsDetailsPending() {
        signIn(ADMIN);
        // Opened from a venue's day, as its "book this venue" bar does: the booking is for that day.
        Intent i = new Intent(app(), ActivityNewVenueBooking.class).putExtra("BookingDate", fmt(day(5), "dd-MMM-yyyy"))
                .putExtra("venueCode", 1);
        // The date and venue come only from the extras; no date picker is used.
        ActivityNewVenueBooking screen = Robolectric.buildActivity(ActivityNewVenueBooking.class, i).setup().get();
        waitFor(() -> screen.devoteeTypename.size() > 0 && screen.pickListCategoriesVos.size() > 1 && screen.venueVos.size() == 3);
        // The devotee spinner offers the devotees that loaded after it was set up.
        assertEquals(screen.devoteeTypeList.size(), screen.binding.spinnerDevotee.getCount());
        pick(screen.binding.spinnerDevotee, screen.devoteeTypeList.indexOf("DV1"));
        pick(screen.binding.spinnerCategory, 1);
        waitFor(() -> screen.pickListSubCategoriesVos.size() > 1);
        pick(screen.binding.spinnerSubCategory, 1);
        // The booking runs from 10:00 to 11:30 in the first venue row, which the details then show
        // as Main Hall.
        chooseTime(screen.binding.txtSelectFromTime, 10, 0);
        chooseTime(screen.binding.txtSelectToTime, 11, 30);
        row(screen.binding.rvVenues, 0).performClick();
        screen.binding.txtBookVenue.performClick();
        // A saved booking finishes this screen and opens its details, pending at the approver.
        waitFor(screen::isFinishing);
        ActivityVenueBookingDetails details = next(screen, ActivityVenueBookingDetails.class);
        waitForStatus(details, "Pending");
        String shown = texts(details);
        assertTrue(shown, shown.contains("Main Hall") && shown.contains("Kirtan") && shown.contains("Approver User")
                && shown.contains(fmt(day(5), "dd-MMM-yyyy")));

        // The picked times are stored on the minute, with no seconds.
        Intent dayOf = new Intent(app(), ActivityVenueBookingVenueDetails.class).putExtra("venueCode", 1)
                .putExtra("allocatedFromDate", fmt(day(5), "yyyy-MM-dd"))
                .putExtra("allocatedFromDateShown", fmt(day(5), "dd-MMM-yyyy"));
        // The new booking is the only one five days ahead, so the check below reads it.
        ActivityVenueBookingVenueDetails venueDay = Robolectric.buildActivity(ActivityVenueBookingVenueDetails.class, dayOf).setup().get();
        waitFor(() -> venueDay.selectedDateBookingsVos.size() == 1);
        assertTrue(venueDay.selectedDateBookingsVos.get(0).allocatedFromDate.endsWith("10:00:00 AM"));
        assertTrue(venueDay.selectedDateBookingsVos.get(0).allocatedToDate.endsWith("11:30:00 AM"));
    }

    @Test
    public void bookingWithoutAFromTimeOrOnATakenSlotIsRefused() {
        signIn(ADMIN);
        ActivityNewVenueBooking screen = newBooking(1);
        row(screen.binding.rvVenues, 0).performClick();
        // With no from time chosen, the booking is refused with a message and the screen stays
        // open.
        screen.binding.txtBookVenue.performClick();
        assertEquals("Please Select Required From Time", toast());
        assertTrue(!screen.isFinishing());

        // The seed's pending booking holds Main Hall from 10:00 to 12:00 tomorrow.
        chooseTime(screen.binding.txtSelectFromTime, 11, 0);
        // 11:00 to 13:00 overlaps that hold, so the save is refused with a message naming the
        // venue.
        chooseTime(screen.binding.txtSelectToTime, 13, 0);
        screen.binding.txtBookVenue.performClick();
        waitFor(() -> "Main Hall is already booked at that time".equals(toast()));
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void detailsShowStatusVenuesApproversAndRemarks() {
        signIn(DEVOTEE);
        // Booking 5 is rejected and was booked by Sevak User. The signed-in devotee can view it,
        // but the cancel action is hidden.
        ActivityVenueBookingDetails screen = details(5);
        assertEquals("Rejected", screen.binding.txtStatus.getText().toString());
        String shown = texts(screen);
        assertTrue(shown, shown.contains("Sevak User (SVK)") && shown.contains("Main Hall") && shown.contains("Approver User"));
        assertEquals(View.GONE, screen.binding.txtCancelBooking.getVisibility());
        // Index 0 opens the remarks popup for the first approval row.
        screen.popupVenueApproveRemarks(0);
        assertEquals("Hall is needed for the festival", text(popup().getWindow().getDecorView(), R.id.txtRemarks));
    }

    @Test
    public void approverRejectsOnlyWithRemarksAndApproves() {
        signIn(APPROVER);
        ActivityVenueBookingDetails screen = details(PENDING);
        assertEquals(View.VISIBLE, screen.binding.txtApproveOrReject.getVisibility());
        screen.binding.txtApproveOrReject.performClick();
        View approval = popup().getWindow().getDecorView();
        // Reject needs remarks; with the reason field still empty it is refused.
        approval.findViewById(R.id.txtReject).performClick();
        assertEquals("Enter Remarks", toast());
        ((EditText) approval.findViewById(R.id.inputReason)).setText("Hall is free");
        // Approving hides the approve action, which is checked below.
        approval.findViewById(R.id.txtAccept).performClick();
        waitForStatus(screen, "Approved");
        assertEquals(View.GONE, screen.binding.txtApproveOrReject.getVisibility());
    }

    @Test
    public void creatorCancelsAPendingBooking() {
        signIn(ADMIN);
        ActivityVenueBookingDetails screen = details(PENDING);
        screen.binding.txtCancelBooking.performClick();
        View cancel = popup().getWindow().getDecorView();
        // The cancel dialog names the booker, DV1, not the admin who made the booking.
        assertEquals("(DV1)", text(cancel, R.id.txtBookedByShortName));
        cancel.findViewById(R.id.txtYesCancel).performClick();
        // Once cancelled, the booking no longer shows its cancel action.
        waitForStatus(screen, "Cancelled");
        assertEquals(View.GONE, screen.binding.txtCancelBooking.getVisibility());
    }

    @Test
    public void bookedVenueIsOccupiedThatDayAndVacantTheNext() {
        signIn(ADMIN);
        // Seed booking 3 holds the Garden all day, three days ahead.
        ActivityNewVenueBooking screen = Robolectric.buildActivity(ActivityNewVenueBooking.class).setup().get();
        // No devotee or category is picked, because only the date decides each venue's occupancy.
        chooseDate(screen, day(3));
        // Row 2, the third of the three venues, is the Garden.
        String garden = texts(row(screen.binding.rvVenues, 2));
        assertTrue(garden, garden.contains("Garden") && garden.contains("Occupied"));
        chooseDate(screen, day(4));
        // chooseDate's wait for three venues is already met by the previous day's list. This waits
        // for the Garden's venueStatus to become 1 before reading its row, which then says Vacant.
        waitFor(() -> screen.venueVos.get(2).venueStatus == 1);
        assertTrue(texts(row(screen.binding.rvVenues, 2)).contains("Vacant"));
    }
}
