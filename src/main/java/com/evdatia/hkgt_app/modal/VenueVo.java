/*
 * One venue as decoded by Gson: code, name, status and three booking lists, plus a selection flag
 * for the UI. The flag is not part of the mapped keys and starts false.
 */
package com.evdatia.hkgt_app.modal;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VenueVo {
    @SerializedName("bookings")
    public ArrayList<VenueSlotsVo> bookings;
    @SerializedName("venueCode")
    public Integer venueCode;
    @SerializedName("venueName")
    public String venueName;
    @SerializedName("venueStatus")
    public Integer venueStatus;
    @SerializedName("todayBookings")
    public ArrayList<VenueSlotsVo> todayBookings;
    @SerializedName("SelectedDateBookings")
    public ArrayList<SelectedDateBookingsVo> SelectedDateBookings;
    private boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
