/*
 * Declares Retrofit calls that list bookings awaiting approval and approve or reject one, sending
 * token and user id headers and returning untyped JSON.
 */
package com.evdatia.hkgt_app.api_interface;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.modal.EventApprovalPendingPostParams;
import com.evdatia.hkgt_app.modal.EventBookingApprovalPostParams;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface EventApprovalPendingInterface {
    @POST("EVENTS/bookings/getApprovalPendingList")
    Call<JsonElement> getEventsPendingList(@Header("Authorization") String authorization, @Header("authUser") int authUser,
                                           @Body EventApprovalPendingPostParams eventApprovalPendingPostParams);

    /**
     * Posts to the same Approve and Reject paths as EventsInterface, but with an
     * EventBookingApprovalPostParams body, so the two interfaces serialize different request types
     * to one endpoint.
     */
    @POST("EVENTS/bookings/Approve")
    Call<JsonElement> getBookingApprove(@Header("Authorization") String authorization, @Header("authUser") int authUser,
                                        @Body EventBookingApprovalPostParams eventBookingApprovalPostParams);

    @POST("EVENTS/bookings/Reject")
    Call<JsonElement> getBookingRejectt(@Header("Authorization") String authorization, @Header("authUser") int authUser,
                                        @Body EventBookingApprovalPostParams eventBookingApprovalPostParams);
}
