/*
 * Holds the full detail record of one event booking as decoded from JSON, each public field bound
 * by Gson's @SerializedName to the JSON key spelled exactly as in the annotation. It covers the
 * event's dates, host, occasion, sponsorship, prasadam, sound, transport and venue data. Several
 * coded choices appear twice, as a code field and a matching ...Name field for display. The class
 * has no behaviour, and EventDetailsResponse wraps one instance as its result.
 */
package com.evdatia.hkgt_app.modal;

import com.google.gson.annotations.SerializedName;

public class EventDetailVo {
    @SerializedName("additionalRequirement")
    public String additionalRequirement;
    @SerializedName("address")
    public String address;
    /**
     * The annotation spelling decides which JSON key fills this field, so altering the spelling
     * here or in altrenativeDate2 would leave the field null.
     */
    @SerializedName("altrenativeDate1")
    public String altrenativeDate1;
    @SerializedName("altrenativeDate2")
    public String altrenativeDate2;
    /**
     * Wrapper types such as Integer and Boolean stay null when their key is absent from the JSON,
     * so callers must null-check before unboxing.
     */
    @SerializedName("bookingCode")
    public Integer bookingCode;
    @SerializedName("bookingStatus")
    public Integer bookingStatus;
    @SerializedName("bookingStatusName")
    public String bookingStatusName;
    @SerializedName("createdByName")
    public String createdByName;
    @SerializedName("devoteeRequirement")
    public String devoteeRequirement;
    @SerializedName("eventCode")
    public Integer eventCode;
    /**
     * Event dates are kept as raw strings, and any parsing or ordering check is left to callers.
     */
    @SerializedName("eventFromDate")
    public String eventFromDate;
    @SerializedName("eventName")
    public String eventName;
    @SerializedName("eventToDate")
    public String eventToDate;
    @SerializedName("hostName")
    public String hostName;
    @SerializedName("hostType")
    public String hostType;
    @SerializedName("hostTypeName")
    public String hostTypeName;
    @SerializedName("isActive")
    public Boolean isActive;
    @SerializedName("isDateFlexble")
    public Boolean isDateFlexble;
    /**
     * isSponsored is a String, unlike the Boolean flags around it, so it is compared as text;
     * isSponsoredName carries its display form.
     */
    @SerializedName("isSponsored")
    public String isSponsored;
    @SerializedName("isSponsoredAmtReceived")
    public Boolean isSponsoredAmtReceived;
    @SerializedName("isSponsoredName")
    public String isSponsoredName;
    @SerializedName("isVenueRequired")
    public Boolean isVenueRequired;
    @SerializedName("locationMap")
    public String locationMap;
    @SerializedName("occasionCode")
    public Integer occasionCode;
    @SerializedName("occasionName")
    public String occasionName;
    @SerializedName("peopleExpected")
    public Integer peopleExpected;
    @SerializedName("prasadamHeadCount")
    public Integer prasadamHeadCount;
    @SerializedName("prasadamRqmnt")
    public Integer prasadamRqmnt;
    @SerializedName("prasadamRqmntName")
    public String prasadamRqmntName;
    @SerializedName("programDetails")
    public String programDetails;
    @SerializedName("programExpectation")
    public String programExpectation;
    @SerializedName("shortName")
    public String shortName;
    @SerializedName("soundSystemBy")
    public Integer soundSystemBy;
    @SerializedName("soundSystemByName")
    public String soundSystemByName;
    @SerializedName("sponsoredAmount")
    public Integer sponsoredAmount;
    @SerializedName("transportationBy")
    public Integer transportationBy;
    @SerializedName("transportationByName")
    public String transportationByName;
    @SerializedName("usrId")
    public Integer usrId;
    @SerializedName("usrName")
    public String usrName;
    @SerializedName("venueAllocatedFrom")
    public String venueAllocatedFrom;
    @SerializedName("venueAllocatedTo")
    public String venueAllocatedTo;
    @SerializedName("venueBookingCode")
    public Integer venueBookingCode;
    @SerializedName("venueBookingStatus")
    public Integer venueBookingStatus;
    @SerializedName("venueBookingStatusName")
    public String venueBookingStatusName;
    @SerializedName("venueCode")
    public Integer venueCode;
    @SerializedName("venueName")
    public String venueName;
    /**
     * Two separate ranges are kept, the venueRequired pair and the venueAllocated pair, and
     * nothing here checks one against the other.
     */
    @SerializedName("venueRequiredFrom")
    public String venueRequiredFrom;
    @SerializedName("venueRequiredTo")
    public String venueRequiredTo;
}
