package com.evdatia.hkgt_app.modal;

/**
 * One venue of a venue booking.
 */
public class VenueRequiredDetailsModal {

    private String venueName;

    public String getVenueName() {
        return venueName;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }
}
