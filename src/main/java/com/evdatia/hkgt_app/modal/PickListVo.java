/*
 * One pick list entry decoded from JSON: a numeric item code and its display name.
 */
package com.evdatia.hkgt_app.modal;

import com.google.gson.annotations.SerializedName;

public class PickListVo {
    @SerializedName("pickListItemCode")
    public Integer pickListItemCode;
    @SerializedName("pickListItemName")
    public String pickListItemName;
}
