/*
 * Declares two multipart POSTs for the profile picture, each sending user id and token headers and
 * one part.
 */
package com.evdatia.hkgt_app.api_interface;

import com.google.gson.JsonElement;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface RetrofitInterface {
    @Multipart
    @POST("profile/profilePic/update")
    Call<JsonElement> uploadImage(@Header("authUser") int authUser,
                                  @Header("authorization") String token,
                                  @Part MultipartBody.Part part);

    /**
     * Same path, headers and part shape as uploadImage; the two requests differ only in the part
     * the caller passes.
     */
    @Multipart
    @POST("profile/profilePic/update")
    Call<JsonElement> removeImage(@Header("authUser") int authUser,
                                  @Header("authorization") String token,
                                  @Part MultipartBody.Part part);
}
