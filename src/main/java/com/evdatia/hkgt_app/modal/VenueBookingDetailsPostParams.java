/*
 * Wraps one booking code for a details request, with an accessor pair to read or replace it.
 */
package com.evdatia.hkgt_app.modal;

public class VenueBookingDetailsPostParams {

    /**
     * An Integer rather than an int, so it may hold null if the caller passes null.
     */
    private Integer venueBookingCode;
    public VenueBookingDetailsPostParams(Integer venueBookingCode) {
        this.venueBookingCode = venueBookingCode;
    }

    public Integer getVenueBookingCode() {
        return venueBookingCode;
    }

    public void setVenueBookingCode(Integer venueBookingCode) {
        this.venueBookingCode = venueBookingCode;
    }
}
