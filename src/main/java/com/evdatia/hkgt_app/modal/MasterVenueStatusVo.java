/*
 * One venue status option decoded from JSON: a numeric status code and its description.
 */
package com.evdatia.hkgt_app.modal;

import com.google.gson.annotations.SerializedName;

public class MasterVenueStatusVo {
    @SerializedName("statusCode")
    public Integer statusCode;
    @SerializedName("statusDescription")
    public String statusDescription;
}
