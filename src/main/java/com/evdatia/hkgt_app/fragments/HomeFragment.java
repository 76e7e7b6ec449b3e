/*
 * Home screen with three parts: a three-column grid of dashboard tiles chosen from the stored
 * roles, a today's-specials pager over a fixed four-item list stepped with arrows, and a banner
 * slider filled from one Retrofit call. init binds the views and must fill todaySpecialsData
 * before reading index 0; it then starts the banner request and wires the click handlers. The
 * banner request shows a loading dialog through Runloader, and each response path hides it. A
 * network failure swaps the main layout for a server-error panel whose button retries the request.
 */
package com.evdatia.hkgt_app.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.smarteist.autoimageslider.SliderView;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.TokenExpireActivity;
import com.evdatia.hkgt_app.adapter.DashboardProductsMemberAdapter;
import com.evdatia.hkgt_app.adapter.SliderAdapter;
import com.evdatia.hkgt_app.api_interface.BannersInterface;
import com.evdatia.hkgt_app.modal.DashboardModel;
import com.evdatia.hkgt_app.modal.SliderData;
import com.evdatia.hkgt_app.modal.TodaySpecialsModal;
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

public class HomeFragment extends Fragment {

    View view;
    Context context;
    RecyclerView recyclerView;
    ArrayList<DashboardModel> listOfPrograms;
    DashboardProductsMemberAdapter productsMemberAdapter;
    SliderView sliderView;
    SliderAdapter adapter;
    TextView txtName, txtCategoryName;
    ImageView imgleftArrow, imgRightArrow;
    ArrayList<TodaySpecialsModal> todaySpecialsData;
    /**
     * Index into todaySpecialsData of the entry on screen; the arrow visibility keeps it between 0
     * and size - 1.
     */
    int todaySpecialPos = 0;
    TodaySpecialsModal current;
    public Dialog dialog;
    private AnimationDrawable animationDrawable;
    LinearLayout llMainlayout;
    RelativeLayout rlServerError;
    Button btnServerConnect;
    int UserId = 0;
    String authorityKey = "";
    ArrayList<SliderData> sliderDataArrayList;


    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_home, container, false);
        context = getActivity();
        init();
        return view;
    }

    public void init() {

        sliderView = view.findViewById(R.id.slider);
        recyclerView = view.findViewById(R.id.productsRecyclarview);
        txtName = view.findViewById(R.id.txtName);
        txtCategoryName = view.findViewById(R.id.txtCategoryName);
        imgleftArrow = view.findViewById(R.id.imgleftArrow);
        imgRightArrow = view.findViewById(R.id.imgRightArrow);
        llMainlayout = view.findViewById(R.id.llMainlayout);
        rlServerError = view.findViewById(R.id.rlServerError);
        btnServerConnect = view.findViewById(R.id.btnServerConnect);
        sliderDataArrayList = new ArrayList<>();
        UserId = MApplication.getInt(context, "UserID");
        // The same stored user id and Bearer-prefixed token are sent with the banner request.
        authorityKey = "Bearer " + MApplication.getString(context, "AccessToken");

        recyclerView.setHasFixedSize(true);
        // Vertical and horizontal dividers together draw grid lines between the tiles of the
        // three-column layout.
        DividerItemDecoration itemDecorator = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(getContext().getResources().getDrawable(R.drawable.item_decorationline));
        recyclerView.addItemDecoration(itemDecorator);
        DividerItemDecoration horizontalDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        horizontalDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.item_decorationline));
        recyclerView.addItemDecoration(horizontalDecoration);
        todaySpecialsData = new ArrayList<>();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        addDataOfPrograms();
        // The list always holds at least the six fixed tiles added in addDataOfPrograms, so the
        // adapter is set on each creation.
        if (listOfPrograms.size() > 0) {
            productsMemberAdapter = new DashboardProductsMemberAdapter(context, listOfPrograms);
            recyclerView.setAdapter(productsMemberAdapter);
        }

        todaySpecilsData();
        // Starts on the first of the four fixed entries, so the left arrow is hidden and the right
        // one is shown.
        todaySpecialPos = 0;
        current = todaySpecialsData.get(todaySpecialPos);
        txtName.setText(current.getName());
        txtCategoryName.setText(current.getCategoryName());
        imgleftArrow.setVisibility(View.GONE);
        imgRightArrow.setVisibility(View.VISIBLE);
        getBannersList();
        onclickLiatiner();
    }

    /**
     * Shows the loader, then queues the request with the user id and token. Each path of the
     * callback ends by hiding the loader: success, error code, 401, other status and failure.
     */
    private void getBannersList() {
        showLoaderNew();
        // No custom client is set here, so OkHttp's default timeouts apply, unlike the About
        // screen.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.example/app/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        BannersInterface bannerInterface = retrofit.create(BannersInterface.class);

        Call<JsonElement> result = bannerInterface.getBannersList(UserId, authorityKey);

        result.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                if (response.code() == 200) {
                    try {
                        // The Gson body is turned back into text and reparsed with org.json.
                        // errorCode is compared as the string "0", which also matches a numeric 0
                        // because getString converts numbers to text.
                        JSONObject object = new JSONObject(String.valueOf(response.body()));
                        JSONObject jsonObjectInfo = object.getJSONObject("info");
                        if (jsonObjectInfo.getString("errorCode").equals("0")) {
                            JSONArray array = object.getJSONArray("result");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject jsonObject = array.getJSONObject(i);
                                String bannerImage = jsonObject.getString("BannerImage");
                                // Each element of result adds one slide, appended to the list
                                // created in init.
                                sliderDataArrayList.add(new SliderData(bannerImage));
                            }
                            adapter = new SliderAdapter(getContext(), sliderDataArrayList);

                            sliderView.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
                            sliderView.setSliderAdapter(adapter);
                            // Slides advance left to right every 10 seconds, and auto-cycling
                            // starts at once.
                            sliderView.setScrollTimeInSec(10);
                            sliderView.setAutoCycle(true);
                            sliderView.startAutoCycle();
                        } else {
                            Toast.makeText(context, jsonObjectInfo.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                } else if (response.code() == 401) {
                    // On a 401 the session-expired flag is stored before TokenExpireActivity
                    // opens.
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent intent = new Intent(context, TokenExpireActivity.class);
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
                hideloader();
            }
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Only a transport failure hides the content; the HTTP errors handled above leave
                // the main layout visible and show a toast.
                llMainlayout.setVisibility(View.GONE);
                rlServerError.setVisibility(View.VISIBLE);
                hideloader();
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Wires both arrows and the retry button. The arrows step todaySpecialPos through the four
     * entries and set their own visibility so neither can be pressed past an end. Example: from 0,
     * three right taps reach 3, where the right arrow hides; a left tap then goes to 2 and shows
     * it again.
     */
    public void onclickLiatiner() {

        imgleftArrow.setOnClickListener(v -> {

            // The left arrow is hidden at index 0, so this decrement only runs from 1 or higher;
            // reaching 0 hides the arrow again.
            todaySpecialPos--;

            int maxPos = 0;
            current = todaySpecialsData.get(todaySpecialPos);
            txtName.setText(current.getName());
            txtCategoryName.setText(current.getCategoryName());
            if (todaySpecialPos != maxPos) {
                imgleftArrow.setVisibility(View.VISIBLE);
            } else {
                imgleftArrow.setVisibility(View.GONE);

            }

            imgRightArrow.setVisibility(View.VISIBLE);


        });

        imgRightArrow.setOnClickListener(v -> {
            todaySpecialPos++;
            int min = 0;
            int size = todaySpecialsData.size() - 1;

            current = todaySpecialsData.get(todaySpecialPos);
            txtName.setText(current.getName());
            txtCategoryName.setText(current.getCategoryName());
            if (todaySpecialPos != min) {
                imgleftArrow.setVisibility(View.VISIBLE);
            } else {
                imgleftArrow.setVisibility(View.GONE);

            }
            imgRightArrow.setVisibility(View.VISIBLE);

            // size is the last valid index, 3 for the four entries, so reaching it hides the right
            // arrow and leaves only the left one.
            if (size == todaySpecialPos) {

                imgRightArrow.setVisibility(View.GONE);
                imgleftArrow.setVisibility(View.VISIBLE);

            }
        });
        // Restores the main layout and repeats the banner request, which shows the loader again.
        btnServerConnect.setOnClickListener(view -> {
            llMainlayout.setVisibility(View.VISIBLE);
            rlServerError.setVisibility(View.GONE);
            getBannersList();
        });
    }

    /**
     * Fills the pager with four fixed entries; init reads index 0 right after, so this must run
     * first.
     */
    public void todaySpecilsData() {

        TodaySpecialsModal todaySpecialsModal = new TodaySpecialsModal();
        todaySpecialsModal.setName("Utthan Ekadashi");
        todaySpecialsModal.setCategoryName("Ekadashi");
        todaySpecialsData.add(todaySpecialsModal);

        TodaySpecialsModal todaySpecialsModal2 = new TodaySpecialsModal();
        todaySpecialsModal2.setName("Utthan Ekadashi2");
        todaySpecialsModal2.setCategoryName("Ekadashi");
        todaySpecialsData.add(todaySpecialsModal2);

        TodaySpecialsModal todaySpecialsModal3 = new TodaySpecialsModal();
        todaySpecialsModal3.setName("Utthan Ekadashi3");
        todaySpecialsModal3.setCategoryName("Ekadashi");
        todaySpecialsData.add(todaySpecialsModal3);

        TodaySpecialsModal todaySpecialsModal4 = new TodaySpecialsModal();
        todaySpecialsModal4.setName("Utthan Ekadashi4");
        todaySpecialsModal4.setCategoryName("Ekadashi");
        todaySpecialsData.add(todaySpecialsModal4);

    }

    /**
     * Builds the tiles in display order: two role tiles first when any role has code 18, 17 or 21,
     * then five fixed tiles, then a role tile for code 18, then a last fixed tile. For roles
     * [{roleCode:18}] this gives nine tiles, three full rows of three; with no matching role it
     * gives six.
     */
    private void addDataOfPrograms() {
        listOfPrograms = new ArrayList<>();

        try {
            Log.v("Roles", MApplication.getString(context, "Roles"));
            JSONArray jsonArray = new JSONArray(MApplication.getString(context, "Roles"));

            // The break stops the two tiles from being added again when several matching roles are
            // stored.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject response = new JSONObject(String.valueOf(jsonArray.get(i)));

                if (response.getInt("roleCode") == 18 ||
                        response.getInt("roleCode") == 17 ||
                        response.getInt("roleCode") == 21) {

                    DashboardModel dashboardModel = new DashboardModel();
                    dashboardModel.setImgUrl(getResources().getDrawable(R.drawable.meditation));
                    dashboardModel.setName("Sadhana\nDetails");
                    listOfPrograms.add(dashboardModel);
                    DashboardModel dashboardModel3 = new DashboardModel();
                    dashboardModel3.setImgUrl(requireContext().getResources().getDrawable(R.drawable.open_book));
                    dashboardModel3.setName("Svadhyaya\nStatus");
                    listOfPrograms.add(dashboardModel3);
                    break;
                }


            }
        } catch (JSONException e) {
            // A roles string that is not valid JSON, or an entry without roleCode, skips the role
            // tiles, but the fixed tiles below are still added.
            e.printStackTrace();
        }
        DashboardModel dashboardModel3 = new DashboardModel();
        dashboardModel3.setImgUrl(getResources().getDrawable(R.drawable.approve));
        dashboardModel3.setName("Devotee\nStatus");
        listOfPrograms.add(dashboardModel3);
        DashboardModel dashboardModel = new DashboardModel();
        dashboardModel.setImgUrl(getResources().getDrawable(R.drawable.calendar_1));
        dashboardModel.setName("Master\nCalendar");
        listOfPrograms.add(dashboardModel);
        DashboardModel dashboardModel6 = new DashboardModel();
        dashboardModel6.setImgUrl(getResources().getDrawable(R.drawable.fireplace));
        dashboardModel6.setName("Festival\nDetails");
        listOfPrograms.add(dashboardModel6);
        DashboardModel dashboardModel2 = new DashboardModel();
        dashboardModel2.setImgUrl(getResources().getDrawable(R.drawable.door));
        dashboardModel2.setName("Event\nBooking");
        listOfPrograms.add(dashboardModel2);
        DashboardModel dashboardModel5 = new DashboardModel();
        dashboardModel5.setImgUrl(getResources().getDrawable(R.drawable.even_booking_img));
        dashboardModel5.setName("Event Request Progress");
        listOfPrograms.add(dashboardModel5);
        try {
            JSONArray jsonArray = new JSONArray(MApplication.getString(context, "Roles"));

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject response = new JSONObject(String.valueOf(jsonArray.get(i)));
                // Only code 18 adds this tile, placed between the fixed event tiles and the user
                // directory tile.
                if (response.getInt("roleCode") == 18) {
                    DashboardModel dashboardModel7 = new DashboardModel();
                    dashboardModel7.setImgUrl(getResources().getDrawable(R.drawable.form_img));
                    dashboardModel7.setName("TC Dept Request form");
                    listOfPrograms.add(dashboardModel7);
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DashboardModel dashboardModel4 = new DashboardModel();
        dashboardModel4.setImgUrl(getResources().getDrawable(R.drawable.user_directory));
        dashboardModel4.setName("USER\nDIRECTORY");
        listOfPrograms.add(dashboardModel4);

    }

    public void showLoaderNew() {

        // getActivity is dereferenced directly, so this must be called while the fragment is
        // attached.
        getActivity().runOnUiThread(new Runloader(getResources().getString(R.string.loading)));

    }

    /**
     * Posts the dismissal to the UI thread so network callbacks can call it; if posting throws,
     * the dialog is dismissed on the calling thread instead.
     */
    public void hideloader() {
        try {
            getActivity().runOnUiThread(() -> {

                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });

        } catch (Exception e) {

            dialog.dismiss();

        }
    }

    /**
     * Creates the shared dialog on first use, with a transparent window and no title, then sets
     * the loading layout and shows it. The message replaces the layout text only when it is not
     * empty.
     */
    class Runloader implements Runnable {

        private final String strrMsg;

        public Runloader(String strMsg) {

            this.strrMsg = strMsg;
        }

        @Override
        public void run() {

            try {

                if (dialog == null) {

                    dialog = new Dialog(context, R.style.Theme_AppCompat_Light_DarkActionBar);

                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }

                dialog.setContentView(R.layout.loading);

                // Back presses and outside taps cannot close it, so hideloader has to dismiss it.
                dialog.setCancelable(false);

                if (dialog != null) {

                    if (dialog.isShowing()) {

                        dialog.dismiss();

                        dialog = null;
                    }
                }

                dialog.show();

                /*
                 * Now that the dialog is shown, it's contents can be setup*/

                ImageView ivdialogbox = dialog.findViewById(R.id.imgeView);

                TextView Tvmessage = dialog.findViewById(R.id.tvLoading);

                if (!strrMsg.equalsIgnoreCase("")) {

                    Tvmessage.setText(strrMsg);
                }

                ivdialogbox.setBackgroundResource(R.drawable.frame);

                animationDrawable = (AnimationDrawable) ivdialogbox.getBackground();
                // The frame animation is started in a post so it runs after the image view is
                // attached.
                ivdialogbox.post(() -> {

                    if (animationDrawable != null) {

                        animationDrawable.start();
                    }
                });

            } catch (Exception e) {
                // Any failure while building or showing the loader falls back to hiding it.
                hideloader();
                dialog.dismiss();

            }
        }
    }

}
