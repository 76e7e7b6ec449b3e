/*
 * Status and paging metadata shared by the response envelopes here: an error message and code,
 * page number, page size, list count, total records and the from/to record range. Each field is
 * null when its JSON key is absent.
 */
package com.evdatia.hkgt_app.modal;

import com.google.gson.annotations.SerializedName;

public class InfoVo {
    @SerializedName("errorMessage")
    public String errorMessage;
    @SerializedName("errorCode")
    public Integer errorCode;

    /**
     * The paging keys are capitalised, unlike the error keys, and the annotations must keep that
     * exact case to match.
     */
    @SerializedName("PageNumber")
    public Integer PageNumber;

    @SerializedName("PagePerCount")
    public Integer PagePerCount;

    @SerializedName("ListCount")
    public Integer ListCount;

    @SerializedName("TotalRecords")
    public Integer TotalRecords;

    @SerializedName("FromRecords")
    public Integer FromRecords;

    @SerializedName("ToRecords")
    public Integer ToRecords;
}
