/*
 * Holds one row of booking approval data as plain strings: user, event, occasion and host names,
 * status values, a date range and a booking code. Each field starts null and changes only through
 * its own setter.
 */
package com.evdatia.hkgt_app.modal;

public class EventApprovalPendingModal {
    /**
     * bookingStatus, bookingStatusName and approvalStatus are three separate fields; setting one
     * never updates the others, so a row can carry one without the rest.
     */
    private String bookingStatusName, usrName,approvalStatus,eventName,occasionName,hostName,bookingStatus;
    /**
     * The from and to dates are strings, so nothing here checks their format or that the from date
     * comes first.
     */
    private String eventFromDate, eventToDate, bookingCode,userShortName;

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getUserShortName() {
        return userShortName;
    }

    public void setUserShortName(String userShortName) {
        this.userShortName = userShortName;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getOccasionName() {
        return occasionName;
    }

    public void setOccasionName(String occasionName) {
        this.occasionName = occasionName;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getBookingStatusName() {
        return bookingStatusName;
    }

    public void setBookingStatusName(String bookingStatusName) {
        this.bookingStatusName = bookingStatusName;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public String getUsrName() {
        return usrName;
    }

    public void setUsrName(String usrName) {
        this.usrName = usrName;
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

    /**
     * bookingCode is text, matching the String bookingCode that EventBookingApprovalPostParams
     * takes.
     */
    public String getBookingCode() {
        return bookingCode;
    }

    public void setBookingCode(String bookingCode) {
        this.bookingCode = bookingCode;
    }
}
