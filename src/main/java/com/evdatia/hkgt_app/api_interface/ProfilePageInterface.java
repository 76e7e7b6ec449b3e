/*
 * Declares Retrofit calls that read the user profile from two paths and update it either with a
 * JSON body or as a multipart upload.
 */
package com.evdatia.hkgt_app.api_interface;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.modal.ProfilePagePostParams;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ProfilePageInterface {
    /**
     * Only this call uses an upper-case path.
     */
    @GET("USERS/GETPROFILE")
    Call<JsonElement> getColloectionProfileDetails
            (
                    @Header("authUser") int authUser,
                    @Header("authorization") String token);

    /**
     * This call and uploadImages post to the same path; one sends ProfilePagePostParams as JSON,
     * the other a single multipart part.
     */
    @POST("profile/updateDetails")
    Call<JsonElement> postColloectionProfileDetails
            (
                    @Header("authUser") int authUser,
                    @Header("authorization") String token,
                    @Body ProfilePagePostParams profilePagePostParams);

    @Multipart
    @POST("profile/updateDetails")
    Call<JsonElement> uploadImages(@Header("authUser") int authUser,
                                   @Header("authorization") String token,
                                   @Part MultipartBody.Part part);

    /**
     * Unlike the other three calls, this one takes the token before the user id.
     */
    @GET("profile/getDetails")
    Call<JsonElement> getProfileDetails(@Header("Authorization") String authorization, @Header("authUser") int authUser);

}
