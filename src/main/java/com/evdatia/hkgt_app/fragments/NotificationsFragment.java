/*
 * Shows a paged, filterable list of notifications loaded from a remote service. intViews sets up
 * the list, a retry button, an infinite-scroll listener and a type spinner, then requests page 1.
 * serviceCallNotificationsList posts the current pageNumber, page size and refTypeValue; its
 * callback parses the JSON and passes the result rows to populateNotificationAdapter, which
 * appends them to notificationsModalsData. The scroll listener and the callbacks share loading,
 * pageNumber and listCount: a page request sets loading to false, and a response or a failed call
 * that was not cancelled sets it back to true. Choosing a new type cancels the call in flight,
 * clears the list and starts again from page 1.
 */
package com.evdatia.hkgt_app.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.TokenExpireActivity;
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

public class NotificationsFragment extends BaseFragment {

    ActivityNotificationsBinding binding;
    Context context;
    NotificationsAdapter notificationsAdapter;
    ArrayList<NotificationsModal> notificationsModalsData;
    /**
     * Page size; each request sends it as a string.
     */
    int pagePerCount = 50;
    int pageNumber = 1;
    /**
     * Layout-manager readings taken on each downward scroll and used only for the end-of-list
     * check.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    private boolean loading = true;
    /**
     * Kept so a filter change can cancel it; onFailure returns early for cancelled calls.
     */
    private Call<JsonElement> notificationsCall;
    /**
     * Holds "ListCount" from the last non-empty response. The scroll listener requests another
     * page only while pageNumber <= listCount.
     */
    int listCount = 0;
    /**
     * Spinner labels, with the placeholder at index 0. eventTypename holds the matching models
     * shifted by one, so spinner position p maps to eventTypename index p - 1.
     */
    ArrayList<String> eventTypeList = new ArrayList<>();
    ArrayList<EventListModal> eventTypename = new ArrayList<>();
    /**
     * Counts spinner selection callbacks so that the first one can be skipped.
     */
    int check = 0;
    /**
     * Type filter sent with each request; it is reset to empty when the placeholder row is
     * selected.
     */
    String refTypeValue = "";

    public static NotificationsFragment newInstance() {
        Bundle args = new Bundle();

        NotificationsFragment fragment = new NotificationsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ActivityNotificationsBinding.inflate(inflater);
        View view = binding.getRoot();
        // The host activity, used afterwards by the adapter, the toasts and the network callbacks.
        context = getActivity();
        intViews();
        return view;

    }

    public void intViews() {
        notificationsModalsData = new ArrayList<>();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        binding.recyclarview.setLayoutManager(mLayoutManager);
        // Retry restores the main layout that onFailure hid, then requests the same pageNumber
        // again.
        binding.btnServerConnect.setOnClickListener(view -> {

            binding.llMainlayout.setVisibility(View.VISIBLE);
            binding.rlServerError.setVisibility(View.GONE);
            serviceCallNotificationsList();
        });
        // Must be added before getChooseType so the placeholder stays at index 0 and the
        // position-to-model offset holds.
        eventTypeList.add("Choose Type");

        serviceCallNotificationsList();
        binding.recyclarview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolling can trigger a page load.
                if (dy > 0) {
                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                    if (loading) {
                        // Example: 10 rows visible, first visible at 40, 50 items in total gives
                        // 10 + 40 >= 50, so the last row is on screen.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // While loading is false, scrolling requests no page. It becomes true
                            // again when a response arrives or the filter changes.
                            if (pageNumber <= listCount) {
                                // Example: with listCount 3 and pageNumber 3, the check passes,
                                // pageNumber becomes 4 and that page is requested.
                                pageNumber++;
                                loading = false;
                                serviceCallNotificationsList();
                            } else {
                                // No request is sent here, so no callback will set loading back to
                                // true.
                                pageNumber = 1;
                                loading = false;
                            }
                        }
                    }
                }
            }
        });
        // Fills labels and models after the placeholder and before the ArrayAdapter is created, so
        // the spinner shows all four entries.
        getChooseType();
        ArrayAdapter<String> adp1Year = new ArrayAdapter<String>(context, R.layout.spinner_select, eventTypeList);
        adp1Year.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerStatus.setAdapter(adp1Year);
        binding.spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Child 0 is the selected-item view shown in the closed spinner. The placeholder
                // gets the hint colour and a real type gets the accent colour.
                if (position == 0) {
                    ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(context, R.color.hint_color));
                } else {
                    ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(context, R.color.gradient_start));
                }
                // The first call comes from the initial selection, not from the user
                check++;
                if (check > 1) {
                    try {
                        if (position != 0) {
                            // Example: position 2 reads eventTypename index 1, the second model
                            // added in getChooseType.
                            refTypeValue = eventTypename.get(position - 1).getId();
                        } else {
                            refTypeValue = "";
                        }
                        pageNumber = 1;
                        loading = true;
                        // Cancelling stops a late page for the old filter from being appended to
                        // the new list.
                        if (notificationsCall != null) {
                            notificationsCall.cancel();
                        }
                        // Clearing first means the new filter's rows start from an empty list. The
                        // notify call makes the RecyclerView drop the old rows right away.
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
     * Labels are added in the same order as the models so spinner positions line up. Each call
     * appends again, so it runs once from intViews.
     */
    public void getChooseType() {
        eventTypename.add(new EventListModal("Sadhana", "SADHANA"));
        eventTypename.add(new EventListModal("Event", "EB"));
        eventTypename.add(new EventListModal("Venue", "VB"));

        eventTypeList.add("Sadhana");
        eventTypeList.add("Event");
        eventTypeList.add("Venue");

    }

    /**
     * Builds a new Retrofit instance on every call. The request uses whatever pageNumber and
     * refTypeValue hold at that moment.
     */
    private void serviceCallNotificationsList() {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        BannersInterface apiService =
                retrofit.create(BannersInterface.class);
        // authorityKey and UserId are not declared here and are inherited from the superclass.
        Call<JsonElement> call = apiService.getNotificationsList(authorityKey, UserId, new NotificationsPostParams(pageNumber, String.valueOf(pagePerCount), refTypeValue));
        notificationsCall = call;
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Set before the status check, so error responses also re-enable scroll paging.
                loading = true;

                if (response.code() == 200) {
                    hideLoader();

                    try {

                        // The Gson JsonElement body is turned back into a string and parsed again
                        // with org.json.
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", jsonObject.toString());
                        JSONObject resultInfo = jsonObject.getJSONObject("info");
                        String errorCode = resultInfo.getString("errorCode");

                        // Only errorCode "0" reads "result"; any other code shows the server's
                        // errorMessage as a toast and leaves the list unchanged.
                        if (errorCode.equals("0")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("result");

                            if (jsonArray.length() > 0) {
                                // ListCount is updated only when a page has rows.
                                listCount = resultInfo.getInt("ListCount");
                                populateNotificationAdapter(jsonArray);

                                binding.recyclarview.setVisibility(View.VISIBLE);
                                binding.tvDataNotFound.setVisibility(View.GONE);
                            } else {
                                // The "not found" message appears only when nothing is loaded yet.
                                // An empty later page leaves the rows already shown in place.
                                if (notificationsModalsData.size() == 0) {
                                    binding.tvDataNotFound.setVisibility(View.VISIBLE);
                                    binding.recyclarview.setVisibility(View.GONE);
                                    binding.tvDataNotFound.setText(resultInfo.getString("errorMessage"));
                                }
                            }

                        } else {
                            String errorMessage = resultInfo.getString("errorMessage");
                            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException i) {
                        i.printStackTrace();
                        Toast.makeText(context, i.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", i.toString());
                    }
                } else if (response.code() == 401) {
                    hideLoader();
                    // A 401 sets the IsSessionExpired flag through MApplication and opens
                    // TokenExpireActivity. The list is left as it was.
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent mIntent = new Intent(context, TokenExpireActivity.class);
                    startActivity(mIntent);

                } else {
                    hideLoader();
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A call cancelled by a filter change returns here, leaving loading and the layout
                // as the spinner handler set them.
                if (call.isCanceled()) {
                    return;
                }
                loading = true;
                // Swaps the list for the server-error panel; the retry button reverses this swap.
                binding.llMainlayout.setVisibility(View.GONE);
                binding.rlServerError.setVisibility(View.VISIBLE);
                hideLoader();
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Appends each row to the shared list. The first row ever creates the adapter over that same
     * list, and later rows only notify it. A JSONException at row i stops the loop but keeps the
     * rows already added.
     */
    public void populateNotificationAdapter(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {

                NotificationsModal notificationsModal = new NotificationsModal();
                JSONObject jsonObj = jsonArray.getJSONObject(i);

                notificationsModal.setMessage(jsonObj.getString("message"));
                notificationsModal.setNotificationDate(jsonObj.getString("notificationDate"));
                // The "module" field is stored as the type name.
                notificationsModal.setNotificationTypeName(jsonObj.getString("module"));

                notificationsModalsData.add(notificationsModal);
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
