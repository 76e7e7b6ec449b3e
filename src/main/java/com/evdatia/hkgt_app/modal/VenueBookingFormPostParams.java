/*
 * Carries a booking code plus food, attendance, parking and description details for a booking
 * form, all as strings. They are set once through the constructor.
 */
package com.evdatia.hkgt_app.modal;

public class VenueBookingFormPostParams {

    private String venueBookingCode;
    private String foodArrangement;
    /**
     * Both expected counts are strings, so nothing here checks that they are numbers or
     * non-negative.
     */
    private String peopleExpected;
    private String carsExpected;
    private String bookingDescription;

    /**
     * All five parameters are Strings, so argument order is the only thing tying each value to its
     * field.
     */
    public VenueBookingFormPostParams(String venueBookingCode, String foodArrangement
            , String peopleExpected, String carsExpected, String bookingDescription) {
        this.venueBookingCode = venueBookingCode;
        this.foodArrangement = foodArrangement;
        this.peopleExpected = peopleExpected;
        this.carsExpected = carsExpected;
        this.bookingDescription = bookingDescription;
    }
}
