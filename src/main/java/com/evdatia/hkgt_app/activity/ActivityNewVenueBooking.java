/*
 * Lets the user create a venue booking and submits it to the server. The booking date comes from
 * the launching intent or from the date picker, and setting it loads the venues for that date.
 * Categories and sub-categories load as chained pick lists, the devotee list loads once, and the
 * From and To times come from 24-hour pickers. All choices are kept in fields and checked together
 * when Book is tapped. On success the screen opens the new booking's details and closes; Cancel
 * and Back return isCalendarOrListView as the result code.
 */
package com.evdatia.hkgt_app.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.adapter.ChipAdapter;
import com.evdatia.hkgt_app.adapter.ChipAdapterSelectedDate;
import com.evdatia.hkgt_app.adapter.SpinnerCategoriesAdapter;
import com.evdatia.hkgt_app.adapter.VenueCalendarAdapter;
import com.evdatia.hkgt_app.adapter.VenuesAdapter;
import com.evdatia.hkgt_app.api_interface.MasterDataInterface;
import com.evdatia.hkgt_app.api_interface.SadhanaDetailsInterface;
import com.evdatia.hkgt_app.api_interface.VenuesInterface;
import com.evdatia.hkgt_app.databinding.ActivityNewVenueBookingBinding;
import com.evdatia.hkgt_app.modal.DevotessListPostParams;
import com.evdatia.hkgt_app.modal.MasterVenueVo;
import com.evdatia.hkgt_app.modal.NewVenueBookingPostParams;
import com.evdatia.hkgt_app.modal.PickListItemsResponse;
import com.evdatia.hkgt_app.modal.PickListVo;
import com.evdatia.hkgt_app.modal.SelectedDateBookingsVo;
import com.evdatia.hkgt_app.modal.SpinnerModal;
import com.evdatia.hkgt_app.modal.VenueBookingDetailsPostParams;
import com.evdatia.hkgt_app.modal.VenueBookingDetailsResponse;
import com.evdatia.hkgt_app.modal.VenueListPostParams;
import com.evdatia.hkgt_app.modal.VenueListResponse;
import com.evdatia.hkgt_app.modal.VenueSlotsVo;
import com.evdatia.hkgt_app.modal.VenueVo;
import com.evdatia.hkgt_app.utils.MApplication;
import com.evdatia.hkgt_app.utils.Utils;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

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
 * Acts as the listener for several adapters. Only the two onChipClick overloads do any work, both
 * opening a booking-details popup; onItemClick and onVenueClick are empty, and venue selection is
 * read from each VenueVo's selected flag when Book is tapped.
 */
public class ActivityNewVenueBooking extends BaseActivity implements View.OnClickListener, ChipAdapterSelectedDate.OnChipClickListener, VenuesAdapter.OnVenueClickListener, ChipAdapter.OnChipClickListener, VenueCalendarAdapter.OnItemListener {

    ActivityNewVenueBookingBinding binding;
    VenuesAdapter.OnVenueClickListener listener;
    Context context;
    /**
     * Holds the booking date. The date parts of the From and To calendars are ignored, because
     * newVenueBooking takes the date from this calendar and only the time from those two.
     */
    Calendar myCalendar = Calendar.getInstance();
    Calendar myCalendarFromDatetime = Calendar.getInstance();
    Calendar myCalendarToDateTime = Calendar.getInstance();
    /**
     * Display format for dates, used both for the incoming BookingDate extra and for the date
     * label.
     */
    SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
    /**
     * Request format for the date half of the allocated from and to datetimes, paired with timef
     * below.
     */
    SimpleDateFormat datef = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * A 24-hour pattern, so 14:30 is sent as "14:30:00" rather than in 12-hour form.
     */
    DateFormat timef = new SimpleDateFormat("HH:mm:ss");
    VenuesAdapter venuesAdapter;
    ArrayList<MasterVenueVo> masterVenueVos = new ArrayList<>();
    ChipAdapter.OnChipClickListener chipAdaterListener;
    /**
     * Backs chipAdapter, which is shown in rvAvailablSlots. Its chip taps reach
     * onChipClick(SelectedDateBookingsVo).
     */
    ArrayList<SelectedDateBookingsVo> selectedDateBookingsVos = new ArrayList<>();
    ChipAdapterSelectedDate chipAdapter;
    ChipAdapterSelectedDate.OnChipClickListener chipListener;
    /**
     * Two-digit hour and minute strings written by the time pickers and parsed back to ints for
     * the order check on Book. They stay null until their picker is confirmed, which is why the
     * selected flags are checked before they are parsed.
     */
    String fromHours, fromMins, toHours, toMints;
    /**
     * In both pick lists index 0 is a placeholder with code 0, so a spinner position is the same
     * as a list index.
     */
    ArrayList<PickListVo> pickListCategoriesVos = new ArrayList<>();
    ArrayList<PickListVo> pickListSubCategoriesVos = new ArrayList<>();
    /**
     * Rebuilt from the selected VenueVo entries on every Book tap, and cleared again after a
     * successful booking.
     */
    ArrayList<Integer> venueIds;
    /**
     * Read from the intent and passed on unchanged: it is the result code on Cancel and Back, and
     * it goes to the details screen as the CalendarOrList extra.
     */
    int isCalendarOrListView;
    /**
     * A categoryTypeId or categoryReferenceId of 0 means nothing is chosen, matching the code of
     * each placeholder entry.
     */
    Integer venueCode = 0, categoryTypeId = 0, categoryReferenceId = 0;
    /**
     * Set only by the pickers' confirm callbacks. Validation relies on them, not on the time
     * strings.
     */
    boolean isFromTimeSelected = false, isToTimeSelected = false;
    String bookingDate;
    /**
     * The booking date in yyyy-MM-dd form. Null means no date is chosen yet; once set, it is the
     * date sent to the venue list request.
     */
    String allocatedFromDate = null;
    SimpleDateFormat send_df = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The venues for the current date, shared with venuesAdapter. It is cleared and refilled on
     * every getVenuesList response.
     */
    ArrayList<VenueVo> venueVos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewVenueBookingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        statusBarAction();
        context = ActivityNewVenueBooking.this;


        // Each extra is optional. A missing BookingDate leaves bookingDate null, so the date must
        // then come from the picker.
        if (getIntent() != null && getIntent().hasExtra("venueCode"))
            venueCode = getIntent().getIntExtra("venueCode", 0);

        if (getIntent() != null && getIntent().hasExtra("BookingDate"))
            bookingDate = getIntent().getStringExtra("BookingDate");

        if (getIntent() != null && getIntent().hasExtra("CalendarOrList"))
            isCalendarOrListView = getIntent().getIntExtra("CalendarOrList", 0);

        // The label strings contain HTML markup, so fromHtml renders them as styled text instead
        // of showing the tags.
        binding.tvSelectVenue.setText(Html.fromHtml(getString(R.string.select_venue)));
        binding.tvSelectCategory.setText(Html.fromHtml(getString(R.string.select_category)));
        binding.tvSelectSubCategory.setText(Html.fromHtml(getString(R.string.select_sub_category)));
        binding.tvRequiredFrom.setText(Html.fromHtml(getString(R.string.required_from)));
        binding.tvRequiredTo.setText(Html.fromHtml(getString(R.string.required_to)));
        binding.tvSelectDevotee.setText(Html.fromHtml(getString(R.string.select_devotee)));
        binding.tvSelectVenueDate.setText(Html.fromHtml(getString(R.string.select_venue_Date)));

        binding.txtSelectDate.setOnClickListener(this);
        binding.txtSelectFromTime.setOnClickListener(this);
        binding.txtSelectToTime.setOnClickListener(this);
        binding.txtBookVenue.setOnClickListener(this);
        binding.txtCancel.setOnClickListener(this);
        binding.imagBackArrow.setOnClickListener(this);

        chipListener = this;
        venueIds = new ArrayList<>();
        venueIds.clear();
        // The adapter keeps a reference to selectedDateBookingsVos, so it sees any change to that
        // list when notified.
        chipAdapter = new ChipAdapterSelectedDate(ActivityNewVenueBooking.this, selectedDateBookingsVos, chipListener);
        binding.rvAvailablSlots.setAdapter(chipAdapter);


        // Loads the top-level categories. Code 6 is the value the response handler tests to fill
        // the category spinner; any other code fills the sub-category spinner.
        getCategoriesMasterData(6);
        binding.spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the "Click to Choose Category" placeholder. Choosing it resets
                // categoryTypeId to 0, which validation treats as unchosen.
                if (i != 0) {
                    // Choosing a category resets the sub-category choice and requests the
                    // sub-categories, using the chosen category's own item code as the pick-list
                    // code.
                    categoryTypeId = pickListCategoriesVos.get(i).pickListItemCode;
                    categoryReferenceId = 0;
                    getCategoriesMasterData(pickListCategoriesVos.get(i).pickListItemCode);
                } else {
                    categoryTypeId = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        binding.spinnerSubCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the sub-category placeholder with code 0. Choosing it leaves
                // categoryReferenceId at 0, which validation rejects while the sub-category row is
                // visible.
                categoryReferenceId = pickListSubCategoriesVos.get(i).pickListItemCode;

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        listener = this;
        chipAdaterListener = this;
        // The same activity is passed for the adapter's listener parameters, and "Booking" is
        // passed as its mode string.
        venuesAdapter = new VenuesAdapter(this, this, this, venueVos, "Booking");
        binding.rvVenues.setAdapter(venuesAdapter);

        // The placeholder takes position 0, and populateDevoteeListAdapter later appends the names
        // in the same order as devoteeTypename. Spinner position p therefore maps to
        // devoteeTypename index p - 1; for example, position 3 maps to index 2.
        devoteeTypeList.add("Click to Choose Devotee");

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(
                context, R.layout.spinner_select, devoteeTypeList);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        // The adapter wraps devoteeTypeList itself. Names appended later show up after
        // notifyDataSetChanged, with no new adapter needed.
        binding.spinnerDevotee.setAdapter(spinnerArrayAdapter);
        binding.spinnerDevotee.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override

            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Shows the placeholder text in the hint colour so it looks like an empty field.
                if(position == 0){
                    ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(context,R.color.hint_color));
                }

                // Counts every selection callback. Only from the second callback on does a choice
                // change devoteeId.
                check=check+1;

                // The first callback comes from the initial layout, not from the user
                if (check>1) {

                    try {
                        if (position != 0) {
                            // The catch keeps an index mismatch between the spinner and
                            // devoteeTypename from crashing the screen; it only prints the stack
                            // trace.
                            devoteeId = devoteeTypename.get(position - 1).getId();
                        } else {
                            devoteeId = "";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // When the intent supplies a date, the screen behaves as if that date had been picked.
        // allocatedFromDate is converted to yyyy-MM-dd, myCalendar is set, and the venue list
        // loads at once.
        if (bookingDate != null) {
            allocatedFromDate = Utils.parseDateStringToString(bookingDate, "dd-MMM-yyyy", "yyyy-MM-dd");
            try {
                // If parsing fails, the stack trace is printed and myCalendar keeps its current
                // date and time, while allocatedFromDate still holds the Utils conversion.
                myCalendar.setTime(df.parse(bookingDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            binding.txtSelectDate.setText(bookingDate);
            binding.txtSelectDate.setTextColor(ContextCompat.getColor(ActivityNewVenueBooking.this, R.color.primary_font_color));
            getVenuesList();
            binding.tvSelectVenue.setVisibility(View.VISIBLE);
            binding.rvVenues.setVisibility(View.VISIBLE);
        }

        // The devotee list loads on every start, whether or not a date was supplied.
        serviceCallDevoteesList();


    }


    //get all master data for categories
    private void getCategoriesMasterData(int i) {
        // Builds a new Retrofit client on every call, and the loader stays up until onResponse or
        // onFailure. Sub-category requests use this same method, so a category change also shows
        // the loader.
        showLoaderNew();
        Retrofit adapter = new Retrofit.Builder()
                .baseUrl("https://api.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MasterDataInterface masterDataInterface = adapter.create(MasterDataInterface.class);
        Call<JsonElement> call = masterDataInterface.getPicklistItemMasterDetails(authorityKey, UserId, i);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // A response goes on to processing only if it has a body or is a 401. A null body
                // with another code just hides the loader.
                if (response.body() != null || response.code() == 401) {
                    if (response.code() == 401) {
                        // On 401 the session-expired flag is stored and TokenExpireActivity is
                        // opened; this screen stays on the back stack.
                        MApplication.setBoolean(ActivityNewVenueBooking.this, "IsSessionExpired", true);
                        Intent intent = new Intent(ActivityNewVenueBooking.this, TokenExpireActivity.class);
                        startActivity(intent);
                    } else {
                        Type listType = new TypeToken<PickListItemsResponse>() {
                        }.getType();
                        PickListItemsResponse pickListItemsResponse = new Gson().fromJson(response.body(), listType);

                        // Each response replaces its list. The placeholder is added first and the
                        // server items after it, keeping the position-to-index match the spinner
                        // listeners rely on.
                        if (i == 6) {
                            pickListCategoriesVos.clear();
                            PickListVo pickListVo = new PickListVo();
                            pickListVo.pickListItemCode = 0;
                            pickListVo.pickListItemName = "Click to Choose Category";
                            pickListCategoriesVos.add(pickListVo);
                            pickListCategoriesVos.addAll(pickListItemsResponse.result);
                            binding.spinnerCategory.setAdapter(new SpinnerCategoriesAdapter(ActivityNewVenueBooking.this, pickListCategoriesVos, 1));
                        } else {
                            pickListSubCategoriesVos.clear();
                            // The sub-category row is shown only when the server returns at least
                            // one item. Validation uses that visibility to decide whether a
                            // sub-category is required, so a category without sub-categories can
                            // be booked with categoryReferenceId 0.
                            if (pickListItemsResponse.result.size() > 0) {
                                binding.lLSubcategory.setVisibility(View.VISIBLE);
                            } else {
                                binding.lLSubcategory.setVisibility(View.GONE);
                            }
                            PickListVo subCategoryVo = new PickListVo();
                            subCategoryVo.pickListItemCode = 0;
                            subCategoryVo.pickListItemName = "Click to Choose Sub-Category";
                            pickListSubCategoriesVos.add(subCategoryVo);
                            pickListSubCategoriesVos.addAll(pickListItemsResponse.result);
                            // A new adapter is set on each load rather than the old one being
                            // notified.
                            binding.spinnerSubCategory.setAdapter(new SpinnerCategoriesAdapter(ActivityNewVenueBooking.this, pickListSubCategoriesVos, 1));
                        }
                    }
                }
                hideLoader();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(ActivityNewVenueBooking.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Assumes every check in onClick has passed, so the devotee, category, times and at least one
     * venue id are all set.
     */
    private void newVenueBooking() {
        showLoaderNew();
        // The date comes from myCalendar and the times come from the From and To calendars, each
        // as "yyyy-MM-dd HH:mm:ss". The pickers only set hour and minute, so the seconds are
        // cleared here. Picking 09:05 sends "09:05:00".
        myCalendarFromDatetime.set(Calendar.SECOND, 0);
        myCalendarToDateTime.set(Calendar.SECOND, 0);
        String allocatedFromDateTime = datef.format(myCalendar.getTime()) + " " + timef.format(myCalendarFromDatetime.getTime());
        String allocatedToDateTime = datef.format(myCalendar.getTime()) + " " + timef.format(myCalendarToDateTime.getTime());

        // All selected venue ids go in one request, together with the category codes, both
        // datetimes and the chosen devotee.
        NewVenueBookingPostParams postParams = new NewVenueBookingPostParams(venueIds, categoryTypeId, categoryReferenceId, allocatedFromDateTime, allocatedToDateTime, devoteeId);
        Log.v("INPUT_DATA", String.valueOf(venueIds));
        // Only this request gets a custom client with five-minute connect, read and write
        // timeouts. The other requests use Retrofit's default client.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        VenuesInterface venuesInterface = retrofit.create(VenuesInterface.class);
        Call<JsonElement> call = venuesInterface.newVenueBooking(authorityKey, UserId, postParams);

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                if (response.code() == 200) {
                    try {
                        // The body is turned back into text and parsed with org.json, so the info
                        // and result objects are read by key, not through a Gson model.
                        JSONObject object = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA_DEVICE",object.toString());
                        JSONObject info = object.getJSONObject("info");

                        // Only errorCode "0" counts as success. Any other code shows the server's
                        // message, and the loader is hidden after the branches.
                        if (info.getString("errorCode").equals("0")) {
                            JSONObject result = object.getJSONObject("result");
                            // The venue ids are cleared once the booking succeeds.
                            venueIds.clear();
                            Toast.makeText(context, info.getString("errorMessage"), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(context, ActivityVenueBookingDetails.class);
                            // The server returns the new booking code as a string, which is
                            // converted to Integer for the VENUECODE extra read by
                            // ActivityVenueBookingDetails.
                            intent.putExtra("VENUECODE", Integer.valueOf(result.getString("venueBookingCode")));
                            intent.putExtra("CalendarOrList", isCalendarOrListView);
                            // With FLAG_ACTIVITY_FORWARD_RESULT, the details screen can send its
                            // result straight to whatever launched this screen, since this one
                            // finishes right after starting it.
                            intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                            startActivity(intent);
                            finish();
                        } else {
                            Toast.makeText(context, info.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        hideLoader();
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                } else if (response.code() == 401) {
                    // On 401 the session-expired flag is stored and TokenExpireActivity is opened.
                    MApplication.setBoolean(ActivityNewVenueBooking.this, "IsSessionExpired", true);
                    Intent intent = new Intent(ActivityNewVenueBooking.this, TokenExpireActivity.class);
                    startActivity(intent);
                } else {
                    hideLoader();
                    Toast.makeText(ActivityNewVenueBooking.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
                hideLoader();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                // Network failures show the throwable's own text, unlike the other requests, which
                // show the generic error string.
                Toast.makeText(ActivityNewVenueBooking.this, t.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.imagBackArrow:
            case R.id.txtCancel:
                Intent intent = new Intent();
                // The result code itself carries isCalendarOrListView, and the intent is empty, so
                // the caller can only tell results apart by their code.
                setResult(isCalendarOrListView, intent);
                finish();
                break;

            case R.id.txtBookVenue:


                // Selections live on each VenueVo, and the adapter toggles them, so the ids are
                // collected fresh on each tap instead of being tracked as they happen.
                venueIds.clear();
                for (VenueVo venueVo : venueVos) {
                    if (venueVo.isSelected()) {
                        venueIds.add(venueVo.venueCode.intValue());
                    }
                }

                // The checks run in order, and the first failure shows its toast and stops:
                // devotee, date, category, sub-category (only when its row is visible), From time,
                // To time, then at least one venue.
                if (devoteeId.equals("")) {
                    Utils.showToastMessage(ActivityNewVenueBooking.this, "Please Select Devotee");
                } else if (allocatedFromDate == null) {
                    Utils.showToastMessage(ActivityNewVenueBooking.this, "Please Choose Booking Date");
                } else if (categoryTypeId == 0) {
                    Utils.showToastMessage(ActivityNewVenueBooking.this, "Please Select Category");
                } else if (binding.lLSubcategory.getVisibility() == View.VISIBLE && categoryReferenceId == 0) {
                    Utils.showToastMessage(ActivityNewVenueBooking.this, "Please Select Sub Category");
                } else if (!isFromTimeSelected) {
                    Utils.showToastMessage(ActivityNewVenueBooking.this, "Please Select Required From Time");
                } else if (!isToTimeSelected) {
                    Utils.showToastMessage(ActivityNewVenueBooking.this, "Please Select Required To Time");
                } else if (venueIds.size() == 0) {
                    Utils.showToastMessage(ActivityNewVenueBooking.this, "Please Select Venue");
                } else {

                    // The flags checked above mean these strings were set by the pickers. The To
                    // time must be strictly later on the same day: 09:30 to 09:15 is rejected on
                    // minutes, 09:30 to 09:30 is rejected as equal, 10:30 to 09:45 is rejected on
                    // hours, and 09:30 to 10:05 books because 9 is less than 10.
                    int fHours = Integer.parseInt(fromHours);
                    int tHours = Integer.parseInt(toHours);
                    int fMints = Integer.parseInt(fromMins);
                    int tMints = Integer.parseInt(toMints);
                    if (fHours > tHours) {
                        Utils.showToastMessage(ActivityNewVenueBooking.this, "Please Select Valid Required To Time");
                    } else if (fHours == tHours){
                            if (fMints > tMints) {
                                Utils.showToastMessage(ActivityNewVenueBooking.this, "Please Select Valid Required To Time");
                            }else if (fMints == tMints){
                                Utils.showToastMessage(ActivityNewVenueBooking.this, "Please Select Valid Required To Time");
                        }else {
                            newVenueBooking();
                        }
                    }else {
                        newVenueBooking();
                    }
                }

                break;

            case R.id.txtSelectDate:
                // The picker opens on myCalendar's date, so after an incoming or earlier pick it
                // reopens on that day.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this,R.style.MyTimePickerDialogTheme,date, myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // Days before today can't be chosen.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();

                // The dialog's buttons exist only after show(), so their colours are set after it.
                datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.gradient_start));
                datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.gradient_start));


                break;

            case R.id.txtSelectFromTime:
                // The picker opens at the current time, not at any earlier From choice.
                Calendar mcurrentFTime = Calendar.getInstance();
                int hourFrom = mcurrentFTime.get(Calendar.HOUR_OF_DAY);
                int minuteFrom = mcurrentFTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePickerFrom = new TimePickerDialog(
                        ActivityNewVenueBooking.this, R.style.MyTimePickerDialogTheme,
                        (view1, hourOfDay, minute) -> {
                            isFromTimeSelected = true;
                            myCalendarFromDatetime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            myCalendarFromDatetime.set(Calendar.MINUTE, minute);
                            fromHours = String.format("%02d", hourOfDay);
                            fromMins = String.format("%02d", minute);
                            binding.txtSelectFromTime.setText(fromHours + ":" + fromMins);
                            binding.txtSelectFromTime.setTextColor(ContextCompat.getColor(context, R.color.primary_font_color));
                        }, hourFrom, minuteFrom, true);//Yes 24 hour time
                mTimePickerFrom.show();
                mTimePickerFrom.getButton(TimePickerDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.gradient_start));
                mTimePickerFrom.getButton(TimePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.gradient_start));


                break;

            case R.id.txtSelectToTime:

                // The To picker opens only after a From time is chosen. Until then, tapping the
                // field does nothing.
                if (isFromTimeSelected) {


            Calendar mcurrentToTime = Calendar.getInstance();
            int hourTo = mcurrentToTime.get(Calendar.HOUR_OF_DAY);
            int minuteTo = mcurrentToTime.get(Calendar.MINUTE);
            // Like the From picker, it opens at the current time and zero-pads its values into
            // toHours and toMints.
            TimePickerDialog mTimePickerTo = new TimePickerDialog(
                    ActivityNewVenueBooking.this, R.style.MyTimePickerDialogTheme,
                    (view1, hourOfDay, minute) -> {
                        myCalendarToDateTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        myCalendarToDateTime.set(Calendar.MINUTE, minute);
                        toHours = String.format("%02d", hourOfDay);
                        toMints = String.format("%02d", minute);
                        binding.txtSelectToTime.setText(toHours + ":" + toMints);
                        binding.txtSelectToTime.setTextColor(ContextCompat.getColor(context, R.color.primary_font_color));
                        isToTimeSelected = true;
                    }, hourTo, minuteTo, true);//Yes 24 hour time
            mTimePickerTo.show();
            mTimePickerTo.getButton(TimePickerDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.gradient_start));
            mTimePickerTo.getButton(TimePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.gradient_start));

                }


                break;

        }

    }


    /**
     * Changing the date stores it in both forms (yyyy-MM-dd for the request, dd-MMM-yyyy for the
     * label) and reloads the venues. The old VenueVo objects and their selections are dropped when
     * the new response clears the list.
     */
    DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        allocatedFromDate = send_df.format(myCalendar.getTime());
        binding.txtSelectDate.setText(df.format(myCalendar.getTime()));
        binding.txtSelectDate.setTextColor(ContextCompat.getColor(ActivityNewVenueBooking.this, R.color.primary_font_color));
        getVenuesList();
        binding.tvSelectVenue.setVisibility(View.VISIBLE);
        binding.rvVenues.setVisibility(View.VISIBLE);
    };


    @Override
    public void onChipClick(SelectedDateBookingsVo item) {
        // A tapped booking chip opens that booking's details in a popup.
        getVenueBookingDetails(item.venueBookingCode);
    }

    private void getVenueBookingDetails(Integer venueBookingCode) {
        showLoaderNew();
        Retrofit adapter = new Retrofit.Builder()
                .baseUrl("https://api.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        VenuesInterface venueInterface = adapter.create(VenuesInterface.class);
        // Requests one booking by its code, and the reply is shown through popupVenueAcceptReject.
        Call<JsonElement> call = venueInterface.getVenueBookingDetails(authorityKey, UserId, new VenueBookingDetailsPostParams(venueBookingCode));
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // A null body skips both branches and only hides the loader.
                if (response.body() != null) {
                    if (response.code() == 401) {
                        MApplication.setBoolean(ActivityNewVenueBooking.this, "IsSessionExpired", true);
                        Intent intent = new Intent(ActivityNewVenueBooking.this, TokenExpireActivity.class);
                        startActivity(intent);
                    } else {
                        Type listType = new TypeToken<VenueBookingDetailsResponse>() {
                        }.getType();
                        VenueBookingDetailsResponse venueBookingDetailsResponse = new Gson().fromJson(response.body(), listType);
                        // Passing false for bottom_status keeps the approval buttons hidden, so
                        // the popup here only shows details.
                        popupVenueAcceptReject(venueBookingDetailsResponse, false);
                    }
                }
                hideLoader();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(ActivityNewVenueBooking.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Shows a read-only summary of one booking. The server's dates arrive as "MMM dd, yyyy
     * hh:mm:ss a" and are split into a dd-MMM-yyyy date and two 12-hour times.
     */
    public void popupVenueAcceptReject(VenueBookingDetailsResponse venueBookingDetailsResponse, boolean bottom_status) {
        View view = getLayoutInflater().inflate(R.layout.popup_venue_booking_approval, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        TextView txtHeaderName = (TextView) view.findViewById(R.id.txtHeaderName);
        TextView tvName = (TextView) view.findViewById(R.id.tvName);
        TextView tvDateTime = (TextView) view.findViewById(R.id.tvDateTime);
        TextView tvTime = (TextView) view.findViewById(R.id.tvTime);
        TextView txtBookedBy = (TextView) view.findViewById(R.id.txtBookedBy);
        TextView txtBookedByShortName = (TextView) view.findViewById(R.id.txtBookedByShortName);
        TextView txtCategory =  view.findViewById(R.id.txtCategory);
        TextView txtPurpose = view.findViewById(R.id.txtPurpose);
        LinearLayout lLButtons = (LinearLayout) view.findViewById(R.id.lLButtons);
        SelectedDateBookingsVo venueDetails = venueBookingDetailsResponse.result;
        txtBookedByShortName.setText("(" + venueDetails.usrShortName + ")");
        tvName.setText(venueDetails.venueName);
        String dateOnly = Utils.parseDateStringToString(venueDetails.allocatedFromDate, "MMM dd, yyyy hh:mm:ss a", "dd-MMM-yyyy");
        String fromTimeOnly = Utils.parseDateStringToString(venueDetails.allocatedFromDate, "MMM dd, yyyy hh:mm:ss a", "hh:mm a");
        String toTimeOnly = Utils.parseDateStringToString(venueDetails.allocatedToDate, "MMM dd, yyyy hh:mm:ss a", "hh:mm a");


        // Gives a line such as "09:00 AM to 11:30 AM" from the two converted times.
        String joinedText = fromTimeOnly + " to " + toTimeOnly;
        tvDateTime.setText(dateOnly);
        tvTime.setText(joinedText);
        txtBookedBy.setText(venueDetails.usrName);
        txtCategory.setText(""+venueDetails.categoryTypeName);
        txtPurpose.setText(venueDetails.purpose);

        TextView txtClose = (TextView) view.findViewById(R.id.textClosePopup);
        TextView txtGoToBookings = (TextView) view.findViewById(R.id.txtGoToBookings);

        // The dialog is created and shown before the listeners are set, so the close and
        // go-to-bookings handlers can dismiss the same instance.
        final AlertDialog dialog = builder.create();
        dialog.show();

        txtHeaderName.setText("Booking Details");


        txtClose.setOnClickListener(v -> dialog.dismiss());
        // Opens the full details for this booking on top of this screen, which stays open, unlike
        // after a new booking.
        txtGoToBookings.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(ActivityNewVenueBooking.this, ActivityVenueBookingDetails.class);
            intent.putExtra("VENUECODE", venueDetails.venueBookingCode);
            startActivity(intent);
        });

        // The approval header and buttons appear only when the booking's status is 21, the caller
        // passes true and the user's role allows approval. All other cases keep the plain details
        // header.
        if (venueDetails.venueBookingStatus == 21 && bottom_status && isApprovedRole) {
            txtHeaderName.setText("Booking Approval");
            lLButtons.setVisibility(View.VISIBLE);
        } else {
            txtHeaderName.setText("Booking Details");
            lLButtons.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Returns the same result as the Cancel and back-arrow buttons, so every exit path reports
        // isCalendarOrListView.
        Intent intent = new Intent();
        setResult(isCalendarOrListView, intent);
        finish();
    }

    @Override
    public void onItemClick(int position, String dayText) {

    }


    @Override
    public void onVenueClick(Integer venueCode) {
    }

    /**
     * Loads the venues for allocatedFromDate, which the caller sets first; both the intent path
     * and the date listener set it before calling.
     */
    private void getVenuesList() {
        showLoaderNew();
        Retrofit adapter = new Retrofit.Builder()
                .baseUrl("https://api.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        VenuesInterface venueInterface = adapter.create(VenuesInterface.class);
        Call<JsonElement> call = venueInterface.getVenuesList(authorityKey, UserId, new VenueListPostParams(allocatedFromDate));
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The list is cleared before the status is checked, and the adapter is notified
                // only in the success branch.
                venueVos.clear();
                if (response.body() != null || response.code() == 401) {
                    if (response.code() == 401) {
                        MApplication.setBoolean(ActivityNewVenueBooking.this, "IsSessionExpired", true);
                        Intent intent = new Intent(ActivityNewVenueBooking.this, TokenExpireActivity.class);
                        startActivity(intent);
                    } else {
                        Log.v("Response_Data", response.body().toString());
                        Type listType = new TypeToken<VenueListResponse>() {
                        }.getType();
                        // The venues are parsed straight from the JsonElement body through Gson
                        // into VenueListResponse.
                        VenueListResponse venueListResponse = new Gson().fromJson(response.body(), listType);
                        venueVos.addAll(venueListResponse.result);
                        venuesAdapter.notifyDataSetChanged();
                        // An empty result hides the venue list, while the venue heading set
                        // visible by the caller stays visible.
                        if (venueVos.size() == 0) {
                            binding.rvVenues.setVisibility(View.GONE);

                        }else {
                            binding.rvVenues.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    Toast.makeText(ActivityNewVenueBooking.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
                hideLoader();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(ActivityNewVenueBooking.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onChipClick(VenueSlotsVo item) {
        // Booking chips of either type lead to the same details popup.
        getVenueBookingDetails(item.venueBookingCode);

    }

    /**
     * The spinner's visible names, with the placeholder at index 0.
     */
    ArrayList<String> devoteeTypeList = new ArrayList<>();
    /**
     * Name and id pairs in server order, with no placeholder, so they are indexed one less than
     * the spinner position.
     */
    ArrayList<SpinnerModal> devoteeTypename = new ArrayList<>();
    /**
     * An empty string means no devotee is chosen, and validation tests for exactly that value.
     */
    String devoteeId = "";
    /**
     * Counts devotee spinner selection callbacks so the first one, from the initial layout, can be
     * ignored.
     */
    int check =0;

    private void serviceCallDevoteesList() {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        SadhanaDetailsInterface sadhanaDetailsInterface = retrofit.create(SadhanaDetailsInterface.class);
        // Requests the devotee list with an empty string as the filter parameter.
        Call<JsonElement> call = sadhanaDetailsInterface.getDevoteesList(authorityKey, UserId, new DevotessListPostParams(""));

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {
                    // On a 200 the loader is hidden before parsing, so a parse error still leaves
                    // the screen usable.
                    hideLoader();
                    try {
                        JSONObject object = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", object.toString());
                        JSONObject info = object.getJSONObject("info");
                        if (info.getString("errorCode").equals("0")) {

                            JSONArray result = object.getJSONArray("result");

                            // An empty result array shows the server's message and leaves only the
                            // placeholder in the spinner.
                            if (result.length() > 0) {

                                populateDevoteeListAdapter(result);

                            } else {
                                Toast.makeText(context, info.getString("errorMessage"), Toast.LENGTH_LONG).show();
                            }

                        } else {
                            Toast.makeText(context, info.getString("errorMessage"), Toast.LENGTH_LONG).show();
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
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Appends each entry's shortName to the spinner names and a SpinnerModal of shortName and
     * userId to devoteeTypename, in the same order, then refreshes the spinner's adapter. It
     * appends without clearing, so the placeholder stays first.
     */
    public void populateDevoteeListAdapter(JSONArray jsonArray) {
        try {

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String name = jsonObject.getString("shortName");
                // This local devoteeId hides the field of the same name, so filling the list never
                // changes the current selection.
                String devoteeId = jsonObject.getString("userId");
                devoteeTypename.add(new SpinnerModal(name, devoteeId));
                devoteeTypeList.add(name);
            }
            ((ArrayAdapter<?>) binding.spinnerDevotee.getAdapter()).notifyDataSetChanged();

        } catch (JSONException e) {
            // A malformed entry stops the loop. Entries read before it stay in both lists, but the
            // adapter is not notified.
            e.printStackTrace();
            Log.v("RETROFIT_DATA", e.toString());
        }
    }

}
