/*
 * Pairs a booking code with remarks as final strings, fixed once the constructor runs.
 */
package com.evdatia.hkgt_app.modal;

public class EventBookingApprovalPostParams {
    private final String bookingCode;
    private final String remarks;

    public EventBookingApprovalPostParams(String bookingCode, String remarks) {
        this.bookingCode = bookingCode;
        this.remarks = remarks;
    }

}
