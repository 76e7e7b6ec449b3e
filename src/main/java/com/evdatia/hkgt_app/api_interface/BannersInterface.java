/*
 * Declares Retrofit calls for the home banner list and the notification list, each returning
 * untyped JSON.
 */
package com.evdatia.hkgt_app.api_interface;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.modal.NotificationsPostParams;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface BannersInterface {
    @GET("HOMEBANNER/getAllList")
    Call<JsonElement> getBannersList(@Header("authUser") int authUser, @Header("authorization") String token);

    /**
     * HTTP header names match regardless of case, but this method takes the token before the user
     * id, the reverse of getBannersList.
     */
    @POST("NOTIFICATIONS/list")
    Call<JsonElement> getNotificationsList(@Header("Authorization") String authorization, @Header("authUser") int authUser,
                                           @Body NotificationsPostParams notificationsPostParams);
}
