/*
 * Shows one festival's name, description, date and a two-column grid of its images, fetched from
 * the festival-details service. The lookup uses the festival code and date from the intent or,
 * when the intent carries a REFID, the reference id. Both request paths clear and refill
 * fstImagesModals through populateFestivalImgAdapter, and fullImagePOP reads that same list by
 * position to open a full-size image dialog. Tapping the year label opens a five-year picker, and
 * selectedYear rebuilds festivalDate for the chosen year and repeats the code-and-date request.
 * That request needs festivalCode, from the intent or from the by-reference response.
 */
package com.evdatia.hkgt_app.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.adapter.FestivalDetailsImagesAdapter;
import com.evdatia.hkgt_app.adapter.YearsListAdapter;
import com.evdatia.hkgt_app.api_interface.FestivalDetailsInterface;
import com.evdatia.hkgt_app.databinding.ActivityFestivalDetailsBinding;
import com.evdatia.hkgt_app.modal.FestivalDetailsImagesModal;
import com.evdatia.hkgt_app.modal.FestivalDetailsPostParams;
import com.evdatia.hkgt_app.utils.MApplication;
import com.evdatia.hkgt_app.utils.Utils;

import java.util.ArrayList;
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

public class FestivalDetailsActivity extends BaseActivity {
    ActivityFestivalDetailsBinding binding;
    Context context;
    /**
     * festivalDateFormate keeps the raw intent date in "MMM dd, yyyy hh:mm:ss a" form,
     * festivalDate holds the "yyyy-MM-dd" form sent to the server, and festDate is the display
     * form taken from the response.
     */
    String festivalCode, festivalDate, festivalDateFormate, festDate, refID;
    FestivalDetailsImagesAdapter festivalDetailsImagesAdapter;
    ArrayList<FestivalDetailsImagesModal> fstImagesModals;
    ArrayList<String> yearsList;
    /**
     * currentYear anchors the picker's range, and choosenYear is the year the picker marks as
     * chosen, starting at the current year.
     */
    int currentYear;
    String choosenYear;
    /**
     * Shared by the image popup and the year popup; selectedYear dismisses whichever dialog this
     * holds at that moment.
     */
    AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFestivalDetailsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        context =this;
        fstImagesModals =new ArrayList<>();

        statusBarAction();

        festivalCode =getIntent().getStringExtra("FESTCODE");
        festivalDateFormate =getIntent().getStringExtra("FESTDATE");
        refID = getIntent().getStringExtra("REFID");

        // The same source date yields both the request date and the year on the label, so the
        // label starts at the festival's own year rather than at currentYear.
        festivalDate= Utils.parseDateStringToString(festivalDateFormate,"MMM dd, yyyy hh:mm:ss a","yyyy-MM-dd");
        String festivalYear= Utils.parseDateStringToString(festivalDateFormate,"MMM dd, yyyy hh:mm:ss a","yyyy");

        // requireNonNull makes a missing current year fail here at once rather than inside
        // parseInt.
        currentYear = Integer.parseInt(Objects.requireNonNull(Utils.getCurrentDate("yyyy")));
        choosenYear = String.valueOf(currentYear);

        binding.festivalImgRcv.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
        binding.InputChooseDateTime.setText("Calender Year: "+festivalYear);
        binding.festivalImgRcv.setHasFixedSize(true);

        binding.imagBackArrow.setOnClickListener(v -> finish());

        binding.InputChooseDateTime.setOnClickListener(v -> {
            popupYearSelection();
        });

        // A REFID extra selects the by-reference lookup; without it the code and date from the
        // intent are used.
        if(refID==null){
            serviceCallFestivalDetails();
        }
        else {
            serviceCallFestivalDetailsByRefId();
        }


    }

    private void serviceCallFestivalDetails() {
        // Cleared first so that a repeat call from selectedYear does not append the new images
        // after the previous year's.
        fstImagesModals.clear();
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.api.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        FestivalDetailsInterface fdi = retrofit.create(FestivalDetailsInterface.class);
        Log.v("INPUT_VALUES", festivalCode+" ---"+festivalDate);

            // The body pairs festivalCode with festivalDate in "yyyy-MM-dd" form; after a year
            // change festivalDate carries the chosen year.
            Call<JsonElement> callCase = fdi.getFestivalDetails(authorityKey, UserId, new FestivalDetailsPostParams(festivalCode, festivalDate));
            callCase.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                    if (response.code() == 200) {
                        hideLoader();
                        try {
                            // The Gson JsonElement is turned back into text and reparsed with
                            // org.json; a null body becomes the text "null", which is not an
                            // object and ends in the catch below.
                            JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                            Log.v("RETROFIT_DATA", jsonObject.toString());
                            JSONObject info = jsonObject.getJSONObject("info");

                            // errorCode "0" means success; any other code shows the server's
                            // errorMessage together with the empty-state text.
                            if(info.getString("errorCode").equals("0")){
                                JSONObject jsonResult = jsonObject.getJSONObject("result");

                                binding.txtFestivalName.setText(jsonResult.getString("festivalName"));
                                // org.json returns the text "null" for a JSON null, which is why
                                // that string is replaced by a dash.
                                if(!jsonResult.getString("description").equals("null"))
                                    binding.txtFestivalDesc.setText(jsonResult.getString("description"));
                                else
                                    binding.txtFestivalDesc.setText("-");
                                // Reformats the response date for display, from "MMM dd, yyyy
                                // hh:mm:ss a" to "dd-MMM-yyyy".
                                festDate = Utils.parseDateStringToString(jsonResult.getString("festivalDateTime"),"MMM dd, yyyy hh:mm:ss a","dd-MMM-yyyy");

                                binding.txtFestivalDate.setText("Festival Date: "+ festDate);

                                JSONArray imagesJsonA = jsonResult.getJSONArray("images");

                                // An empty images array hides the grid and shows the no-data text
                                // instead of installing an empty adapter.
                                if(imagesJsonA.length()>0){
                                    populateFestivalImgAdapter(imagesJsonA);
                                    binding.txtNoDataFound.setVisibility(View.GONE);
                                    binding.festivalImgRcv.setVisibility(View.VISIBLE);
                                }
                                else{
                                    binding.txtNoDataFound.setVisibility(View.VISIBLE);
                                    binding.festivalImgRcv.setVisibility(View.GONE);
                                }
                            }
                            else{
                                binding.txtNoDataFound.setVisibility(View.VISIBLE);
                                binding.festivalImgRcv.setVisibility(View.GONE);
                                Toast.makeText(context, info.getString("errorMessage"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            binding.txtNoDataFound.setVisibility(View.VISIBLE);
                            binding.festivalImgRcv.setVisibility(View.GONE);
                            Log.v("RETROFIT_DATA", e.toString());
                        }
                    } else if (response.code() == 401) {
                        hideLoader();
                        MApplication.setBoolean(context, "IsSessionExpired", true);
                        Intent intent = new Intent(context,TokenExpireActivity.class);
                        startActivity(intent);
                    } else {
                        hideLoader();
                        Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                    }
                    // hideLoader runs again after every branch, so each response path ends with
                    // the loader hidden.
                    hideLoader();
                }

                @Override
                public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                    hideLoader();
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            });

    }

    /**
     * Builds one model per array entry from its festivalImagesId, imagePath and isActive strings,
     * appends it to fstImagesModals, then installs a fresh adapter on the grid. An entry missing a
     * key throws out of the loop, so the entries before it are added but no adapter is set.
     */
    public void populateFestivalImgAdapter(JSONArray festivalImgAry){

        try {

            for (int l = 0; l < festivalImgAry.length(); l++) {
                FestivalDetailsImagesModal fetDetImgMsk = new FestivalDetailsImagesModal();
                JSONObject jsnObj1 = festivalImgAry.getJSONObject(l);
                fetDetImgMsk.setFestivalImagesId(jsnObj1.getString("festivalImagesId"));
                fetDetImgMsk.setImagePath(jsnObj1.getString("imagePath"));
                fetDetImgMsk.setIsActive(jsnObj1.getString("isActive"));

                fstImagesModals.add(fetDetImgMsk);

            }

            festivalDetailsImagesAdapter = new FestivalDetailsImagesAdapter(fstImagesModals, FestivalDetailsActivity.this);
            binding.festivalImgRcv.setAdapter(festivalDetailsImagesAdapter);


        } catch (JSONException e) {
            e.printStackTrace();
            Log.v("RETROFIT_DATA", e.toString());
        }

    }

    /**
     * Handles the response the same way as serviceCallFestivalDetails, except that the request is
     * keyed by refID and festivalMasterCode is stored into festivalCode.
     */
    private void serviceCallFestivalDetailsByRefId() {
        fstImagesModals.clear();
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.api.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        FestivalDetailsInterface fdi = retrofit.create(FestivalDetailsInterface.class);

        Call<JsonElement> callCase= fdi.getFestivalsDetailsByRef(authorityKey, UserId, refID);
        callCase.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                if (response.code() == 200) {
                    hideLoader();

                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", jsonObject.toString());
                        JSONObject info = jsonObject.getJSONObject("info");

                        if(info.getString("errorCode").equals("0")){
                            JSONObject jsonResult = jsonObject.getJSONObject("result");
                            // The year picker's request needs the festival's master code.
                            festivalCode = jsonResult.getString("festivalMasterCode");

                            binding.txtFestivalName.setText(jsonResult.getString("festivalName"));
                            String description =jsonResult.getString("description");

                            if(!description.equals("null"))
                                binding.txtFestivalDesc.setText(description);
                            else
                                binding.txtFestivalDesc.setText("-");

                            festDate = Utils.parseDateStringToString(jsonResult.getString("festivalDateTime"),"MMM dd, yyyy hh:mm:ss a","dd-MMM-yyyy");

                            binding.txtFestivalDate.setText("Festival Date: "+ festDate);

                            JSONArray imagesJsonA = jsonResult.getJSONArray("images");

                            if(imagesJsonA.length()>0){
                                populateFestivalImgAdapter(imagesJsonA);
                                binding.txtNoDataFound.setVisibility(View.GONE);
                                binding.festivalImgRcv.setVisibility(View.VISIBLE);
                            }
                            else{
                                binding.txtNoDataFound.setVisibility(View.VISIBLE);
                                binding.festivalImgRcv.setVisibility(View.GONE);
                            }


                        }
                        else{
                            binding.txtNoDataFound.setVisibility(View.VISIBLE);
                            binding.festivalImgRcv.setVisibility(View.GONE);
                            Toast.makeText(context, info.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        binding.txtNoDataFound.setVisibility(View.VISIBLE);
                        binding.festivalImgRcv.setVisibility(View.GONE);
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                } else if (response.code() == 401) {
                    hideLoader();
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent intent = new Intent(context,TokenExpireActivity.class);
                    startActivity(intent);
                }
                else {
                    hideLoader();
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                hideLoader();
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * pos indexes fstImagesModals, so it matches what the grid shows only while that list backs
     * the adapter. An out-of-range position or a null path is swallowed by the catch, and a "null"
     * or empty path opens nothing.
     */
    public void fullImagePOP(int pos){
        try {
            FestivalDetailsImagesModal fetDetImgMsk =  fstImagesModals.get(pos);
            if(!fetDetImgMsk.getImagePath().equals("null") && !fetDetImgMsk.getImagePath().isEmpty()){
                popupFullImage(fetDetImgMsk.getImagePath());
            }
        }
        catch (Exception ignored){}
    }

    /**
     * The dialog is shown before Glide starts loading, so the image fills in asynchronously;
     * DiskCacheStrategy.ALL caches both the source and the resized image on disk for later
     * reopening.
     */
    public void popupFullImage(String url){
        View promptsView = getLayoutInflater().inflate(R.layout.popup_full_image_view, null);

        AlertDialog.Builder thirdUpdateDialogue = new AlertDialog.Builder(FestivalDetailsActivity.this);
        thirdUpdateDialogue.setView(promptsView);

        ImageView fullImage = promptsView.findViewById(R.id.imgeFestival);
        ImageView imgRemove = promptsView.findViewById(R.id.imgRemove);


        alertDialog = thirdUpdateDialogue.create();
        alertDialog.show();

        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(fullImage);

        imgRemove.setOnClickListener(v -> alertDialog.dismiss());

    }

    /**
     * Rebuilds yearsList each time it opens, so selectedYear must run after this and index into
     * the same list.
     */
    public void popupYearSelection(){
        View promptsView = getLayoutInflater().inflate(R.layout.popup_year_selection, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(FestivalDetailsActivity.this);
        alertDialogBuilder.setView(promptsView);

        RecyclerView recyclerView = (RecyclerView)promptsView.findViewById(R.id.yearSelection);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));


        alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        // Five entries from next year down to three years back: with current year Y the list reads
        // Y+1, Y, Y-1, Y-2, Y-3.
        yearsList =new ArrayList<>();
        yearsList.add(String.valueOf(currentYear+1));
        yearsList.add(String.valueOf(currentYear));
        yearsList.add(String.valueOf(currentYear-1));
        yearsList.add(String.valueOf(currentYear-2));
        yearsList.add(String.valueOf(currentYear-3));



        // choosenYear is passed along so the adapter can mark the last pick.
        YearsListAdapter adapter = new YearsListAdapter(FestivalDetailsActivity.this, yearsList, choosenYear);
        recyclerView.setAdapter(adapter);

    }

    public void selectedYear(int position){
        alertDialog.dismiss();
        binding.InputChooseDateTime.setText("Calender Year: "+yearsList.get(position));
        // Keeps day and month from the intent date and puts in the chosen year, giving
        // "dd-MMM-yyyy" text for the label; the line below reparses that text into "yyyy-MM-dd"
        // for the request.
        festivalDate = Utils.parseDateStringToString(festivalDateFormate,"MMM dd, yyyy hh:mm:ss a","dd-MMM")+"-"+yearsList.get(position);
        choosenYear = yearsList.get(position);
        binding.txtFestivalDate.setText("Festival Date: "+ festivalDate);

        festivalDate = Utils.parseDateStringToString(festivalDate,"dd-MMM-yyyy","yyyy-MM-dd");

        // Reloads the details for the same festivalCode with the new date; the name, description,
        // date label and images are all overwritten by the response.
        serviceCallFestivalDetails();
    }

}
