/*
 * One booked time range for a venue, with its booking code, filled by Gson from JSON.
 */
package com.evdatia.hkgt_app.modal;

import com.google.gson.annotations.SerializedName;

public class VenueSlotsVo
{
    @SerializedName("allocatedFromDate")
    public String allocatedFromDate;

    @SerializedName("allocatedToDate")
    public String allocatedToDate;

    /**
     * An Integer, so it stays null when the JSON omits the key.
     */
    @SerializedName("venueBookingCode")
    public Integer venueBookingCode;

}
