/*
 * Gson maps "info" and a "result" array of venue statuses into these fields, leaving null where a
 * key is missing.
 */
package com.evdatia.hkgt_app.modal;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VenueStatusesResponse {
    @SerializedName("info")
    public InfoVo info;

    @SerializedName("result")
    public ArrayList<MasterVenueStatusVo> result;
}
