/*
 * Envelope for one event detail: info holds status and paging metadata, and result holds one
 * EventDetailVo.
 */
package com.evdatia.hkgt_app.modal;

import com.google.gson.annotations.SerializedName;

public class EventDetailsResponse {
    @SerializedName("info")
    public InfoVo info;
    @SerializedName("result")
    public EventDetailVo result;
}
