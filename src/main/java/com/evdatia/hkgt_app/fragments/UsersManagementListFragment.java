/*
 * Shows a management list of users and lets the operator filter it by role or search text, open a
 * user's detail screen, or deactivate a user. onCreateView wires the role spinner, the search
 * field and the host's add button, then requests the roles and the users. Each filter change, and
 * each resume, goes back through serviceCallUsersList, which posts the current page, search text
 * and role to the server. A successful response is turned into models by populateUsersListAdapter,
 * and the positions passed to userManagementDetails and deleteUserDetails index that list.
 * Deactivation is confirmed in a dialog, posted by serviceUserActiveInActive, and reloads the list
 * on success. All three requests send the inherited authorityKey and UserId, and each treats HTTP
 * 401 as an expired session.
 */
package com.evdatia.hkgt_app.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.AddNewUserManagementActivity;
import com.evdatia.hkgt_app.activity.ManageAccountUserDetailsActivity;
import com.evdatia.hkgt_app.activity.TokenExpireActivity;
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

public class UsersManagementListFragment extends BaseFragment {

    Context context;
    ActivityUserManagementListBinding binding;
    /**
     * Spinner labels. Index 0 is the "Filter By Role" placeholder added in onCreateView, and role
     * names follow it, so position i here matches position i-1 in roleTypename.
     */
    ArrayList<String> roleTypeList = new ArrayList<>();
    /**
     * Role entries appended in step with roleTypeList but without the placeholder, which is why
     * the spinner listener looks them up with i-1.
     */
    ArrayList<SpinnerModal> roleTypename = new ArrayList<>();
    /**
     * Rows behind the adapter. They are refilled on each successful list response and indexed by
     * position in the detail and deactivate handlers.
     */
    ArrayList<UsersManagementListModal> userListData;
    UsersManagementListAdapter usersListAdapter;
    CardView carAddNewForm;
    /**
     * Sent unchanged with every list request, together with pageNumber; nothing in this class
     * changes either value.
     */
    String pagePerCount = "ALL";
    String pageNumber = "1";
    String searchString = "";
    /**
     * Counts spinner selection callbacks so that only the second and later callbacks send a
     * request.
     */
    int check = 0;
    /**
     * Chooses which empty state an empty result shows. It is true only for the request made from
     * onCreateView, where an empty result brings up layoutUsersFound. Every user-driven request
     * clears it, so later empty results show the "No Records found" text instead.
     */
    boolean isSearch;
    /**
     * Role filter sent with the list request. It stays null until the spinner listener or onResume
     * assigns it, and an empty string means no filter.
     */
    String roleId, userRoles = "";
    AlertDialog alertDialog;
    /**
     * Request body reused by every deactivate dialog. addProperty replaces the UserId and Activate
     * keys each time, so it holds the last confirmed user.
     */
    JsonObject inputDataUserInActive;

    /**
     * Creates the fragment with an empty argument Bundle; this class reads no arguments.
     */
    public static UsersManagementListFragment newInstance() {
        Bundle args = new Bundle();

        UsersManagementListFragment fragment = new UsersManagementListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = ActivityUserManagementListBinding.inflate(inflater);
        View view = binding.getRoot();
        context = getActivity();
        userListData=new ArrayList<>();
        // The add button belongs to the host activity's layout, not to this fragment's binding, so
        // it is looked up through requireActivity and made visible while this list is shown.
        carAddNewForm = requireActivity().findViewById(R.id.carAddNewForm);
        carAddNewForm.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclarview.setLayoutManager(layoutManager);
        binding.recyclarview.setHasFixedSize(true);
        inputDataUserInActive = new JsonObject();
        // Placeholder at position 0; roles loaded later are appended after it.
        roleTypeList.add("Filter By Role");

        ArrayAdapter<String> dataAdapterLinksType = new ArrayAdapter<String>(context, R.layout.spinner_select, roleTypeList);
        dataAdapterLinksType.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerbyRoles.setAdapter(dataAdapterLinksType);

        binding.spinnerbyRoles.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Position 0 is the placeholder, so it is drawn in the hint colour to look
                // unselected.
                if (i == 0) {
                    ((TextView) adapterView.getChildAt(0))
                            .setTextColor(ContextCompat.getColor(context, R.color.hint_color));
                }
                // the first selection is the one fired when the spinner is set up
                check++;
                // On the setup callback check becomes 1 and nothing is sent; the user's first pick
                // makes it 2 and the list is requested.
                if (check > 1) {
                    try {

                        // Spinner position 3, for example, maps to roleTypename index 2, because
                        // only roleTypeList holds the placeholder. Position 0 clears the role
                        // filter.
                        if (i != 0) {
                            roleId = roleTypename.get(i-1).getId();
                        }else {
                            roleId="";
                        }
                        isSearch = false;
                        serviceCallUsersList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // A tap on the search icon takes the field's text as the search filter and reloads the
        // list.
        binding.relativeSearchView.setOnClickListener(view1 -> {
            isSearch=false;
            searchString = binding.etSearchview.getText().toString();
            serviceCallUsersList();
        });

        binding.etSearchview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an emptied field reloads, which resets the search. Typing other text waits
                // for the icon or the keyboard's search action.
                if (s.length() == 0) {
                    isSearch=false;
                    searchString = "";
                    serviceCallUsersList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etSearchview.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            // Only the keyboard's search action is consumed; returning false for other actions
            // lets their default handling run.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                isSearch=false;
                searchString = binding.etSearchview.getText().toString();
                serviceCallUsersList();
                handled = true;
            }
            return handled;
        });


        carAddNewForm.setOnClickListener(v -> {
            startActivity(new Intent(context, AddNewUserManagementActivity.class));
        });
        // Marks the first load so that an empty result shows layoutUsersFound. Roles and users are
        // requested independently, and their responses may arrive in either order.
        isSearch=true;
        serviceGetRolesList();
        serviceCallUsersList();

        return view;
    }

    /**
     * Posts the current page, page size, search text and role filter. On success it shows either
     * the rows or one of two empty states. Each call builds a new Retrofit client and enqueues
     * asynchronously, so several calls can be in flight at once.
     */
    private void serviceCallUsersList() {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        UserManagementInterface API = retrofit.create(UserManagementInterface.class);

        UsersManagementListPostParams data = new UsersManagementListPostParams(pageNumber, pagePerCount, searchString, roleId);
        Call<JsonElement> call = API.getUsersList(authorityKey, UserId, data);

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {
                    // Every outcome of this call, including 401, other codes and transport
                    // failure, hides the loader that was shown above.
                    hideLoader();
                    try {
                        JSONObject jsonObject = null;
                        // The Gson element is turned back into JSON text and reparsed with
                        // org.json. A null body becomes the text "null", which fails to parse and
                        // lands in the JSONException branch.
                        jsonObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", jsonObject.toString());
                        JSONObject infoObject = jsonObject.getJSONObject("info");
                        // The server reports errors inside a 200 body. errorCode "0" means
                        // success; any other code shows the server's errorMessage and leaves the
                        // list unchanged.
                        if (infoObject.getString("errorCode").equals("0")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("result");
                            if (jsonArray.length() > 0) {
                                binding.layoutUsersFound.setVisibility(View.GONE);
                                binding.textViewError.setVisibility(View.GONE);
                                binding.recyclarview.setVisibility(View.VISIBLE);
                                populateUsersListAdapter(jsonArray);
                            } else {
                                if(isSearch) {
                                    binding.layoutUsersFound.setVisibility(View.VISIBLE);
                                    binding.recyclarview.setVisibility(View.GONE);
                                }else {
                                    binding.textViewError.setVisibility(View.VISIBLE);
                                    binding.textViewError.setText("No Records found");
                                    binding.recyclarview.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            Toast.makeText(context, infoObject.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                } else if (response.code() == 401) {
                    hideLoader();
                    // Records IsSessionExpired through MApplication and opens the token-expiry
                    // screen; the current list is left as it was.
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
     * Maps each JSON user to a model, then sets a new adapter over userListData. A missing key
     * throws JSONException, which ends the loop: users parsed before that entry stay in
     * userListData, and no new adapter is set.
     */
    public void populateUsersListAdapter(JSONArray jsonArray) {
        // The list is emptied when a response arrives, so each response replaces the previous
        // users, also when two requests overlap.
        userListData.clear();
        try {

            for (int i = 0; i < jsonArray.length(); i++) {
                UsersManagementListModal usersManagementListModal = new UsersManagementListModal();

                JSONObject res = jsonArray.getJSONObject(i);
                usersManagementListModal.setFirstName(res.getString("firstName"));
                String middleName = res.getString("middleName");
                usersManagementListModal.setEmailId(res.getString("emailId"));
                usersManagementListModal.setMobileNumber(res.getString("mobileNumber"));
                usersManagementListModal.setProfilePicUrl(res.getString("profilePicUrl"));
                JSONArray roles=res.getJSONArray("roles");
                // userRoles is a field, so it is reset for each user to hold only that user's
                // roles.
                userRoles="";
                for (int j = 0; j < roles.length(); j++) {
                    JSONObject rolesObject = roles.getJSONObject(j);
                    // Each name gets a ", " prefix. Roles Admin and Viewer build ", Admin,
                    // Viewer", and cutting the first two characters leaves "Admin, Viewer". A user
                    // with no roles keeps an empty string.
                    userRoles=userRoles+", "+rolesObject.getString("roleName");
                }
                if(!userRoles.isEmpty()){
                    userRoles=userRoles.substring(2);
                }
                usersManagementListModal.setRole(userRoles);
                String shortName = res.getString("shortName");
                // org.json's getString returns the text "null" for a JSON null, so that value is
                // stored as an empty short name. The middle name below is handled the same way.
                if (!shortName.equals("null")) {
                    usersManagementListModal.setShortName(shortName);
                }else {
                    usersManagementListModal.setShortName("");
                }
                if (!middleName.equals("null")) {
                    usersManagementListModal.setMiddleName(middleName);
                } else {
                    usersManagementListModal.setMiddleName("");
                }
                // Users without a LevelId key get level "0".
                if (res.has("LevelId")) {
                    usersManagementListModal.setLevel(res.getString("LevelId"));
                } else {
                    usersManagementListModal.setLevel("0");
                }
                usersManagementListModal.setUserId(res.getString("userId"));
                userListData.add(usersManagementListModal);
            }
            // A new adapter is built for each response instead of notifying the old one. It
            // receives this fragment so that its rows can call back into the detail and deactivate
            // handlers.
            usersListAdapter = new UsersManagementListAdapter(context, userListData, this);
            binding.recyclarview.setAdapter(usersListAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
            Log.v("RETROFIT_DATA", e.toString());
        }
    }

    /**
     * Opens the detail screen for the row at position and passes the model's fields as extras; the
     * first name goes out as both NAME and FSTNAME. Returning from that screen runs onResume,
     * which resets the filters and reloads the list.
     */
    public void userManagementDetails(int position) {
        UsersManagementListModal usersManagementListModal = userListData.get(position);
        String name = usersManagementListModal.getFirstName();
        Intent intent = new Intent(context, ManageAccountUserDetailsActivity.class);
        intent.putExtra("NAME", name);
        intent.putExtra("EMAIL", usersManagementListModal.getEmailId());
        intent.putExtra("MOBILE", usersManagementListModal.getMobileNumber());
        intent.putExtra("ROLE", usersManagementListModal.getRole());
        intent.putExtra("PROFILEPIC", usersManagementListModal.getProfilePicUrl());
        intent.putExtra("USERID", usersManagementListModal.getUserId());
        intent.putExtra("SHORTNAME", usersManagementListModal.getShortName());
        intent.putExtra("FSTNAME", usersManagementListModal.getFirstName());
        intent.putExtra("LEVEL", usersManagementListModal.getLevel());
        startActivityForResult(intent, 1);


    }

    /**
     * Shows a confirmation dialog headed with the user's first name followed by the short name in
     * brackets, with empty brackets when the short name is empty.
     */
    public void deleteUserDetails(int position) {

        UsersManagementListModal usersManagementListModal = userListData.get(position);
        final View bottomSheetLayout = getLayoutInflater().inflate(R.layout.popup_inactive_user, null);

        AlertDialog.Builder builderRtnList = new AlertDialog.Builder(context);
        builderRtnList.setView(bottomSheetLayout);

        TextView textViewHeaderName = bottomSheetLayout.findViewById(R.id.txtHeaderName);
        TextView txtYesCancel = bottomSheetLayout.findViewById(R.id.txtYesCancel);
        TextView txtCancel = bottomSheetLayout.findViewById(R.id.txtCancel);
        String headerName = usersManagementListModal.getFirstName();
        String shortName = usersManagementListModal.getShortName();
        textViewHeaderName.setText(headerName + " (" + shortName + ")");
        alertDialog = builderRtnList.create();
        alertDialog.show();

        // Yes sends a request with Activate "false" for this user. The dialog stays open until
        // that request reports success.
        txtYesCancel.setOnClickListener(v -> {
            inputDataUserInActive.addProperty("UserId", usersManagementListModal.getUserId());
            inputDataUserInActive.addProperty("Activate", "false");
            serviceUserActiveInActive();
        });
        // Cancel only closes the dialog; the shared request body keeps whatever it last held.
        txtCancel.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
    }

    /**
     * Sends inputDataUserInActive. On errorCode "0" it closes the dialog, shows the server's
     * message and reloads the list. Any other code shows the message and leaves the dialog open.
     */
    private void serviceUserActiveInActive() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        UserManagementInterface API = retrofit.create(UserManagementInterface.class);
        Call<JsonElement> call = API.getUserActiveInActive(UserId, authorityKey, inputDataUserInActive);

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {

                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA_DEVICE", jsonObject.toString());
                        JSONObject infoObject = jsonObject.getJSONObject("info");
                        if (infoObject.getString("errorCode").equals("0")) {
                            try {
                                alertDialog.dismiss();
                                Utils.showToastMessage(context, infoObject.getString("errorMessage"));
                                serviceCallUsersList();
                            } catch (Exception e) {
                            }
                        } else {
                            MApplication.showCustomToast(infoObject.getString("errorMessage"), context);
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
     * Appends each returned role as a spinner label and a matching SpinnerModal, in the same
     * order, so that positions stay aligned for the i-1 lookup. notifyDataSetChanged then makes
     * the spinner show the new entries.
     */
    private void serviceGetRolesList() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Log.v("INPUT_VALUES", String.valueOf(UserId));
        UserManagementInterface API = retrofit.create(UserManagementInterface.class);
        Call<JsonElement> call = API.getRoles(authorityKey, UserId);

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        JSONObject infoObject = jsonObject.getJSONObject("info");
                        if (infoObject.getString("errorCode").equals("0")) {
                            try {
                                JSONArray jsonArray = jsonObject.getJSONArray("result");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject roleObject = jsonArray.getJSONObject(i);
                                    String roleCode = roleObject.getString("roleCode");
                                    String roleName = roleObject.getString("roleName");
                                    roleTypename.add(new SpinnerModal(roleName, roleCode));
                                    roleTypeList.add(roleName);
                                }
                                ((ArrayAdapter<?>) binding.spinnerbyRoles.getAdapter()).notifyDataSetChanged();
                            } catch (Exception e) {
                            }
                        } else {
                            MApplication.showCustomToast(infoObject.getString("errorMessage"), context);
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
     * Resets both filters and reloads on every resume. That includes the first resume after
     * onCreateView, so opening the screen sends one list request from there and another from here,
     * and returning from the add or detail screens shows fresh data.
     */
    @Override
    public void onResume() {
        binding.spinnerbyRoles.setSelection(0);
        // Clearing text that was not already empty also runs the watcher's empty-field branch,
        // which sends a separate list request.
        binding.etSearchview.setText("");
        searchString = "";
        roleId = "";
        serviceCallUsersList();
        super.onResume();
    }
}
