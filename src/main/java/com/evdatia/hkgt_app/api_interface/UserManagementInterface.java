/*
 * Declares the Retrofit endpoints for user administration: adding a user, the role dropdown,
 * listing users, switching a user active or inactive, managing roles, the user directory, and
 * reading and updating one user's details. Each method yields a Call over raw JSON that does
 * nothing until executed or enqueued, and each sends a session token and an integer authUser
 * header.
 */
package com.evdatia.hkgt_app.api_interface;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evdatia.hkgt_app.modal.ManageProfielUpdatePostParams;
import com.evdatia.hkgt_app.modal.ManageRolesPostPrams;
import com.evdatia.hkgt_app.modal.UserDirectoryPostparams;
import com.evdatia.hkgt_app.modal.UsersManagementListPostParams;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * addNewUser and getUserActiveInActive take hand-built JsonObject bodies, so their field names are
 * not checked on the client. getRoles has its whole path fixed in the annotation and takes no
 * argument for it. getUserActiveInActive is the only PATCH here and takes authUser before the
 * token. getUserRoleDetails URL-encodes UserId into the path, and a null id makes the method
 * throw.
 */
public interface UserManagementInterface {

    // Add New User
    @POST("HKGT/ADD_USER")
    Call<JsonElement> addNewUser(@Header("Authorization") String token,
                                 @Header("authUser") int authUser,
                                 @Body JsonObject jsonVal);

    // Add New User Roles Dropdown
    @GET("HKGT/roleMaster/getDropDown/6")
    Call<JsonElement> getRoles(@Header("Authorization") String token,
                               @Header("authUser") int authUser);

    //USERS/getList
    @POST("USERS/getList")
    Call<JsonElement> getUsersList(@Header("Authorization") String token,
                                   @Header("authUser") int authUser,
                                   @Body UsersManagementListPostParams jsonVal);

    //USERS/activeOrInactive
    @PATCH("USERS/activeOrInactive")
    Call<JsonElement> getUserActiveInActive(@Header("authUser") int authUser,
                                            @Header("authorization") String token,
                                            @Body JsonObject jsonVal);

    //USER_ROLE/MANAGE_ROLES
    @POST("USER_ROLE/MANAGE_ROLES")
    Call<JsonElement> getmanageRoles(@Header("Authorization") String token,
                                            @Header("authUser") int authUser,
                                            @Body ManageRolesPostPrams jsonVal);

    //USERS/getListOfUserDirectory
    @POST("USERS/getListOfUserDirectory")
    Call<JsonElement> getUserDirectory(@Header("Authorization") String token,
                                            @Header("authUser") int authUser,
                                            @Body UserDirectoryPostparams jsonVal);

    //USERS/DETAILS/{UserId}
    @GET("USERS/DETAILS/{UserId}")
    Call<JsonElement>getUserRoleDetails(@Header("Authorization") String token,
                                              @Header("authUser") int authUser,
                                              @Path("UserId") String UserId);

    //USERS/updateDetails
    @POST("USERS/updateDetails")
    Call<JsonElement>updateProfileDetails(@Header("Authorization") String token,
                                              @Header("authUser") int authUser,
                                              @Body ManageProfielUpdatePostParams jsonVal);

}
