/*
 * Shows the details of one department request picked by the "ReqFormCode" intent extra. onCreate
 * sets up the file list and back button, then makes one authenticated Retrofit request. Its
 * callback fills the header text views and, from the "RequestImages" array, the list of uploaded
 * files. The callback branches on HTTP status: 200 with info.errorCode "0" fills the screen, 401
 * marks the session expired and opens TokenExpireActivity, and any other status shows a generic
 * toast. downloadFiles passes a file URL to the system DownloadManager.
 */
package com.evdatia.hkgt_app.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.adapter.TCDepratmentUploadedFileAdapter;
import com.evdatia.hkgt_app.api_interface.TCDepratmentREQInterface;
import com.evdatia.hkgt_app.databinding.ActivityTcpDepReqDetailsBinding;
import com.evdatia.hkgt_app.modal.TCDepratmentUploadedFileModal;
import com.evdatia.hkgt_app.utils.MApplication;
import com.evdatia.hkgt_app.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class TCDepRequestDetailsActivity extends BaseActivity {
   ActivityTcpDepReqDetailsBinding binding;
   Context context;
   /**
    * Request code taken from the launching intent and sent as the third argument of the details
    * call.
    */
   String tcpDeptReqFormCode;
   TCDepratmentUploadedFileAdapter uploadedFileAdapter;
   /**
    * Backing list for the uploaded-file adapter; it is filled only by populateRequestsListAdapter.
    */
   List<TCDepratmentUploadedFileModal> uploadedFileModalsData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTcpDepReqDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = TCDepRequestDetailsActivity.this;
        uploadedFileModalsData = new ArrayList<>();
        tcpDeptReqFormCode = getIntent().getStringExtra("ReqFormCode");

        Log.v("tcpDeptReqFormCode", tcpDeptReqFormCode);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        binding.rcyclarView.setLayoutManager(mLayoutManager);
        binding.rcyclarView.setHasFixedSize(true);
        // The request is made after the layout manager is set, so the adapter attached in the
        // callback always finds a manager in place.
        serviceCallTCDepratmentREQList();
        binding.imagBackArrow.setOnClickListener(view -> {
            finish();
        });

    }

    private void serviceCallTCDepratmentREQList() {
        // Every path of the callback hides this loader again: each status branch and onFailure.
        showLoaderNew();

        // A new Retrofit instance is built for each call. The scalars converter only handles plain
        // string and primitive bodies, so the JsonElement response type falls through to the Gson
        // converter.
        TCDepratmentREQInterface api = new Retrofit.Builder()
                .baseUrl("https://api.backend.example/v1/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(TCDepratmentREQInterface.class);

        // UserId and authorityKey come from BaseActivity; the request code read in onCreate is
        // passed along unchanged.
        Call<JsonElement> call = api.getDetailsTcpDeptReqForm(UserId,authorityKey,tcpDeptReqFormCode);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if(response.code() == 200){
                    hideLoader();
                    try {
                        // The Gson JsonElement is turned back into text and reparsed with
                        // org.json. A null body becomes the text "null", which does not parse as
                        // an object, so control goes to the JSONException handler.
                        final JSONObject resp = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", resp.toString());
                        JSONObject obtainStatus = resp.getJSONObject("info");
                        String ErrorCode = obtainStatus.getString("errorCode");
                        // Any errorCode other than "0" shows the server's errorMessage and leaves
                        // the text views unchanged.
                        if (ErrorCode.equals("0")) {
                            JSONObject result = resp.getJSONObject("result");
                            binding.txtDevotee.setText("Devotee: " +result.getString("usrShortName"));
                            // requestOn is parsed twice with the same input pattern, once into a
                            // day-month-year date and once into a 12-hour time with AM/PM.
                            String onDate = Utils.parseDateStringToString(result.getString("requestOn"),"MMM dd, yyyy hh:mm:ss a",
                                    "dd-MMM-yyyy");
                            String onTime = Utils.parseDateStringToString(result.getString("requestOn"),"MMM dd, yyyy hh:mm:ss a",
                                    "hh:mm a");
                            binding.txtReqOnDate.setText(onDate);
                            binding.txtReqOnTime.setText(onTime);
                            binding.txtRequestTypeNme.setText(result.getString("requestTypeName"));
                            binding.txtReqSubmittedBy.setText("Submitted By: "+ result.getString("createdByShortName"));
                            binding.txtRquestraisedDesc.setText(result.getString("request"));

                            // getJSONArray throws if RequestImages is absent, which skips the
                            // empty-state message and goes to the catch block.
                            JSONArray dataArray = result.getJSONArray("RequestImages");
                            if (dataArray.length() > 0) {
                                populateRequestsListAdapter(dataArray);
                                binding.textViewError.setVisibility(View.GONE);
                                binding.rcyclarView.setVisibility(View.VISIBLE);
                            }else {
                                binding.textViewError.setText("No files are found.");
                                binding.textViewError.setVisibility(View.VISIBLE);
                                binding.rcyclarView.setVisibility(View.GONE);
                            }
                        }
                        else {
                            Toast.makeText(context,obtainStatus.getString("errorMessage"),Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                }
                else if (response.code() == 401) {
                    // token expired
                    hideLoader();
                    // The expired flag is stored before TokenExpireActivity starts; this activity
                    // stays below it in the back stack.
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
                hideLoader();
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Turns each entry's imagePath and tcpDeptReqFormCode into a model, appends it to
     * uploadedFileModalsData, and then attaches a new adapter over that list. A missing key in any
     * entry throws and stops the loop: entries already appended stay in the list, but no adapter
     * is set.
     */
    public void populateRequestsListAdapter (JSONArray uploadedFileArray) {
        try {
            for (int i = 0; i < uploadedFileArray.length(); i++) {
                TCDepratmentUploadedFileModal uploadedFileModals = new TCDepratmentUploadedFileModal();
                JSONObject object = uploadedFileArray.getJSONObject(i);
                uploadedFileModals.setImagePath(object.getString("imagePath"));
                uploadedFileModals.setTcpDeptReqFormCode(object.getString("tcpDeptReqFormCode"));
                uploadedFileModalsData.add(uploadedFileModals);

            }
            uploadedFileAdapter = new TCDepratmentUploadedFileAdapter(TCDepRequestDetailsActivity.this, uploadedFileModalsData);
            binding.rcyclarView.setAdapter(uploadedFileAdapter);
        } catch (JSONException e) {
            Log.v("Exception_GetALL", e.toString());
        }
    }

    public void downloadFiles(String fileURL) {
        // The text "null" is what org.json's getString returns for a JSON null value, so that case
        // counts as no link.
        if(!fileURL.equals("null")){
            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            Uri uri = Uri.parse(fileURL);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // Completion is reported by the system notification set here.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            downloadManager.enqueue(request);
            // This toast appears as soon as the request is queued, not when the file finishes
            // downloading.
            Toast.makeText(context, "Downloaded Successfully", Toast.LENGTH_LONG).show();
        }else {
            Toast.makeText(context, "Download link is not available", Toast.LENGTH_LONG).show();
        }

    }

}
