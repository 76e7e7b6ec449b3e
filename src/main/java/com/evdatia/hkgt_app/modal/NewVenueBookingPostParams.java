/*
 * Request body for booking one or more venues over a date range: venue codes, a category type and
 * reference id, from and to dates as strings, and the user id. All values are set once in the
 * constructor, and the venue list is stored by reference.
 */
package com.evdatia.hkgt_app.modal;

import java.util.ArrayList;

public class NewVenueBookingPostParams {
    private final ArrayList<Integer> venueCodes;
    private Integer categoryTypeId,categoryReferenceId;
    private String allocatedFromDate,allocatedToDate,usrId;



    /**
     * Dates pass through as strings without an ordering check, so a from date after the to date is
     * not caught here.
     */
    public NewVenueBookingPostParams(ArrayList<Integer> venueCodes, Integer categoryTypeId, Integer categoryReferenceId, String allocatedFromDate, String allocatedToDate, String usrId) {
        this.venueCodes = venueCodes;
        this.categoryTypeId = categoryTypeId;
        this.categoryReferenceId = categoryReferenceId;
        this.allocatedFromDate = allocatedFromDate;
        this.allocatedToDate = allocatedToDate;
        this.usrId = usrId;
    }
}
