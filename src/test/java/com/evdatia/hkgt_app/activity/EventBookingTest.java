/*
 * Drives the event booking screens under Robolectric: filling and submitting a new booking, the
 * details screen of seeded bookings, and the approver's pending list. The checks cover status
 * text, toasts and which action views are visible. Each helper builds an activity and then waits
 * until its loaded data is on screen, so tests never read a blank layout. Every test signs in
 * first, because the actions a booking offers depend on the user. The statuses move from Pending
 * to Approved, Rejected or Cancelled, and from Approved to Completed.
 */
package com.evdatia.hkgt_app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.evdatia.hkgt_app.AppTest;
import com.evdatia.hkgt_app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class EventBookingTest extends AppTest {
    /** Seed bookings: 1 pending with the approver's row, 2 approved, 3 pending on another's row. */
    static ActivityEventDetails details(int bookingCode) {
        // The booking code travels as an intent extra, so the details screen loads that seeded
        // booking.
        Intent intent = new Intent(app(), ActivityEventDetails.class).putExtra("bookingCode", bookingCode);
        ActivityEventDetails a = Robolectric.buildActivity(ActivityEventDetails.class, intent).setup().get();
        // The status text stays empty until the booking has loaded, so its length marks the point
        // where assertions can start.
        waitFor(() -> a.binding.txtStatus.length() > 0);
        return a;
    }

    static EventNewBookingActivity filledForm() {
        EventNewBookingActivity a = Robolectric.buildActivity(EventNewBookingActivity.class).setup().get();
        // Selecting before the devotee list has loaded would make indexOf return -1, so the code
        // waits for more than one entry.
        waitFor(() -> a.check > 0 && a.devoteeTypeList.size() > 1);
        a.binding.spinnerDevotee.setSelection(a.devoteeTypeList.indexOf("DV1"));
        // Choosing a devotee fills devoteeId later; submitting before that would send no devotee.
        waitFor(() -> !a.devoteeId.isEmpty());
        // Dates use the dd-MM-yyyy HH:mm form, here a two-hour slot on one future day.
        a.binding.inputEventFromDate.setText("10-04-2030 10:00");
        a.binding.InputEventToDate.setText("10-04-2030 12:00");
        a.binding.inputEventName.setText("Sunday Feast");
        a.binding.inputAddress.setText("7 Hill Road");
        a.binding.inputDevoteeReq.setText("Cooks");
        a.binding.inputAdditionalReq.setText("Plates");
        return a;
    }

    /**
     * The dialog returned is the latest one Robolectric recorded; if the click opens none, it is
     * an earlier dialog or null.
     */
    static AlertDialog click(View v) {
        v.performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void newBookingOpensItsDetailsPending() {
        signIn(ADMIN);
        EventNewBookingActivity form = filledForm();
        form.binding.txtSubmitSadhana.performClick();
        // A successful submit finishes the form and starts the details screen of the new booking.
        waitFor(form::isFinishing);
        ActivityEventDetails d = next(form, ActivityEventDetails.class);
        waitFor(() -> d.binding.txtStatus.length() > 0);
        assertEquals("Pending", d.binding.txtStatus.getText().toString());
        assertEquals("Sunday Feast", d.binding.txtEventName.getText().toString());
        // The approvers' rows load separately from the status, so they get their own wait.
        waitFor(() -> texts(d.binding.rcvApprovalPendings).contains("Approver User"));
        assertEquals(View.VISIBLE, d.binding.txtCancelEvent.getVisibility());
    }

    @Test
    public void emptyEventNameIsRefused() {
        signIn(DEVOTEE);
        EventNewBookingActivity form = filledForm();
        form.binding.inputEventName.setText("");
        form.binding.txtSubmitSadhana.performClick();
        // Validation fails before any request is made, so the toast is there at once and the form
        // stays open.
        assertEquals("Enter Event Name", toast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void approverApprovesAndRejectNeedsRemarks() {
        signIn(APPROVER);
        ActivityEventDetails d = details(1);
        AlertDialog popup = click(d.binding.txtApproveOrReject);
        // Rejecting without remarks is refused and the popup stays open, while accepting needs no
        // remarks.
        popup.findViewById(R.id.txtReject).performClick();
        assertEquals("Enter Remarks", toast());
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.txtAccept).performClick();
        waitFor(() -> d.binding.txtStatus.getText().toString().equals("Approved"));
        // Once the booking is approved, the approve/reject action is hidden.
        assertEquals(View.GONE, d.binding.txtApproveOrReject.getVisibility());
    }

    @Test
    public void completeTakesApprovedToCompleted() {
        signIn(DEVOTEE);
        ActivityEventDetails d = details(2);
        // The same confirmation popup and its txtYesCancel button also confirm completion.
        click(d.binding.txtCompleteEvent).findViewById(R.id.txtYesCancel).performClick();
        waitFor(() -> d.binding.txtStatus.getText().toString().equals("Completed"));
        assertEquals(View.GONE, d.binding.llBottomLyt.getVisibility());
    }

    @Test
    public void cancelTakesItToCancelledAndHidesActions() {
        signIn(DEVOTEE);
        ActivityEventDetails d = details(1);
        // Pending booking 1 offers cancel but not complete.
        assertEquals(View.GONE, d.binding.txtCompleteEvent.getVisibility());
        click(d.binding.txtCancelEvent).findViewById(R.id.txtYesCancel).performClick();
        waitFor(() -> d.binding.txtStatus.getText().toString().equals("Cancelled"));
        assertEquals(View.GONE, d.binding.llBottomLyt.getVisibility());
    }

    @Test
    public void pendingListShowsOwnPendingOnly() {
        signIn(APPROVER);
        EventApprovalPendingListActivity list = Robolectric.buildActivity(EventApprovalPendingListActivity.class).setup().get();
        // The adapter is set only after the list loads, and the seeded row may arrive after that.
        waitFor(() -> list.binding.recyclarEvntpendings.getAdapter() != null);
        waitFor(() -> texts(list.binding.recyclarEvntpendings).contains("Home Kirtan"));
        String shown = texts(list.binding.recyclarEvntpendings);
        assertTrue(shown, shown.contains("10-Mar-2030") && shown.contains("09:30-12:00"));
        // Only booking 1 is pending with this approver, so the other seeded events must not
        // appear.
        assertFalse(shown.contains("Gita Class") || shown.contains("Harinam"));

        // findViewById returns the first matching button, which belongs to the only row.
        list.binding.recyclarEvntpendings.findViewById(R.id.btnViewDetails).performClick();
        assertEquals(1, next(list, ActivityEventDetails.class).bookingCode);

        AlertDialog popup = click(list.binding.recyclarEvntpendings.findViewById(R.id.btnApproveOrReject));
        ((EditText) popup.findViewById(R.id.inputReason)).setText("Date clash");
        popup.findViewById(R.id.txtReject).performClick();
        // Rejecting the only row empties the list and shows the empty-list text.
        waitFor(() -> list.binding.tvDataNotFound.getVisibility() == View.VISIBLE);
        assertEquals("No Records found", list.binding.tvDataNotFound.getText().toString());
        // Reopening booking 1 reads its status again, which shows that the rejection was stored.
        assertEquals("Rejected", details(1).binding.txtStatus.getText().toString());
    }
}
