/*
 * Declares Retrofit calls for login, the temple drop-down, registration, password verification,
 * reset requests and logout, all returning untyped JSON.
 */
package com.evdatia.hkgt_app.api_interface;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.modal.RegistrationPostParams;
import com.evdatia.hkgt_app.modal.RequestNewPasswordPostParams;
import com.evdatia.hkgt_app.modal.SetNewPasswordPostParams;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface LoginDataInterface {
    /**
     * Sends the three values as a form-encoded body under the names username, password and
     * grant_type, with only the authorization header and no user id.
     */
    @FormUrlEncoded
    @POST("HKGT/login")
    Call<JsonElement>  loginCall(@Header("authorization") String authorization,
                                 @Field("username") String email,
                                 @Field("password") String pswd,
                                 @Field("grant_type") String anonymous);

    /**
     * This call and the next three send no headers at all; of the calls here, only logOUTCall
     * carries a user id.
     */
    @GET("HKGT/companyMaster/getDropDown")
    Call<JsonElement> getTemplesList();

    @POST("HKGT/register")
    Call<JsonElement> registratinCall(@Body RegistrationPostParams registrationPostParams);

    @POST("HKGT/verifyPassword")
    Call<JsonElement> verifyPassword(@Body SetNewPasswordPostParams set_new);

    @POST("HKGT/forgotPassword")
    Call<JsonElement> forgotPassword(@Body RequestNewPasswordPostParams req_new);

    @POST("HKGT/logout")
    Call<JsonElement> logOUTCall(@Header("Authorization") String authorization, @Header("authUser") int authUser);

}
