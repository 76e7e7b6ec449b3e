/*
 * Pairs a venue booking code with remarks; the boxed Integer lets the code be null.
 */
package com.evdatia.hkgt_app.modal;

public class BookingApproveRejectPostParams {
    Integer venueBookingCode;
    String remarks;

    public BookingApproveRejectPostParams(Integer venueBookingCode, String remarks) {
        this.venueBookingCode = venueBookingCode;
        this.remarks = remarks;
    }
}
