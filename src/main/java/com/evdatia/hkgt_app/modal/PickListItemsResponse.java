/*
 * Envelope for a pick list: result holds PickListVo items and stays null if the JSON lacks a
 * result key.
 */
package com.evdatia.hkgt_app.modal;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PickListItemsResponse {
    @SerializedName("info")
    public InfoVo info;
    @SerializedName("result")
    public ArrayList<PickListVo> result = null;
}
