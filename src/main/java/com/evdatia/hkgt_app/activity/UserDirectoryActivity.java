/*
 * Lists the user directory page by page, 50 entries per request. Start-up, the retry button, the
 * scroll listener and three search fields all go through one request method,
 * serviceCallUserDirectory. Each caller sets pageNumber and searchString before calling it. A new
 * search clears userDirectoryModalData, so the response replaces the rows, while reaching the
 * bottom of the list only raises pageNumber, so the response is appended. pendingCall holds the
 * one request in flight: a new request cancels it, and the scroll listener waits while it is set.
 */
package com.evdatia.hkgt_app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.adapter.UserDirectoryAdapter;
import com.evdatia.hkgt_app.api_interface.UserManagementInterface;
import com.evdatia.hkgt_app.databinding.ActivityUserDirectoryBinding;
import com.evdatia.hkgt_app.modal.UserDirectoryModal;
import com.evdatia.hkgt_app.modal.UserDirectoryPostparams;
import com.evdatia.hkgt_app.utils.MApplication;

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

public class UserDirectoryActivity extends BaseActivity {

    ActivityUserDirectoryBinding binding;
    Context context;
    UserDirectoryAdapter userDirectoryAdapter;
    ArrayList<UserDirectoryModal> userDirectoryModalData;
    /**
     * pagePerCount is sent as a string page size. pageNumber counts from 1 and is reset to 1 by
     * every new search. totalItemCount and visibleItemCount are scratch values for the scroll
     * listener.
     */
    int pagePerCount = 50, pageNumber = 1, totalItemCount, visibleItemCount;
    /**
     * While true, reaching the end of the list fetches another page; once the pages run out it
     * turns false and scrolling loads nothing more until a new listing is requested.
     */
    private boolean loading = true;
    /**
     * listCount holds info.ListCount from the last non-empty page and limits how far scrolling
     * pages forward.
     */
    int pastVisiblesItems, listCount = 0;
    /**
     * One search string shared by the name, email and CN fields; whichever field was last
     * submitted or emptied sets it.
     */
    String searchString = "";
    /**
     * Set while a request is in flight. It is cleared when that request answers, or when it fails
     * without having been cancelled.
     */
    private Call<JsonElement> pendingCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserDirectoryBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        intViews();
    }

    public void intViews(){
        context = UserDirectoryActivity.this;
        binding.imagBackArrow.setOnClickListener(view -> {
            finish();
        });

        userDirectoryModalData = new ArrayList<UserDirectoryModal>();
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclarview.setLayoutManager(mLayoutManager);

        // Retry from the server-error panel: shows the main layout again and refetches the current
        // pageNumber and searchString.
        binding.btnServerConnect.setOnClickListener(view -> {
            binding.llMainlayout.setVisibility(View.VISIBLE);
            binding.rlServerError.setVisibility(View.GONE);
            serviceCallUserDirectory();
        });


        serviceCallUserDirectory();

        binding.recyclarview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                    // Fetches only while paging is on and no request is pending, so a fast fling
                    // cannot queue the same page twice.
                    if (loading && pendingCall == null) {
                        // The bottom counts as reached when the first visible position plus the
                        // visible children covers every item, e.g. 40 + 10 >= 50.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // Example with listCount 3: pages 2, 3 and 4 are fetched as the bottom
                            // is reached. At pageNumber 4 this test fails, pageNumber returns to
                            // 1, and paging stops until serviceCallUserDirectory sets loading
                            // again.
                            if (pageNumber <= listCount) {
                                pageNumber = pageNumber + 1;
                                serviceCallUserDirectory();
                                loading = true;
                            } else {
                                pageNumber = 1;
                                loading = false;
                            }
                        }

                    }
                }
            }
        });


        // In app Search event
        binding.inputSearchByName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field drops the search filter and reloads page 1 into an emptied
                // list.
                if (s.length() == 0) {
                    userDirectoryModalData.clear();
                    pageNumber = 1;
                    searchString = "";
                    serviceCallUserDirectory();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Enter Button click event
        binding.inputSearchByName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the search action key runs a query; other editor actions return false so
                // default handling continues.
                searchString = binding.inputSearchByName.getText().toString();
                userDirectoryModalData.clear();
                pageNumber = 1;
                serviceCallUserDirectory();
                return true;
            }
            return false;
        });


        // In app Search event
        binding.inputSearchByEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    userDirectoryModalData.clear();
                    pageNumber = 1;
                    searchString = "";
                    serviceCallUserDirectory();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });



        // Enter Button click event
        binding.inputSearchByEmail.setOnEditorActionListener((v, actionId, event) -> {
            // Same flow as the name field, with the email text written into the shared
            // searchString.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchString = binding.inputSearchByEmail.getText().toString();
                userDirectoryModalData.clear();
                pageNumber = 1;
                serviceCallUserDirectory();
                return true;
            }
            return false;
        });


        // In app Search event
        binding.inputSearchByCN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same reset as the other fields; the order of the three assignments does not
                // matter, since the request is made last.
                if (s.length() == 0) {
                    pageNumber = 1;
                    searchString = "";
                    userDirectoryModalData.clear();
                    serviceCallUserDirectory();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Enter Button click event
        binding.inputSearchByCN.setOnEditorActionListener((v, actionId, event) -> {
            // Same flow as the name field, with the CN text written into the shared searchString.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchString = binding.inputSearchByCN.getText().toString();
                userDirectoryModalData.clear();
                pageNumber = 1;
                serviceCallUserDirectory();
                return true;
            }
            return false;
        });
    }
    private void serviceCallUserDirectory() {
        // Cancelling the earlier call routes it to onFailure, which returns at once, so a
        // superseded request does not reach the list or the error panel.
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        // Turns paging back on; the scroll listener turns it off once the pages run out.
        loading = true;
        showLoaderNew();
        UserManagementInterface userManagementInterface = new Retrofit.Builder()
                .baseUrl("https://api.backend.example/v1/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(UserManagementInterface.class);

        // pageNumber and searchString are read at this moment, so callers must set them before
        // calling.
        Call<JsonElement> call = userManagementInterface.getUserDirectory(authorityKey, UserId, new UserDirectoryPostparams(pageNumber, String.valueOf(pagePerCount), searchString));
        pendingCall = call;
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Cleared first, so the scroll listener can ask for the next page even if parsing
                // below throws.
                pendingCall = null;
                if (response.code() == 200) {
                    hideLoader();
                    try {
                        final JSONObject resp = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", resp.toString());
                        JSONObject obtainStatus = resp.getJSONObject("info");
                        String ErrorCode = obtainStatus.getString("errorCode");
                        if (ErrorCode.equals("0")) {
                            JSONArray dataArray = resp.getJSONArray("result");
                            if (dataArray.length() > 0) {
                                // ListCount is read only when the page has rows; an empty page
                                // keeps the earlier value.
                                listCount = obtainStatus.getInt("ListCount");
                                populateNotificationAdapter(dataArray);
                                binding.recyclarview.setVisibility(View.VISIBLE);
                                binding.tvDataNotFound.setVisibility(View.GONE);
                            } else {
                                // An empty later page leaves the rows already shown; the server
                                // message appears only when nothing is listed.
                                if (userDirectoryModalData.size() == 0) {
                                    binding.tvDataNotFound.setVisibility(View.VISIBLE);
                                    binding.recyclarview.setVisibility(View.GONE);
                                    binding.tvDataNotFound.setText(obtainStatus.getString("errorMessage"));
                                }
                            }
                        } else {
                            Toast.makeText(context, obtainStatus.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                } else if (response.code() == 401) {
                    hideLoader();
                    // token expired
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent loginscreen = new Intent(context, TokenExpireActivity.class);
                    startActivity(loginscreen);

                } else {
                    hideLoader();
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A cancelled call has already been replaced by a newer one, whose pendingCall and
                // loader must stay as they are.
                if (call.isCanceled()) {
                    return;
                }
                pendingCall = null;
                // Swaps the list for the server-error panel, whose retry button restores the list
                // and refetches.
                binding.llMainlayout.setVisibility(View.GONE);
                binding.rlServerError.setVisibility(View.VISIBLE);
                hideLoader();
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Appends one model per JSON entry to userDirectoryModalData. The adapter is created over that
     * same list when the first row is added; after that it is told the whole data set changed
     * after each row. A missing key throws, stops the loop and keeps the rows already added.
     */
    public void populateNotificationAdapter(JSONArray specialPrayerArray) {

        try {
            for (int i = 0; i < specialPrayerArray.length(); i++) {
                UserDirectoryModal modal = new UserDirectoryModal();
                JSONObject object = specialPrayerArray.getJSONObject(i);
                modal.setEmailId(object.getString("emailId"));
                modal.setFullName(object.getString("fullName"));
                modal.setUserDirId(object.getString("userDirId"));
                modal.setMobileNo(object.getString("mobileNo"));
                userDirectoryModalData.add(modal);

                if (userDirectoryAdapter == null) {
                    userDirectoryAdapter = new UserDirectoryAdapter(context, userDirectoryModalData);
                    binding.recyclarview.setAdapter(userDirectoryAdapter);
                } else {
                    userDirectoryAdapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.v("RETROFIT_DATA", e.toString());
        }
    }
}
