/*
 * Envelope for an event list: result holds EventVo rows and stays null if the JSON lacks a result
 * key.
 */
package com.evdatia.hkgt_app.modal;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EventsListResponse {
    @SerializedName("info")
    public InfoVo info;
    @SerializedName("result")
    public ArrayList<EventVo> result = null;
}
