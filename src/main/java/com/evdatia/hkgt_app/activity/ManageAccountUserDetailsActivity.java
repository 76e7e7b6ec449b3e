/*
 * Shows and edits one managed user's profile, user level and access roles, starting from the
 * values passed in the launching intent. onCreate fills the form, builds the level spinner and
 * requests the user's current roles. Those role codes are kept in userHavingroleIds and used to
 * pre-tick rows when the roles dialog loads the full role list. Submitting the dialog posts the
 * ticked role codes, then reloads the user's roles. The update button posts the profile and level
 * and finishes with result code 1. Each request builds its own Retrofit client, and a 401 from any
 * of them sets a session-expired flag and opens TokenExpireActivity.
 */
package com.evdatia.hkgt_app.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.adapter.UserAccessRolesAdapter;
import com.evdatia.hkgt_app.api_interface.UserManagementInterface;
import com.evdatia.hkgt_app.databinding.ActivityManageAccountUserDetailsBinding;
import com.evdatia.hkgt_app.modal.ManageProfielUpdatePostParams;
import com.evdatia.hkgt_app.modal.ManageRolesPostPrams;
import com.evdatia.hkgt_app.modal.UserAccessRolesModal;
import com.evdatia.hkgt_app.modal.UserLevelModal;
import com.evdatia.hkgt_app.utils.MApplication;
import com.evdatia.hkgt_app.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ManageAccountUserDetailsActivity extends BaseActivity {
    ActivityManageAccountUserDetailsBinding binding;
    /**
     * Comma-joined role names for the roles label, rebuilt on every serviceCallUserRolesDetails
     * response.
     */
    String userRoles="";
    /**
     * Id of the user being managed, sent with every profile and role request; authorityKey and
     * UserId, which are not declared in this class, identify the signed-in caller instead.
     */
    String curretUserId;
    /**
     * Rows of the roles dialog; populateUserRoletoAdapter refills it, the adapter reads it, and
     * submit scans it for ticked rows.
     */
    List<UserAccessRolesModal> usersData;
    UserAccessRolesAdapter userAccessRolesAdapter;
    ArrayList<String> levelTypeList = new ArrayList<>();
    ArrayList<UserLevelModal> levelTypename = new ArrayList<UserLevelModal>();
    AlertDialog alertDialog;
    Context context;
    /**
     * Role codes to send when saving roles, rebuilt from usersData on each submit tap.
     */
    ArrayList<Integer> roleIdsIds;
    /**
     * Kept as a field because the roles list arrives asynchronously and populateUserRoletoAdapter
     * must find the dialog's list view to attach its adapter.
     */
    RecyclerView recyclarviewPopup;
    String userLevel;
    /**
     * Level id sent with the profile update: "" while the spinner placeholder is chosen, otherwise
     * "1" to "5".
     */
    String levelId;
    /**
     * Role codes the user already has, filled from the role-details response and used to pre-tick
     * dialog rows.
     */
    ArrayList<Integer> userHavingroleIds;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityManageAccountUserDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context=this;
        // The EMAIL, PROFILEPIC and LEVEL extras are dereferenced without a null check, so the
        // launching intent must supply them, possibly as the text "null".
        String email = getIntent().getStringExtra("EMAIL");
        String mobileno = getIntent().getStringExtra("MOBILE");
        String profilePic = getIntent().getStringExtra("PROFILEPIC");
        String shortName = getIntent().getStringExtra("SHORTNAME");
        String firstName = getIntent().getStringExtra("FSTNAME");
        userLevel = getIntent().getStringExtra("LEVEL");
        binding.etFirstName.setText(firstName);
        binding.etShortName.setText(shortName);
        curretUserId = getIntent().getStringExtra("USERID");
        binding.txtName.setText(firstName);
        usersData=new ArrayList<>();
        roleIdsIds=new ArrayList<>();
        userHavingroleIds=new ArrayList<>();
        // The literal text "null" is treated like an empty value: both email fields are blanked
        // and the header email line is hidden.
        if(!email.equals("null") && !email.equals("")){
            binding.txtEmail.setText(email);
            binding.etEmailAdrs.setText(email);
        }else{
            binding.txtEmail.setText("");
            binding.etEmailAdrs.setText("");
            binding.txtEmail.setVisibility(View.GONE);
        }
        binding.txtMobile.setText("Mobile: " + mobileno);
        // The image is loaded only for a non-empty value other than "null", so the placeholder in
        // the layout stays otherwise.
        if(!profilePic.equals("null") && !profilePic.isEmpty()){
            Glide.with(context).load(profilePic)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.profileImages);
        }
        binding.imagBackArrow.setOnClickListener(view -> {
            finish();
        });
        binding.txtRole.setOnClickListener(view -> {
            userManageListPopup();
        });
        binding.imgRole.setOnClickListener(view -> {
            userManageListPopup();
        });
        binding.cardUpdateBtn.setOnClickListener(view -> {
            // Checks run in order, and only the first failing one shows a message. Email is
            // optional: its format is checked only when the field is non-empty, and the level must
            // not be the placeholder.
            if (Objects.requireNonNull(binding.etFirstName.getText()).toString().isEmpty()) {
                Toast.makeText(context, "Enter Name", Toast.LENGTH_SHORT).show();
            } else if (binding.etShortName.getText().toString().isEmpty()) {
                Toast.makeText(context, "Enter Short Name", Toast.LENGTH_SHORT).show();
            }else if (!binding.etEmailAdrs.getText().toString().isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(binding.etEmailAdrs.getText().toString()).matches()) {
                Utils.showToastMessage(ManageAccountUserDetailsActivity.this, "Enter Valid Email ID");
            } else if (levelId.isEmpty()) {
                Utils.showToastMessage(ManageAccountUserDetailsActivity.this, "Select Level");
            }else {
                serviceUpdateProfilecall();
            }
        });
        // The label strings are passed through Html.fromHtml, so any markup in those resources is
        // rendered instead of shown as text.
        binding.txtFirstName.setText(Html.fromHtml(getString(R.string.txtFstName)));
        binding.textLastName.setText(Html.fromHtml(getString(R.string.txtLastName)));
        binding.txtShortName.setText(Html.fromHtml(getString(R.string.txtShortName)));
        binding.txtSelectLevel.setText(Html.fromHtml(getString(R.string.select_level)));
        // Must run before the level preselection below, which indexes into levelTypename.
        usersListData();
        if(!userLevel.equals("null") && !userLevel.equals("0")){
            // Spinner position 0 is the "Select User Level" placeholder, so position n shows
            // Level-n, while levelTypename has no placeholder and is offset by one. For example,
            // userLevel "3" selects position 3 and reads levelTypename.get(2), which is "Level-3".
            // usersListData must run first. "0" (no level, as the list puts it) is skipped like
            // "null"; a LEVEL that is not a number throws, and so does one above 5.
            binding.spinnerSelectLevel.setSelection(Integer.parseInt(userLevel),true);
            String levelName = levelTypename.get(Integer.parseInt(userLevel)-1).getName();
            binding.txtLevel.setText(levelName);
            // Assigned directly because the ids in levelTypename equal their level numbers, so
            // this matches what the spinner listener sets for the same position.
            levelId = userLevel;
        }
        // Runs last. Its response sets the roles label and the role codes that the roles dialog
        // pre-ticks.
        serviceCallUserRolesDetails();
    }

    /**
     * Posts the edited name, email, short name and level for curretUserId. Only an errorCode of
     * "0" in the response's info object counts as success.
     */
    private void serviceUpdateProfilecall() {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://backend.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        UserManagementInterface api = retrofit.create(UserManagementInterface.class);
        // The second and third constructor arguments are always passed as empty strings. The email
        // goes exactly as typed and may be empty.
        retrofit2.Call<JsonElement> call = api.updateProfileDetails(authorityKey, UserId,new ManageProfielUpdatePostParams(binding.etFirstName.getText().toString(),
                "","", binding.etEmailAdrs.getText().toString(), binding.etShortName.getText().toString(), curretUserId,levelId));
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(retrofit2.Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {
                    hideLoader();
                    try {
                        // String.valueOf turns a null body into the text "null", which the
                        // JSONObject constructor rejects, so an empty 200 response ends up in the
                        // JSONException branch.
                        JSONObject ResponseJsonObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", ResponseJsonObject.toString());
                        JSONObject jsonObjectInfo = ResponseJsonObject.getJSONObject("info");
                        String statusCodeMsg = jsonObjectInfo.getString("errorCode");

                        if (statusCodeMsg.equals("0")) {
                            Toast.makeText(context, jsonObjectInfo.getString("errorMessage"), Toast.LENGTH_LONG).show();
                            Intent intent = new Intent();
                            // onBackPressed also sets result code 1, so the caller receives 1
                            // whether or not an update succeeded.
                            setResult(1, intent);
                            finish();
                        } else {
                            Toast.makeText(context, jsonObjectInfo.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }

                } else if (response.code() == 401) {
                    hideLoader();
                    // The flag is stored before TokenExpireActivity opens. This activity is not
                    // finished and stays on the back stack.
                    MApplication.setBoolean(context, "IsSessionExpired", true);

                    Intent intent = new Intent(context, TokenExpireActivity.class);
                    startActivity(intent);


                } else {
                    hideLoader();
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }


            }

            @Override
            public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();

            }
        });


    }


    /**
     * Opens the role-editing dialog at once, before its rows exist. serviceGetRolesList fills them
     * when its response arrives.
     */
    public void userManageListPopup() {
        View popupView = getLayoutInflater().inflate(R.layout.popup_manage_roles, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(popupView);
        TextView textmanagerStations =  popupView.findViewById(R.id.txtmangeEvStation);
        TextView textcancel =  popupView.findViewById(R.id.textCancel);
        CardView cardViewSubmit =  popupView.findViewById(R.id.cardSubmit);
        // Assigned before serviceGetRolesList is called, because the response handler sets its
        // adapter on this field.
        recyclarviewPopup =  popupView.findViewById(R.id.recyclarviewRoles);
        LinearLayoutManager mLayoutManagerslotList = new LinearLayoutManager(getApplicationContext());
        recyclarviewPopup.setLayoutManager(mLayoutManagerslotList);
        roleIdsIds.clear();
        serviceGetRolesList();
        textmanagerStations.setText("Manage User Roles");
        // The field is replaced on every open. serviceCallManageUser dismisses whichever dialog
        // was opened last.
        alertDialog = dialogBuilder.create();
        alertDialog.show();
        cardViewSubmit.setOnClickListener(view -> {
            // Each submit tap rebuilds the list from every currently selected role, so only the
            // selection at tap time is sent.
            roleIdsIds.clear();
            for(UserAccessRolesModal modal:usersData){
                if(modal.isSelected()){
                    // The role id is stored as text but came from an integer roleCode, so
                    // Integer.valueOf parses it back. For example, "7" becomes 7.
                    roleIdsIds.add(Integer.valueOf(modal.getRoleId()));
                }
            }
            if(roleIdsIds.isEmpty()){
                Toast.makeText(getApplicationContext(),"Please select Roles",Toast.LENGTH_LONG).show();
            }
            else{
                Log.v("Selected_Users",roleIdsIds.toString());
                serviceCallManageUser();
            }
        });
        textcancel.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
    }
    /**
     * Fetches the roles curretUserId already has. It sets the "Role:" label and userHavingroleIds,
     * which populateUserRoletoAdapter reads to pre-tick rows.
     */
    private void serviceCallUserRolesDetails() {
        showLoaderNew();
        userHavingroleIds.clear();
        userRoles="";
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://backend.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        UserManagementInterface api = retrofit.create(UserManagementInterface.class);
        Call<JsonElement> call = api.getUserRoleDetails(authorityKey, UserId,curretUserId);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {
                    hideLoader();

                    try {
                        JSONObject ResponseJsonObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", ResponseJsonObject.toString());
                        // Cleared again on arrival, so if two requests overlap, each response
                        // rebuilds the label from scratch instead of appending to the other's.
                        userRoles="";
                        userHavingroleIds.clear();
                        JSONObject jsonObjectInfo = ResponseJsonObject.getJSONObject("info");
                        String statusCodeMsg = jsonObjectInfo.getString("errorCode");

                        if (statusCodeMsg.equals("0")) {
                            JSONObject jsonObjectResult = ResponseJsonObject.getJSONObject("result");
                            JSONArray array= jsonObjectResult.getJSONArray("roles");
                            for(int i=0;i<array.length();i++) {
                                JSONObject jsonobject = array.getJSONObject(i);
                                String roleName = jsonobject.getString("roleName");
                                // Each name is prefixed with ", ". For roles "A" and "B" this
                                // gives ", A, B", and the substring below turns it into " A, B".
                                userRoles=userRoles +", "+ roleName;
                                int roleCode = jsonobject.getInt("roleCode");
                                userHavingroleIds.add(roleCode);
                            }
                            // drop the leading comma
                            if(!userRoles.isEmpty())
                                userRoles = userRoles.substring(1);
                            // With the example above the label reads "Role:  A, B". With no roles
                            // it reads "Role: ".
                            binding.txtRole.setText("Role: "+userRoles);

                        } else {
                            Toast.makeText(context, jsonObjectInfo.getString("errorMessage"), Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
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
     * Saves the role codes in roleIdsIds for curretUserId. The submit handler fills that list and
     * calls this only when it is non-empty.
     */
    private void serviceCallManageUser() {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://backend.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        UserManagementInterface api = retrofit.create(UserManagementInterface.class);
        Log.v("INPUT_VALUES",curretUserId+"--"+roleIdsIds);
        retrofit2.Call<JsonElement> call = api.getmanageRoles(authorityKey, UserId,new ManageRolesPostPrams(curretUserId, roleIdsIds));
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(retrofit2.Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {
                    hideLoader();

                    try {
                        JSONObject ResponseJsonObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", ResponseJsonObject.toString());
                        // Cleared on any parseable 200 response, success or not. Each submit tap
                        // rebuilds it, so a retry still sends the current ticks.
                        roleIdsIds.clear();
                        JSONObject jsonObjectInfo = ResponseJsonObject.getJSONObject("info");
                        String statusCodeMsg = jsonObjectInfo.getString("errorCode");

                        if (statusCodeMsg.equals("0")) {
                            Toast.makeText(context, jsonObjectInfo.getString("errorMessage"), Toast.LENGTH_SHORT).show();
                            alertDialog.dismiss();
                            // On success the label is blanked and the roles are fetched again, so
                            // the label and the pre-tick set come from the server rather than from
                            // the local ticks.
                            binding.txtRole.setText("");
                            serviceCallUserRolesDetails();
                        } else {
                            Toast.makeText(context, jsonObjectInfo.getString("errorMessage"), Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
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
            public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {
                hideLoader();
                MApplication.showCustomToast("Something went wrong", context);

            }
        });
    }

    /**
     * Loads every assignable role for the open dialog. Unlike the other requests it never shows
     * the loader, but its error paths still call hideLoader.
     */
    private void serviceGetRolesList() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://backend.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        UserManagementInterface api = retrofit.create(UserManagementInterface.class);
        retrofit2.Call<JsonElement> call = api.getRoles(authorityKey, UserId);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(retrofit2.Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {

                    try {
                        JSONObject ResponseJsonObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA_DEVICE", ResponseJsonObject.toString());
                        JSONObject jsonObjectInfo = ResponseJsonObject.getJSONObject("info");
                        String statusCodeMsg = jsonObjectInfo.getString("errorCode");

                        if (statusCodeMsg.equals("0")) {
                            try {
                                // Anything thrown while reading "result" or building rows other
                                // than a JSONException inside populateUserRoletoAdapter, which
                                // that method handles itself, is caught here and shown as a toast.
                                JSONArray jsonArray = ResponseJsonObject.getJSONArray("result");
                                populateUserRoletoAdapter(jsonArray);
                            } catch (Exception e) {
                                Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                                Log.v("RETROFIT_DATA", e.toString());
                            }
                        } else {
                            MApplication.showCustomToast(jsonObjectInfo.getString("errorMessage"), context);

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
            public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {
                hideLoader();
                MApplication.showCustomToast("Something went wrong", context);

            }
        });
    }
    /**
     * Rebuilds usersData from the role array and attaches a new adapter to the dialog's list. A
     * row is ticked when its roleCode is in userHavingroleIds, so ticks reflect that set as it
     * stands when this runs.
     */
    public void populateUserRoletoAdapter(JSONArray jsonArray){
        usersData.clear();
        userAccessRolesAdapter=null;
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                UserAccessRolesModal usersModel = new UserAccessRolesModal();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Read as an int for the membership check, because userHavingroleIds holds
                // Integers, while the same value is stored on the row as a string.
                int roleCode = jsonObject.getInt("roleCode");
                usersModel.setRoleId(jsonObject.getString("roleCode"));
                usersModel.setRoleNme(jsonObject.getString("roleName"));
                usersModel.setRoleDecription(jsonObject.getString("description"));
                if(userHavingroleIds.contains(roleCode)){
                    usersModel.setSelected(true);
                }
                usersData.add(usersModel);
            }
            // Reached only if every element parsed. After a JSONException, usersData keeps the
            // rows built so far, the adapter stays null and the list view keeps its previous
            // adapter.
            userAccessRolesAdapter = new UserAccessRolesAdapter(context, usersData);
            recyclarviewPopup.setAdapter(userAccessRolesAdapter);
        }
        catch (JSONException jsonException) {

            Log.v("RETROFIT_DATA", jsonException.toString());
        }
    }

    /**
     * Back always finishes with result code 1, the same code a successful profile update uses.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(1, intent);
        finish();
    }

    /**
     * Builds two parallel lists: levelTypeList holds the spinner labels with a placeholder at
     * index 0, and levelTypename holds only the five levels. It is called once from onCreate; a
     * second call would append duplicate entries.
     */
    public void usersListData() {
        levelTypeList.add("Select User Level");
        levelTypename.add(new UserLevelModal("Level-1", "1"));
        levelTypeList.add("Level-1");
        levelTypename.add(new UserLevelModal("Level-2", "2"));
        levelTypeList.add("Level-2");
        levelTypename.add(new UserLevelModal("Level-3", "3"));
        levelTypeList.add("Level-3");
        levelTypename.add(new UserLevelModal("Level-4", "4"));
        levelTypeList.add("Level-4");
        levelTypename.add(new UserLevelModal("Level-5", "5"));
        levelTypeList.add("Level-5");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, R.layout.spinner_select, levelTypeList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerSelectLevel.setAdapter(arrayAdapter);
        binding.spinnerSelectLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The placeholder row is drawn in the hint color so it reads as a prompt and not
                // as a chosen level.
                if (i == 0) {
                    ((TextView) adapterView.getChildAt(0)).setTextColor(ContextCompat.getColor(context, R.color.hint_color));
                }
                try {
                    if (i != 0) {
                        // The spinner position is one ahead of levelTypename. For example,
                        // position 2 reads levelTypename.get(1) and sets levelId to "2".
                        levelId = levelTypename.get(i - 1).getId();
                    } else {
                        levelId = "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }
}
