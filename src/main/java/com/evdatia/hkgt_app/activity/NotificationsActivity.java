/*
 * Shows server notifications as a paged list, with a spinner that filters by type. intViews builds
 * the list, spinner and retry button, and a scroll listener requests the next page near the end of
 * the list. serviceCallNotificationsList posts pageNumber, pagePerCount and refTypeValue, then
 * populateNotificationAdapter appends the returned rows to notificationsModalsData, the list
 * shared with the adapter. The loading flag is the only guard against duplicate requests from
 * scrolling: it is cleared when a scroll request is sent and set again when any HTTP response
 * arrives. A spinner change resets the page and clears the rows before requesting again.
 */
package com.evdatia.hkgt_app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.adapter.NotificationsAdapter;
import com.evdatia.hkgt_app.api_interface.BannersInterface;
import com.evdatia.hkgt_app.databinding.ActivityNotificationsBinding;
import com.evdatia.hkgt_app.modal.EventListModal;
import com.evdatia.hkgt_app.modal.NotificationsModal;
import com.evdatia.hkgt_app.modal.NotificationsPostParams;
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

public class NotificationsActivity extends BaseActivity {

    ActivityNotificationsBinding binding;
    Context context;
    NotificationsAdapter notificationsAdapter;
    ArrayList<NotificationsModal> notificationsModalsData;

    /**
     * The page size is sent to the server as the string "50"; pageNumber is one-based.
     */
    int pagePerCount = 50, pageNumber = 1;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * True means the scroll listener may request another page. onResponse sets it back to true,
     * but onFailure does not.
     */
    private boolean loading = true;
    /**
     * Taken from info.ListCount on each non-empty page. The scroll listener compares it against
     * pageNumber to decide whether more pages are requested.
     */
    int listCount = 0;

    ArrayList<String> eventTypeList = new ArrayList<>();
    /**
     * Holds the filter entries that match eventTypeList shifted by one, because eventTypeList
     * index 0 is the "Choose Type" hint.
     */
    ArrayList<EventListModal> eventTypename = new ArrayList<>();
    /**
     * Counts spinner callbacks so that the callback for the spinner's initial selection is ignored
     * and only later picks reload the list.
     */
    int check = 0;
    /**
     * Stays empty while the hint row is selected; otherwise it holds the chosen entry's getId().
     */
    String refTypeValue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        intViews();
    }

    public void intViews() {
        context = this;
        notificationsModalsData = new ArrayList<>();
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclarview.setLayoutManager(mLayoutManager);

        // onFailure hides llMainlayout and shows rlServerError; this button restores the list and
        // repeats the request for the same page and filter.
        binding.btnServerConnect.setOnClickListener(view -> {
            binding.llMainlayout.setVisibility(View.VISIBLE);
            binding.rlServerError.setVisibility(View.GONE);
            serviceCallNotificationsList();
        });

        // The hint must be added before getChooseType appends the type names, so that spinner
        // position p maps to eventTypename index p - 1.
        eventTypeList.add("Choose Type");
        // The first page is requested before the scroll listener and spinner are set up; its reply
        // arrives later on the main thread.
        serviceCallNotificationsList();

        binding.recyclarview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                    if (loading) {
                        // This is true when the last visible row reaches the end. For example,
                        // with 10 rows visible from position 40 of 50, 10 + 40 >= 50, so the next
                        // page is requested.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // With listCount 3 and pageNumber 3, page 4 is requested. In the else
                            // branch, loading stays false with no request pending, so scrolling
                            // requests nothing more until a retry or filter request gets a
                            // response.
                            if (pageNumber <= listCount) {
                                pageNumber = pageNumber + 1;
                                serviceCallNotificationsList();
                                loading = false;
                            } else {
                                pageNumber = 1;
                                loading = false;
                            }
                        }
                    }
                }
            }
        });

        getChooseType();

        ArrayAdapter dataAdapter = new ArrayAdapter(context, R.layout.spinner_select, eventTypeList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerStatus.setAdapter(dataAdapter);

        binding.spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // adapterView.getChildAt(0) is the view that shows the current selection,
                // recoloured so the hint looks different from a real choice.
                if (pos == 0) {
//                Changing the color of selected hint text
                    ((TextView) adapterView.getChildAt(0)).setTextColor(ContextCompat.getColor(context, R.color.hint_color));
                } else {
//                Changing the color of selected other than hint text
                    ((TextView) adapterView.getChildAt(0)).setTextColor(ContextCompat.getColor(context, R.color.gradient_start));
                }
                // The first callback makes check 1 and is skipped. Picking position 2 ("Event")
                // later makes check 2, which reads eventTypename.get(1) for the filter id.
                check++;
                if (check > 1) {
                    try {
                        if (0 != pos) {
                            refTypeValue = eventTypename.get(pos - 1).getId();
                        } else {
                            refTypeValue = "";
                        }
                        // Paging restarts at 1 and the shared list is cleared and notified, so
                        // rows from the old filter vanish before the new first page arrives.
                        pageNumber = 1;
                        notificationsModalsData.clear();
                        if (notificationsAdapter != null) {
                            notificationsAdapter.notifyDataSetChanged();
                        }
                        serviceCallNotificationsList();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Each entry here must be added in the same order as its label in eventTypeList, or a spinner
     * position would map to the wrong filter id.
     */
    public void getChooseType() {
        eventTypename.add(new EventListModal("Sadhana", "SADHANA"));
        eventTypename.add(new EventListModal("Event", "EB"));
        eventTypename.add(new EventListModal("Venue", "VB"));

        eventTypeList.add("Sadhana");
        eventTypeList.add("Event");
        eventTypeList.add("Venue");
    }

    private void serviceCallNotificationsList() {
        showLoaderNew();

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.example/app/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        BannersInterface bannersInterface = retrofit.create(BannersInterface.class);

        // The request body carries the current pageNumber, the page size as text, and
        // refTypeValue, so callers set these fields before calling.
        Call<JsonElement> bannersCall = bannersInterface.getNotificationsList(authorityKey, UserId,
                new NotificationsPostParams(pageNumber, String.valueOf(pagePerCount), refTypeValue));
        bannersCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Any HTTP response, including errors, re-enables scroll loading.
                loading = true;
                if (response.code() == 200) {
                    hideLoader();
                    try {
                        JSONObject mainObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", mainObject.toString());

                        JSONObject infoObject = mainObject.getJSONObject("info");
                        String errorCode = infoObject.getString("errorCode");
                        if (errorCode.equals("0")) {

                            JSONArray resultArray = mainObject.getJSONArray("result");
                            // An empty page after earlier rows leaves the list as it is. An empty
                            // first page shows the server's errorMessage in place of the list.
                            if (resultArray.length() > 0) {
                                // ListCount is read only when rows came back, so an empty page
                                // keeps the previous value.
                                listCount = infoObject.getInt("ListCount");
                                populateNotificationAdapter(resultArray);
                                binding.recyclarview.setVisibility(View.VISIBLE);
                                binding.tvDataNotFound.setVisibility(View.GONE);
                            } else if (notificationsModalsData.size() == 0) {
                                binding.tvDataNotFound.setVisibility(View.VISIBLE);
                                binding.recyclarview.setVisibility(View.GONE);
                                binding.tvDataNotFound.setText(infoObject.getString("errorMessage"));
                            }

                        } else {
                            String errorMessage = infoObject.getString("errorMessage");
                            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }

                } else if (response.code() == 401) {
                    hideLoader();
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent deleteIntent = new Intent(context, TokenExpireActivity.class);
                    startActivity(deleteIntent);
                } else {
                    hideLoader();
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // The list is swapped for the server-error panel whose button retries. loading is
                // not restored here, so only that retry or a filter change can reset it.
                binding.llMainlayout.setVisibility(View.GONE);
                binding.rlServerError.setVisibility(View.VISIBLE);
                hideLoader();
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Rows are appended, never replaced; clearing is done by the spinner handler. The adapter is
     * created from the shared list on the first row and only notified after that, once per added
     * row.
     */
    public void populateNotificationAdapter(JSONArray resultArray) {
        try {
            for (int i = 0; i < resultArray.length(); i++) {
                NotificationsModal modal = new NotificationsModal();
                JSONObject userObject = resultArray.getJSONObject(i);
                modal.setMessage(userObject.getString("message"));
                modal.setNotificationDate(userObject.getString("notificationDate"));
                modal.setNotificationTypeName(userObject.getString("module"));
                notificationsModalsData.add(modal);

                if (notificationsAdapter == null) {
                    notificationsAdapter = new NotificationsAdapter(context, notificationsModalsData);
                    binding.recyclarview.setAdapter(notificationsAdapter);
                } else {
                    notificationsAdapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.v("RETROFIT_DATA", e.toString());
        }
    }
}
