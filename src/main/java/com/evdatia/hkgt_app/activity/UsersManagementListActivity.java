/*
 * Shows a searchable, role-filterable list of users loaded from a remote API, and lets the user
 * open a user's details or deactivate a user. onCreate wires up the role spinner, the search
 * button, the search text field and the keyboard search action, then requests both the role list
 * and the user list; the two requests run asynchronously and their replies can arrive in either
 * order. Every trigger calls serviceCallUsersList, which reads the shared fields searchString,
 * roleId and isSearch, and populateUsersListAdapter parses its reply into userListData.
 * userManagementDetails and deleteUserDetails index userListData by adapter position, and both
 * returning from the detail screen and a successful deactivation reload the list.
 */
package com.evdatia.hkgt_app.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.adapter.UsersManagementListAdapter;
import com.evdatia.hkgt_app.api_interface.UserManagementInterface;
import com.evdatia.hkgt_app.databinding.ActivityUserManagementListBinding;
import com.evdatia.hkgt_app.modal.SpinnerModal;
import com.evdatia.hkgt_app.modal.UsersManagementListModal;
import com.evdatia.hkgt_app.modal.UsersManagementListPostParams;
import com.evdatia.hkgt_app.utils.MApplication;
import com.evdatia.hkgt_app.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Uses the inherited authorityKey and UserId values in every request, and the inherited
 * showLoaderNew and hideLoader methods for the progress indicator.
 */
public class UsersManagementListActivity extends BaseActivity {

    Context context;
    ActivityUserManagementListBinding binding;
    ArrayList<UsersManagementListModal> userListData;
    UsersManagementListAdapter usersListAdapter;
    ArrayList<String> roleTypeList = new ArrayList<>();
    ArrayList<SpinnerModal> roleTypename = new ArrayList<>();
    /**
     * Sent unchanged, together with pageNumber, in every list request; nothing in this class
     * changes either value.
     */
    String pagePerCount = "ALL";
    String pageNumber = "1";
    String searchString = "";
    /**
     * True only for the first load started in onCreate; every spinner, search or cleared-text
     * trigger sets it to false. It decides which empty-result view is shown.
     */
    boolean isSearch;
    /**
     * Counts spinner selection callbacks so that the first one, which the spinner raises by itself
     * when it is laid out, does not start a second list request next to the one from onCreate.
     */
    int check = 0;
    /**
     * userRoles is scratch text rebuilt for each record in populateUsersListAdapter. roleId stays
     * null until a role is picked or the list is reset, so the first request sends a null role
     * filter.
     */
    String userRoles = "", roleId;
    /**
     * Request body for deactivation, reused across dialogs; addProperty overwrites the same two
     * keys, so it holds only the last confirmed user.
     */
    JsonObject inputDataUserInActive;
    /**
     * Most recently shown confirmation dialog, dismissed by serviceUserActiveInActive on success.
     */
    AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserManagementListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        userListData = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.recyclarview.setLayoutManager(linearLayoutManager);
        binding.recyclarview.setHasFixedSize(true);

        inputDataUserInActive = new JsonObject();

        // Placeholder at index 0 with no matching entry in roleTypename, so spinner position p
        // maps to roleTypename index p - 1.
        roleTypeList.add("Filter By Role");

        // The adapter works on roleTypeList itself, so roles that serviceGetRolesList appends
        // later appear after notifyDataSetChanged.
        ArrayAdapter ad = new ArrayAdapter<>(context, R.layout.spinner_select, roleTypeList);
        ad.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerbyRoles.setAdapter(ad);
        binding.spinnerbyRoles.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Greys the placeholder in the spinner's displayed view so it reads like a hint.
                if(position == 0){
                    ((TextView)parent.getChildAt(0)).setTextColor(ContextCompat.getColor(context, R.color.hint_color));
                }
                check++;
                // Skips the first callback. For example, the automatic selection at layout makes
                // check 1 and is ignored, and a user then choosing position 2 makes check 2 and
                // takes roleId from roleTypename index 1.
                if (check > 1) {
                    try {
                        if(position != 0) {
                            roleId = roleTypename.get(position - 1).getId();
                        }
                        else{
                            // Choosing the placeholder again clears the role filter by sending an
                            // empty roleId.
                            roleId = "";
                        }
                        isSearch = false;
                        serviceCallUsersList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The search icon applies the typed text and keeps the current role filter in roleId.
        binding.relativeSearchView.setOnClickListener(view -> {
            isSearch = false;
            searchString = binding.etSearchview.getText().toString();
            serviceCallUsersList();
        });

        binding.etSearchview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box drops the text filter and reloads at once. Other edits do
                // nothing until a search is run.
                if(s.length() == 0){
                    isSearch = false;
                    searchString = "";
                    serviceCallUsersList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etSearchview.setOnEditorActionListener((v, actionId, event) ->
        {
            boolean handled = false;
            // Only the keyboard's search action is consumed; returning false for any other action
            // leaves it to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                isSearch = false;
                searchString = binding.etSearchview.getText().toString();
                serviceCallUsersList();
                handled = true;
            }
            return handled;

        });


        // Marks this as the initial load, so an empty result shows layoutUsersFound instead of the
        // "No Records found" text.
        isSearch = true;
        serviceGetRolesList();
        serviceCallUsersList();
    }

    /**
     * Requests users with the current pageNumber, pagePerCount, searchString and roleId, then
     * updates the views when the reply arrives. A new Retrofit client is built on each call, with
     * the scalars converter registered before Gson. A successful reply must be a JSON object
     * holding an info object whose errorCode is the string "0", plus a result array of user
     * records.
     */
    private void serviceCallUsersList() {

        showLoaderNew();
        // Emptied before the request, so any position the list adapter passes in refers to nothing
        // until the reply has been parsed.
        userListData.clear();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://backend.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build();

        UserManagementInterface requestInterface = retrofit.create(UserManagementInterface.class);

        UsersManagementListPostParams params = new UsersManagementListPostParams(pageNumber, pagePerCount, searchString, roleId);

        Call<JsonElement> call = requestInterface.getUsersList(authorityKey, UserId, params);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Only status 200 is parsed. A 401, any other status, or a transport failure skips
                // parsing and leaves userListData empty.
                if (response.code() == 200) {
                    hideLoader();
                    JSONObject response_panDetails = null;
                    try {
                        // The Gson JsonElement body is turned back into text and reparsed with
                        // org.json; a missing info, errorCode or result key throws and is handled
                        // in the catch below.
                        response_panDetails = new JSONObject(String.valueOf(response.body()));

                        Log.v("RETROFIT_DATA",response_panDetails.toString());

                        JSONObject info = response_panDetails.getJSONObject("info");
                        String errorCode = info.getString("errorCode");

                        if (errorCode.equals("0")) {
                            JSONArray jsonArray = response_panDetails.getJSONArray("result");
                            if (jsonArray.length()>0)
                            {
                                binding.layoutUsersFound.setVisibility(View.GONE);
                                binding.textViewError.setVisibility(View.GONE);
                                binding.recyclarview.setVisibility(View.VISIBLE);
                                userListData.clear();
                                populateUsersListAdapter(jsonArray);
                            }
                            else {
                                // When there are no records, the initial load shows the no-users
                                // layout, while a later searched or filtered load shows the error
                                // text instead.
                                if(isSearch) {
                                    binding.layoutUsersFound.setVisibility(View.VISIBLE);
                                    binding.recyclarview.setVisibility(View.GONE);
                                }
                                else{

                                    binding.textViewError.setVisibility(View.VISIBLE);
                                    binding.textViewError.setText("No Records found");
                                    binding.recyclarview.setVisibility(View.GONE);
                                }

                            }

                        } else {

                            // A non-zero errorCode leaves every view's visibility as it was and
                            // only shows the server's message.
                            Toast.makeText(context, info.getString("errorMessage"), Toast.LENGTH_LONG).show();

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                } else if (response.code() == 401) {
                    hideLoader();
                    // A 401 records the expired session in shared storage and opens
                    // TokenExpireActivity. This activity is not finished, so it stays on the back
                    // stack.
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent intent = new Intent(context, TokenExpireActivity.class);
                    startActivity(intent);
                } else {
                    hideLoader();
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Turns each JSON record into a UsersManagementListModal and appends it to userListData. The
     * JSONException catch sits outside the loop, so the first record missing a required key,
     * including roles, stops the loop: records before it stay added and the rest are dropped.
     */
    public void populateUsersListAdapter(JSONArray array) {

        try {
            for (int i = 0; i < array.length(); i++) {
                UsersManagementListModal usersManagementListModal = new UsersManagementListModal();

                JSONObject rec = array.getJSONObject(i);

                usersManagementListModal.setFirstName(rec.getString("firstName"));
                // Read here but stored only after the "null" check further down.
                String middleName = rec.getString("middleName");

                usersManagementListModal.setEmailId(rec.getString("emailId"));
                usersManagementListModal.setMobileNumber(rec.getString("mobileNumber"));
                usersManagementListModal.setProfilePicUrl(rec.getString("profilePicUrl"));

                JSONArray role = rec.getJSONArray("roles");
                userRoles = "";


                // Each role name gets a leading ", " so the prefix can be cut once afterwards. For
                // example, roles Admin and Viewer build ", Admin, Viewer", which becomes "Admin,
                // Viewer". A user with no roles keeps an empty string.
                for (int r = 0; r < role.length(); r++) {

                    JSONObject rec2 = role.getJSONObject(r);

                    userRoles = userRoles + ", " + rec2.getString("roleName");

                }

                // Strip the leading ", " separator
                if (!userRoles.isEmpty()) {
                    userRoles = userRoles.substring(2);
                }


                usersManagementListModal.setRole(userRoles);

                String shortName = rec.getString("shortName");
                // org.json returns the text "null" for a JSON null, so that case is stored as an
                // empty string; middleName below is handled the same way.
                if (!shortName.equals("null")) {
                    usersManagementListModal.setShortName(shortName);
                } else {
                    usersManagementListModal.setShortName("");
                }

                if (!middleName.equals("null")) {
                    usersManagementListModal.setMiddleName(middleName);
                } else {
                    usersManagementListModal.setMiddleName("");
                }

                // Set level for user
                if(rec.has("LevelId"))
                usersManagementListModal.setLevel(rec.getString("LevelId"));
                else
                    usersManagementListModal.setLevel("0");


                usersManagementListModal.setUserId(rec.getString("userId"));

                userListData.add(usersManagementListModal);

            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.v("RETROFIT_DATA", e.toString());
        }

    }

    /**
     * Opens the detail screen for the user at the given position, which must be a valid index into
     * userListData. NAME and FSTNAME both carry the first name, and ROLE carries the fixed text
     * "Role". Request code 1 is the value onActivityResult checks before reloading the list.
     */
    public void userManagementDetails(int adapterPosition) {

        UsersManagementListModal manageUsersStatusModal = userListData.get(adapterPosition);

        String name = manageUsersStatusModal.getFirstName();

        Intent intent = new Intent(context, ManageAccountUserDetailsActivity.class);
        intent.putExtra("NAME", name);
        intent.putExtra("EMAIL", manageUsersStatusModal.getEmailId());
        intent.putExtra("MOBILE", manageUsersStatusModal.getMobileNumber());
        intent.putExtra("ROLE", "Role");

        intent.putExtra("PROFILEPIC", manageUsersStatusModal.getProfilePicUrl());

        intent.putExtra("USERID", manageUsersStatusModal.getUserId());

        intent.putExtra("SHORTNAME", manageUsersStatusModal.getShortName());
        intent.putExtra("FSTNAME", manageUsersStatusModal.getFirstName());

        // To get user level
        intent.putExtra("LEVEL", manageUsersStatusModal.getLevel());

        startActivityForResult(intent, 1);
    }

    /**
     * Shows a confirmation dialog for the user at the given position. Only the confirm button
     * sends a request; cancel just dismisses the dialog.
     */
    public void deleteUserDetails(int adapterPosition) {

        UsersManagementListModal userDetails = userListData.get(adapterPosition);

        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.popup_inactive_user, null);

        final AlertDialog.Builder continueDialog = new AlertDialog.Builder(UsersManagementListActivity.this);
        continueDialog.setView(alertLayout);

        TextView tvHeader = alertLayout.findViewById(R.id.txtHeaderName);
        TextView tvYesCancel = alertLayout.findViewById(R.id.txtYesCancel);
        TextView tvCancelPopup = alertLayout.findViewById(R.id.txtCancel);
        // Shows the first name followed by the short name in brackets: first name Sam with short
        // name SM gives "Sam (SM)", and a user whose short name was null shows "Sam ()".
        tvHeader.setText(userDetails.getFirstName()+" ("+ userDetails.getShortName()+")");

        // Kept in the field so the network reply can dismiss it; opening another dialog replaces
        // the reference.
        alertDialog = continueDialog.create();
        alertDialog.show();

        tvYesCancel.setOnClickListener(v -> {

            // The lambda captures the record when the dialog opens, so a list reload during the
            // dialog does not change which user is sent. Activate is sent as the string "false",
            // not as a JSON boolean.
            inputDataUserInActive.addProperty("UserId", userDetails.getUserId());
            inputDataUserInActive.addProperty("Activate", "false");
            // If the request fails, the dialog stays open and the user can confirm again.
            serviceUserActiveInActive();
        });

        tvCancelPopup.setOnClickListener(view -> alertDialog.dismiss());

    }

    /**
     * Posts inputDataUserInActive to the activate/deactivate endpoint. On errorCode "0" it closes
     * the dialog, shows the server message and reloads the list. No loader is shown for this
     * request, although its error paths still call hideLoader.
     */
    private void serviceUserActiveInActive() {

        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://backend.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build();

        UserManagementInterface requestInterface = retrofit.create(UserManagementInterface.class);

        Call<JsonElement> call = requestInterface.getUserActiveInActive(UserId, authorityKey, inputDataUserInActive);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {

                    JSONObject response_panDetails = null;
                    try {
                        response_panDetails = new JSONObject(String.valueOf(response.body()));

                        Log.v("RETROFIT_DATA_DEVICE", response_panDetails.toString());

                        JSONObject info = response_panDetails.getJSONObject("info");
                        String errorCode = info.getString("errorCode");

                        if (errorCode.equals("0")) {

                            try {
                                alertDialog.dismiss();
                                Utils.showToastMessage(context,info.getString("errorMessage"));

                                // Refetches the list with the current search text and role filter.
                                // Any exception in this block is ignored.
                                serviceCallUsersList();

                            } catch (Exception e) {


                            }

                        } else {
                            // On a non-zero errorCode the dialog stays open and the list is not
                            // reloaded.
                            MApplication.showCustomToast(info.getString("errorMessage"), context);

                        }
                    } catch (JSONException e) {
                        hideLoader();
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }

                } else if (response.code() == 401) {
                    hideLoader();
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent intent = new Intent(context, TokenExpireActivity.class);
                    startActivity(intent);
                } else {
                    hideLoader();
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                MApplication.showCustomToast("Something went wrong", context);
            }
        });

    }

    /**
     * Fetches the roles, called only from onCreate, and appends each one to both spinner lists in
     * the same order, which keeps the p to p - 1 mapping used by the spinner listener. Nothing
     * clears the lists first, so a second call would add every role twice. No loader is shown for
     * this request.
     */
    private void serviceGetRolesList() {

        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://backend.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build();
        Log.v("INPUT_VALUES",String.valueOf(UserId));
        UserManagementInterface requestInterface = retrofit.create(UserManagementInterface.class);

        Call<JsonElement> call = requestInterface.getRoles(authorityKey, UserId);

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                if (response.code() == 200) {

                    JSONObject response_panDetails = null;
                    try {
                        response_panDetails = new JSONObject(String.valueOf(response.body()));
                        JSONObject info = response_panDetails.getJSONObject("info");
                        String errorCode = info.getString("errorCode");

                        if (errorCode.equals("0")) {
                            try {
                                JSONArray array = response_panDetails.getJSONArray("result");

                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jsonObject = array.getJSONObject(i);

                                    // The SpinnerModal built from these two values is the entry
                                    // whose getId the spinner listener later reads into roleId.
                                    String typeCode = jsonObject.getString("roleCode");
                                    String typeName = jsonObject.getString("roleName");

                                    roleTypename.add(new SpinnerModal(typeName, typeCode));

                                    roleTypeList.add(typeName);
                                }
                                ((ArrayAdapter<?>) binding.spinnerbyRoles.getAdapter()).notifyDataSetChanged();

                            } catch (Exception e) {


                            }

                        } else {
                            MApplication.showCustomToast(info.getString("errorMessage"), context);

                        }
                    } catch (JSONException e) {
                        hideLoader();
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }

                } else if (response.code() == 401) {
                    hideLoader();
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent intent = new Intent(context, TokenExpireActivity.class);
                    startActivity(intent);
                } else {
                    hideLoader();
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                MApplication.showCustomToast("Something went wrong", context);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the list after the detail screen returns, whatever its result code, after
        // resetting the spinner to the placeholder and clearing the text and role filters. The
        // search box keeps its text. If the spinner was on a role, setSelection(0) also fires the
        // listener, which sets roleId to "" and starts its own request.
        if (requestCode == 1) {
            binding.spinnerbyRoles.setSelection(0);
            searchString = "";
            roleId = "";
            serviceCallUsersList();
        }
    }

}
