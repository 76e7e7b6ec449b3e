/*
 * Declares one Retrofit POST that sends a ChangePasswordPostParams body with token and user id
 * headers to change the password, returning raw JSON.
 */
package com.evdatia.hkgt_app.api_interface;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.modal.ChangePasswordPostParams;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ForgotPasswordDataInterface {
    @POST("HKGT/changePassword")
    Call<JsonElement>  changePswd(@Header("Authorization") String authorization, @Header("authUser") int authUser,
                                  @Body ChangePasswordPostParams changePasswordPostParams);
}
