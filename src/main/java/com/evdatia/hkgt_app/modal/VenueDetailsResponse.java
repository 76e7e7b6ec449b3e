/*
 * Gson maps "info" and the "result" array of venues into these fields; a key missing from the JSON
 * leaves its field null.
 */
package com.evdatia.hkgt_app.modal;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VenueDetailsResponse
{
    @SerializedName("info")
    public InfoVo info;

    @SerializedName("result")
    public ArrayList<VenueVo> result;
}
