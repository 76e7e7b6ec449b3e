/*
 * Declares two app version checks: a GET with no auth headers keyed by device type and app target,
 * and a session POST whose reply is bound straight to a response class.
 */
package com.evdatia.hkgt_app.api_interface;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.responseModal.VersionInfoMainObject;
import com.evdatia.hkgt_app.responseModal.VersionInfoPostParameters;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface VersionInfoDataInterface {

    /**
     * Sends no auth headers. Both ints are written into the path as decimal text, and the reply
     * stays raw JSON.
     */
    @GET("HKGT/APP/VER/{DEVICE_TYPE}/{APP_FOR}")
    Call<JsonElement>getStringScalar(@Path("DEVICE_TYPE") int device_type,
                                     @Path("APP_FOR") int app_for);

    /**
     * Unlike getStringScalar, this method has the converter map the reply directly to
     * VersionInfoMainObject, so a reply of another shape fails during conversion.
     */
    @POST("VersionCheckInfo")
    Call<VersionInfoMainObject> getStringScalarWithSession(
                                              @Header("authUser") int PrivId,
                                              @Header("authorization") String sessionToken,
                                              @Body VersionInfoPostParameters parameters);
}
