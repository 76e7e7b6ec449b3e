/*
 * Envelope for the venue list: result holds MasterVenueVo rows and stays null if the JSON lacks a
 * result key.
 */
package com.evdatia.hkgt_app.modal;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MasterVenuesResponse {
    @SerializedName("info")
    public InfoVo info;
    @SerializedName("result")
    public ArrayList<MasterVenueVo> result = null;
}
