/*
 * Unlike the list responses, "result" here maps to a single booking object rather than an array;
 * Gson leaves it null if the key is missing.
 */
package com.evdatia.hkgt_app.modal;

import com.google.gson.annotations.SerializedName;

public class VenueBookingDetailsResponse
{
    @SerializedName("info")
    public InfoVo info;

    @SerializedName("result")
    public SelectedDateBookingsVo result;
}
