/*
 * Declares the Retrofit endpoints for venues and their bookings: listing venues and their details,
 * the booking form and new bookings, the HOD approver list and its assignment, and listing,
 * approving, rejecting and cancelling bookings. It also covers the pending-approval list and
 * uploading an acknowledgement letter. Approve and reject share one params type, and
 * getVenueBookingDetails and cancelVenueBookings share another, so one object of each type can be
 * built for either call. Each method returns an unexecuted Call over raw JSON. Apart from the
 * approver list and the upload, every method takes the token first and authUser second.
 */
package com.evdatia.hkgt_app.api_interface;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evdatia.hkgt_app.modal.AllVenuesListPostParams;
import com.evdatia.hkgt_app.modal.BookingApproveRejectPostParams;
import com.evdatia.hkgt_app.modal.HodApprovalAllocationPostParams;
import com.evdatia.hkgt_app.modal.NewVenueBookingPostParams;
import com.evdatia.hkgt_app.modal.VenueApprovalPendingListPostParams;
import com.evdatia.hkgt_app.modal.VenueBookingDetailsPostParams;
import com.evdatia.hkgt_app.modal.VenueBookingFormPostParams;
import com.evdatia.hkgt_app.modal.VenueDetailsPostParams;
import com.evdatia.hkgt_app.modal.VenueListPostParams;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Request bodies are typed params classes serialized by the converter, and a null body makes the
 * method throw instead of posting. The approver list is a GET with no body, so it depends only on
 * its two headers, which are passed authUser first. bookingApprove and bookingReject differ only
 * by path, so the caller picks the outcome by which method it calls, not by a field in the body.
 * Paths are relative and are joined to the base URL of the Retrofit instance that builds this
 * interface.
 */
public interface VenuesInterface {

    // VENUE/getVenuesList
    @POST("VENUE/getVenuesList")
    Call<JsonElement> getVenuesList(@Header("Authorization") String token,
                                            @Header("authUser") int authUser,
                                            @Body VenueListPostParams jsonVal);

    // VENUE/submitBookingForm
    @POST("VENUE/submitBookingForm")
    Call<JsonElement> getVenueBookingForm(@Header("Authorization") String token,
                                              @Header("authUser") int authUser,
                                              @Body VenueBookingFormPostParams jsonVal);

    // APPROVERS/getVenueHodApproversList
    @GET("APPROVERS/getVenueHodApproversList")
    Call<JsonElement> getVenueHodApproversList(@Header("authUser") int authUser,
                                               @Header("authorization") String authorization
                                              );

    // VENUE/getVenueBookingDetails
    @POST("VENUE/getVenueBookingDetails")
    Call<JsonElement> getVenueBookingDetails(@Header("Authorization") String token,
                                                 @Header("authUser") int authUser,
                                                 @Body VenueBookingDetailsPostParams jsonVal);

    // VENUE/getVenueDetails
    @POST("VENUE/getVenueDetails")
    Call<JsonElement> getVenueDetails(@Header("Authorization") String token,
                                          @Header("authUser") int authUser,
                                          @Body VenueDetailsPostParams jsonVal);

    // VENUE/newBooking
    @POST("VENUE/newBooking")
    Call<JsonElement> newVenueBooking(@Header("Authorization") String token,
                                          @Header("authUser") int authUser,
                                          @Body NewVenueBookingPostParams jsonVal);

    // VENUE/submitHODApprovers
    @POST(" VENUE/submitHODApprovers")
    Call<JsonElement> getsubmitHODApprovers(@Header("Authorization") String token,
                                                @Header("authUser") int authUser,
                                                @Body HodApprovalAllocationPostParams jsonVal);

    // VENUE/Booking/getList
    @POST("VENUE/Booking/getList")
    Call<JsonElement> getAllVenuesBookingList(@Header("Authorization") String token,
                                                 @Header("authUser") int authUser,
                                                 @Body AllVenuesListPostParams jsonVal);

    // VENUE/Booking/Approve
    @POST("VENUE/Booking/Approve")
    Call<JsonElement> bookingApprove(@Header("Authorization") String token,
                                              @Header("authUser") int authUser,
                                              @Body BookingApproveRejectPostParams jsonVal);

    // VENUE/Booking/Reject
    @POST("VENUE/Booking/Reject")
    Call<JsonElement> bookingReject(@Header("Authorization") String token,
                                              @Header("authUser") int authUser,
                                              @Body BookingApproveRejectPostParams jsonVal);

    // VENUE/Booking/getApprovalPendingList
    @POST("VENUE/Booking/getApprovalPendingList")
    Call<JsonElement> allPendingApprovalVenues(@Header("Authorization") String token,
                                                        @Header("authUser") int authUser,
                                                        @Body VenueApprovalPendingListPostParams jsonVal);

    /**
     * Multipart upload: image is sent as a prebuilt part carrying its own form name, and jsonVal
     * goes as a part named Data whose content is the JsonObject converted by the instance's
     * converter. authUser precedes the authorization header here, so arguments must be passed in
     * that order.
     */
    @Multipart
    @POST("VENUE/uploadAcknowledgeLetter")
    Call<JsonElement> submitSignedUnsignedDocument(@Header("authUser") int authUser,
                                                   @Header("authorization") String authorization,
                                                   @Part MultipartBody.Part image,
                                                   @Part("Data") JsonObject jsonVal);

    // VENUE/Booking/cancel
    @POST("VENUE/Booking/cancel")
    Call<JsonElement> cancelVenueBookings(@Header("Authorization") String token,
                                                  @Header("authUser") int authUser,
                                                  @Body VenueBookingDetailsPostParams jsonVal);
}
