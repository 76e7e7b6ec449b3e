/*
 * Carries a date range, a reference type and paging for a calendar request, all as final Strings
 * set once by the constructor.
 */
package com.evdatia.hkgt_app.modal;

public class MasterCalenderPostparams {
    private final String fromDate;
    private final String toDate;
    private final String refType;
    /**
     * pageNumber is a String here, where AllVenuesListPostParams takes an int.
     */
    private final String pageNumber;
    private final String pagePerCount;

    public MasterCalenderPostparams(String fromDate, String toDate, String refType, String pageNumber, String pagePerCount) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.refType = refType;
        this.pageNumber = pageNumber;
        this.pagePerCount = pagePerCount;
    }
}
