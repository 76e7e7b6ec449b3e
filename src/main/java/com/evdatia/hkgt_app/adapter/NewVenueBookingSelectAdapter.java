/*
 * Declares an empty class with no fields or methods.
 */
package com.evdatia.hkgt_app.adapter;

public class NewVenueBookingSelectAdapter {
}
