/*
 * Declares the Retrofit endpoints for svadhyaya records: own and devotee history, the single-entry
 * lookup, submission, the two history downloads, and the book and chapter dropdowns.
 * getbookChapterList needs a book code in its URL, so a caller must already hold a book code
 * before asking for chapters. Every method returns a Call wrapping raw JSON that runs only when
 * executed or enqueued.
 */
package com.evdatia.hkgt_app.api_interface;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.modal.DevoteeSvadhyayaHistoryPostParams;
import com.evdatia.hkgt_app.modal.SadhanaReportDetailsPostParams;
import com.evdatia.hkgt_app.modal.SubmitSvadhyayatPostparams;
import com.evdatia.hkgt_app.modal.SvadhyayaReportPostParams;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * getSvadhayayHistory and getSadhanaRecordDetil both post a SadhanaReportDetailsPostParams, the
 * same type the sadhana report call uses, and differ only by path. The two GET dropdowns carry no
 * body. bookMasterList sends just the two headers. getbookChapterList takes authUser before the
 * token and URL-encodes bookCode into the path, and a null bookCode makes the method throw rather
 * than build a URL. Its lowercase authorization header name still reaches the same header, since
 * HTTP header names are case-insensitive.
 */
public interface SvadhyayaDetailsInterface {
    //SVADHYAYA/yourSvadhyayaHistory
    @POST("SVADHYAYA/yourSvadhyayaHistory")
    Call<JsonElement> getSvadhayayHistory(@Header("Authorization") String token,
                                                 @Header("authUser") int authUser,
                                                 @Body SadhanaReportDetailsPostParams jsonVal);

    //SVADHYAYA/yourSvadhyaya
    @POST("SVADHYAYA/yourSvadhyaya")
    Call<JsonElement> getSadhanaRecordDetil(@Header("Authorization") String token,
                                            @Header("authUser") int authUser,
                                            @Body SadhanaReportDetailsPostParams jsonVal);

    //SVADHYAYA/DevoteeSvadhyayaHistory
    @POST("SVADHYAYA/DevoteeSvadhyayaHistory")
    Call<JsonElement> getDevoteeSvadhyayaHistory(@Header("Authorization") String token,
                                                        @Header("authUser") int authUser,
                                                        @Body DevoteeSvadhyayaHistoryPostParams jsonVal);

    //SVADHYAYA/submitSvadhyaya
    @POST("SVADHYAYA/submitSvadhyaya")
    Call<JsonElement> submitSvadhyayaDetails(@Header("Authorization") String token,
                                              @Header("authUser") int authUser,
                                              @Body SubmitSvadhyayatPostparams jsonVal);

    //SVADHYAYA/yourSvadhyayaHistoryDownload
    @POST("SVADHYAYA/yourSvadhyayaHistoryDownload")
    Call<JsonElement>getRptyourSvadhyayaHistory(@Header("Authorization") String token,
                                                          @Header("authUser") int authUser,
                                                          @Body SvadhyayaReportPostParams jsonVal);

    //SVADHYAYA/DevoteeSvadhyayaHistoryDownload
    @POST("SVADHYAYA/DevoteeSvadhyayaHistoryDownload")
    Call<JsonElement>getRptdevoteeSvadhyayaHistory(@Header("Authorization") String token,
                                                             @Header("authUser") int authUser,
                                                             @Body SvadhyayaReportPostParams jsonVal);


    //bookMaster/getDropDown
    @GET("bookMaster/getDropDown")
    Call<JsonElement>bookMasterList(@Header("Authorization") String token,
                                              @Header("authUser") int authUser);


    //bookChapterMapping/getDropDown/{bookCode}
    @GET("bookChapterMapping/getDropDown/{bookCode}")
    Call<JsonElement>getbookChapterList(@Header("authUser") int authUser,
                                              @Header("authorization") String token,
                                              @Path("bookCode") String bookCode);
}
