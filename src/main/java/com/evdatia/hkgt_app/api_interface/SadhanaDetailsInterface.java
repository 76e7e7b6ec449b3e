/*
 * Declares the Retrofit endpoints for sadhana records: fetching point entries, details, reports,
 * history and graph data, adding and updating entries, the two history downloads and a devotee
 * dropdown. Each method returns an unexecuted Call whose JSON reply comes back as a raw Gson
 * JsonElement that callers must pick apart, and nothing is sent until execute or enqueue is
 * called. All eleven methods are POSTs that take the same two leading headers, a token under
 * Authorization and an integer authUser, so a caller needs a valid session before using any of
 * them.
 */
package com.evdatia.hkgt_app.api_interface;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evdatia.hkgt_app.modal.DevoteeSadhanaHistoryPostParams;
import com.evdatia.hkgt_app.modal.DevotessListPostParams;
import com.evdatia.hkgt_app.modal.GetSadhanaDetailsPostParams;
import com.evdatia.hkgt_app.modal.SadhanaDetailPointsPostParams;
import com.evdatia.hkgt_app.modal.SadhanaGraphPostParams;
import com.evdatia.hkgt_app.modal.SadhanaReportDetailsPostParams;
import com.evdatia.hkgt_app.modal.SadhanaUpdatePointsPostParams;
import com.evdatia.hkgt_app.modal.SvadhyayaReportPostParams;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SadhanaDetailsInterface {
              //SADHANA/yourSadhana
              @POST("SADHANA/yourSadhana")
              Call<JsonElement> getSadhanaDetilPoints(@Header("Authorization") String token,
                                                        @Header("authUser") int authUser,
                                                        @Body SadhanaDetailPointsPostParams jsonVal);

              //SADHANA/getSadhanaDetails
              @POST("SADHANA/getSadhanaDetails")
              Call<JsonElement> getSadhanaDetails(@Header("Authorization") String token,
                                                  @Header("authUser") int authUser,
                                                  @Body GetSadhanaDetailsPostParams jsonVal);

              //SADHANA/DevoteeSadhanaHistory
              @POST("SADHANA/DevoteeSadhanaHistory")
              Call<JsonElement> getDevoteeSadhanaHistory(@Header("Authorization") String token,
                                                         @Header("authUser") int authUser,
                                                         @Body DevoteeSadhanaHistoryPostParams jsonVal);

              //SADHANA/yourSadhanaReport
              @POST("SADHANA/yourSadhanaReport")
              Call<JsonElement> getSadhanaRecordDetil(@Header("Authorization") String token,
                                                      @Header("authUser") int authUser,
                                                      @Body SadhanaReportDetailsPostParams jsonVal);


              //SADHANA/yourSadhanaHistory
              @POST("SADHANA/yourSadhanaHistory")
              Call<JsonElement> getSadhanaHistoryRpt(@Header("Authorization") String token,
                                                     @Header("authUser") int authUser,
                                                     @Body SadhanaGraphPostParams jsonVal);


              //SADHANA/sadhana/AddData
              @POST("SADHANA/sadhana/AddData")
              Call<JsonElement> addSadhanaDetails(@Header("Authorization") String token,
                                                        @Header("authUser") int authUser,
                                                        @Body JsonObject jsonVal);


              //SADHANA/DevoteeSadhanaHistoryDownload
              @POST("SADHANA/DevoteeSadhanaHistoryDownload")
              Call<JsonElement> getRptdevoteeSadhanaHistory(@Header("Authorization") String token,
                                                                  @Header("authUser") int authUser,
                                                                  @Body SvadhyayaReportPostParams jsonVal);


              //SADHANA/yourSadhanaHistoryDownload
              @POST("SADHANA/yourSadhanaHistoryDownload")
              Call<JsonElement> getRptYourSadhanaHistory(@Header("Authorization") String token,
                                                                @Header("authUser") int authUser,
                                                                @Body SvadhyayaReportPostParams jsonVal);


              //DEVOTEE/dropdown
              @POST("DEVOTEE/dropdown")
              Call<JsonElement> getDevoteesList(@Header("Authorization") String token,
                                                  @Header("authUser") int authUser,
                                                  @Body DevotessListPostParams jsonVal);


           //SADHANA/yourSadhanaGraph_1
              @POST("SADHANA/yourSadhanaGraph_1")
              Call<JsonElement> getGraphDtaValues(@Header("Authorization") String token,
                                                @Header("authUser") int authUser,
                                                @Body SadhanaGraphPostParams jsonVal);


           //SADHANA/yourSadhana/update
              @POST("SADHANA/yourSadhana/update")
              Call<JsonElement> updateSadhanaPoints(@Header("Authorization") String token,
                                                @Header("authUser") int authUser,
                                                @Body SadhanaUpdatePointsPostParams jsonVal);

}
