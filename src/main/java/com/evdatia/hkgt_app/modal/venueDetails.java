/*
 * A venue code and name mapped by Gson from JSON keys of the same names.
 */
package com.evdatia.hkgt_app.modal;

import com.google.gson.annotations.SerializedName;

public class venueDetails
{
    @SerializedName("venueCode")
    public Integer venueCode;
    @SerializedName("venueName")
    public String venueName;
}
