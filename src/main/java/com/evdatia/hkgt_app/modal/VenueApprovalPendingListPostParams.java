/*
 * Bundles a date range, a venue code and paging values for a pending list request. Values are set
 * only through the constructor.
 */
package com.evdatia.hkgt_app.modal;

public class VenueApprovalPendingListPostParams {

    private String fromDate;
    private String toDate;
    /**
     * A primitive int, so a caller must always supply a number here; there is no null option.
     */
    private int venueCode;
    private int pageNumber;
    private String pagePerCount;

    public VenueApprovalPendingListPostParams(String fromDate, String toDate, int venueCode, int pageNumber, String pagePerCount) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.venueCode = venueCode;
        this.pageNumber = pageNumber;
        this.pagePerCount = pagePerCount;
    }
}
