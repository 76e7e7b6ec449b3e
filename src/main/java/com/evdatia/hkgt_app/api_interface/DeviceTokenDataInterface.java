/*
 * Declares one Retrofit POST that sends a DeviceTokenPostParameter as the JSON body, with the user
 * id and token in headers, and returns raw JSON.
 */
package com.evdatia.hkgt_app.api_interface;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.modal.DeviceTokenPostParameter;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface DeviceTokenDataInterface {
    @POST("HKGT/saveMobileToken")
    Call<JsonElement> getStringScalarWithSession(@Header("authUser") int authUser,
                                                 @Header("authorization") String token, @Body DeviceTokenPostParameter deviceTokenPostParameter);
}
