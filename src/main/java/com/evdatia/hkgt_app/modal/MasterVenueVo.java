/*
 * One venue decoded from JSON: its numeric code and display name.
 */
package com.evdatia.hkgt_app.modal;

import com.google.gson.annotations.SerializedName;

public class MasterVenueVo {
    @SerializedName("venueCode")
    public Integer venueCode;
    @SerializedName("venueName")
    public String venueName;
}
