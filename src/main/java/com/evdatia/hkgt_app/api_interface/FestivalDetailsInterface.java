/*
 * Declares Retrofit calls for the festival master drop-down, festival details by code or by
 * filter, the festival list, and a multipart upload that adds a festival with files. Each call
 * sends the token and then the user id as headers.
 */
package com.evdatia.hkgt_app.api_interface;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.modal.FestivalDetailsPostParams;
import com.evdatia.hkgt_app.modal.FestivalistPostParams;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface FestivalDetailsInterface {
    @GET("FESTIVALMASTER/getDropDown")
    Call<JsonElement> getFestivalsList(@Header("Authorization") String authorization, @Header("authUser") int authUser);

    @GET("FESTIVAL/GetDetails/{CalendarDataCode}")
    Call<JsonElement> getFestivalsDetailsByRef(@Header("Authorization") String authorization, @Header("authUser") int authUser, @Path("CalendarDataCode") String CalendarDataCode);

    /**
     * Uses the same path as getFestivalsDetailsByRef, but the lookup keys travel in a JSON body
     * instead of a path segment.
     */
    @POST("FESTIVAL/GetDetails")
    Call<JsonElement> getFestivalDetails(@Header("Authorization") String authorization, @Header("authUser") int authUser, @Body FestivalDetailsPostParams festivalDetailsPostParams);

    @Multipart
    @POST("FESTIVAL/AddNew")
    Call<JsonElement> addNewFestival(@Header("Authorization") String authorization, @Header("authUser") int authUser, @Part List<MultipartBody.Part> file, @Part("festivalMasterCode") String festivalMasterCode, @Part("description") String description, @Part("festivalDateTime") String festivalDateTime, @Part("festivalEndDate") String festivalEndDate);

    @POST("FESTIVAL/getList")
    Call<JsonElement> getFestivalList(@Header("Authorization") String authorization, @Header("authUser") int authUser,
                                      @Body FestivalistPostParams festivalistPostParams);

}
