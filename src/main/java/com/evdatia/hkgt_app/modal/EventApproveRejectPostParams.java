package com.evdatia.hkgt_app.modal;

/**
 * One body for approve, reject, cancel and complete of an event booking.
 */
public class EventApproveRejectPostParams {
    private final int bookingCode;
    private final String remarks;

    public EventApproveRejectPostParams(int bookingCode, String remarks) {
        this.bookingCode = bookingCode;
        this.remarks = remarks;
    }
}
