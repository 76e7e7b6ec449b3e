/*
 * Declares Retrofit calls that fill the new-booking form: devotee, event, occasion, venue and
 * picklist drop-downs, booking details, and the booking submit itself. The GET calls take the user
 * id before the token, the reverse of the two POSTs.
 */
package com.evdatia.hkgt_app.api_interface;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evdatia.hkgt_app.modal.DevotessListPostParams;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface NewEventBookingInterface {
    @POST("DEVOTEE/dropdown")
    Call<JsonElement> getDevoteesList(@Header("Authorization") String authorization, @Header("authUser") int authUser,
                                      @Body DevotessListPostParams devotessListPostParams);

    /**
     * The body is a raw JsonObject, so the caller builds every field by hand and no model class
     * fixes the request shape.
     */
    @POST("EVENTS/bookings/newBooking")
    Call<JsonElement> addEventnewBookings(@Header("Authorization") String authorization, @Header("authUser") int authUser,
                                          @Body JsonObject object);

    @GET("HKGT/pickListItemMaster/getPicklistItemMasterDetails/{bookCode}")
    Call<JsonElement> getMasterList(@Header("authUser") int authUser,
                                    @Header("authorization") String token, @Path("bookCode") String bookCode);

    @GET("HKGT/eventMaster/getDropDown")
    Call<JsonElement> getEventsList(@Header("authUser") int authUser,
                                    @Header("authorization") String token);

    @GET("HKGT/OccasionMaster/getDropDown")
    Call<JsonElement> getOccassionList(@Header("authUser") int authUser,
                                       @Header("authorization") String token);

    /**
     * Same venue drop-down path as MasterDataInterface.getDropDownVenueMaster.
     */
    @GET("HKGT/VenueMaster/getDropDown")
    Call<JsonElement> getVenusList(@Header("authUser") int authUser,
                                   @Header("authorization") String token);


    /**
     * Takes the booking code as a String, where EventsInterface reads the same path with an
     * Integer.
     */
    @GET("EVENTS/bookings/getDetails/{bookCode}")
    Call<JsonElement> getEventBookingDetails(@Header("authUser") int authUser,
                                             @Header("authorization") String token, @Path("bookCode") String bookCode);

}
