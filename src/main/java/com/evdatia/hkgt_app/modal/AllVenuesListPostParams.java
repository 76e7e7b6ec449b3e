/*
 * Carries the filter and paging values of a venue list request; every field is final, set once by
 * the constructor, and no getter reads it back.
 */
package com.evdatia.hkgt_app.modal;

/**
 * venueBookingStatus and venueCode 0 mean no filter.
 */
public class AllVenuesListPostParams {
    private final String fromDate;
    private final String toDate;
    private final int venueBookingStatus;
    private final int venueCode;
    private final int pageNumber;
    /**
     * pagePerCount is a String while pageNumber is an int, so callers pass the two paging values
     * in different types.
     */
    private final String pagePerCount;

    public AllVenuesListPostParams(String fromDate, String toDate, int venueBookingStatus, int venueCode, int pageNumber, String pagePerCount) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.venueBookingStatus = venueBookingStatus;
        this.venueCode = venueCode;
        this.pageNumber = pageNumber;
        this.pagePerCount = pagePerCount;
    }
}
