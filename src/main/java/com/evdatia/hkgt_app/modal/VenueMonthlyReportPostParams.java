/*
 * Holds a date range, paging values and two filters for a monthly report request, all strings set
 * in the constructor.
 */
package com.evdatia.hkgt_app.modal;

public class VenueMonthlyReportPostParams {

    private String fromDate;
    private String toDate;
    private String pagePerCount;
    private String pageNumber;
    private String devotee;
    private String venueStatus;

    /**
     * Here pagePerCount comes before pageNumber, the reverse of the other request classes; since
     * both are Strings, swapping them still compiles.
     */
    public VenueMonthlyReportPostParams(String fromDate, String toDate, String pagePerCount, String pageNumber
            , String devotee, String venueStatus) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.pagePerCount = pagePerCount;
        this.pageNumber = pageNumber;
        this.devotee = devotee;
        this.venueStatus = venueStatus;
    }
}
