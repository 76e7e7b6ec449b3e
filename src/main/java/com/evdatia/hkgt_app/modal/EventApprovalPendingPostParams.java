/*
 * Holds a date range and paging values for a pending-approval query.
 */
package com.evdatia.hkgt_app.modal;

public class EventApprovalPendingPostParams {
    private final String fromDate;
    private final String toDate;
    /**
     * pageNumber is a primitive int and can never be null, while pagePerCount is a String that can
     * be.
     */
    private final int pageNumber;
    private final String pagePerCount;

    public EventApprovalPendingPostParams(String fromDate, String toDate, int pageNumber, String pagePerCount) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.pageNumber = pageNumber;
        this.pagePerCount = pagePerCount;
    }
}
