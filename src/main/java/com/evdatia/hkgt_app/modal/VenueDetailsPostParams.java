/*
 * Pairs a venue code with a start date for a venue details request. Both can be read and replaced
 * through accessors after construction.
 */
package com.evdatia.hkgt_app.modal;

public class VenueDetailsPostParams {

    /**
     * An Integer, so null is allowed here, unlike the int venue code in other request classes.
     */
    private Integer venueCode;
    private String allocatedFromDate;

    public Integer getVenueCode() {
        return venueCode;
    }

    public void setVenueCode(Integer venueCode) {
        this.venueCode = venueCode;
    }

    public String getAllocatedFromDate() {
        return allocatedFromDate;
    }

    public void setAllocatedFromDate(String allocatedFromDate) {
        this.allocatedFromDate = allocatedFromDate;
    }

    /**
     * Both values come straight from the arguments; nothing validates the date string.
     */
    public VenueDetailsPostParams(Integer venueCode, String allocatedFromDate) {
        this.venueCode = venueCode;
        this.allocatedFromDate = allocatedFromDate;
    }
}
