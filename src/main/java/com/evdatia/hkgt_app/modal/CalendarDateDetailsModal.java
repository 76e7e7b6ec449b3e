/*
 * Holds the fields of one calendar entry as plain Strings, each with a getter and setter and no
 * logic between them. Which group of fields carries data depends on refType, and fields that
 * nothing sets read as null. Dates and times stay as unparsed text, so any parsing or formatting
 * belongs to the code that reads them.
 */
package com.evdatia.hkgt_app.modal;

/**
 * One item of a calendar date: a festival, event, venue booking or reminder; refType tells which.
 */
public class CalendarDateDetailsModal {

    /**
     * Kept as free text with no check, so any value, null included, is accepted; the class never
     * relates it to which of the other fields are filled.
     */
    private String refType;
    /**
     * refId and masterCalendarCode are identifiers kept as Strings; nothing here converts them to
     * numbers.
     */
    private String refId;
    private String masterCalendarCode;
    /**
     * The festival fields form one group; festivalDateTime is a single text value rather than a
     * separate date and time.
     */
    private String festivalName;
    private String festivalDetails;
    private String festivalDateTime;
    private String festivalMasterCode;
    /**
     * The event fields hold a range as two texts, eventFromDate and eventToDate; nothing here
     * checks that the first is not after the second.
     */
    private String eventName;
    private String eventFromDate;
    private String eventToDate;
    private String eventId;
    private String categoryTypeName;
    /**
     * allocatedFromDate and allocatedToDate form a second range, apart from the event range above,
     * and are also unchecked text.
     */
    private String allocatedFromDate;
    private String allocatedToDate;
    /**
     * venueBookingId is a String here, while VenueBookingReportsModal keeps its booking code as an
     * int, so passing one to the other needs a conversion.
     */
    private String venueBookingId;
    private String venueName;
    /**
     * title, otherDetails and eventDateTime carry no prefix tying them to one group; eventDateTime
     * is a single value, separate from the eventFromDate and eventToDate range.
     */
    private String title;
    private String otherDetails;
    private String eventDateTime;
    /**
     * usrShortName is stored as given; nothing here builds it from other fields.
     */
    private String usrShortName;

    public String getRefType() {
        return refType;
    }

    public void setRefType(String refType) {
        this.refType = refType;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getMasterCalendarCode() {
        return masterCalendarCode;
    }

    public void setMasterCalendarCode(String masterCalendarCode) {
        this.masterCalendarCode = masterCalendarCode;
    }

    public String getFestivalName() {
        return festivalName;
    }

    public void setFestivalName(String festivalName) {
        this.festivalName = festivalName;
    }

    public String getFestivalDetails() {
        return festivalDetails;
    }

    public void setFestivalDetails(String festivalDetails) {
        this.festivalDetails = festivalDetails;
    }

    public String getFestivalDateTime() {
        return festivalDateTime;
    }

    public void setFestivalDateTime(String festivalDateTime) {
        this.festivalDateTime = festivalDateTime;
    }

    public String getFestivalMasterCode() {
        return festivalMasterCode;
    }

    public void setFestivalMasterCode(String festivalMasterCode) {
        this.festivalMasterCode = festivalMasterCode;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventFromDate() {
        return eventFromDate;
    }

    public void setEventFromDate(String eventFromDate) {
        this.eventFromDate = eventFromDate;
    }

    public String getEventToDate() {
        return eventToDate;
    }

    public void setEventToDate(String eventToDate) {
        this.eventToDate = eventToDate;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getCategoryTypeName() {
        return categoryTypeName;
    }

    public void setCategoryTypeName(String categoryTypeName) {
        this.categoryTypeName = categoryTypeName;
    }

    public String getAllocatedFromDate() {
        return allocatedFromDate;
    }

    public void setAllocatedFromDate(String allocatedFromDate) {
        this.allocatedFromDate = allocatedFromDate;
    }

    public String getAllocatedToDate() {
        return allocatedToDate;
    }

    public void setAllocatedToDate(String allocatedToDate) {
        this.allocatedToDate = allocatedToDate;
    }

    public String getVenueBookingId() {
        return venueBookingId;
    }

    public void setVenueBookingId(String venueBookingId) {
        this.venueBookingId = venueBookingId;
    }

    public String getVenueName() {
        return venueName;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOtherDetails() {
        return otherDetails;
    }

    public void setOtherDetails(String otherDetails) {
        this.otherDetails = otherDetails;
    }

    public String getEventDateTime() {
        return eventDateTime;
    }

    public void setEventDateTime(String eventDateTime) {
        this.eventDateTime = eventDateTime;
    }

    public String getUsrShortName() {
        return usrShortName;
    }

    public void setUsrShortName(String usrShortName) {
        this.usrShortName = usrShortName;
    }
}
