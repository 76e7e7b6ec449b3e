/*
 * Declares Retrofit POSTs for monthly venue, Sadhana and Svadhyaya reports, each a list call
 * paired with a download call, all sending token and user id headers and returning untyped JSON.
 */
package com.evdatia.hkgt_app.api_interface;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.modal.DevoteeSvadyayaMonthlyRptPostParams;
import com.evdatia.hkgt_app.modal.SvadhyayaReportPostParams;
import com.evdatia.hkgt_app.modal.VenueMonthlyReportPostParams;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface MonthlyReportsInterface {
    @POST("VENUE/getVenueReportsList")
    Call<JsonElement> venueMonthlyReport(@Header("Authorization") String authorization, @Header("authUser") int authUser,
                                         @Body VenueMonthlyReportPostParams venueMonthlyReportPostParams);

    /**
     * Uses the same body type as the venue list call, so one filter object can drive both calls.
     */
    @POST("VENUE/getVenueReportsDownload")
    Call<JsonElement> getRptvenueMonthlyReportHistory(@Header("Authorization") String authorization, @Header("authUser") int authUser,
                                                      @Body VenueMonthlyReportPostParams venueMonthlyReportPostParams);

    /**
     * The Sadhana and Svadhyaya list calls share DevoteeSvadyayaMonthlyRptPostParams, while their
     * downloads take SvadhyayaReportPostParams, the body DevoteeInterface also sends for
     * attendance history.
     */
    @POST("SADHANA/DevoteeSadhanaReports")
    Call<JsonElement> devoteeSadhanaReport(@Header("Authorization") String authorization, @Header("authUser") int authUser,
                                           @Body DevoteeSvadyayaMonthlyRptPostParams devoteeSvadyayaMonthlyRptPostParams);

    @POST("SADHANA/DevoteeSadhanaReportsDownload")
    Call<JsonElement> getRptdevoteeMonthSadhanaHistory(@Header("Authorization") String authorization, @Header("authUser") int authUser,
                                                       @Body SvadhyayaReportPostParams svadhyayaReportPostParams);

    @POST("SVADHYAYA/DevoteeSvadhyayaReport")
    Call<JsonElement> devoteeSvadhyayaReport(@Header("Authorization") String authorization, @Header("authUser") int authUser,
                                             @Body DevoteeSvadyayaMonthlyRptPostParams devoteeSvadyayaMonthlyRptPostParams);

    /**
     * Download results come back as parsed JSON like the other calls; none of these methods
     * streams a file.
     */
    @POST("SVADHYAYA/DevoteeSvadhyayaReportDownload")
    Call<JsonElement> getRptdevoteeMonthSvadhyayaHistory(@Header("Authorization") String authorization, @Header("authUser") int authUser,
                                                         @Body SvadhyayaReportPostParams svadhyayaReportPostParams);
}
