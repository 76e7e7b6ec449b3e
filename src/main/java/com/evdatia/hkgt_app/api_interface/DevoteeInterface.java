/*
 * Declares Retrofit calls for a picklist lookup and for reading, listing the history of, and
 * updating devotee attendance; every call sends the token and user id as headers and returns
 * untyped JSON.
 */
package com.evdatia.hkgt_app.api_interface;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.modal.DevoteePostParams;
import com.evdatia.hkgt_app.modal.DevoteeStatusUpdatePostParams;
import com.evdatia.hkgt_app.modal.SvadhyayaReportPostParams;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface DevoteeInterface {
    /**
     * The master code goes into the URL as a String; MasterDataInterface calls the same path with
     * an Integer, which gives the same text for codes made of digits.
     */
    @GET("HKGT/pickListItemMaster/getPicklistItemMasterDetails/{masterCode}")
    Call<JsonElement> getStatusList(@Header("authUser") int authUser,
                                    @Header("authorization") String token, @Path("masterCode") String masterCode);


    @POST("ATTENDANCE/DevoteeAttendance")
    Call<JsonElement> getDevoteeStatusList(@Header("Authorization") String authorization, @Header("authUser") int authUser,
                                           @Body DevoteePostParams devoteePostParams);
    /**
     * Takes the same body type as the Sadhana and Svadhyaya download calls in
     * MonthlyReportsInterface.
     */
    @POST("ATTENDANCE/DevoteeAttendanceHistory")
    Call<JsonElement> getrptDevoteeAttendanceHistory(@Header("Authorization") String authorization, @Header("authUser") int authUser,
                                                @Body SvadhyayaReportPostParams svadhyayaReportPostParams);

    @POST("ATTENDANCE/DevoteeAttendance/update")
    Call<JsonElement> updateDevoteStatus(@Header("Authorization") String authorization, @Header("authUser") int authUser,
                                         @Body DevoteeStatusUpdatePostParams devoteeStatusUpdatePostParams);
}
