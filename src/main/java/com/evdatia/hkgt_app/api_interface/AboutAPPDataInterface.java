/*
 * Declares one Retrofit GET that fills three integer path segments and returns the raw JSON tree,
 * sending no auth headers.
 */
package com.evdatia.hkgt_app.api_interface;

import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AboutAPPDataInterface {
    @GET("HKGT/APP/SCREEN/INFO/{DEVICE_TYPE}/{APP_FOR}/{MODULE}")
    Call<JsonElement> getAppInfo(@Path("DEVICE_TYPE") int deviceType, @Path("APP_FOR") int appFor, @Path("MODULE") int module);
}
