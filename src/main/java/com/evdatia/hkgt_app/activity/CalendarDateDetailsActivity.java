/*
 * Shows the calendar entries for one chosen day and lets users with a certain role add or edit
 * reminders on that day. onCreate reads the day from the launching intent, builds the type filter
 * spinner and checks the stored roles. It then calls serviceCallDateDetails, which posts the day
 * and type filter to the server; populateDetailsAdapter turns the returned JSON array into list
 * items for CalendarDateDetailsAdapter. Picking another day, changing the filter, or a successful
 * add or update all end by calling serviceCallDateDetails again. The reminder dialog and the
 * booking popups all write the shared alertDialog field, and the date-time pickers write into the
 * reminder dialog's field held in InputChooseDateTime. Booking popups are filled from separate
 * detail requests keyed by an id.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.adapter.CalendarDateDetailsAdapter;
import com.evdatia.hkgt_app.api_interface.EventsInterface;
import com.evdatia.hkgt_app.api_interface.MasterDataInterface;
import com.evdatia.hkgt_app.api_interface.VenuesInterface;
import com.evdatia.hkgt_app.databinding.ActivityCalendarDateDetailsBinding;
import com.evdatia.hkgt_app.modal.AddNewEventPostParams;
import com.evdatia.hkgt_app.modal.CalendarDateDetailsModal;
import com.evdatia.hkgt_app.modal.CalendarDateDetailsPostParams;
import com.evdatia.hkgt_app.modal.EventDetailVo;
import com.evdatia.hkgt_app.modal.EventDetailsResponse;
import com.evdatia.hkgt_app.modal.EventListModal;
import com.evdatia.hkgt_app.modal.SelectedDateBookingsVo;
import com.evdatia.hkgt_app.modal.UpDateNewEventPostParams;
import com.evdatia.hkgt_app.modal.VenueBookingDetailsPostParams;
import com.evdatia.hkgt_app.modal.VenueBookingDetailsResponse;
import com.evdatia.hkgt_app.modal.venueDetails;
import com.evdatia.hkgt_app.utils.MApplication;
import com.evdatia.hkgt_app.utils.Utils;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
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
 * Activity screen for a single calendar day; holds the filter, the parsed server result and the
 * open dialog as fields that the network callbacks and dialogs read and write.
 */
public class CalendarDateDetailsActivity extends BaseActivity {

    ActivityCalendarDateDetailsBinding binding;
    /**
     * Replaced with a new adapter each time populateDetailsAdapter finds at least one entry.
     */
    CalendarDateDetailsAdapter calendarDateDetailsAdapter;
    /**
     * Set to this activity in onCreate and used as the context for toasts, colours, adapters and
     * intents in the callbacks.
     */
    Context context;
    /**
     * Title and description inputs of the most recently built reminder dialog; read by the add and
     * update requests when the user submits.
     */
    EditText inputEnterTitel,inputDesc;
    /**
     * Last "result" array from the day-details response; serviceCallDateDetails assigns it before
     * calling populateDetailsAdapter, which reads it.
     */
    JSONArray result;
    /**
     * List items built from result; cleared at the start of every reload and every repopulation,
     * so it only holds entries for the day last loaded.
     */
    ArrayList<CalendarDateDetailsModal> dateDetailsData;
    /**
     * Last day picked in the top date picker, with month stored one-based (January is 1), unlike
     * Calendar's zero-based month.
     */
    int day, month, years;
    /**
     * Date-time field of the most recently built reminder dialog; the toDates picker writes its
     * "yyyy-MM-dd HH:mm" result here and the add and update requests send its text.
     */
    TextView InputChooseDateTime;
    /**
     * Shared by the reminder dialog and the booking popups; the add and update callbacks dismiss
     * whatever dialog this field holds when the response arrives.
     */
    AlertDialog alertDialog;
    /**
     * Type filter sent to the server as refType; 0 requests all types, 1 to 5 match the ids set up
     * in getChooseType.
     */
    int  refTypeValue;
    /**
     * Gates every type-specific branch in populateDetailsAdapter; set to true in the constructor.
     */
    boolean refTypeSelection;

    /**
     * Scratch list for the venues of the booking shown by popupVenueAcceptReject; cleared at the
     * start of each call.
     */
    ArrayList<venueDetails> venueDetailsVo = new ArrayList<>();

    // Declaring our pagePerCount and pageNumber.
    String pagePerCount = "ALL",  pageNumber = "1";

    /**
     * Spinner labels; index 0 is the "Choose Type" placeholder added in onCreate, so label i
     * matches eventTypename entry i - 1.
     */
    ArrayList<String> eventTypeList = new ArrayList<>();
    /**
     * Type names with their server ids, kept in the same order as eventTypeList after its
     * placeholder.
     */
    ArrayList<EventListModal> eventTypename = new ArrayList<>();
    // Counts spinner selections so the initial automatic selection does not trigger a reload
    int check = 0;
    /**
     * Day passed in the "CALDATE" extra; it is shown as-is and later parsed with the "dd-MMM-yyyy"
     * pattern, so callers must send that format.
     */
    String calDate;
    /**
     * True when the stored roles include code 18; popupAddNewRemander only shows its dialog when
     * this is set.
     */
    boolean isEditRemainde = false;
    String  isFromVenue;
    /**
     * Scratch string for joining venue names, reused by populateDetailsAdapter and
     * popupVenueAcceptReject.
     */
    String venueNames;
    /**
     * Holds the last event detail fetched by getEventDetails.
     */
    EventDetailVo eventDetailVo = null;

    /**
     * Starts with filter 0 (all types) and type-specific parsing enabled before onCreate runs.
     */
    public CalendarDateDetailsActivity() {
        refTypeValue = 0;
        refTypeSelection = true;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through view binding; all later view access goes through binding.
        binding = ActivityCalendarDateDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        statusBarAction();
        context = this;
        // Placeholder added first so that spinner position 0 means no type filter, before
        // getChooseType appends the real labels.
        eventTypeList.add("Choose Type");
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recylarview.setLayoutManager(layoutManager);
        // The same day string fills the toolbar heading and the date selector, which later reloads
        // read back.
        calDate = getIntent().getStringExtra("CALDATE");
        binding.toolbarHeading.setText("Date - "+calDate);
        binding.txtSelectDate.setText(calDate);
        dateDetailsData = new ArrayList<>();

        // Reopens the date picker on the currently shown day rather than today.
        binding.txtSelectDate.setOnClickListener(v -> {
            // Reads year, month and day by passing the shown "dd-MMM-yyyy" text to
            // Utils.parseDateStringToString with a one-field output pattern; a March date gives
            // month 3, which is passed as 2 to the picker.
            int year = Integer.parseInt(Utils.parseDateStringToString(binding.txtSelectDate.getText().toString(),"dd-MMM-yyyy","yyyy"));
            int month = Integer.parseInt(Utils.parseDateStringToString(binding.txtSelectDate.getText().toString(),"dd-MMM-yyyy","MM"));
            int day = Integer.parseInt(Utils.parseDateStringToString(binding.txtSelectDate.getText().toString(),"dd-MMM-yyyy","dd"));
            // DatePickerDialog expects a zero-based month
            new DatePickerDialog(CalendarDateDetailsActivity.this, R.style.MyTimePickerDialogTheme, date, year, month - 1,day).show();
        });
        // Back arrow reports result code 2 with an empty intent to the caller, the same as the
        // system back button.
        binding.imagBackArrow.setOnClickListener(v -> {
            Intent returnIntent = new Intent();
            setResult(2, returnIntent);
            finish();

        });

        // Must run before the adapter is built so the spinner shows all six labels.
        getChooseType();
        //Status  Spinner
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_select, eventTypeList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerStatus.setAdapter(arrayAdapter);
        // Reloads the list when the user changes the type filter.
        binding.spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so the selected text is drawn in the hint colour;
                // real types use the accent colour.
                if (position == 0) {
                    ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(context, R.color.hint_color));
                } else {
                    ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(context, R.color.gradient_start));
                }
                // The spinner fires once on its own when the adapter is set; check is 1 after that
                // call and nothing reloads, while each later selection (check 2, 3, ...) triggers
                // a reload.
                check = check + 1;
                if (check > 1) {
                    try {
                        if (position != 0) {
                            // Shifts by one to skip the placeholder: position 3 picks
                            // eventTypename entry 2, "Venue" with id "3", so refTypeValue becomes
                            // 3.
                            refTypeValue = Integer.parseInt(eventTypename.get(position-1).getId());
                        } else {
                            refTypeValue = 0;
                        }
                        serviceCallDateDetails();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //Adding popup
        binding.txtAddnewReminder.setOnClickListener(v -> popupAddNewRemander(null, null, null, null));
        //Show the reminder controls for users with role code 18
        try {
            // Stored roles are a JSON array of objects, each with a "roleCode" string.
            Log.v("Roles", MApplication.getString(CalendarDateDetailsActivity.this, "Roles"));
            JSONArray jsonArray = new JSONArray(MApplication.getString(CalendarDateDetailsActivity.this, "Roles"));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject Jasonobject = new JSONObject(String.valueOf(jsonArray.get(i)));
                String data = Jasonobject.getString("roleCode");
                // Any one matching role is enough; later entries cannot turn the controls off
                // again.
                if (data.equals("18")) {
                    binding.llBottomLyt.setVisibility(View.VISIBLE);
                    isEditRemainde = true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Load the details of the selected date
        serviceCallDateDetails();
    }

    //Date Type list put
    public void getChooseType() {
        eventTypename.add(new EventListModal("Festival", "1"));
        eventTypename.add(new EventListModal("Event", "2"));
        eventTypename.add(new EventListModal("Venue", "3"));
        eventTypename.add(new EventListModal("Others", "4"));
        eventTypename.add(new EventListModal("National Holidays", "5"));
        eventTypeList.add("Festival");
        eventTypeList.add("Event");
        eventTypeList.add("Venue");
        eventTypeList.add("Others");
        eventTypeList.add("National Holidays");
    }

    //Get All data details on click any Date of Calendar
    private void serviceCallDateDetails() {
        // Read at call time, so a new filter must be stored in refTypeValue before calling this.
        String refType = String.valueOf(refTypeValue);
        showLoaderNew();
        // Cleared before the request so stale entries from the previous day or filter are not kept
        // if the request fails.
        dateDetailsData.clear();
        // A new Retrofit client is built on every call; the scalars converter is registered before
        // Gson.
        MasterDataInterface mdi = new Retrofit.Builder()
                .baseUrl("https://service.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MasterDataInterface.class);
        Log.v("Input_values", parseDateFrmTodatesTOServer(binding.txtSelectDate.getText().toString()));
        // Sends the shown day as "yyyy-MM-dd", the type filter as a string ("0" for all), page "1"
        // and page size "ALL", with the auth key and user id from the base activity.
        Call<JsonElement> call = mdi.getSelectedDateDataDetails(authorityKey,UserId, new CalendarDateDetailsPostParams(parseDateFrmTodatesTOServer(binding.txtSelectDate.getText().toString()),refType,pageNumber,pagePerCount));
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                hideLoader();
                // A 401 marks the session as expired in stored preferences and opens the
                // token-expiry screen; nothing else is shown.
                if (response.code() == 401)
                {
                    MApplication.setBoolean(context, "IsSessionExpired",true);
                    Intent intent = new Intent(context, TokenExpireActivity.class);
                    startActivity(intent);
                }
                else {

                    if (response.body() != null) {
                        try {
                            // The Gson JsonElement is turned back into JSON text and reparsed with
                            // org.json so fields can be read by key.
                            JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                            Log.v("RETROFIT_DATA_ALL", jsonObject.toString());
                            JSONObject infObjects = jsonObject.getJSONObject("info");
                            // The server signals success through info.errorCode "0"; any other
                            // code is shown as a toast of info.errorMessage.
                            if (infObjects.getString("errorCode").equals("0")) {
                                // Got successfully.
                                result = jsonObject.getJSONArray("result");
                                // An empty result still counts as success; the server's message
                                // replaces the list.
                                if (result.length() > 0) {
                                    binding.tvDataNotFound.setVisibility(View.GONE);
                                    binding.recylarview.setVisibility(View.VISIBLE);
                                    populateDetailsAdapter();
                                } else {
                                    binding.tvDataNotFound.setVisibility(View.VISIBLE);
                                    binding.tvDataNotFound.setText(infObjects.getString("errorMessage"));
                                    binding.recylarview.setVisibility(View.GONE);
                                }
                            } else {
                                Toast.makeText(context, infObjects.getString("errorMessage"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                            Log.v("RETROFIT_DATA", e.toString());
                        }
                    } else {
                        hideLoader();
                        Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                    }
                }

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    //Populate Adapter for Details
    public void populateDetailsAdapter() {
        dateDetailsData.clear();
        try {
            for (int i = 0; i < result.length(); i++) {
                CalendarDateDetailsModal calendarDateDetailsModal = new CalendarDateDetailsModal();
                JSONObject explrObject = result.getJSONObject(i);
                // This local refType is the entry's own type and shadows the refTypeValue field,
                // so the filter field is unchanged by parsing.
                int refTypeValue = explrObject.getInt("refType");
                calendarDateDetailsModal.setRefType(String.valueOf(refTypeValue));

                calendarDateDetailsModal.setRefId(explrObject.getString("refId"));

                calendarDateDetailsModal.setMasterCalendarCode(explrObject.getString("masterCalendarCode"));
                // Type 1 reads the nested "FestivalDetails" object.
                if (refTypeValue == 1 && refTypeSelection) {
                    JSONObject festivalDetailsnew = explrObject.getJSONObject("FestivalDetails");
                    calendarDateDetailsModal.setFestivalName(festivalDetailsnew.getString("festivalName"));
                    calendarDateDetailsModal.setFestivalDetails(festivalDetailsnew.getString("description"));
                    // org.json returns the text "null" for a JSON null, so a missing festival
                    // description is shown as "-".
                    if (!festivalDetailsnew.getString("description").equals("null")) {
                        calendarDateDetailsModal.setFestivalDetails(festivalDetailsnew.getString("description"));
                    } else {
                        calendarDateDetailsModal.setFestivalDetails("-");
                    }
                    calendarDateDetailsModal.setFestivalDateTime(festivalDetailsnew.getString("festivalDateTime"));
                    calendarDateDetailsModal.setFestivalMasterCode(festivalDetailsnew.getString("festivalMasterCode"));
                }

                // Type 2 reads the booking inside "EventBookingDetails" and keeps its bookingCode
                // as the event id.
                if (refTypeValue == 2 && refTypeSelection) {
                    calendarDateDetailsModal.setUsrShortName(explrObject.getString("usrShortName"));
                    JSONObject explrObjectnew = explrObject.getJSONObject("EventBookingDetails");
                    calendarDateDetailsModal.setEventName(explrObjectnew.getString("eventName"));
                    calendarDateDetailsModal.setEventFromDate(explrObjectnew.getString("eventFromDate"));
                    calendarDateDetailsModal.setEventToDate(explrObjectnew.getString("eventToDate"));
                    calendarDateDetailsModal.setEventId(explrObjectnew.getString("bookingCode"));

                }

                // Type 3 reads "venueBookingDetails" and joins the names in its "venueDetails"
                // array into one string.
                if (refTypeValue == 3 && refTypeSelection) {
                    calendarDateDetailsModal.setUsrShortName(explrObject.getString("usrShortName"));
                    JSONObject explrObjectnew = explrObject.getJSONObject("venueBookingDetails");
                    calendarDateDetailsModal.setCategoryTypeName(explrObjectnew.getString("categoryTypeName"));
                    calendarDateDetailsModal.setAllocatedFromDate(explrObjectnew.getString("allocatedFromDate"));
                    calendarDateDetailsModal.setAllocatedToDate(explrObjectnew.getString("allocatedToDate"));
                    calendarDateDetailsModal.setVenueBookingId(explrObjectnew.getString("venueBookingCode"));
                    JSONArray venuejsonArray = explrObjectnew.getJSONArray("venueDetails");
                    // Each name is appended after ", ", so the string starts with that separator.
                    venueNames = "";
                    for (int j = 0; j < venuejsonArray.length(); j++) {
                        JSONObject itemList = venuejsonArray.getJSONObject(j);

                        String vName = itemList.getString("venueName");
                        venueNames = venueNames + ", " + vName;
                    }
                    if (!venueNames.isEmpty()) {
                       // Drops the first character of the leading separator.
                       venueNames = venueNames.substring(1);
                    }
                    calendarDateDetailsModal.setVenueName(venueNames);
                }

                // Type 4 reads "OtherDetails"; reminders added from this screen are sent with type
                // "4", so they land here.
                if (refTypeValue == 4 && refTypeSelection) {
                    JSONObject explrObjectnew = explrObject.getJSONObject("OtherDetails");
                    calendarDateDetailsModal.setTitle(explrObjectnew.getString("title")); //Title
                    calendarDateDetailsModal.setOtherDetails(explrObjectnew.getString("description")); //Desc
                    calendarDateDetailsModal.setEventDateTime(explrObjectnew.getString("eventDateTime")); //Date Time
                }

                // Type 5 reads "NationalHolidays", which has the same title, description and
                // date-time fields as type 4.
                if (refTypeValue == 5 && refTypeSelection) {
                    JSONObject explrObjectnew = explrObject.getJSONObject("NationalHolidays");
                    calendarDateDetailsModal.setTitle(explrObjectnew.getString("title")); //Title
                    calendarDateDetailsModal.setOtherDetails(explrObjectnew.getString("description")); //Desc
                    calendarDateDetailsModal.setEventDateTime(explrObjectnew.getString("eventDateTime")); //Date Time
                }

                // Entries of any other refType still become items, holding only refType, refId and
                // masterCalendarCode.
                dateDetailsData.add(calendarDateDetailsModal);
            }

            if (dateDetailsData.size() == 0) {
                binding.tvDataNotFound.setVisibility(View.VISIBLE);
                binding.tvDataNotFound.setText("No Records found");
                binding.recylarview.setVisibility(View.GONE);
            } else {
                binding.tvDataNotFound.setVisibility(View.GONE);
                binding.recylarview.setVisibility(View.VISIBLE);
                // The adapter gets this activity as well as the list.
                calendarDateDetailsAdapter = new CalendarDateDetailsAdapter(context, dateDetailsData,CalendarDateDetailsActivity.this);
                binding.recylarview.setAdapter(calendarDateDetailsAdapter);
            }
        } catch (JSONException e) {
            Log.v("RETROFIT_DATA", e.toString());
            binding.tvDataNotFound.setVisibility(View.VISIBLE);
            binding.tvDataNotFound.setText("No Records found");
            binding.recylarview.setVisibility(View.GONE);
        }


    }


    /**
     * Builds the reminder dialog; a non-null title switches it to update mode with the given
     * values, and a non-null masterCalendarCode makes submit send an update instead of an add.
     */
    public void popupAddNewRemander(String title, String desc, String eventDateTime, String masterCalendarCode) {

        View promptsView = getLayoutInflater().inflate(R.layout.popup_add_new_reminder, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(CalendarDateDetailsActivity.this);
        builder.setView(promptsView);
        TextView txtSubmit = (TextView) promptsView.findViewById(R.id.txtSubmit);
        TextView textCancel = (TextView) promptsView.findViewById(R.id.textCancel);
        TextView txtRemainder = (TextView) promptsView.findViewById(R.id.txtRemainder);
        TextView txtTitle = (TextView) promptsView.findViewById(R.id.txtTitle);
        TextView txtDesc = (TextView) promptsView.findViewById(R.id.txtDesc);
        // The label strings are rendered as HTML so markup in the string resources shows
        // formatted.
        txtTitle.setText(Html.fromHtml(context.getString(R.string.txtTitle)));
        txtDesc.setText(Html.fromHtml(context.getString(R.string.txtDesc)));

        // These views are stored in fields because the picker listener and the request methods
        // read them after this method returns.
        inputEnterTitel = (EditText) promptsView.findViewById(R.id.inputEnterTitel);
        inputDesc = (EditText) promptsView.findViewById(R.id.inputDesc);
        InputChooseDateTime = (TextView) promptsView.findViewById(R.id.InputChooseDateTime);

        // The default date-time is the shown day at midnight, in the same "yyyy-MM-dd HH:mm" form
        // the time picker writes and the add callback parses back.
        String date1 = Utils.parseDateStringToString(binding.txtSelectDate.getText().toString(), "dd-MMM-yyyy", "yyyy-MM-dd");
        InputChooseDateTime.setText(date1+" 00:00");
        InputChooseDateTime.setTextColor(ContextCompat.getColor(context, R.color.primary_font_color));

        if (title != null){
            inputEnterTitel.setText(title);
            inputDesc.setText(desc);
            // eventDateTime arrives in the server's "MMM dd, yyyy hh:mm:ss a" form and is
            // converted to "yyyy-MM-dd HH:mm"; if parsing fails the field is set to null.
            InputChooseDateTime.setText(parseDateFrmTodatesTime(eventDateTime));
            InputChooseDateTime.setTextColor(ContextCompat.getColor(context, R.color.primary_font_color));
            txtSubmit.setText("UPDATE");
            txtRemainder.setText("Update Remainder");
        }

        InputChooseDateTime.setOnClickListener(v -> {
            showDateTimePicker();
        });

        alertDialog = builder.create();
        // Users without role 18 get a built but unshown dialog, so they cannot add or edit
        // reminders.
        if(isEditRemainde == true) {
            alertDialog.show();
        }
        textCancel.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        // Checks title, description and date in that order and stops at the first missing one with
        // a toast; the dialog stays open.
        txtSubmit.setOnClickListener(v -> {
            if (inputEnterTitel.getText().toString().isEmpty()) {
                Utils.showToastMessage(context, "Enter Title");

            }
            else if (inputDesc.getText().toString().isEmpty()) {
                Utils.showToastMessage(context, "Enter Description");

            }
            else if (InputChooseDateTime.getText().toString().equals("Choose Time And Date")) {
                Utils.showToastMessage(context, "Choose Time and Date");

            }else{
                // masterCalendarCode decides the request, not the title: update when an existing
                // entry's code was given, add otherwise.
                if (masterCalendarCode != null){
                    serviceCallUpdateNewEvent(masterCalendarCode);
                }else {
                    serviceCallAddNewEvent();
                }
            }
        });
    }


    /**
     * Holds the last date chosen in the top date picker; it is only written here.
     */
    final Calendar myCalendar = Calendar.getInstance();
    // Showing Datepicker method
    DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        day = dayOfMonth;
        // Calendar months are zero-based, so monthOfYear 2 becomes month 3; with day 5 the text is
        // "5-3-" plus the year, which the "dd-MM-yyyy" parser accepts and formats as "05-Mar-"
        // plus the year.
        month = monthOfYear + 1;
        years = year;

        String dateTime = day + "-" + month + "-" + years;
        binding.txtSelectDate.setText(parseDateFrmTodates(dateTime));
        binding.toolbarHeading.setText("Date - "+parseDateFrmTodates(dateTime));
        // Reloads with the current type filter for the newly chosen day.
        serviceCallDateDetails();
    };

    /**
     * Reminder date picker result: keeps the chosen day, then asks for a time and writes both into
     * the reminder dialog's date-time field.
     */
    DatePickerDialog.OnDateSetListener toDates = (view, year, monthOfYear, dayOfMonth) -> {
        // Starts from the current time, so the time picker opens at the current hour and minute.
        Calendar myToCalendar = Calendar.getInstance();
        myToCalendar.set(Calendar.YEAR, year);
        myToCalendar.set(Calendar.MONTH, monthOfYear);
        myToCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // The last argument false shows the time picker in 12-hour mode, while the stored text
        // uses 24-hour "HH:mm".
        TimePickerDialog myTimePickerDialog = new TimePickerDialog(context, (view12, hourOfDay, minute) -> {
            myToCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            myToCalendar.set(Calendar.MINUTE, minute);

            // 24-hour pattern, so a pick of 2:30 PM is stored as "14:30"; this is the format the
            // add and update requests send.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.getDefault());
            java.util.Date d = myToCalendar.getTime();
            String selectedDate = sdf.format(d);

            InputChooseDateTime.setText(selectedDate);
            InputChooseDateTime.setTextColor(ContextCompat.getColor(context, R.color.primary_font_color));
        }, myToCalendar.get(Calendar.HOUR_OF_DAY), myToCalendar.get(Calendar.MINUTE), false);
        myTimePickerDialog.show();
    };


    /**
     * Opens the reminder date picker on today and blocks earlier days through the minimum date.
     */
    public void showDateTimePicker() {
        final Calendar currentDate = Calendar.getInstance();
        final Calendar date = Calendar.getInstance();
        final DatePickerDialog datePickerDialog = new DatePickerDialog(CalendarDateDetailsActivity.this, R.style.MyTimePickerDialogTheme, toDates, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH));
        // The minimum is the current moment, so only today and later days can be picked.
        datePickerDialog.getDatePicker().setMinDate(date.getTimeInMillis());
        datePickerDialog.show();
    }

    //New Event Adding
    private void serviceCallAddNewEvent() {
        showLoaderNew();
        MasterDataInterface mdi = new Retrofit.Builder()
                .baseUrl("https://service.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MasterDataInterface.class);
        Log.v("DAte", InputChooseDateTime.getText().toString());

        // Type "4" is the "Others" id from getChooseType; the date-time text goes as shown, in
        // "yyyy-MM-dd HH:mm" form.
        Call<JsonElement> call = mdi.addNewEvent(authorityKey,UserId, new AddNewEventPostParams(inputEnterTitel.getText().toString(),inputDesc.getText().toString(),InputChooseDateTime.getText().toString(),"4"));
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                hideLoader();
                if (response.code() == 401)
                {
                    MApplication.setBoolean(context, "IsSessionExpired",true);
                    Intent intent = new Intent(context, TokenExpireActivity.class);
                    startActivity(intent);
                }
                else {
                    //Error Managemnent
                    if (response.body() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                            Log.v("RETROFIT_DATA", jsonObject.toString());
                            JSONObject infObjects = jsonObject.getJSONObject("info");
                            // The server's errorMessage is shown as a toast on success as well as
                            // on failure.
                            if (infObjects.getString("errorCode").equals("0")) {
                                // Got successfully.
                                Toast.makeText(context, infObjects.getString("errorMessage"), Toast.LENGTH_LONG).show();
                                alertDialog.dismiss();
                                // The filter is reset to all types before the spinner is moved
                                // back to the placeholder, so any reload reads 0.
                                refTypeValue = 0;
                                binding.spinnerStatus.setSelection(0);
                                // Converts the reminder's date-time back to "dd-MMM-yyyy" so the
                                // page moves to the day the reminder was saved on, then reloads
                                // that day.
                                String date1 = Utils.parseDateStringToString(InputChooseDateTime.getText().toString(), "yyyy-MM-dd HH:mm", "dd-MMM-yyyy");
                                binding.txtSelectDate.setText(date1);
                                binding.toolbarHeading.setText("Date - "+date1);
                                serviceCallDateDetails();
                            } else {
                                alertDialog.dismiss();
                                Toast.makeText(context, infObjects.getString("errorMessage"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                            Log.v("RETROFIT_DATA", e.toString());
                        }
                    } else {
                        hideLoader();
                        Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                    }
                }

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }
    //Update new Event serviceCall Step

    private void serviceCallUpdateNewEvent(String id) {
        showLoaderNew();
        MasterDataInterface mdi = new Retrofit.Builder()
                .baseUrl("https://service.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MasterDataInterface.class);
        // Unlike the add request, no type is sent; the id is the masterCalendarCode passed into
        // popupAddNewRemander.
        Call<JsonElement> call = mdi.updateNewEvent(authorityKey,UserId, new UpDateNewEventPostParams(id,inputEnterTitel.getText().toString(),inputDesc.getText().toString(),InputChooseDateTime.getText().toString()));
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideLoader();
                if (response.code() == 401)
                {
                    MApplication.setBoolean(context, "IsSessionExpired",true);
                    Intent intent = new Intent(context, TokenExpireActivity.class);
                    startActivity(intent);
                }
                else {
                    //Error Managemnent
                    if (response.body() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                            Log.v("RETROFIT_DATA", jsonObject.toString());
                            JSONObject infObjects = jsonObject.getJSONObject("info");

                            if (infObjects.getString("errorCode").equals("0")) {
                                // Got successfully.
                                Toast.makeText(context, infObjects.getString("errorMessage"), Toast.LENGTH_LONG).show();
                                alertDialog.dismiss();
                                // After an update the filter is reset to all types and the page
                                // stays on the current day, even if the reminder moved to another
                                // day.
                                refTypeValue = 0;
                                binding.spinnerStatus.setSelection(0);
                                serviceCallDateDetails();
                            } else {
                                alertDialog.dismiss();
                                Toast.makeText(context, infObjects.getString("errorMessage"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                            Log.v("RETROFIT_DATA", e.toString());
                        }
                    } else {
                        hideLoader();
                        Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();

            }
        });
    }

    //Date Convert

    public String parseDateFrmTodates(String inputDate) {

        // Both patterns use the default locale, matching parseDateFrmTodatesTOServer, which reads
        // the month abbreviations this writes.
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd-MM-yyyy");
        java.util.Date date1;
        String str = null;

        SimpleDateFormat targetDate = new SimpleDateFormat("dd-MMM-yyyy");
        try {
            date1 = dateFormat1.parse(inputDate);
            str = targetDate.format(date1);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }


    /**
     * Converts the shown "dd-MMM-yyyy" day to the "yyyy-MM-dd" form the day-details request sends;
     * returns null if parsing fails.
     */
    public String parseDateFrmTodatesTOServer(String inputDate) {

        SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd-MMM-yyyy");
        java.util.Date date1;
        String str = null;

        SimpleDateFormat targetDate = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date1 = dateFormat1.parse(inputDate);
            str = targetDate.format(date1);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    //Date Convert for the reminder date time field
    public String parseDateFrmTodatesTime(String inputDate) {

        // English locale so server month names and AM/PM markers parse on devices with any default
        // locale; "Mar 05, ... 02:30:00 PM" becomes "...-03-05 14:30".
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a", Locale.ENGLISH);
        java.util.Date date1;
        String str = null;

        SimpleDateFormat targetDate = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            date1 = dateFormat1.parse(inputDate);
            str = targetDate.format(date1);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Fetches one event booking by id and shows it in popupUpEventBooking.
     */
    public void getEventDetails(Integer id) {
        showLoaderNew();
        EventsInterface sr = new Retrofit.Builder()
                .baseUrl("https://service.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(EventsInterface.class);
        Call<JsonElement> call = sr.getEventDetails(authorityKey, UserId, id);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // With a null body nothing is shown; only the loader is hidden.
                if (response.body() != null) {
                    Log.e("response", response.body().toString());
                    if (response.code() == 401)
                    {
                        MApplication.setBoolean(CalendarDateDetailsActivity.this, "IsSessionExpired",true);
                        Intent intent = new Intent(CalendarDateDetailsActivity.this, TokenExpireActivity.class);
                        startActivity(intent);
                    }
                    else {
                        Type eventDetails = new TypeToken<EventDetailsResponse>() {
                        }.getType();
                        // Gson maps the reply onto EventDetailsResponse and its result becomes the
                        // popup's data.
                        EventDetailsResponse eventDetailsResponse = new Gson().fromJson(response.body(), eventDetails);
                        eventDetailVo = eventDetailsResponse.result;

                        popupUpEventBooking(eventDetailVo);
                    }
                }
                // Runs after every non-failure response, whatever the body held.
                hideLoader();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(CalendarDateDetailsActivity.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Fetches one venue booking by id and shows it in popupVenueAcceptReject.
     */
    public void getVenueBookingDetails(Integer id) {
        showLoaderNew();
        VenuesInterface sr = new Retrofit.Builder()
                .baseUrl("https://service.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(VenuesInterface.class);
        // The id is wrapped in a post body rather than sent as a bare argument.
        Call<JsonElement> call = sr.getVenueBookingDetails(authorityKey, UserId,new VenueBookingDetailsPostParams(id));
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.body() != null) {
                    if (response.code() == 401)
                    {
                        MApplication.setBoolean(CalendarDateDetailsActivity.this, "IsSessionExpired",true);
                        Intent intent = new Intent(CalendarDateDetailsActivity.this, TokenExpireActivity.class);
                        startActivity(intent);
                    }
                    else {
                        Type eventDetails = new TypeToken<VenueBookingDetailsResponse>() {
                        }.getType();
                        // Gson maps the reply onto VenueBookingDetailsResponse, passed whole to
                        // the popup.
                        VenueBookingDetailsResponse venueBookingDetailsResponse = new Gson().fromJson(response.body(), eventDetails);
                        popupVenueAcceptReject(venueBookingDetailsResponse);
                    }
                }
                hideLoader();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(CalendarDateDetailsActivity.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Read-only booking popup: hides the approval buttons, venue and occasion rows, shows the
     * go-to-bookings row, and links to the full event details.
     */
    public void popupUpEventBooking(EventDetailVo eventDetailVo) {

        View promptsView = getLayoutInflater().inflate(R.layout.pop_up_event_approval_pendings, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(promptsView);
        alertDialog = builder.create();
        TextView txtHeaderName = (TextView) promptsView.findViewById(R.id.txtHeaderName);
        TextView tvEventName = (TextView) promptsView.findViewById(R.id.tvEventName);
        TextView tvuserName = (TextView) promptsView.findViewById(R.id.tvuserName);
        TextView txtVenuName = (TextView) promptsView.findViewById(R.id.txtVenuName);
        TextView txtoccasionName = (TextView) promptsView.findViewById(R.id.txtoccasionName);
        TextView txtFromTime = (TextView) promptsView.findViewById(R.id.txtFromTime);
        TextView txtToTime = (TextView) promptsView.findViewById(R.id.txtToTime);
        TextView textCancel = (TextView) promptsView.findViewById(R.id.textCancel);
        TextView txtReject = (TextView) promptsView.findViewById(R.id.txtReject);
        TextView txtAccept = (TextView) promptsView.findViewById(R.id.txtAccept);
        LinearLayout lLButtons = (LinearLayout) promptsView.findViewById(R.id.lLButtons);
        txtVenuName.setVisibility(View.GONE);

        LinearLayout lLButtonsGotoBookings = (LinearLayout) promptsView.findViewById(R.id.lLButtonsGotoBookings);
        TextView textClosePopup = (TextView) promptsView.findViewById(R.id.textClosePopup);
        TextView txtGoToBookings = (TextView) promptsView.findViewById(R.id.txtGoToBookings);
        lLButtons.setVisibility(View.GONE);
        lLButtonsGotoBookings.setVisibility(View.VISIBLE);
        tvEventName.setText(eventDetailVo.eventName);
        tvuserName.setText(eventDetailVo.usrName);
        txtoccasionName.setVisibility(View.GONE);


        // Server date-times in "MMM dd, yyyy hh:mm:ss a" form are shortened to a two-digit-year
        // 12-hour form for display.
        String eventFromDate = Utils.parseDateStringToString(eventDetailVo.eventFromDate, "MMM dd, yyyy hh:mm:ss a", "dd-MMM-yy hh:mm a");
        String eventToDate = Utils.parseDateStringToString(eventDetailVo.eventToDate, "MMM dd, yyyy hh:mm:ss a", "dd-MMM-yy hh:mm a");

        txtFromTime.setText(eventFromDate);
        txtToTime.setText(eventToDate);
        txtHeaderName.setText("Booking Details");
        // The listeners read the alertDialog field when clicked, so they dismiss the dialog stored
        // by the later create call.
        txtGoToBookings.setOnClickListener(v -> {
            alertDialog.dismiss();
            // Hands the bookingCode to the event details screen, which loads its own data.
            Intent intent = new Intent(context, ActivityEventDetails.class);
            intent.putExtra("bookingCode", eventDetailVo.bookingCode);
            startActivity(intent);
        });
        textClosePopup.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog = builder.create();
        alertDialog.show();
    }
    /**
     * Read-only venue booking popup: lists all booked venue names, the date and time range, the
     * booker and category, and links to the full venue booking screen.
     */
    public void popupVenueAcceptReject(VenueBookingDetailsResponse venueBookingDetailsResponse) {
        // Cleared first so venues from a previous popup are not repeated.
        venueDetailsVo.clear();
        View promptsView = getLayoutInflater().inflate(R.layout.popup_venue_booking_approval, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(promptsView);
        TextView txtHeaderName = (TextView) promptsView.findViewById(R.id.txtHeaderName);
        TextView tvName = (TextView) promptsView.findViewById(R.id.tvName);
        TextView tvDateTime = (TextView) promptsView.findViewById(R.id.tvDateTime);
        TextView tvTime = (TextView) promptsView.findViewById(R.id.tvTime);
        TextView txtBookedBy = (TextView) promptsView.findViewById(R.id.txtBookedBy);
        TextView txtBookedByShortName = (TextView) promptsView.findViewById(R.id.txtBookedByShortName);
        TextView txtCategory = (TextView) promptsView.findViewById(R.id.txtCategory);
        TextView txtPurpose = (TextView) promptsView.findViewById(R.id.txtPurpose);
        LinearLayout lLButtons = (LinearLayout) promptsView.findViewById(R.id.lLButtons);

        LinearLayout lLButtonsGotoBookings = (LinearLayout) promptsView.findViewById(R.id.lLButtonsGotoBookings);
        TextView textClosePopup = (TextView) promptsView.findViewById(R.id.textClosePopup);
        TextView txtGoToBookings = (TextView) promptsView.findViewById(R.id.txtGoToBookings);

        lLButtons.setVisibility(View.GONE);
        lLButtonsGotoBookings.setVisibility(View.VISIBLE);

        SelectedDateBookingsVo result = venueBookingDetailsResponse.result;
        venueDetailsVo.addAll(result.venueDetails);

        venueNames = "";
        // Joins names with ", ", giving a leading separator; ["Hall A", "Hall B"] becomes ", Hall
        // A, Hall B".
        for (int i = 0; i < venueDetailsVo.size(); i++) {
            venueDetails venue = venueDetailsVo.get(i);
            venueNames = venueNames + ", " + venue.venueName;
        }
        if (!venueNames.isEmpty()) {
            // Removes the two-character leading ", ", leaving "Hall A, Hall B"; an empty venue
            // list leaves an empty string.
            venueNames = venueNames.substring(2);
        }
        tvName.setText(venueNames);

        String fDate = Utils.parseDateStringToString(result.allocatedFromDate, "MMM dd, yyyy hh:mm:ss a", "dd-MMM-yyyy");
        // Both ends use the from and to date-times, shown as a single "hh:mm a to hh:mm a" range
        // on the from-date's day.
        String fTime = Utils.parseDateStringToString(result.allocatedFromDate, "MMM dd, yyyy hh:mm:ss a", "hh:mm a") + " to " + Utils.parseDateStringToString(result.allocatedToDate, "MMM dd, yyyy hh:mm:ss a", "hh:mm a");
        tvDateTime.setText(fDate);
        tvTime.setText(fTime);
        txtBookedBy.setText(result.usrName);
        txtCategory.setText(result.categoryTypeName + "");
        txtPurpose.setText(result.purpose);
        // The short name is shown in brackets next to the full name.
        txtBookedByShortName.setText("(" + result.usrShortName + ")");

        // A local dialog shadows the field, so this popup's listeners dismiss only this dialog and
        // the shared field is left unchanged.
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        txtHeaderName.setText("Booking Details");
        textClosePopup.setOnClickListener(view -> alertDialog.dismiss());

        txtGoToBookings.setOnClickListener(v -> {
            alertDialog.dismiss();
            Intent intent = new Intent(this, ActivityVenueBookingDetails.class);
            // Hands the venue booking code to the venue booking details screen.
            intent.putExtra("VENUECODE", result.venueBookingCode);
            startActivity(intent);
        });

    }
    /**
     * Variant of the venue booking popup that shows the calendar button row with a close action
     * and a single venue name instead of a joined list.
     */
    public void popupVenueBookings(VenueBookingDetailsResponse venueBookingDetailsResponse) {

        View promptsView = getLayoutInflater().inflate(R.layout.popup_venue_booking_approval, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(promptsView);
        TextView txtHeaderName = (TextView) promptsView.findViewById(R.id.txtHeaderName);
        TextView textClose = (TextView) promptsView.findViewById(R.id.textClose);
        TextView tvName = (TextView) promptsView.findViewById(R.id.tvName);
        TextView tvDateTime = (TextView) promptsView.findViewById(R.id.tvDateTime);
        TextView tvTime = (TextView) promptsView.findViewById(R.id.tvTime);
        TextView txtBookedBy = (TextView) promptsView.findViewById(R.id.txtBookedBy);
        TextView txtBookedByShortName = (TextView) promptsView.findViewById(R.id.txtBookedByShortName);
        TextView txtCategory = (TextView) promptsView.findViewById(R.id.txtCategory);
        TextView txtPurpose = (TextView) promptsView.findViewById(R.id.txtPurpose);
        LinearLayout lLButtons = (LinearLayout) promptsView.findViewById(R.id.lLButtons);
        LinearLayout lLButtonCalendar = (LinearLayout) promptsView.findViewById(R.id.lLButtonCalendar);
        lLButtons.setVisibility(View.GONE);
        lLButtonCalendar.setVisibility(View.VISIBLE);
        SelectedDateBookingsVo result = venueBookingDetailsResponse.result;
        txtBookedByShortName.setText("(" + result.usrShortName + ")");
        // The text "null" marks a missing venue name, so the row is hidden; the text is still set
        // below.
        if (result.venueName.equals("null")) {
            tvName.setVisibility(View.GONE);
        } else {
            tvName.setVisibility(View.VISIBLE);
        }
        tvName.setText(result.venueName);

        // Same date and time-range formatting as popupVenueAcceptReject.
        String fDate = Utils.parseDateStringToString(result.allocatedFromDate, "MMM dd, yyyy hh:mm:ss a", "dd-MMM-yyyy");
        String fTime = Utils.parseDateStringToString(result.allocatedFromDate, "MMM dd, yyyy hh:mm:ss a", "hh:mm a") + " to " + Utils.parseDateStringToString(result.allocatedToDate, "MMM dd, yyyy hh:mm:ss a", "hh:mm a");
        tvDateTime.setText(fDate);
        tvTime.setText(fTime);
        txtBookedBy.setText(result.usrName);
        txtCategory.setText(result.categoryTypeName + "");
        txtPurpose.setText(result.purpose);


        // Stored in the shared field, and the close listener dismisses whatever that field holds
        // when clicked.
        alertDialog = builder.create();
        alertDialog.show();

        txtHeaderName.setText("Booking Details");
        textClose.setOnClickListener(view -> alertDialog.dismiss());
    }
    /**
     * Returns result code 2 with an empty intent to the caller, the same as the toolbar back
     * arrow.
     */
    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        setResult(2, returnIntent);
        finish();
    }
}
