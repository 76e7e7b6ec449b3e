/*
 * One booking for a chosen date, decoded from JSON. It holds the allocation range, booking and
 * event codes, category type and reference with their names, host, purpose, user and venue data,
 * plus a nested venueDetails list. Unlike EventDetailVo, most codes here are strings, while
 * venueBookingCode and venueBookingStatus are Integer.
 */
package com.evdatia.hkgt_app.modal;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SelectedDateBookingsVo {
    @SerializedName("allocatedFromDate")
    public String allocatedFromDate;
    @SerializedName("allocatedToDate")
    public String allocatedToDate;
    @SerializedName("bookingCode")
    public String bookingCode;
    @SerializedName("categoryReferenceId")
    public String categoryReferenceId;
    @SerializedName("categoryReferenceName")
    public String categoryReferenceName;
    @SerializedName("categoryTypeId")
    public String categoryTypeId;
    @SerializedName("categoryTypeName")
    public String categoryTypeName;
    @SerializedName("createdByName")
    public String createdByName;
    @SerializedName("eventCode")
    public String eventCode;
    @SerializedName("eventName")
    public String eventName;
    @SerializedName("hostName")
    public String hostName;
    /**
     * isFromBooking is a String rather than a Boolean, so its value must be compared as text.
     */
    @SerializedName("isFromBooking")
    public String isFromBooking;
    @SerializedName("purpose")
    public String purpose;
    @SerializedName("usrId")
    public String usrId;
    @SerializedName("usrName")
    public String usrName;
    @SerializedName("usrShortName")
    public String usrShortName;
    @SerializedName("venueBookingCode")
    public Integer venueBookingCode;
    @SerializedName("venueBookingStatus")
    public Integer venueBookingStatus;
    @SerializedName("venueBookingStatusName")
    public String venueBookingStatusName;
    @SerializedName("venueCode")
    public String venueCode;
    /**
     * The element type venueDetails shares the field's name; the list stays null when the JSON has
     * no venueDetails key.
     */
    @SerializedName("venueDetails")
    public ArrayList<venueDetails> venueDetails = null;
    @SerializedName("venueName")
    public String venueName;
}
