/*
 * Declares Retrofit calls for the master calendar: listing entries, adding and updating one,
 * reading a selected date, and the venue, picklist and status drop-downs that supply its choices.
 * Every call sends the token and then the user id as headers and returns untyped JSON.
 */
package com.evdatia.hkgt_app.api_interface;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.modal.AddNewEventPostParams;
import com.evdatia.hkgt_app.modal.CalendarDateDetailsPostParams;
import com.evdatia.hkgt_app.modal.MasterCalenderPostparams;
import com.evdatia.hkgt_app.modal.UpDateNewEventPostParams;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MasterDataInterface {
    @POST("MASTER_CALENDAR/getList")
    Call<JsonElement> getMasterCalenderList(@Header("Authorization") String authorization, @Header("authUser") int authUser,
                                            @Body MasterCalenderPostparams masterCalenderPostparams);

    /**
     * Update and add use separate body types, so the fields sent on update need not match those
     * sent on creation.
     */
    @POST("MASTER_CALENDAR/updateItem")
    Call<JsonElement> updateNewEvent(@Header("Authorization") String authorization, @Header("authUser") int authUser,
                                     @Body UpDateNewEventPostParams upDateNewEventPostParams);

    @POST("MASTER_CALENDAR/addNewItem")
    Call<JsonElement> addNewEvent(@Header("Authorization") String authorization, @Header("authUser") int authUser,
                                  @Body AddNewEventPostParams addNewEventPostParams);

    @GET("HKGT/VenueMaster/getDropDown")
    Call<JsonElement> getDropDownVenueMaster(@Header("Authorization") String authorization, @Header("authUser") int authUser);

    /**
     * The code is an Integer here but a String in DevoteeInterface and NewEventBookingInterface
     * for the same path; Retrofit refuses a null value.
     */
    @GET("HKGT/pickListItemMaster/getPicklistItemMasterDetails/{masterCode}")
    Call<JsonElement> getPicklistItemMasterDetails(@Header("Authorization") String authorization, @Header("authUser") int authUser, @Path("masterCode") Integer masterCode);

    @POST("MASTER_CALENDAR/getSelectedDateData")
    Call<JsonElement> getSelectedDateDataDetails(@Header("Authorization") String authorization, @Header("authUser") int authUser,
                                                 @Body CalendarDateDetailsPostParams calendarDateDetailsPostParams);

    /**
     * EB and VB are fixed path suffixes, so these two drop-downs differ only in that segment.
     */
    @GET("HKGT/statusMaster/getDropDown/EB")
    Call<JsonElement> getDropDownStatusMasterEB(@Header("Authorization") String authorization, @Header("authUser") int authUser);

    @GET("HKGT/statusMaster/getDropDown/VB")
    Call<JsonElement> getDropDownStatusMasterVB(@Header("Authorization") String authorization, @Header("authUser") int authUser);
}
