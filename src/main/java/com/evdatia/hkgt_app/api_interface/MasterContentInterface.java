/*
 * Declares five Retrofit GETs that differ only in the fixed content key at the end of the
 * masterContent path; each sends the token and then the user id and returns untyped JSON.
 */
package com.evdatia.hkgt_app.api_interface;

import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface MasterContentInterface {
    /**
     * The key is part of the annotation rather than a parameter, so fetching another key needs
     * another method.
     */
    @GET("HKGT/masterContent/TC_DEPT_REQUEST_URL")
    Call<JsonElement> getMasterContent(@Header("Authorization") String authorization, @Header("authUser") int authUser);

    @GET("HKGT/masterContent/MASTER_CALENDAR")
    Call<JsonElement> getMasterCalendar(@Header("Authorization") String authorization, @Header("authUser") int authUser);

    @GET("HKGT/masterContent/FESTIVAL_DETAILS")
    Call<JsonElement> getFestivalDetails(@Header("Authorization") String authorization, @Header("authUser") int authUser);

    @GET("HKGT/masterContent/EVENT_BOOKING")
    Call<JsonElement> getEventBooking(@Header("Authorization") String authorization, @Header("authUser") int authUser);

    @GET("HKGT/masterContent/EVENT_REQUEST_PROGRESS")
    Call<JsonElement> getEventRequestProgress(@Header("Authorization") String authorization, @Header("authUser") int authUser);
}
