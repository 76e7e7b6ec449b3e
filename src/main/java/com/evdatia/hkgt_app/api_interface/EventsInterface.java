/*
 * Declares Retrofit calls for the booking list, one booking's details, and four status changes on
 * a booking. Every call sends the token and then the user id as headers and returns untyped JSON,
 * which the caller must parse.
 */
package com.evdatia.hkgt_app.api_interface;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.modal.AllEventsListPostParams;
import com.evdatia.hkgt_app.modal.EventApproveRejectPostParams;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface EventsInterface {
    /**
     * The list filters travel in the JSON body of a POST rather than in the query string.
     */
    @POST("EVENTS/bookings/getList")
    Call<JsonElement> getEventsList(@Header("Authorization") String authorization, @Header("authUser") int authUser,
                                    @Body AllEventsListPostParams allEventsListPostParams);

    /**
     * Retrofit rejects a null path value, so bookingCode must be set; NewEventBookingInterface
     * reads the same path with a String code.
     */
    @GET("EVENTS/bookings/getDetails/{BOOKING_CODE}")
    Call<JsonElement> getEventDetails(@Header("Authorization") String authorization, @Header("authUser") int authUser,
                                      @Path("BOOKING_CODE") Integer bookingCode);

    /**
     * Approve, reject, cancel and complete all take the same EventApproveRejectPostParams body and
     * differ only in the path.
     */
    @POST("EVENTS/bookings/Approve")
    Call<JsonElement> eventApprove(@Header("Authorization") String authorization, @Header("authUser") int authUser,
                                   @Body EventApproveRejectPostParams approveRejectPostParams);

    @POST("EVENTS/bookings/Reject")
    Call<JsonElement> eventReject(@Header("Authorization") String authorization, @Header("authUser") int authUser,
                                  @Body EventApproveRejectPostParams approveRejectPostParams);

    @POST("EVENTS/bookings/cancelBooking")
    Call<JsonElement> eventCancelBooking(@Header("Authorization") String authorization, @Header("authUser") int authUser,
                                         @Body EventApproveRejectPostParams approveRejectPostParams);

    @POST("EVENTS/bookings/completeBooking")
    Call<JsonElement> eventCompleteBooking(@Header("Authorization") String authorization, @Header("authUser") int authUser,
                                           @Body EventApproveRejectPostParams approveRejectPostParams);
}
