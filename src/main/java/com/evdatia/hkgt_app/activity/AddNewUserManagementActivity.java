/*
 * Collects a new user's name, short name, optional email, phone number, level and role, checks
 * them, and posts them as one JSON body to the user-management service. onCreate sets up the form,
 * fills the level spinner from a fixed list and requests the role list; the roles are added to the
 * role spinner when the reply arrives. Both spinners keep a placeholder at position 0, so a chosen
 * position maps to index position - 1 in the matching model list. The spinner listeners store the
 * chosen ids in roleId and levelId. The add button runs validation, which fills inputData and
 * calls serviceSubmitNewUser only when every check passes; a success reply closes the screen.
 */
package com.evdatia.hkgt_app.activity;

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

import androidx.core.content.ContextCompat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.api_interface.UserManagementInterface;
import com.evdatia.hkgt_app.databinding.ActivityAddNewUserMngBinding;
import com.evdatia.hkgt_app.modal.SpinnerModal;
import com.evdatia.hkgt_app.modal.UserLevelModal;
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

public class AddNewUserManagementActivity extends BaseActivity {
    ActivityAddNewUserMngBinding binding;
    Context context;
    /**
     * Request body built by validation and kept for the life of the screen; addProperty replaces
     * same-named keys, so a second submit overwrites the first set of values.
     */
    JsonObject inputData;
    /**
     * Labels shown in the role spinner; index 0 is the placeholder, so label i + 1 here belongs to
     * roleTypename entry i.
     */
    ArrayList<String> roleTypeList = new ArrayList<>();
    /**
     * Role models from the server, kept in the same order as roleTypeList; their ids are sent as
     * UserRole.
     */
    ArrayList<SpinnerModal> roleTypename = new ArrayList<>();
    /**
     * Level spinner labels, with the same placeholder offset as roleTypeList.
     */
    ArrayList<String> levelTypeList = new ArrayList<>();
    ArrayList<UserLevelModal> levelTypename = new ArrayList<>();
    /**
     * roleId and levelId hold the ids picked in the spinners, or an empty string while the
     * placeholder is selected; companyID is read from app storage.
     */
    String roleId, companyID, levelId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddNewUserMngBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = AddNewUserManagementActivity.this;
        // The placeholder must be added before any role arrives, so the position - 1 mapping used
        // by the listener holds.
        roleTypeList.add("Select User Role");
        companyID = MApplication.getString(this, "CompanyID");
        // Html.fromHtml renders any markup in the label strings before they are shown.
        binding.txtFirstName.setText(Html.fromHtml(getString(R.string.txtFstName)));
        binding.txtLsttName.setText(Html.fromHtml(getString(R.string.txtLastName)));
        binding.txtPhoneNumber.setText(Html.fromHtml(getString(R.string.txtPhoneNum)));
        binding.txtShortName.setText(Html.fromHtml(getString(R.string.txtShortName)));
        binding.txtSelectUserRole.setText(Html.fromHtml(getString(R.string.txtUserRole)));
        binding.txtSelectLevel.setText(Html.fromHtml(getString(R.string.select_level)));
        inputData = new JsonObject();
        statusBarAction();
        // The adapter wraps roleTypeList itself, so roles appended later appear after
        // notifyDataSetChanged without a new adapter.
        ArrayAdapter adapter = new ArrayAdapter(context, R.layout.spinner_select, roleTypeList);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerSelectRole.setAdapter(adapter);
        binding.spinnerSelectRole.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Greys the shown placeholder text so it reads like a hint.
                if (position == 0) {
                    ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(context, R.color.hint_color));
                }
                try {
                    if (position != 0) {
                        // Example: position 2 selects roleTypename.get(1), the second role from
                        // the server.
                        roleId = roleTypename.get(position - 1).getId();
                    } else {
                        roleId = "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.imagBackArrow.setOnClickListener( view ->{
            finish();
        });
        binding.txtAddNewUser.setOnClickListener(view -> {
            validation();
        });
        // The level spinner is filled at once from local data, while the role list arrives later
        // from the network.
        usersListData();
        serviceGetRolesList();
    }

    /**
     * Checks run in a fixed order and only the first failing one shows a toast; nothing is sent
     * until all of them pass.
     */
    public void validation() {
        if (binding.inputFirstName.getText().toString().isEmpty()) {
            Utils.showToastMessage(AddNewUserManagementActivity.this, "Enter Name");
        } else if (binding.inputShortName.getText().toString().isEmpty()) {
            Utils.showToastMessage(AddNewUserManagementActivity.this, "Enter Short Name");
        } else if (!binding.inputEmailAddress.getText().toString().isEmpty()
                && !Patterns.EMAIL_ADDRESS.matcher(binding.inputEmailAddress.getText().toString()).matches()) {
            // Email is optional, but must be valid when given
            Utils.showToastMessage(AddNewUserManagementActivity.this, "Enter Valid Email ID");
        } else if (binding.inputPhoneNum.getText().toString().isEmpty()) {
            Utils.showToastMessage(AddNewUserManagementActivity.this, "Enter Phone Number");
        }else if (binding.inputPhoneNum.getText().toString().length()!=10) {
            Utils.showToastMessage(AddNewUserManagementActivity.this, "Enter Valid Phone Number");
        } else if (levelId.isEmpty()) {
            Utils.showToastMessage(AddNewUserManagementActivity.this, "Select Level");
        } else if (roleId.isEmpty()) {
            Utils.showToastMessage(AddNewUserManagementActivity.this, "Select Role");
        } else {
            // MiddleName and LastName are always sent empty, and userType is always "6".
            inputData.addProperty("FirstName", binding.inputFirstName.getText().toString());
            inputData.addProperty("MiddleName", "");
            inputData.addProperty("LastName", "");
            inputData.addProperty("EmailID", binding.inputEmailAddress.getText().toString());
            inputData.addProperty("Mobile", binding.inputPhoneNum.getText().toString());
            inputData.addProperty("UserRole", roleId);
            inputData.addProperty("userType", "6");
            inputData.addProperty("shortName",binding.inputShortName.getText().toString());
            inputData.addProperty("CompanyId", companyID);
            inputData.addProperty("LevelId", levelId);
            serviceSubmitNewUser();
        }
    }

    /**
     * Posts inputData with the bearer key and user id set up by BaseActivity.onCreate; the loader
     * shown here is dismissed in onFailure or by the hideLoader call at the end of onResponse.
     */
    private void serviceSubmitNewUser() {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.example/app/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        UserManagementInterface masterContentInterface = retrofit.create(UserManagementInterface.class);
        Log.v("INPUT_VALUES", inputData.toString());
        Call<JsonElement> call = masterContentInterface.addNewUser(authorityKey, UserId, inputData);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Only a 200 reply is parsed: the body is re-read as text, and info.errorCode
                // decides the outcome.
                if (response.code() == 200) {
                    try {
                        JSONObject mainObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA_DEVICE", mainObject.toString());
                        JSONObject infoObject = mainObject.getJSONObject("info");
                        String errorCode = infoObject.getString("errorCode");
                        // An errorCode of "0" means the user was added: the server's message is
                        // shown and the screen closes.
                        if (errorCode.equals("0")) {
                            try {
                                String errorMessage = infoObject.getString("errorMessage");
                                Toast.makeText(context,errorMessage,Toast.LENGTH_LONG).show();
                                finish();
                            } catch (Exception e) {

                            }
                        } else {
                            // On any other errorCode the server's message is shown and the form
                            // stays open for another try.
                            String errorMessage = infoObject.getString("errorMessage");
                            MApplication.showCustomToast(errorMessage, context);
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
                // Runs after every branch above, so the loader is closed whatever the reply was.
                hideLoader();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                MApplication.showCustomToast("Something went wrong", context);
            }
        });
    }

    /**
     * Fetches the roles without showing the loader and appends each roleCode/roleName pair to
     * roleTypename and roleTypeList in the same order, which keeps the two lists aligned.
     */
    private void serviceGetRolesList() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.example/app/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Log.v("INPUT_VALUES", String.valueOf(UserId));
        UserManagementInterface masterContentInterface = retrofit.create(UserManagementInterface.class);
        Call<JsonElement> call = masterContentInterface.getRoles(authorityKey,UserId);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Nothing is done when the body is null, except for a 401.
                if (response.body() != null || response.code() == 401) {
                    if (response.code() == 401) {
                        MApplication.setBoolean(context, "IsSessionExpired", true);
                        Intent intent = new Intent(context, TokenExpireActivity.class);
                        startActivity(intent);
                    } else {
                        try {
                            JSONObject mainObject = new JSONObject(String.valueOf(response.body()));
                            Log.v("RETROFIT_DATA_DEVICE", mainObject.toString());
                            JSONObject infoObject = mainObject.getJSONObject("info");
                            String errorCode = infoObject.getString("errorCode");
                            if (errorCode.equals("0")) {
                                try {
                                    // A failure while reading result is caught here, so the
                                    // spinner keeps only the roles added before that entry.
                                    JSONArray resultArray = mainObject.getJSONArray("result");
                                    for (int i = 0; i < resultArray.length(); i++) {
                                        JSONObject object = resultArray.getJSONObject(i);
                                        String id = object.getString("roleCode");
                                        String value = object.getString("roleName");
                                        SpinnerModal modal = new SpinnerModal(value, id);
                                        roleTypename.add(modal);
                                        roleTypeList.add(value);
                                    }
                                    ((ArrayAdapter<?>) binding.spinnerSelectRole.getAdapter()).notifyDataSetChanged();
                                } catch (Exception e) {
                                }
                            } else {
                                String errorMessage = infoObject.getString("errorMessage");
                                MApplication.showCustomToast(errorMessage, context);
                            }
                        } catch (JSONException e) {
                            hideLoader();
                            e.printStackTrace();
                            Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                            Log.v("RETROFIT_DATA", e.toString());
                        }
                    }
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
     * Fills the level spinner with five fixed levels whose ids are "1" to "5". Example: position 3
     * selects levelTypename.get(2), which gives levelId "3".
     */
    public void usersListData() {
        // The placeholder goes first so that each label sits one position after its model.
        levelTypeList.add("Select User Level");
        levelTypename.add(new UserLevelModal("Level-1","1"));
        levelTypeList.add("Level-1");
        levelTypename.add(new UserLevelModal("Level-2","2"));
        levelTypeList.add("Level-2");
        levelTypename.add(new UserLevelModal("Level-3","3"));
        levelTypeList.add("Level-3");
        levelTypename.add(new UserLevelModal("Level-4","4"));
        levelTypeList.add("Level-4");
        levelTypename.add(new UserLevelModal("Level-5","5"));
        levelTypeList.add("Level-5");
        ArrayAdapter adapter = new ArrayAdapter(context, R.layout.spinner_select, levelTypeList);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerSelectLevel.setAdapter(adapter);
        binding.spinnerSelectLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Greys the placeholder text in the same way as the role spinner.
                if (position == 0) {
                    ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(context, R.color.hint_color));
                }
                try {
                    if (position != 0) {
                        levelId = levelTypename.get(position - 1).getId();
                    } else {
                        levelId = "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }
}
