/*
 * Gson fills "info" and a "result" array of venues; either stays null if absent.
 */
package com.evdatia.hkgt_app.modal;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VenueListResponse
{
    @SerializedName("info")
    public InfoVo info;

    @SerializedName("result")
    public ArrayList<VenueVo> result;
}
