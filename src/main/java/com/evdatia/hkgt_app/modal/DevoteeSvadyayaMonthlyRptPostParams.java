/*
 * Holds a from date, a to date and paging values, all as strings.
 */
package com.evdatia.hkgt_app.modal;

public class DevoteeSvadyayaMonthlyRptPostParams {
    private String fromDate;
    private String toDate;
    private String pagePerCount;
    private String pageNumber;



    /**
     * The constructor takes pagePerCount before pageNumber, the reverse of
     * CalendarDateDetailsPostParams, so swapped arguments still compile but mix up the page
     * values.
     */
    public DevoteeSvadyayaMonthlyRptPostParams(String fromDate, String toDate, String pagePerCount, String pageNumber) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.pagePerCount = pagePerCount;
        this.pageNumber = pageNumber;
    }
}
