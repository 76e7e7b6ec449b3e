/*
 * Declares the Retrofit endpoints for department requests: submitting a new request with attached
 * files, listing requests, and fetching one request by its code. Each returns an unexecuted Call
 * whose reply is raw JSON.
 */
package com.evdatia.hkgt_app.api_interface;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.modal.TCDepratmentListPostparams;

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

/**
 * submitNewRequest is multipart. Each element of userFile is sent as its own part carrying its own
 * name and headers, and usrId, request and requestType go as named parts converted by the
 * instance's converter. An empty list sends only those three text parts.
 */
public interface TCDepratmentREQInterface {


    // Add New Request
    @Multipart
    @POST("REQUEST/addNewRequest")
    Call<JsonElement> submitNewRequest(@Header("Authorization") String token,
                                        @Header("authUser") int authUser,
                                        @Part List<MultipartBody.Part> userFile,
                                        @Part("usrId") String usrId,
                                        @Part("request") String request,
                                        @Part("requestType") String requestType);

    // Get Request List
    @POST("REQUEST/list")
    Call<JsonElement> getReguestDataList(@Header("Authorization") String token,
                                          @Header("authUser") int authUser,
                                          @Body TCDepratmentListPostparams jsonVal);

    /**
     * Here authUser comes before the token, so callers must pass arguments in that order. The form
     * code is URL-encoded into the path.
     */
    @GET("REQUEST/getDetails/{tcpDeptReqFormCode}")
    Call<JsonElement> getDetailsTcpDeptReqForm(@Header("authUser") int authUser,
                                                @Header("authorization") String token,
                                                @Path("tcpDeptReqFormCode") String tcpDeptReqFormCode);
}
