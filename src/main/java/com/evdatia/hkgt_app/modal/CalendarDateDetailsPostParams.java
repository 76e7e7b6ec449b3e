/*
 * Carries a date-time, a reference type and paging values for a calendar date query. The fields
 * can be replaced through setters after construction.
 */
package com.evdatia.hkgt_app.modal;

public class CalendarDateDetailsPostParams {
    private String eventDateTime;
    private String refType;
    /**
     * Page number and page size are kept as strings, so the caller formats them; nothing here
     * checks that they are numeric or positive.
     */
    private String pageNumber;
    private String pagePerCount;


    public CalendarDateDetailsPostParams(String eventDateTime, String refType, String pageNumber, String pagePerCount) {
        this.eventDateTime = eventDateTime;
        this.refType = refType;
        this.pageNumber = pageNumber;
        this.pagePerCount = pagePerCount;
    }

    public String getEventDateTime() {
        return eventDateTime;
    }

    public void setEventDateTime(String eventDateTime) {
        this.eventDateTime = eventDateTime;
    }

    public String getRefType() {
        return refType;
    }

    public void setRefType(String refType) {
        this.refType = refType;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getPagePerCount() {
        return pagePerCount;
    }

    public void setPagePerCount(String pagePerCount) {
        this.pagePerCount = pagePerCount;
    }
}
