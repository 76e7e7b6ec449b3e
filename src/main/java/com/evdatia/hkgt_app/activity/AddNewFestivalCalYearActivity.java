/*
 * Adds one festival occurrence with images. On open it fetches the festival master list into a
 * spinner, filling names and codes into two parallel lists in the same order. The date fields open
 * pickers that write yyyy-MM-dd text into the field and into festivalDate or festivalEndDate, and
 * gallery picks append image URIs to imagesData, shown in a two-column grid. Submit checks
 * festival, start date and end date in that order, then reads every image into memory and posts
 * them as multipart parts with the other fields; errorCode "0" in the reply closes the screen.
 */
package com.evdatia.hkgt_app.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.adapter.FestivalDetailsImagesAdapter;
import com.evdatia.hkgt_app.api_interface.FestivalDetailsInterface;
import com.evdatia.hkgt_app.databinding.ActivityAddNewFestivalCalYearBinding;
import com.evdatia.hkgt_app.modal.FestivalDetailsImagesModal;
import com.evdatia.hkgt_app.utils.MApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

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
 * Adds a festival to the calendar year: the festival from the master list, its start and end
 * dates (yyyy-MM-dd), a description and images picked from the gallery.
 */
public class AddNewFestivalCalYearActivity extends BaseActivity {
    ActivityAddNewFestivalCalYearBinding binding;
    Context context;
    /**
     * Request code that onActivityResult matches to tell gallery results apart from any others.
     */
    private static final int INTENT_CODE_GALLERY = 2;
    /**
     * Its order is both the grid order and the upload order, which names the parts image1.jpg,
     * image2.jpg and so on.
     */
    ArrayList<FestivalDetailsImagesModal> imagesData = new ArrayList<>();
    FestivalDetailsImagesAdapter imagesAdapter;
    /**
     * Labels for the spinner, with the placeholder at index 0; festivalCodes holds only codes, so
     * it is always one entry shorter.
     */
    ArrayList<String> festivalList = new ArrayList<>();
    ArrayList<String> festivalCodes = new ArrayList<>();
    /**
     * An empty string means not chosen yet; submit checks these three for emptiness.
     */
    String festivalMasterCode = "", festivalDate = "", festivalEndDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddNewFestivalCalYearBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        statusBarAction();
        // Set before the adapter and the spinner adapter are built, since both take it.
        context = this;
        binding.festivalImgRcv.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
        imagesAdapter = new FestivalDetailsImagesAdapter(context, imagesData, this);
        binding.festivalImgRcv.setAdapter(imagesAdapter);
        binding.imagBackArrow.setOnClickListener(v -> finish());
        binding.txtCancel.setOnClickListener(v -> finish());

        // Position 0 is the placeholder; festival p sits at festivalCodes[p - 1].
        festivalList.add("Select Festival");
        // ArrayAdapter keeps a reference to festivalList itself, so names appended once the list
        // arrives appear after notifyDataSetChanged.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_select, festivalList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerSelectFest.setAdapter(arrayAdapter);
        binding.spinnerSelectFest.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: with festivals A and B loaded, position 2 gives festivalCodes.get(1),
                // B's code; the placeholder at position 0, also reported when the spinner first
                // lays out, clears the choice.
                festivalMasterCode = position == 0 ? "" : festivalCodes.get(position - 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Both fields share chooseDate, which tells them apart by the view it is given.
        binding.InputChooseFestDate.setOnClickListener(v -> chooseDate(binding.InputChooseFestDate));
        binding.InputChooseFestEndDate.setOnClickListener(v -> chooseDate(binding.InputChooseFestEndDate));
        binding.selectImagLyt.setOnClickListener(v -> {
            // EXTRA_ALLOW_MULTIPLE lets the gallery return several images at once; the chooser
            // lets the user pick which app serves the pick.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), INTENT_CODE_GALLERY);
        });

        binding.txtSubmitSadhana.setOnClickListener(v -> {
            // Checks stop at the first missing value; description and images may be empty, and
            // only presence of each date is checked.
            if (festivalMasterCode.isEmpty()) { Toast.makeText(context, "Select Festival", Toast.LENGTH_SHORT).show();
            } else if (festivalDate.isEmpty()) { Toast.makeText(context, "Choose Festival Date", Toast.LENGTH_SHORT).show();
            } else if (festivalEndDate.isEmpty()) { Toast.makeText(context, "Choose Festival End Date", Toast.LENGTH_SHORT).show();
            } else { serviceCallAddFestival(); }
        });
        // Fetched after the spinner is wired, so the loaded names land in the adapter set up
        // above.
        getFestivalsList();
    }

    private void chooseDate(TextView field) {
        // The picker opens at today's date each time, not at a date already chosen.
        final Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, R.style.MyTimePickerDialogTheme, (view, year, monthOfYear, dayOfMonth) -> {
            // DatePickerDialog months are zero-based
            String date = String.format(java.util.Locale.ENGLISH, "%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
            field.setText(date);
            // Reference comparison picks the target: the start-date view sets festivalDate and any
            // other view sets festivalEndDate.
            if (field == binding.InputChooseFestDate) festivalDate = date; else festivalEndDate = date;
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored; data is null when the picker
        // returned nothing.
        if (requestCode == INTENT_CODE_GALLERY && resultCode == RESULT_OK && data != null) {
            // One picked image comes in getData(), several in the clip data.
            if (data.getClipData() == null) {
                addImage(data.getData());
            } else {
                // Each item of the clip data is added in clip order, after any images picked
                // before.
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    addImage(data.getClipData().getItemAt(i).getUri());
                }
            }
            // One refresh covers all additions; repeated picks only append, so the same image can
            // appear twice and is then uploaded twice.
            imagesAdapter.notifyDataSetChanged();
        }
    }

    private void addImage(Uri uri) {
        FestivalDetailsImagesModal modal = new FestivalDetailsImagesModal();
        modal.setImageUri(uri);
        imagesData.add(modal);
    }

    /**
     * Public and takes a grid position; a position outside 0 to size minus 1 throws
     * IndexOutOfBoundsException.
     */
    public void removeImages(int position) {
        imagesData.remove(position);
        imagesAdapter.notifyDataSetChanged();
    }

    /**
     * Appends names and codes in the same loop, which keeps label index i + 1 matched to code
     * index i.
     */
    private void getFestivalsList() {
        showLoaderNew();
        FestivalDetailsInterface fdi = new Retrofit.Builder().baseUrl("https://service.api.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(FestivalDetailsInterface.class);
        Call<JsonElement> call = fdi.getFestivalsList(authorityKey, UserId);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideLoader();
                // 401 is tested first; Retrofit gives a null body for any other non-2xx status, so
                // those take the generic-error branch.
                if (response.code() == 401) {
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    startActivity(new Intent(context, TokenExpireActivity.class));
                } else if (response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        JSONObject info = jsonObject.getJSONObject("info");
                        if (info.getString("errorCode").equals("0")) {
                            JSONArray result = jsonObject.getJSONArray("result");
                            // An empty result array leaves only the placeholder, so submit cannot
                            // pass its festival check.
                            for (int i = 0; i < result.length(); i++) {
                                festivalList.add(result.getJSONObject(i).getString("festivalName"));
                                festivalCodes.add(result.getJSONObject(i).getString("festivalMasterCode"));
                            }
                            ((ArrayAdapter<?>) binding.spinnerSelectFest.getAdapter()).notifyDataSetChanged();
                        } else {
                            Toast.makeText(context, info.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        Log.v("RETROFIT_DATA", e.toString());
                        Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                    }
                } else {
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

    private void serviceCallAddFestival() {
        // Images are read before the loader appears; an IOException on any one of them aborts the
        // whole submit with its message, and nothing is sent.
        List<MultipartBody.Part> images = new ArrayList<>();
        try {
            for (int i = 0; i < imagesData.size(); i++) {
                InputStream in = getContentResolver().openInputStream(imagesData.get(i).getImageUri());
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                // Copies in 1024-byte chunks until read returns -1 at end of stream, so each whole
                // image is held in memory before upload.
                for (int len; (len = in.read(buffer)) != -1; ) bytes.write(buffer, 0, len);
                in.close();
                // Every part is labelled image/jpeg with a .jpg name, whatever the picked file's
                // actual format.
                RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), bytes.toByteArray());
                // All parts share the form field name images; for example the third picked image
                // is sent as image3.jpg.
                images.add(MultipartBody.Part.createFormData("images", "image" + (i + 1) + ".jpg", body));
            }
        } catch (IOException e) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
            return;
        }
        showLoaderNew();
        FestivalDetailsInterface fdi = new Retrofit.Builder().baseUrl("https://service.api.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(FestivalDetailsInterface.class);
        // The description is sent as typed, untrimmed and possibly empty.
        Call<JsonElement> call = fdi.addNewFestival(authorityKey, UserId, images, festivalMasterCode,
                binding.inputFestivalDesc.getText().toString(), festivalDate, festivalEndDate);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideLoader();
                if (response.code() == 401) {
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    startActivity(new Intent(context, TokenExpireActivity.class));
                } else if (response.body() != null) {
                    try {
                        // The message is shown for both outcomes; only errorCode "0" closes the
                        // screen, so after an error the fields stay filled for another try.
                        JSONObject info = new JSONObject(String.valueOf(response.body())).getJSONObject("info");
                        Toast.makeText(context, info.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        if (info.getString("errorCode").equals("0")) {
                            finish();
                        }
                    } catch (JSONException e) {
                        // A malformed reply is only logged; the loader is already hidden and no
                        // message is shown.
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                } else {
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
}
