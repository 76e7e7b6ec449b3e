/*
 * Tests the venue booking screens beyond making a booking. It covers the all-bookings list with
 * its status and venue filters, and the approver's pending list. It also covers allocating a
 * further approver, so a booking needs both approvals, the booking form's field checks, and
 * uploading and downloading the signed letter. VenueBookingTest's helpers pick spinner items, find
 * rows, await popups and open a booking's details by code. The tests work on the seeded bookings
 * PENDING and APPROVED.
 */
package com.evdatia.hkgt_app.activity;

import static com.evdatia.hkgt_app.activity.VenueBookingTest.PENDING;
import static com.evdatia.hkgt_app.activity.VenueBookingTest.details;
import static com.evdatia.hkgt_app.activity.VenueBookingTest.pick;
import static com.evdatia.hkgt_app.activity.VenueBookingTest.popup;
import static com.evdatia.hkgt_app.activity.VenueBookingTest.row;
import static com.evdatia.hkgt_app.activity.VenueBookingTest.waitForStatus;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.evdatia.hkgt_app.AppTest;
import com.evdatia.hkgt_app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;

/** Venue booking: lists, pending approvals, approver allocation, booking form, letters. */
@Config(qualifiers = "w400dp-h1600dp")
public class VenueBookingManageTest extends AppTest {
    /** Seed booking 2: the admin's own, approved, at the Prasadam Hall today. */
    static final int APPROVED = 2;

    @Test
    public void allBookingsFilterByStatusAndVenueAndOpenDetails() {
        signIn(DEVOTEE);
        ActivityAllVenueBooking screen = Robolectric.buildActivity(ActivityAllVenueBooking.class).setup().get();
        // Unfiltered, the screen lists five bookings across four venues.
        waitFor(() -> screen.venueVos.size() == 5 && screen.masterVenueVos.size() == 4);
        pick(screen.binding.spinnerStatus, 1);
        // Status position 1 narrows the list to two bookings, both carrying status code 21.
        waitFor(() -> screen.venueVos.size() == 2 && screen.venueVos.stream().allMatch(b -> b.venueBookingStatus == 21));
        pick(screen.binding.spinnerVenues, 2);
        // Venue position 2 then leaves only booking 4, showing that the two filters apply
        // together.
        waitFor(() -> screen.venueVos.size() == 1 && screen.venueVos.get(0).venueBookingCode == 4);
        assertTrue(texts(screen.binding.rvAllVenues).contains("Pending"));
        row(screen.binding.rvAllVenues, 0).performClick();
        // The row click starts the details screen with the booking code in the VENUECODE extra,
        // the same extra that details() sets.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityVenueBookingDetails.class.getName(), opened.getComponent().getClassName());
        assertEquals(4, opened.getIntExtra("VENUECODE", 0));
    }

    @Test
    public void pendingListHoldsOnlyTheApproversOwnAndApprovesFromThePopup() {
        signIn(APPROVER);
        ActivityApprovalPendingVenueBookings screen = Robolectric.buildActivity(ActivityApprovalPendingVenueBookings.class).setup().get();
        // Booking 4 is pending too, but at the HOD; the approver's own row on it is approved.
        waitFor(() -> screen.venueVos.size() == 1 && screen.masterVenueVos.size() == 4);
        assertEquals(PENDING, (int) screen.venueVos.get(0).venueBookingCode);
        // The venue spinner offers as many entries as the four venues loaded.
        assertEquals(4, screen.binding.spinnerVenues.getCount());
        pick(screen.binding.spinnerVenues, 2);
        // None of the approver's pending bookings is at venue position 2, so the list empties and
        // shows its empty text.
        waitFor(() -> screen.venueVos.isEmpty() && screen.binding.txtEmpty.getVisibility() == View.VISIBLE);
        pick(screen.binding.spinnerVenues, 1);
        waitFor(() -> screen.venueVos.size() == 1);
        row(screen.binding.rvAllVenues, 0).performClick();
        popup().findViewById(R.id.txtAccept).performClick();
        // Approving removes the list's only pending row, so the empty text shows again.
        waitFor(() -> screen.binding.txtEmpty.getVisibility() == View.VISIBLE);
        assertEquals("Booking Approved", toast());
    }

    @Test
    public void allocatedApproversMustApproveBeforeTheBookingIsApproved() {
        signIn(APPROVER);
        ActivityVenueBookingDetails screen = details(PENDING);
        screen.binding.txtAllocateApprover.performClick();
        View allocate = popup().getWindow().getDecorView();
        // One candidate is offered for allocation. Choosing it and allocating adds a second row to
        // the booking's approvals.
        waitFor(() -> screen.approvalAllocationData.size() == 1);
        row(screen.rcvHodList, 0).performClick();
        allocate.findViewById(R.id.txtAllocate).performClick();
        waitFor(() -> screen.venueApprovalsListData.size() == 2);
        screen.binding.txtApproveOrReject.performClick();
        popup().findViewById(R.id.txtAccept).performClick();
        waitFor(() -> "Booking Approved".equals(toast()));
        // Because the allocated approver has not approved yet, the first acceptance leaves the
        // booking Pending.
        waitForStatus(screen, "Pending");

        // The allocated approver signs in with its own phone and password; its acceptance is the
        // one that makes the booking Approved.
        signIn("9000000005", "Hod@123");
        ActivityVenueBookingDetails hod = details(PENDING);
        hod.binding.txtApproveOrReject.performClick();
        popup().findViewById(R.id.txtAccept).performClick();
        waitForStatus(hod, "Approved");
    }

    @Test
    public void bookingFormIsRefusedWithAnEmptyFieldThenSavedAndShown() {
        signIn(ADMIN);
        ActivityVenueBookingDetails screen = details(APPROVED);
        // Opening and dismissing the form once first makes the second opening the one under test.
        screen.binding.txtBooingForm.performClick();
        popup().dismiss();
        // Opening the form again lists each food arrangement once.
        screen.binding.txtBooingForm.performClick();
        View form = popup().getWindow().getDecorView();
        // Three food arrangements are expected, not six, after the form has been opened twice.
        assertEquals(3, screen.prasadmSpnTypename.size());
        pick(form.findViewById(R.id.spinnerChooseOccasion), 2);
        ((EditText) form.findViewById(R.id.inputExpectedParticipants)).setText("40");
        // Cars expected is still empty, so the update is refused with that field's message.
        form.findViewById(R.id.txtUpdate).performClick();
        assertEquals("Enter Cars Expected", toast());
        ((EditText) form.findViewById(R.id.inputCarsExcptd)).setText("6");
        ((EditText) form.findViewById(R.id.inputDescription)).setText("Monthly meeting");
        form.findViewById(R.id.txtUpdate).performClick();
        // A saved form shows the food arrangement section on the details screen. Occasion position
        // 2 appears as Snacks, and the participant count gains a NOS. suffix.
        waitFor(() -> screen.binding.llFoodArrangement.getVisibility() == View.VISIBLE);
        assertEquals("Snacks", screen.binding.txtFoodArrengement.getText().toString());
        assertEquals("40 NOS.", screen.binding.txtExcpParticipantsCount.getText().toString());
        assertEquals("Monthly meeting", screen.binding.txtBookingDesc.getText().toString());
    }

    @Test
    public void letterOverTwoMegabytesIsRefusedAndASmallOneIsStoredAndDownloaded() {
        signIn(ADMIN);
        ActivityVenueBookingDetails screen = details(APPROVED);
        // 2001 × 1024 = 2,049,024 bytes, which is refused with the size message.
        upload(screen, "big.pdf", new byte[2001 * 1024]);
        assertEquals("File size should be below 2 MB", toast());
        upload(screen, "letter.pdf", "%PDF-1.4 signed letter".getBytes());
        // Once stored, the signed letter's download link is an https URL.
        waitFor(() -> screen.signedDocDownload.startsWith("https://"));
        // No unsigned letter exists, so its link holds the text "null", and its download below
        // gives a message instead of loading.
        assertEquals("null", screen.unsignedDocDownload);
        screen.binding.downloadSigned.performClick();
        // Downloading loads the signed link in the screen's web view.
        assertEquals(screen.signedDocDownload, shadowOf(screen.binding.mwebViews).getLastLoadedUrl());
        screen.binding.downloadUnSigned.performClick();
        assertEquals("Download link is not available", toast());
    }

    /** Picks a PDF for the signed letter as the system's document picker would return it. */
    private static void upload(ActivityVenueBookingDetails screen, String name, byte[] pdf) {
        // The shadow content resolver returns these bytes whenever the screen opens this URI.
        Uri uri = Uri.parse("content://documents/" + name);
        shadowOf(app().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(pdf));
        screen.binding.uploadSigned.performClick();
        // The upload click must start a picker for a result. Its PDF type is checked before the
        // URI is returned with RESULT_OK.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("application/pdf", picker.getType());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
    }
}
