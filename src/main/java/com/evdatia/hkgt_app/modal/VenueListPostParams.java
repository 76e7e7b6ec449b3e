/*
 * Wraps a single start-date string for a venue list request. An accessor pair lets callers read or
 * replace it.
 */
package com.evdatia.hkgt_app.modal;

public class VenueListPostParams
{

    /**
     * Kept as a String, so its date format is up to the caller.
     */
    private String allocatedFromDate;

    public VenueListPostParams(String allocatedFromDate) {
        this.allocatedFromDate = allocatedFromDate;
    }

    public String getAllocatedFromDate() {
        return allocatedFromDate;
    }

    public void setAllocatedFromDate(String allocatedFromDate) {
        this.allocatedFromDate = allocatedFromDate;
    }


}
