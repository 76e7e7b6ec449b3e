/*
 * Lets a user record a reading session (book, chapter, verse range, minutes read, whether the
 * chapter was finished, and the date) and post it to the backend. On start, the stored roles
 * decide whether the user picks a devotee from a server-loaded list or submits for their own
 * UserId. Choosing a book opens a dialog filled from a book-list call. Tapping a book sets
 * bookCode and loads that book's chapters into the spinner. The fields devoteId, bookCode,
 * chapterNo and iscompletedCahp are set by these steps and read on submit, which validates them
 * first. A successful submit calls intViews again to reset the form.
 */
package com.evdatia.hkgt_app.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.adapter.BooksLsitAdapter;
import com.evdatia.hkgt_app.adapter.UpdateDevoteesListAdapter;
import com.evdatia.hkgt_app.api_interface.SadhanaDetailsInterface;
import com.evdatia.hkgt_app.api_interface.SvadhyayaDetailsInterface;
import com.evdatia.hkgt_app.databinding.ActivitySubmitSavhyayaStatusBinding;
import com.evdatia.hkgt_app.modal.ChooseBookListModal;
import com.evdatia.hkgt_app.modal.DashboardModel;
import com.evdatia.hkgt_app.modal.DevotessListPostParams;
import com.evdatia.hkgt_app.modal.SpinnerModal;
import com.evdatia.hkgt_app.modal.SubmitSvadhyayatPostparams;
import com.evdatia.hkgt_app.utils.MApplication;
import com.evdatia.hkgt_app.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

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
 * Also acts as the click listener for the book dialog's adapter, so a tapped book comes back
 * through onItemClick with its index into bookListData.
 */
public class SubmitSavdhyayaStatusActivity extends BaseActivity implements BooksLsitAdapter.OnItemClickListener {

    ActivitySubmitSavhyayaStatusBinding binding;
    Context context;
    UpdateDevoteesListAdapter devoteesListAdapter;
    ArrayList<DashboardModel> devoteesList;
    ArrayList<ChooseBookListModal> bookListData;

    /**
     * Null means no devotee is chosen yet, and submit refuses to send. It holds the user's own id
     * for users without a devotee-choosing role.
     */
    String devoteId;
    /**
     * Null until a book is tapped in the dialog; submit refuses to send while it is null.
     */
    String bookCode;
    /**
     * Date sent with the submission in yyyy-MM-dd form, converted from the on-screen date just
     * before the request.
     */
    String getDate;
    /**
     * Chapter id from the selected spinner entry, or "" while the placeholder is selected.
     */
    String chapterNo;
    String fromVerse = "";
    String toVerse = "";
    /**
     * Spinner labels. Index 0 is always the placeholder, so label i+1 belongs to chapterTypename
     * entry i.
     */
    ArrayList<String> chapterTypeList = new ArrayList<>();
    /**
     * Chapter name and id pairs, kept in the same order as chapterTypeList minus its placeholder.
     */
    ArrayList<SpinnerModal> chapterTypename = new ArrayList<>();
    ArrayAdapter<String> chapterTypeAdapter;
    /**
     * Set once a matching role is found. Nothing in this class sets it back to false.
     */
    boolean isChooseDevotee = false;
    String readingTime = "";
    /**
     * Sent as the text "true" or "false", or "" if no radio choice was ever read.
     */
    String iscompletedCahp = "";

    //Book Popup
    AlertDialog alertDialog;
    /**
     * Points at this activity and is handed to each new BooksLsitAdapter so book taps reach
     * onItemClick.
     */
    BooksLsitAdapter.OnItemClickListener listener;
    BooksLsitAdapter booksLsitAdapter;
    /**
     * Views of the book dialog. They are looked up again each time popupChooseBook builds a new
     * dialog.
     */
    EditText inputSearchDevs;
    RecyclerView recvBooks;
    TextView tv_data_not_found;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubmitSavhyayaStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        statusBarAction();
        // Initialises state and wires all listeners. The view binding must already be set as
        // content.
        intViews();
    }

    /**
     * Resets the selections and the book label, then wires listeners. It runs once from onCreate
     * and again after each successful submit to clear the form for the next entry.
     */
    public void intViews() {
        context = this;
        devoteesList = new ArrayList<>();
        bookListData = new ArrayList<>();
        devoteId = null;
        bookCode = null;
        binding.txtSelectBookValue.setText("Click to Choose Book");
        binding.txtSelectBookValue.setTextColor(getResources().getColor(R.color.hint_color));
        binding.inputMintus.setText("");
        binding.inputMintus.setHint("Enter in Minutes");
        // The radio buttons get the condensed Roboto font from the app's assets.
        Typeface tface = Typeface.createFromAsset(context.getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        binding.radioYes.setTypeface(tface);
        binding.radioNo.setTypeface(tface);
        listener = SubmitSavdhyayaStatusActivity.this;
        binding.textSelectBook.setText(Html.fromHtml(getString(R.string.select_book)));
        binding.textSelectReading.setText(Html.fromHtml(getString(R.string.reading_time_mins)));

        // With horizontal orientation the span count of 4 is the number of rows, so devotees fill
        // four rows and scroll sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4, GridLayoutManager.HORIZONTAL, false);
        binding.recvDevotees.setLayoutManager(gridLayoutManager);

        // Only users with one of these roles may pick a devotee; others submit for themselves
        try {
            // Roles are kept in app preferences as a JSON array string. Each element is parsed as
            // an object and checked for a roleCode of 18, 21 or 22, and the loop stops at the
            // first match.
            JSONArray jsonArray = new JSONArray(MApplication.getString(SubmitSavdhyayaStatusActivity.this, "Roles"));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject eventObject = new JSONObject(String.valueOf(jsonArray.get(i)));
                if (eventObject.getInt("roleCode") == 18 || eventObject.getInt("roleCode") == 21 || eventObject.getInt("roleCode") == 22) {
                    binding.llChooseDevotee.setVisibility(View.VISIBLE);
                    isChooseDevotee = true;
                    break;
                }
            }
        } catch (JSONException e) {
            // If the roles string cannot be parsed, the devotee picker stays hidden and the user
            // submits for their own id.
            e.printStackTrace();
        }

        if (isChooseDevotee) {
            serviceCallDevoteesList();
        } else {
            // Without a choosing role, the user's own id satisfies the devotee check on submit.
            devoteId = String.valueOf(UserId);
        }

        OnClickListeners();
    }

    public void OnClickListeners() {

        binding.txtSubmitSadhana.setOnClickListener(view -> {

            // The fields are read into members here so serviceCallSubmitDetails can send them
            // later.
            fromVerse = binding.inputFromVerse.getText().toString();
            toVerse = binding.inputToVerse.getText().toString();
            readingTime = binding.inputMintus.getText().toString();

            // If no radio button is checked, the id is -1 and findViewById returns null. Calling
            // getText then throws, the catch swallows it, and iscompletedCahp keeps whatever value
            // it had before.
            RadioButton radioButton = (RadioButton) findViewById(binding.radioGroup.getCheckedRadioButtonId());
            try {
                if (radioButton.getText() != null) {
                    // Only an exact match with the label "Yes, Completed" yields "true"; any other
                    // checked label yields "false".
                    if (radioButton.getText().equals("Yes, Completed")) {
                        iscompletedCahp = "true";
                    } else {
                        iscompletedCahp = "false";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Checks run in this order and stop at the first failure: devotee, book, empty time,
            // then a decimal point in the time.
            if (devoteId == null) {
                Toast.makeText(context, "Select devotee", Toast.LENGTH_SHORT).show();
            } else if (bookCode == null) {
                Toast.makeText(context, "Select Book", Toast.LENGTH_SHORT).show();
            } else if (readingTime.isEmpty()) {
                Toast.makeText(context, "Enter Reading Time", Toast.LENGTH_SHORT).show();
            } else if (readingTime.contains(".")) {
                Toast.makeText(context, "Enter Reading Time only numbers", Toast.LENGTH_SHORT).show();
            }
            else {
                int timeInMints = Integer.parseInt(readingTime);

                // The date label holds today's date as dd-MMM-yyyy; it is converted to the
                // server's yyyy-MM-dd form.
                getDate = parseDateFrmTodatesTOServer(binding.txtSelectDate.getText().toString());

                // 1440 is 24 × 60 minutes. For example, 1500 is rejected with a toast, while 1440
                // is sent.
                if (timeInMints > 1440) {
                    Toast.makeText(context, "Reading time should not be greater than 24 hours", Toast.LENGTH_SHORT).show();
                } else {
                    serviceCallSubmitDetails();
                }
            }
        });

        binding.txtCancel.setOnClickListener(view -> {
            finish();
        });

        // Every tap fetches the book list again and builds a new dialog.
        binding.txtSelectBookValue.setOnClickListener(view -> {
            serviceCallChooseBook();
        });

        // Searching asks the server again with the typed term, or "" when the box is empty.
        binding.imgSearchView.setOnClickListener(view -> {
            if (!binding.inputSearchDev.getText().toString().isEmpty()) {
                serachDevotee = binding.inputSearchDev.getText().toString();
            } else {
                serachDevotee = "";
            }

            // Clearing devoteId forces a fresh pick from the new results before submit will
            // accept.
            devoteId = null;
            serviceCallDevoteesList();
        });

        // While typing, this watcher filters the already loaded devotee adapter locally, with no
        // server call.
        binding.inputSearchDev.addTextChangedListener(textDevoteeWatcher);

        // Shown in the default locale's month names. parseDateFrmTodatesTOServer parses with the
        // same locale default, so the round trip matches.
        binding.txtSelectDate.setText(getCurrentDateShow());

        binding.imagBackArrow.setOnClickListener(view -> {
            finish();
        });

        // The placeholder must be in the list before the adapter is built so position 0 shows the
        // prompt.
        chapterTypeList.add("Click to Choose Chapter");
        chapterTypeAdapter = new ArrayAdapter<String>(context, R.layout.spinner_select, chapterTypeList);
        chapterTypeAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerChapter.setAdapter(chapterTypeAdapter);
        binding.spinnerChapter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // getChildAt(0) is the spinner's displayed view. It is tinted with the hint
                    // colour while the placeholder is showing. A null child would throw and be
                    // caught below.
                    if (position == 0) {
                        ((TextView) parent.getChildAt(0))
                                .setTextColor(ContextCompat.getColor(context, R.color.hint_color));
                    }
                    if (position != 0) {
                        // Position 0 is the placeholder entry, so chapters are shifted by one
                        chapterNo = chapterTypename.get(position - 1).getId();
                    } else {
                        chapterNo = "";
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Search term sent in DevotessListPostParams. It is "" until a search is made, so the first
     * load asks for the unfiltered list.
     */
    String serachDevotee = "";

    /**
     * Clears the devotee list before asking the server, then fills it from the response.
     */
    private void serviceCallDevoteesList() {
        devoteesList.clear();
        showLoaderNew();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.backend.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        SadhanaDetailsInterface svadhyayaDetailsInterface = retrofit.create(SadhanaDetailsInterface.class);
        // The key and user id are the inherited session values; the search term goes in the
        // request body.
        Call<JsonElement> call = svadhyayaDetailsInterface.getDevoteesList(authorityKey, UserId, new DevotessListPostParams(serachDevotee));
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Response handling: HTTP 200 with info.errorCode "0" uses result. An empty result
                // or any other code toasts the server's errorMessage. A 401 marks the session
                // expired and opens TokenExpireActivity, and other codes or failures show a
                // generic toast. The other calls in this class follow the same pattern.
                if (response.code() == 200) {
                    hideLoader();
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", jsonObject.toString());
                        JSONObject infoObject = jsonObject.getJSONObject("info");
                        String errorCode = infoObject.getString("errorCode");
                        if (errorCode.equals("0")) {
                            JSONArray resultObject = jsonObject.getJSONArray("result");
                            if (resultObject.length() > 0) {
                                populateDevoteeListAdapter(resultObject);
                            } else {
                                Toast.makeText(context, infoObject.getString("errorMessage"), Toast.LENGTH_LONG).show();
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
                    // The flag is stored before the expiry screen opens so that screen and later
                    // launches can see it.
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent homeAct = new Intent(context, TokenExpireActivity.class);
                    startActivity(homeAct);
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
     * Each result entry needs shortName, photo and userId, which are mapped to the DashboardModel
     * name, photo link and user id.
     */
    public void populateDevoteeListAdapter(JSONArray jsonArray) {
        try {
            for (int x = 0; x < jsonArray.length(); x++) {
                DashboardModel dashboardModel = new DashboardModel();
                JSONObject jsonObject = jsonArray.getJSONObject(x);
                dashboardModel.setName(jsonObject.getString("shortName"));
                dashboardModel.setPhotoLink(jsonObject.getString("photo"));
                dashboardModel.setUserId(jsonObject.getString("userId"));
                devoteesList.add(dashboardModel);
            }
            // The devotee adapter is created only when at least one devotee was parsed. A
            // JSONException part-way through leaves the entries parsed so far in devoteesList,
            // but no adapter is set.
            if (devoteesList.size() > 0) {
                // The adapter is given this activity as well as the list, which lets it reach
                // selectDevote when a devotee is picked.
                devoteesListAdapter = new UpdateDevoteesListAdapter(context, SubmitSavdhyayaStatusActivity.this, devoteesList, "SAVIDYAYA");
                binding.recvDevotees.setAdapter(devoteesListAdapter);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Log.v("RETROFIT_DATA", e.toString());
        }
    }

    /**
     * Clears the previous book data and loads the full book master list for the user.
     */
    private void serviceCallChooseBook() {
        showLoaderNew();
        bookListData.clear();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.backend.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        SvadhyayaDetailsInterface svadhyayaDetailsInterface = retrofit.create(SvadhyayaDetailsInterface.class);
        Call<JsonElement> call = svadhyayaDetailsInterface.bookMasterList(authorityKey, UserId);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {
                    hideLoader();
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", jsonObject.toString());
                        JSONObject infoObject = jsonObject.getJSONObject("info");
                        String errorCode = infoObject.getString("errorCode");
                        if (errorCode.equals("0")) {
                            JSONArray resultObject = jsonObject.getJSONArray("result");
                            if (resultObject.length() > 0) {
                                // popupChooseBook must run before populateChooseBookAdapter,
                                // because it looks up recvBooks and tv_data_not_found in the new
                                // dialog. Populating first would target the previous dialog's
                                // views, or null on first use.
                                popupChooseBook();
                                populateChooseBookAdapter(resultObject);
                                tv_data_not_found.setVisibility(View.GONE);
                            } else {
                                // An empty list still opens the dialog, showing the server's
                                // message in place of books.
                                popupChooseBook();
                                tv_data_not_found.setVisibility(View.VISIBLE);
                                tv_data_not_found .setText(infoObject.getString("errorMessage"));
                                Toast.makeText(context, infoObject.getString("errorMessage"), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // A non-zero errorCode shows only a toast; no dialog is opened.
                            Toast.makeText(context, infoObject.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                } else if (response.code() == 401) {
                    hideLoader();
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent homeAct = new Intent(context, TokenExpireActivity.class);
                    startActivity(homeAct);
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
     * Each entry needs imgUrl, bookCode, bookLabel, bookName and cantoNo. A missing key stops the
     * loop and skips setting the adapter.
     */
    public void populateChooseBookAdapter(JSONArray jsonArray) {
        try {
            for (int x = 0; x < jsonArray.length(); x++) {
                ChooseBookListModal chooseBookListModal = new ChooseBookListModal();
                JSONObject jsonObject = jsonArray.getJSONObject(x);
                chooseBookListModal.setImgUrl(jsonObject.getString("imgUrl"));
                chooseBookListModal.setBookCode(jsonObject.getString("bookCode"));
                chooseBookListModal.setBookLabel(jsonObject.getString("bookLabel"));
                chooseBookListModal.setBookName(jsonObject.getString("bookName"));
                chooseBookListModal.setCantoNo(jsonObject.getString("cantoNo"));
                bookListData.add(chooseBookListModal);
            }
            if (bookListData.size() > 0) {
                // A new adapter is built each time. The book search watcher filters whichever
                // adapter was set last.
                booksLsitAdapter = new BooksLsitAdapter(context, bookListData, listener);
                recvBooks.setAdapter(booksLsitAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.v("RETROFIT_DATA", e.toString());
        }
    }

    /**
     * Sends the current selections as one SubmitSvadhyayatPostparams. The constructor receives
     * devotee, book, chapter, completion flag, verses, minutes and date, in that order.
     */
    private void serviceCallSubmitDetails() {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.backend.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        SvadhyayaDetailsInterface svadhyayaDetailsInterface = retrofit.create(SvadhyayaDetailsInterface.class);

        // This log prints Utils' current date, but the request sends getDate, the converted
        // on-screen date.
        Log.v("INPUT_VALUE", "devoteId: " + devoteId + "bookId:" + bookCode + "chapterNo:" + chapterNo + "iscompletedCahp" + iscompletedCahp + "fromVerse" + fromVerse + "toVerse" + toVerse + "readingTime" + readingTime + "getCurrentDate" + Utils.getCurrentDate("yyyy-MM-dd"));
        Call<JsonElement> call = svadhyayaDetailsInterface.submitSvadhyayaDetails(authorityKey, UserId, new SubmitSvadhyayatPostparams(devoteId, bookCode, chapterNo, iscompletedCahp, fromVerse, toVerse, readingTime, getDate));
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {
                    hideLoader();
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", jsonObject.toString());
                        JSONObject infoObject = jsonObject.getJSONObject("info");
                        String errorCode = infoObject.getString("errorCode");
                        if (errorCode.equals("0")) {
                            Toast.makeText(context, infoObject.getString("errorMessage"), Toast.LENGTH_LONG).show();
                            // On success the form is reset through intViews, which also clears
                            // devoteId and bookCode.
                            intViews();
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
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent homeAct = new Intent(context, TokenExpireActivity.class);
                    startActivity(homeAct);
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
     * The devotee adapter is given this activity. Setting devoteId here is what satisfies the
     * submit check for a devotee.
     */
    public void selectDevote(String selectedNme) {
        devoteId = selectedNme;
    }

    /**
     * Replaces the chapter spinner's entries with the chapters of the current bookCode.
     */
    private void serviceGetChaptersList() {
        showLoaderNew();

        // Both lists are reset and the placeholder re-added before the call, so chapters of a
        // previously chosen book never remain.
        chapterTypename.clear();
        chapterTypeList.clear();
        chapterTypeList.add("Click to Choose Chapter");
        Log.v("BOOK_CODE", bookCode);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.backend.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        SvadhyayaDetailsInterface svadhyayaDetailsInterface = retrofit.create(SvadhyayaDetailsInterface.class);
        // The argument order here is user id, then key, then book code, and must match
        // getbookChapterList's parameters.
        Call<JsonElement> call = svadhyayaDetailsInterface.getbookChapterList(UserId, authorityKey, bookCode);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {
                    hideLoader();
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA_DEVICE", jsonObject.toString());
                        JSONObject infoObject = jsonObject.getJSONObject("info");
                        String errorCode = infoObject.getString("errorCode");
                        if (errorCode.equals("0")) {
                            try {
                                JSONArray jsonArray1 = jsonObject.getJSONArray("result");
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray1.getJSONObject(i);
                                    // Both fields are read before either list is appended, so the
                                    // two lists stay paired even if a later entry fails.
                                    String bookChapterMapId = jsonObject1.getString("bookChapterMapId");
                                    String chapterName = jsonObject1.getString("chapterName");
                                    chapterTypename.add(new SpinnerModal(chapterName, bookChapterMapId));
                                    chapterTypeList.add(chapterName);
                                }
                            } catch (Exception ex) {
                            }
                            // The spinner adapter wraps chapterTypeList directly, so this refresh
                            // shows the new entries.
                            chapterTypeAdapter.notifyDataSetChanged();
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
                    Intent homeAct = new Intent(context, TokenExpireActivity.class);
                    startActivity(homeAct);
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

    ////////////////////////////////////////////////////// BOOK POPUP /////////////////////////////////////////// -----------------------------

    @Override
    public void onItemClick(Integer item) {
        // item indexes bookListData, the list the adapter was built from.
        alertDialog.dismiss();
        ChooseBookListModal chooseBookListModal = bookListData.get(item);
        bookCode = chooseBookListModal.getBookCode();
        // The label combines the book name and canto number, for example "Name Canto - 3".
        binding.txtSelectBookValue.setText(chooseBookListModal.getBookName() + " Canto - " + chooseBookListModal.getCantoNo());
        binding.txtSelectBookValue.setTextColor(ContextCompat.getColor(context, R.color.primary_font_color));
        // Resetting to the placeholder clears chapterNo through the spinner listener until a
        // chapter of the new book is picked.
        binding.spinnerChapter.setSelection(0);

        serviceGetChaptersList();
    }

    /**
     * Builds and shows a new dialog each time. The alertDialog field and the dialog view
     * references always point to the latest one.
     */
    public void popupChooseBook() {
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.popup_choose_book, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(dialogView);

        inputSearchDevs = (EditText) dialogView.findViewById(R.id.inputSearchDev);
        recvBooks = (RecyclerView) dialogView.findViewById(R.id.recvBooks);
        ImageView ivClose = (ImageView) dialogView.findViewById(R.id.imagBackArrow);
        tv_data_not_found = (TextView) dialogView.findViewById(R.id.tv_data_not_found);
        ivClose.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        // Typing in the dialog's search box filters the book adapter via textWatcher.
        inputSearchDevs.addTextChangedListener(textWatcher);

        alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Filters the book adapter on each change, using the full text of the dialog's search box.
     */
    final TextWatcher textWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String orginal = inputSearchDevs.getText().toString();
            String text = orginal;

            booksLsitAdapter.getFilter().filter(text);
        }

        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Filters the devotee list locally. The null check covers users who never load the list and
     * searches made before the first load finishes.
     */
    final TextWatcher textDevoteeWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String orginal = binding.inputSearchDev.getText().toString();
            String text = orginal;

            if (devoteesListAdapter != null) {
                devoteesListAdapter.getFilter().filter(text);
            }
        }

        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Converts the displayed dd-MMM-yyyy text to yyyy-MM-dd using the default locale. If parsing
     * fails it returns null, and that null is sent as the date.
     */
    public String parseDateFrmTodatesTOServer(String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MMM-yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null;
        String str = null;

        try {

            date1 = inputFormat.parse(date);
            str = outputFormat.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return str;
    }

    /**
     * Today's date as dd-MMM-yyyy in the default locale, matching the format
     * parseDateFrmTodatesTOServer expects.
     */
    public String getCurrentDateShow() {
        Date objDate = Calendar.getInstance().getTime();
        String strDateFormat = "dd-MMM-yyyy";

        SimpleDateFormat objSDF = new SimpleDateFormat(strDateFormat, Locale.getDefault());
        return objSDF.format(objDate);
    }
}
