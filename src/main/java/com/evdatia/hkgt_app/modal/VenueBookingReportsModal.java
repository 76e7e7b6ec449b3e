/*
 * Exposes one report row through getters only; with no setters or constructor arguments, its
 * fields keep null and 0 unless filled by code that writes fields directly.
 */
package com.evdatia.hkgt_app.modal;

/**
 * One venue booking of the monthly venue report.
 */
public class VenueBookingReportsModal {

    private String name;
    private String bookingDate;
    private String category;
    private String venues;
    private String time;
    /**
     * venueBookingCode is an int, while CalendarDateDetailsModal keeps its venueBookingId as a
     * String.
     */
    private int venueBookingCode;

    public String getName() {
        return name;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public String getCategory() {
        return category;
    }

    public String getVenues() {
        return venues;
    }

    public String getTime() {
        return time;
    }

    public int getVenueBookingCode() {
        return venueBookingCode;
    }
}
