/*
 * Summary row for one event in a list, decoded from JSON by key, and EventsListResponse carries a
 * list of these. It keeps codes, status, dates as strings and creator and user names, which is
 * fewer fields than EventDetailVo.
 */
package com.evdatia.hkgt_app.modal;

import com.google.gson.annotations.SerializedName;

public class EventVo {
    @SerializedName("bookingCode")
    public Integer bookingCode;
    @SerializedName("bookingStatus")
    public Integer bookingStatus;
    @SerializedName("bookingStatusName")
    public String bookingStatusName;
    @SerializedName("createdByName")
    public String createdByName;
    @SerializedName("eventCode")
    public Integer eventCode;
    @SerializedName("eventFromDate")
    public String eventFromDate;
    @SerializedName("eventName")
    public String eventName;
    @SerializedName("eventToDate")
    public String eventToDate;
    @SerializedName("usrId")
    public Integer usrId;
    @SerializedName("usrShortName")
    public String usrShortName;
}
