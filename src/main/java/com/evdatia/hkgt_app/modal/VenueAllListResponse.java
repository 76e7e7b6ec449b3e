/*
 * Gson maps the JSON "info" object and the "result" array into these fields; a missing key leaves
 * its field null.
 */
package com.evdatia.hkgt_app.modal;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VenueAllListResponse
{
    @SerializedName("info")
    public InfoVo info;

    @SerializedName("result")
    public ArrayList<SelectedDateBookingsVo> result;
}
