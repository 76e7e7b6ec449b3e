/*
 * Shows one month of days as a horizontally paged, snapping list and fills it with entries fetched
 * from a master calendar endpoint, then lets the user open an entry or add and edit reminders. A
 * load starts by setting selectedDate plus the monthStartDate to monthEndDate range, from
 * onCreate, the date picker, scrolling onto the last day, or a saved reminder.
 * serviceCallMasterCal then posts that range, rebuilds the day list from selectedDate through
 * daysInMonthArray and hands the result array to the adapter. Taps on an entry go through
 * eventBookongAction, which opens another screen, fetches event or venue booking details for a
 * popup, or opens the reminder editor. The reminder dialogs and their network callbacks share the
 * input fields and alertDialog, so only the most recently opened dialog is read and dismissed.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.adapter.CalendarHoursShowingAdapter;
import com.evdatia.hkgt_app.api_interface.EventsInterface;
import com.evdatia.hkgt_app.api_interface.MasterDataInterface;
import com.evdatia.hkgt_app.api_interface.VenuesInterface;
import com.evdatia.hkgt_app.databinding.ActivityCalendarHoursShowigBinding;
import com.evdatia.hkgt_app.modal.AddNewEventPostParams;
import com.evdatia.hkgt_app.modal.CalendarHoursModal;
import com.evdatia.hkgt_app.modal.CalenderViewHoursModal;
import com.evdatia.hkgt_app.modal.EventDetailVo;
import com.evdatia.hkgt_app.modal.EventDetailsResponse;
import com.evdatia.hkgt_app.modal.MasterCalenderPostparams;
import com.evdatia.hkgt_app.modal.SelectedDateBookingsVo;
import com.evdatia.hkgt_app.modal.UpDateNewEventPostParams;
import com.evdatia.hkgt_app.modal.VenueBookingDetailsPostParams;
import com.evdatia.hkgt_app.modal.VenueBookingDetailsResponse;
import com.evdatia.hkgt_app.modal.venueDetails;
import com.evdatia.hkgt_app.utils.MApplication;
import com.evdatia.hkgt_app.utils.Utils;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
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
 * Receives item clicks through onItemClick, and uses the inherited authorityKey, UserId,
 * showLoaderNew and hideLoader in every request below.
 */
public class CalendarHoursShowingActivity extends BaseActivity implements CalendarHoursShowingAdapter.OnItemListener {

    /**
     * Null until the first successful calendar load creates it; later loads reuse it and only swap
     * its JSON array.
     */
    CalendarHoursShowingAdapter calendarAdapter;
    ActivityCalendarHoursShowigBinding binding;
    private LocalDate selectedDate;
    Context context;
    String selectedDateValue;
    /**
     * Index in calendarViewHrsData of the day whose full date equals selectedDateValue, or 0 when
     * no day matches; the list is scrolled there after each load.
     */
    int todayDatePos;
    /**
     * Seeds the month-view date picker; the listener writes each picked date back into it, so the
     * picker reopens on the last choice.
     */
    final Calendar myCalendar = Calendar.getInstance();
    String monthStartDate,monthEndDate;
    int day,month,years;
    /**
     * Index of the day used to prefill a new reminder's date: set to the snapped item after a
     * scroll settles, and reset to todayDatePos by every day-list rebuild.
     */
    int ItemPostion;
    /**
     * One entry per day of selectedDate's month, cleared and refilled in place on each load.
     */
    ArrayList<CalenderViewHoursModal> calendarViewHrsData;
    boolean isEndPostion = true;
    /**
     * True once any stored role has roleCode "18"; only then do reminder entries open the edit
     * dialog.
     */
    boolean isEditRemainde = false;
    /**
     * Point at the views of the reminder dialog opened last; showDateTimePicker and the add and
     * update requests read them, so a newly opened dialog replaces what those calls see.
     */
    EditText inputEnterTitel,inputDesc;
    /**
     * Dialog dismissed by the reminder and event-detail handlers; each popup that assigns it
     * replaces the previous reference.
     */
    AlertDialog alertDialog;
    TextView InputChooseDateTime;
    /**
     * Written by getEventDetails just before popupUpEventBooking reads it.
     */
    EventDetailVo eventDetailVo = null;
    /**
     * Reused by popupVenueAcceptReject, which clears it before adding the venues of the latest
     * response.
     */
    ArrayList<venueDetails> venueDetailsVo = new ArrayList<venueDetails>();
    String venueNames;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCalendarHoursShowigBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // selectedDate picks the month shown, while selectedDateValue picks which day of it the
        // list scrolls to.
        selectedDate = LocalDate.now();
        calendarViewHrsData = new ArrayList<CalenderViewHoursModal>();
        context=this;
        selectedDateValue = getCurrentDates();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // PagerSnapHelper makes each fling stop on a single item, and the scroll listener relies
        // on that to find the day in view.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.calendarRecyclerView);
        binding.calendarRecyclerView.setHasFixedSize(true);
        binding.calendarRecyclerView.setLayoutManager(layoutManager);
        Log.v("Local_Date", String.valueOf(selectedDate));
        binding.calendarRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state is handled, so the position check runs once a fling has
                // settled rather than on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The snapped view is the item the snap helper settled on; its adapter
                    // position becomes the day used to prefill a new reminder.
                    View centerView = snapHelper.findSnapView(layoutManager);
                    int pos = layoutManager.getPosition(centerView);
                    ItemPostion = pos;
                    // Snapped to the last loaded day: load the following month
                    if (pos==calendarViewHrsData.size()-1){

                        // Moves selectedDate to the 1st of the next month, so from the 31st of one
                        // month it goes to the 1st of the following one, and the range below then
                        // covers that whole month.
                        String firstDayOfNextMont = selectedDate.plusMonths(1).withDayOfMonth(1).format(DateTimeFormatter.ISO_LOCAL_DATE);
                        selectedDate = LocalDate.parse(firstDayOfNextMont);
                        LocalDate firstOfForDate = selectedDate.withDayOfMonth(1);
                        LocalDate LastDate = selectedDate.with(TemporalAdjusters.lastDayOfMonth());
                        monthStartDate = String.valueOf(firstOfForDate);
                        monthEndDate = String.valueOf(LastDate);
                        isEndPostion = false;
                        // Clearing selectedDateValue means no day matches it in daysInMonthArray,
                        // so the new month opens at its first day.
                        selectedDateValue="";
                        todayDatePos=0;
                        serviceCallMasterCal();

                    }
                }

            }
        });
        // The first load's range starts one month before today and ends on the current month's
        // last day; on the 15th it runs from the 15th of the previous month to this month's end,
        // while the day list still holds only this month.
        LocalDate firstOfForDate = selectedDate.minusMonths(1);
        LocalDate LastDate = selectedDate.with(TemporalAdjusters.lastDayOfMonth());
        monthStartDate = String.valueOf(firstOfForDate);
        monthEndDate = String.valueOf(LastDate);
        serviceCallMasterCal();
        try {
            Log.v("Roles",MApplication.getString(CalendarHoursShowingActivity.this,"Roles"));
            // Roles is read as a JSON array of objects; a malformed value is caught below, and
            // roles after the failing element are not checked.
            JSONArray jsonarray = new JSONArray(MApplication.getString(CalendarHoursShowingActivity.this,"Roles"));
            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject jsonobject = new JSONObject(String.valueOf(jsonarray.get(i)));
                String codeStr = jsonobject.getString("roleCode");
                // One matching role is enough, and later roles cannot turn editing off again.
                if (codeStr.equals("18")){
                    binding.txtAddnew.setVisibility(View.VISIBLE);
                    isEditRemainde=true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // popupAddNewRemander returns at once until a load has filled the day list.
        binding.txtAddnew.setOnClickListener(view -> {
            popupAddNewRemander();
        });


        binding.imagBackArrow.setOnClickListener(view -> {
            finish();
        });

    }


    /**
     * Opens a date picker on myCalendar's year, month and day; the choice is handled by the date
     * listener below.
     */
    public void showCalendarView() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                R.style.MyTimePickerDialogTheme,
                date,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Returns today as yyyy-MM-dd, the same shape as the full dates daysInMonthArray builds, so
     * the two can be compared with equals.
     */
    public String getCurrentDates(){
        final Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String reportDate = sdf.format(date);
        return reportDate;
    }

    /**
     * Uses the system clock rather than selectedDate; for any day of a month it returns the 1st of
     * the next month in ISO form.
     */
    public static String getFirstOfNextMonth() {
        LocalDate firstDayOfNextMont = LocalDate.now();
        return firstDayOfNextMont.plusMonths(1).withDayOfMonth(1).format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        day=dayOfMonth;
        // The picker's month is zero-based, so one is added before building the day-month-year
        // string; day 5 with month index 2 becomes "5-3-" followed by the year.
        month=monthOfYear+1;
        years=year;
        String selectDate = day+"-"+month+"-"+years;
        // LocalDate.parse only accepts the padded yyyy-MM-dd form, so this conversion has to yield
        // a two-digit month and day.
        String change = Utils.parseDateStringToString(selectDate,"dd-MM-yyyy","yyyy-MM-dd");
        selectedDate = LocalDate.parse(change);
        // As on the first load, the range starts one month before the picked day and ends on the
        // last day of its month.
        LocalDate firstOfForDate = selectedDate.minusMonths(1);
        LocalDate LastDate = selectedDate.with(TemporalAdjusters.lastDayOfMonth());
        monthStartDate = String.valueOf(firstOfForDate);
        monthEndDate = String.valueOf(LastDate);
        // Storing the picked date lets daysInMonthArray record its index, so the list scrolls to
        // that day.
        selectedDateValue = change;
        serviceCallMasterCal();
    };

    /**
     * Replaces the items in calendarViewHrsData with one item per day of date's month, so each
     * load shows that month's days once. Callers pass selectedDate, so date and firstOfMonth
     * share a month.
     */
    private void daysInMonthArray( LocalDate date)
    {
        calendarViewHrsData.clear();
        todayDatePos=0;
        // Month lengths run from 28 to 31, and dayOfWeek from 1 for Monday to 7 for Sunday.
        int daysInMonth = YearMonth.from(date).lengthOfMonth();
        LocalDate firstOfMonth = selectedDate.withDayOfMonth(1);
        int dayOfWeek = firstOfMonth.getDayOfWeek().getValue();
        String setDate = Utils.parseDateStringToString(String.valueOf(date),"yyyy-MM-dd","yyyy-MM");

        // At most 7 + 31 = 38 slots are needed, so 42 always reaches every day; slots before and
        // after the month add nothing to the list.
        for(int i = 1; i <= 42; i++)
        {
            CalenderViewHoursModal daysModel = new CalenderViewHoursModal();
            // Slot i maps to day i - dayOfWeek; for a 30-day month starting on a Wednesday (3),
            // slots 4 to 33 become days 1 to 30.
            if(i > dayOfWeek && i <= daysInMonth + dayOfWeek)
            {
                int displayDay = i - dayOfWeek;
                // The weekday name is taken from the day number before it is padded.
                String getWeekOfDay = Utils.parseDateStringToString(setDate+"-"+(String.valueOf(displayDay)),"yyyy-MM-dd","EEE");
                daysModel.setDates(String.valueOf(displayDay));
                // Pads the day to two digits, so day 5 ends in "-05" and can match a yyyy-MM-dd
                // selectedDateValue.
                String getDate = setDate+"-" +  new DecimalFormat("00").format(Long.parseLong(String.valueOf(displayDay)));
                if (selectedDateValue.equals(getDate)){
                    // Size before the add is the index this day will get in the list.
                    todayDatePos=calendarViewHrsData.size();
                }
                daysModel.setFullDate(getDate);
                daysModel.setWeekOfDay(getWeekOfDay);
                calendarViewHrsData.add(daysModel);
            }
        }
        // A reminder opened before any scroll is prefilled with the matched day, or with the
        // month's first day when nothing matched.
        ItemPostion = todayDatePos;
    }


    /**
     * Formats the date as yyyy-MM-dd.
     */
    private String dateMonthYearFromDate(LocalDate date)
    {
        DateTimeFormatter monthYearFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        return date.format(monthYearFormat);
    }

    /**
     * Gives the full month name and year in the default locale; callers join it to a day number
     * and read it back as "dd MMMM yyyy", which needs that same locale.
     */
    private String monthYearFromDate(LocalDate date)
    {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM yyyy");
        return date.format(formatter);
    }


    /**
     * Only shifts selectedDate back a month; nothing is reloaded here, so the change shows on the
     * next load.
     */
    public void previousMonthAction(View view)
    {
        selectedDate = selectedDate.minusMonths(1);
    }

    /**
     * Only shifts selectedDate forward a month; nothing is reloaded here, so the change shows on
     * the next load.
     */
    public void nextMonthAction(View view)
    {
        selectedDate = selectedDate.plusMonths(1);
    }

    @Override
    public void onItemClick(int position, String dayText)
    {
        // Empty day text is ignored; otherwise a toast names the day with selectedDate's month and
        // year.
        if (!(dayText.equals("")))
        {
            String message = "Selected Date " + dayText + " " + monthYearFromDate(selectedDate);
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Posts the monthStartDate to monthEndDate range and, when info.errorCode is "0", rebuilds the
     * day list from selectedDate and gives the result array to the adapter. Callers set
     * selectedDate and the range before calling.
     */
    private void serviceCallMasterCal() {
        showLoaderNew();
        // Scalars is added before Gson, and Retrofit picks the first converter that can handle a
        // type, so JsonElement bodies fall through to Gson.
        final MasterDataInterface masterDataApi = new Retrofit.Builder().baseUrl("https://api.service.example/app/").addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build().create(MasterDataInterface.class);
        Log.v("INPUT_VALUES","monthStartDate= "+monthStartDate+" monthEndDate= "+monthEndDate);
        // Both range ends are ISO yyyy-MM-dd strings from LocalDate.toString.
        Call<JsonElement> call = masterDataApi.getMasterCalenderList(authorityKey,UserId, new MasterCalenderPostparams(monthStartDate,monthEndDate,"","1","ALL"));
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                // Hiding the loader first covers every outcome below, including a 401.
                hideLoader();
                int HttpResCode = response.code();
                // On 401 a flag is stored and the token-expiry screen opens.
                if (HttpResCode == 401) {
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent intent = new Intent(context, TokenExpireActivity.class);
                    startActivity(intent);
                } else {
                    // Retrofit leaves the body null on an error status, and that case gets the
                    // generic error toast.
                    if (response.body() != null) {
                        try {
                            final JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                            Log.v("RETROFIT_DATA",jsonObject.toString());
                            JSONObject INFO = jsonObject.getJSONObject("info");
                            // The result array is read only when errorCode is "0"; any other code
                            // shows the server's errorMessage and keeps the current list.
                            if (INFO.getString("errorCode").equals("0")){
                                JSONArray RESULT = jsonObject.getJSONArray("result");
                                // The day list is rebuilt before the adapter is created or
                                // updated, so both see the same items; after the first load
                                // the adapter is reused and only gets the new JSON array.
                                daysInMonthArray(selectedDate);
                                if (calendarAdapter==null){
                                    calendarAdapter = new CalendarHoursShowingAdapter(CalendarHoursShowingActivity.this,calendarViewHrsData, CalendarHoursShowingActivity.this,RESULT);
                                    binding.calendarRecyclerView.setAdapter(calendarAdapter);
                                    // Scrolls to the matched day, or to the first day when
                                    // todayDatePos stayed 0.
                                    binding.calendarRecyclerView.scrollToPosition(todayDatePos);
                                }else {
                                    calendarAdapter.jsonArrayUpdater(RESULT);
                                    // A full refresh is needed because the day list was refilled
                                    // in place rather than replaced, so any item may have changed.
                                    calendarAdapter.notifyDataSetChanged();
                                    binding.calendarRecyclerView.scrollToPosition(todayDatePos);
                                }
                            }else {
                                Toast.makeText(context,INFO.getString("errorMessage"),Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            // A body without info, errorCode or result ends here and its exception
                            // text is shown as a toast.
                            e.printStackTrace();
                            Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                            Log.v("RETROFIT_DATA",e.toString());
                        }
                    } else{
                        hideLoader();
                        Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                    }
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
     * Opens the date details screen for the day at position value: day "7" shown in March becomes
     * "7 March" plus the year, then "07-Mar-" plus the year in an English locale. Any result comes
     * back under request code 1.
     */
    public void dateDetailsMoveScreen(int value){
        CalenderViewHoursModal calenderViewHrsModal = calendarViewHrsData.get(value);
        Intent intent=new Intent(context, CalendarDateDetailsActivity.class);
        intent.putExtra("CALDATE",changeMonthYearFromDate(calenderViewHrsModal.getDates()+" "+monthYearFromDate(selectedDate)));
        startActivityForResult(intent,1);
    }


    /**
     * Opens the add-reminder dialog prefilled with the day at ItemPostion and the current time;
     * returns early when no month has been loaded, since there is no day to read.
     */
    public void popupAddNewRemander(){
        if (calendarViewHrsData.isEmpty()) {
            return;
        }
        View alertView = getLayoutInflater().inflate(R.layout.popup_add_new_reminder, null);

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setView(alertView);

        TextView txtSubmit = (TextView) alertView.findViewById(R.id.txtSubmit);
        TextView cancel = (TextView) alertView.findViewById(R.id.textCancel);
        TextView textTitle = (TextView)alertView.findViewById(R.id.txtTitle);
        TextView textDesc = (TextView)alertView.findViewById(R.id.txtDesc);
        textTitle.setText(Html.fromHtml(getString(R.string.txtTitle)));
        textDesc.setText(Html.fromHtml(getString(R.string.txtDesc)));
        inputEnterTitel = alertView.findViewById(R.id.inputEnterTitel);
        inputDesc = alertView.findViewById(R.id.inputDesc);
        InputChooseDateTime = alertView.findViewById(R.id.InputChooseDateTime);

        CalenderViewHoursModal cCalendarPopUpHoursVo = calendarViewHrsData.get(ItemPostion);
        String getDates = cCalendarPopUpHoursVo.getDates();
        // Reads the day number together with the month name and year back as yyyy-MM-dd.
        String change = Utils.parseDateStringToString(getDates+" "+monthYearFromDate(selectedDate),"dd MMMM yyyy","yyyy-MM-dd");

        // The prefilled text takes the form yyyy-MM-dd HH:mm, the form parseSelectDate reads after
        // a successful add.
        String currentTime = Utils.getCurrentDate("HH:mm");
        InputChooseDateTime.setText(change+" "+currentTime);
        InputChooseDateTime.setTextColor(ContextCompat.getColor(context, R.color.primary_font_color));
        InputChooseDateTime.setOnClickListener(view -> {
            showDateTimePicker();
        });


        // The dialog goes into the shared field so the add request's callback can dismiss it.
        alertDialog = alert.create();
        alertDialog.show();
        cancel.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        // Checks run in order and stop at the first failure: empty title, empty description, then
        // the placeholder text "CHOOSE TIME AND DATE"; the request is sent only when all three
        // pass.
        txtSubmit.setOnClickListener(view -> {
            if (inputEnterTitel.getText().toString().isEmpty()) {
                Utils.showToastMessage(context,"Enter Title");
            }else if (inputDesc.getText().toString().isEmpty()) {
                Utils.showToastMessage(context,"Enter Description");
            }
            else if (InputChooseDateTime.getText().toString().equals("CHOOSE TIME AND DATE")) {
                Utils.showToastMessage(context,"Choose Time and Date");
            }
            else {
                serviceCallAddNewEvent();
            }

        });
    }

    /**
     * Chains a date picker into a time picker, both starting at the current moment; the time
     * picker opens only after a date is set, and cancelling either leaves the field unchanged.
     */
    public void showDateTimePicker() {
        final Calendar currentDate = Calendar.getInstance();
        final Calendar date = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            date.set(year, monthOfYear, dayOfMonth);
            // The false argument selects the 12-hour clock face; the stored text still uses
            // 24-hour HH.
            new TimePickerDialog(context, (view1, hourOfDay, minute) -> {
                date.set(Calendar.HOUR_OF_DAY, hourOfDay);
                date.set(Calendar.MINUTE, minute);
                // Writes yyyy-MM-dd HH:mm into whichever reminder dialog is open, the form the add
                // and update requests send.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                InputChooseDateTime.setText(dateFormat.format(date.getTime()));
                InputChooseDateTime.setTextColor(ContextCompat.getColor(context, R.color.primary_font_color));
            }, currentDate.get(Calendar.HOUR_OF_DAY), currentDate.get(Calendar.MINUTE), false).show();
        }, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DATE)).show();
    }

    /**
     * Sends title, description and date-time text from the open dialog; on success it reloads the
     * month of the chosen date so the new reminder appears.
     */
    private void serviceCallAddNewEvent() {
        showLoaderNew();
        final MasterDataInterface masterDataApi = new Retrofit.Builder().baseUrl("https://api.service.example/app/").addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build().create(MasterDataInterface.class);
        Log.v("INPUTS",InputChooseDateTime.getText().toString());
        Call<JsonElement> call = masterDataApi.addNewEvent(authorityKey, UserId, new AddNewEventPostParams(inputEnterTitel.getText().toString(),inputDesc.getText().toString(),InputChooseDateTime.getText().toString(),"4"));
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                hideLoader();
                int HttpResCode = response.code();
                if (HttpResCode == 401) {
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent intent = new Intent(context, TokenExpireActivity.class);
                    startActivity(intent);
                } else {
                    if (response.body() != null) {
                        try {
                            final JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                            Log.v("RETROFIT_DATA",jsonObject.toString());
                            JSONObject INFO = jsonObject.getJSONObject("info");
                            if (INFO.getString("errorCode").equals("0")){
                                Toast.makeText(context,INFO.getString("errorMessage"),Toast.LENGTH_LONG).show();
                                alertDialog.dismiss();
                                // Takes the date part of the dialog text, so a reminder added for
                                // another month moves the view there; parseSelectDate returns null
                                // for text not in yyyy-MM-dd HH:mm form, and LocalDate.parse then
                                // throws.
                                selectedDate = LocalDate.parse(parseSelectDate(InputChooseDateTime.getText().toString()));
                                Log.v("selectedDate",String.valueOf(selectedDate));
                                // Unlike the first load, this range covers only the chosen month,
                                // from its 1st to its last day.
                                setMonthView();
                            }else {
                                // A non-zero errorCode closes the dialog as well, so the entered
                                // text has to be typed again.
                                alertDialog.dismiss();
                                Toast.makeText(context,INFO.getString("errorMessage"),Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                            Log.v("RETROFIT_DATA",e.toString());
                        }
                    } else{
                        hideLoader();
                        Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                    }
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
     * Cuts "yyyy-MM-dd HH:mm" down to "yyyy-MM-dd", so a value ending "-05 14:30" ends "-05";
     * returns null if the text does not parse.
     */
    public String parseSelectDate(String dateTime){
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        String str = null;

        try {
            date = inputFormat.parse(dateTime);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Sets the range to the whole month of selectedDate and reloads; selectedDateValue is left as
     * it is, so the scroll target is whichever day still matches it.
     */
    private void setMonthView()
    {
        LocalDate firstOfForDate = selectedDate.withDayOfMonth(1);
        LocalDate LastDate = selectedDate.with(TemporalAdjusters.lastDayOfMonth());
        monthStartDate = String.valueOf(firstOfForDate);
        monthEndDate = String.valueOf(LastDate);
        serviceCallMasterCal();
    }


    /**
     * Each row holds two entries, suffixed One and Two; instance 1 picks the first and any other
     * value the second. The entry's ref type then chooses the action, and a ref type matching none
     * of "1" to "4" does nothing.
     */
    public void eventBookongAction(int viewPosition, int instance, List<CalendarHoursModal> menuHeadersQuestions){
        CalendarHoursModal calendarHoursModal = menuHeadersQuestions.get(viewPosition);
        if (instance == 1) {
            switch (calendarHoursModal.getRefTypeOne()) {
                // Ref type "1" opens the festival screen with the entry's ref id and date.
                case "1": {
                    Intent intent =new Intent(context, FestivalDetailsActivity.class);
                    intent.putExtra("REFID",calendarHoursModal.getRefIdOne());
                    intent.putExtra("FESTDATE",calendarHoursModal.getEventDateTimeOne());
                    context.startActivity(intent);
                    break;
                }
                case "2": {
                    // Ref types "2" and "3" parse the ref id with Integer.valueOf, which throws
                    // NumberFormatException on non-numeric text, then fetch details and show a
                    // popup once the reply arrives.
                    getEventDetails(Integer.valueOf(calendarHoursModal.getRefIdOne()));
                    break;
                }
                case "3": {
                    getVenueBookingDetails(Integer.valueOf(calendarHoursModal.getRefIdOne()));
                    break;
                }
                case "4": {
                    // Ref type "4" opens the reminder dialog in edit form only for users with the
                    // editing role; for others the tap does nothing.
                    if (isEditRemainde){
                        popupAddNewRemander(calendarHoursModal.getTitleOne(),calendarHoursModal.getDescriptionOne(),calendarHoursModal.getEventDateTimeOne(),calendarHoursModal.getMasterCalCodeOne());
                    }
                    break;
                }
            }
        }else {
            // Same routing as above, applied to the row's second entry.
            switch (calendarHoursModal.getRefTypeTwo()) {
                case "1":
                {
                    Intent intent =new Intent(context, FestivalDetailsActivity.class);
                    intent.putExtra("REFID",calendarHoursModal.getRefIdTwo());
                    intent.putExtra("FESTDATE",calendarHoursModal.getEventDateTimeTwo());
                    context.startActivity(intent);
                    break;
                }
                case "2":
                {
                    getEventDetails(Integer.valueOf(calendarHoursModal.getRefIdTwo()));
                    break;
                }
                case "3":
                {
                    getVenueBookingDetails(Integer.valueOf(calendarHoursModal.getRefIdTwo()));
                    break;
                }
                case "4":
                {
                    if (isEditRemainde){
                        popupAddNewRemander(calendarHoursModal.getTitleTwo(),calendarHoursModal.getDescriptionTwo(),calendarHoursModal.getEventDateTimeTwo(),calendarHoursModal.getMasterCalCodeTwo());
                    }
                    break;
                }

            }
        }

    }

    /**
     * Fetches one event by code, stores its result in eventDetailVo and then shows
     * popupUpEventBooking, which reads that field.
     */
    private void getEventDetails(Integer eventCode) {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.service.example/app/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        EventsInterface getEventBookings = retrofit.create(EventsInterface.class);
        Call<JsonElement> call = getEventBookings.getEventDetails(authorityKey,UserId,eventCode);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull retrofit2.Response<JsonElement> response) {
                // The 401 check only runs when a body exists; with no body, nothing happens except
                // hiding the loader.
                if (response.body() != null){
                    Log.e("response",response.body().toString());
                    if (response.code() == 401){
                        MApplication.setBoolean(CalendarHoursShowingActivity.this, "IsSessionExpired", true);
                        Intent intent=new Intent(CalendarHoursShowingActivity.this, TokenExpireActivity.class);
                        startActivity(intent);
                    }else {
                        // The TypeToken lets Gson map the JsonElement body straight onto
                        // EventDetailsResponse.
                        Type type = new TypeToken<EventDetailsResponse>() {}.getType();
                        EventDetailsResponse get = new Gson().fromJson(response.body(), type);
                        // Must be set before the popup opens, because popupUpEventBooking reads
                        // the field.
                        eventDetailVo = get.result;
                        popupUpEventBooking();
                    }
                }
                hideLoader();
            }
            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                hideLoader();
                Toast.makeText(CalendarHoursShowingActivity.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Fetches one venue booking by code and passes the parsed response straight to
     * popupVenueAcceptReject.
     */
    private void getVenueBookingDetails(Integer venueCode) {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.service.example/app/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        VenuesInterface venueInterface = retrofit.create(VenuesInterface.class);
        Call<JsonElement> call = venueInterface.getVenueBookingDetails(authorityKey,UserId,new VenueBookingDetailsPostParams(venueCode));
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull retrofit2.Response<JsonElement> response) {
                if (response.body() != null){
                    if (response.code() == 401){
                        MApplication.setBoolean(CalendarHoursShowingActivity.this, "IsSessionExpired", true);
                        Intent intent=new Intent(CalendarHoursShowingActivity.this, TokenExpireActivity.class);
                        startActivity(intent);
                    }else {
                        Type type = new TypeToken<VenueBookingDetailsResponse>() {}.getType();
                        VenueBookingDetailsResponse get = new Gson().fromJson(response.body(), type);
                        popupVenueAcceptReject(get);
                    }
                }
                hideLoader();
            }
            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                hideLoader();
                Toast.makeText(CalendarHoursShowingActivity.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Shows the stored event's name, user and time span in the approval layout, with the venue,
     * occasion and accept/reject row hidden and a link to the full booking shown instead.
     */
    public void popupUpEventBooking()
    {
        View alertView = getLayoutInflater().inflate(R.layout.pop_up_event_approval_pendings, null);

        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setView(alertView);
        alertDialog = alert.create();

        TextView txtHeaderName = (TextView) alertView.findViewById(R.id.txtHeaderName);
        TextView eventName = (TextView) alertView.findViewById(R.id.tvEventName);
        TextView tvuserName = (TextView) alertView.findViewById(R.id.tvuserName);
        TextView txtVenuName = (TextView) alertView.findViewById(R.id.txtVenuName);
        TextView txtoccasionName = (TextView) alertView.findViewById(R.id.txtoccasionName);
        TextView txtFromTime = (TextView) alertView.findViewById(R.id.txtFromTime);
        TextView txtToTime = (TextView) alertView.findViewById(R.id.txtToTime);
        TextView cancel = (TextView) alertView.findViewById(R.id.textCancel);
        TextView txtReject = (TextView) alertView.findViewById(R.id.txtReject);
        TextView txtAccept = (TextView) alertView.findViewById(R.id.txtAccept);
        LinearLayout lLButtons = (LinearLayout) alertView.findViewById(R.id.lLButtons);
        txtVenuName.setVisibility(View.GONE);


        LinearLayout lLButtonsGotoBookings = (LinearLayout) alertView.findViewById(R.id.lLButtonsGotoBookings);
        TextView textClosePopup = (TextView) alertView.findViewById(R.id.textClosePopup);
        TextView txtGoToBookings = (TextView) alertView.findViewById(R.id.txtGoToBookings);
        lLButtons.setVisibility(View.GONE);
        lLButtonsGotoBookings.setVisibility(View.VISIBLE);

        eventName.setText(eventDetailVo.eventName);
        tvuserName.setText(eventDetailVo.usrName);
        txtoccasionName.setVisibility(View.GONE);
        String FromDate = eventDetailVo.eventFromDate;
        String ToDate = eventDetailVo.eventToDate;

        // Converts the server form "MMM dd, yyyy hh:mm:ss a" to a two-digit-year form, so "Mar 05,
        // " plus the year and " 02:30:00 PM" becomes "05-Mar-" plus two year digits and " 02:30
        // PM".
        FromDate = Utils.parseDateStringToString(FromDate,"MMM dd, yyyy hh:mm:ss a","dd-MMM-yy hh:mm a");

        ToDate = Utils.parseDateStringToString(ToDate,"MMM dd, yyyy hh:mm:ss a","dd-MMM-yy hh:mm a");
        txtFromTime.setText(FromDate);
        txtToTime.setText(ToDate);
        txtHeaderName.setText("Booking Details");

        // These handlers read alertDialog when clicked, so they dismiss the dialog assigned just
        // before show below.
        txtGoToBookings.setOnClickListener(v ->{
            alertDialog.dismiss();
            Intent intent=new Intent(context, ActivityEventDetails.class);
            // The booking code goes to the details screen under the key "bookingCode".
            intent.putExtra("bookingCode",eventDetailVo.bookingCode);
            startActivity(intent);
        });

        textClosePopup.setOnClickListener(v ->{
            alertDialog.dismiss();
        });



        alertDialog = alert.create();
        alertDialog.show();


    }

    /**
     * Builds the venue booking popup for a single venueName, with the calendar button row shown in
     * place of the accept and reject buttons.
     */
    public void popupVenueBookings(VenueBookingDetailsResponse venueBookingDetailsResponse){

        View alertView = getLayoutInflater().inflate(R.layout.popup_venue_booking_approval, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(CalendarHoursShowingActivity.this);
        alert.setView(alertView);

        TextView txtHeaderName = (TextView)alertView.findViewById(R.id.txtHeaderName);

        TextView textClose = (TextView)alertView.findViewById(R.id.textClose);
        TextView tvName = (TextView)alertView.findViewById(R.id.tvName);
        TextView tvDateTime = (TextView)alertView.findViewById(R.id.tvDateTime);
        TextView tvTime = (TextView)alertView.findViewById(R.id.tvTime);
        TextView txtBookedBy = (TextView)alertView.findViewById(R.id.txtBookedBy);
        TextView txtBookedByShortName = (TextView)alertView.findViewById(R.id.txtBookedByShortName);
        TextView txtCategory = (TextView)alertView.findViewById(R.id.txtCategory);
        TextView txtPurpose = (TextView)alertView.findViewById(R.id.txtPurpose);
        LinearLayout lLButtons = (LinearLayout)alertView.findViewById(R.id.lLButtons);
        LinearLayout lLButtonCalendar = (LinearLayout)alertView.findViewById(R.id.lLButtonCalendar);
        lLButtons.setVisibility(View.GONE);
        lLButtonCalendar.setVisibility(View.VISIBLE);

        SelectedDateBookingsVo selectedDateBookingsVo = venueBookingDetailsResponse.result;
        txtBookedByShortName.setText("("+selectedDateBookingsVo.usrShortName+")");

        // A venue name equal to the literal text "null" hides the name row; the text is still set
        // on the hidden view.
        if (selectedDateBookingsVo.venueName.equals("null")) {
            tvName.setVisibility(View.GONE);
        }else {
            tvName.setVisibility(View.VISIBLE);
        }
        tvName.setText(selectedDateBookingsVo.venueName);
        String bookingDate = selectedDateBookingsVo.allocatedFromDate;
        String timeFrom = selectedDateBookingsVo.allocatedFromDate;
        String timeTo = selectedDateBookingsVo.allocatedToDate;
        // The allocated start supplies both the date and the start time, and the end supplies only
        // a time, giving a line such as "02:30 PM to 04:00 PM".
        String getDays = Utils.parseDateStringToString(bookingDate,"MMM dd, yyyy hh:mm:ss a","dd-MMM-yyyy");
        timeFrom = Utils.parseDateStringToString(timeFrom,"MMM dd, yyyy hh:mm:ss a","hh:mm a");
        timeTo = Utils.parseDateStringToString(timeTo,"MMM dd, yyyy hh:mm:ss a","hh:mm a");
        String dateTime = timeFrom+" to "+timeTo;

        tvDateTime.setText(getDays);
        tvTime.setText(dateTime);
        txtBookedBy.setText(selectedDateBookingsVo.usrName);

        txtCategory.setText(""+ selectedDateBookingsVo.categoryTypeName);
        txtPurpose.setText(selectedDateBookingsVo.purpose);

        alertDialog = alert.create();
        alertDialog.show();
        // The header text is set after show; the view is already part of the dialog, so it still
        // updates.
        txtHeaderName.setText("Booking Details");

        textClose.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

    }

    /**
     * Serves both adding and editing: a non-null title fills the fields from the entry and
     * relabels the button UPDATE, and a non-null masterCode makes submit send an update instead of
     * an add.
     */
    public void popupAddNewRemander(String title,String desc,String dateValue,String masterCode){
        View alertView = getLayoutInflater().inflate(R.layout.popup_add_new_reminder, null);

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setView(alertView);

        TextView txtSubmit = (TextView) alertView.findViewById(R.id.txtSubmit);
        TextView cancel = (TextView) alertView.findViewById(R.id.textCancel);
        TextView txtRemainder=(TextView)alertView.findViewById(R.id.txtRemainder);
        TextView textTitle = (TextView)alertView.findViewById(R.id.txtTitle);
        TextView textDesc = (TextView)alertView.findViewById(R.id.txtDesc);
        textTitle.setText(Html.fromHtml(getString(R.string.txtTitle)));
        textDesc.setText(Html.fromHtml(getString(R.string.txtDesc)));
        inputEnterTitel = alertView.findViewById(R.id.inputEnterTitel);
        inputDesc = alertView.findViewById(R.id.inputDesc);
        InputChooseDateTime = alertView.findViewById(R.id.InputChooseDateTime);

        // The date is first prefilled as the entry's day at 00:00; in edit mode the full time
        // replaces it below.
        String Date1 = Utils.parseDateStringToString(dateValue,"MMM dd, yyyy hh:mm:ss a","yyyy-MM-dd");

        InputChooseDateTime.setText(Date1+" 00:00");
        InputChooseDateTime.setTextColor(ContextCompat.getColor(context, R.color.primary_font_color));

        if (title!=null){
            inputEnterTitel.setText(title);
            inputDesc.setText(desc);
            // parseDateFrmTodatesTime keeps the entry's own hour and minute, in 24-hour form.
            InputChooseDateTime.setText(parseDateFrmTodatesTime(dateValue));
            InputChooseDateTime.setTextColor(ContextCompat.getColor(context, R.color.primary_font_color));
            txtSubmit.setText("UPDATE");
            txtRemainder.setText("Update Remainder");
        }
        InputChooseDateTime.setOnClickListener(view -> {
            showDateTimePicker();
        });



        alertDialog = alert.create();
        alertDialog.show();
        cancel.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        txtSubmit.setOnClickListener(view -> {
            if (inputEnterTitel.getText().toString().isEmpty()) {
                Utils.showToastMessage(context,"Enter Title");
            }else if (inputDesc.getText().toString().isEmpty()) {
                Utils.showToastMessage(context,"Enter Description");
            }
            else if (InputChooseDateTime.getText().toString().equals("CHOOSE TIME AND DATE")) {
                Utils.showToastMessage(context,"Choose Time and Date");
            }
            else {
                // masterCode picks the request: a value means an update of that entry, null means
                // a new reminder.
                if (masterCode!=null){
                    serviceCallUpdateNewEvent(masterCode);
                }else {
                    serviceCallAddNewEvent();
                }

            }

        });
    }

    /**
     * Sends the changed title, description and date-time for masterCode; on success it reloads the
     * current range as it stands, so a reminder moved to another month leaves the view on the
     * current month.
     */
    private void serviceCallUpdateNewEvent(String masterCode) {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.service.example/app/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MasterDataInterface masterDataInterface = retrofit.create(MasterDataInterface.class);
        Call<JsonElement> call = masterDataInterface.updateNewEvent(authorityKey,UserId,new UpDateNewEventPostParams(masterCode,inputEnterTitel.getText().toString(),inputDesc.getText().toString(),InputChooseDateTime.getText().toString()));
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                hideLoader();
                int HttpResCode = response.code();
                if (HttpResCode == 401) {
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent intent = new Intent(context, TokenExpireActivity.class);
                    startActivity(intent);
                } else {
                    if (response.body() != null) {
                        try {
                            final JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                            Log.v("RETROFIT_DATA",jsonObject.toString());
                            JSONObject INFO = jsonObject.getJSONObject("info");
                            if (INFO.getString("errorCode").equals("0")){
                                Toast.makeText(context,INFO.getString("errorMessage"),Toast.LENGTH_LONG).show();
                                alertDialog.dismiss();
                                // monthStartDate and monthEndDate are not recomputed here, unlike
                                // after an add.
                                serviceCallMasterCal();
                            }else {
                                alertDialog.dismiss();
                                Toast.makeText(context,INFO.getString("errorMessage"),Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                            Log.v("RETROFIT_DATA",e.toString());
                        }
                    } else{
                        hideLoader();
                        Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                    }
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
     * Converts the server form "MMM dd, yyyy hh:mm:ss a" to "yyyy-MM-dd HH:mm", for example "...
     * 02:30:00 PM" to "... 14:30". The server's month names and AM/PM markers are read in
     * English. Returns null when parsing fails.
     */
    public String parseDateFrmTodatesTime(String dateTime){
        SimpleDateFormat inputFormat = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a", Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date;
        String str = null;

        try {
            date = inputFormat.parse(dateTime);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Turns "d MMMM yyyy" in the default locale into "dd-MMM-yyyy", so "7 March" plus the year
     * becomes "07-Mar-" plus the year; returns null when parsing fails.
     */
    private String changeMonthYearFromDate(String date)
    {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd MMMM yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMM-yyyy");

        Date dates;
        String str = null;

        try {
            dates = inputFormat.parse(date);
            str = outputFormat.format(dates);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }


    /**
     * Lists every venue of the booking separated by commas, with its date, time span, booker,
     * category and purpose, and offers a link to the full booking.
     */
    public void popupVenueAcceptReject(VenueBookingDetailsResponse venueBookingDetailsResponse){
        // Clearing first keeps venues from an earlier popup out of this list.
        venueDetailsVo.clear();
        View alertView = getLayoutInflater().inflate(R.layout.popup_venue_booking_approval, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(CalendarHoursShowingActivity.this);
        alert.setView(alertView);

        TextView txtHeaderName = (TextView)alertView.findViewById(R.id.txtHeaderName);
        TextView tvName = (TextView)alertView.findViewById(R.id.tvName);
        TextView tvDateTime = (TextView)alertView.findViewById(R.id.tvDateTime);
        TextView tvTime = (TextView)alertView.findViewById(R.id.tvTime);
        TextView txtBookedBy = (TextView)alertView.findViewById(R.id.txtBookedBy);
        TextView txtBookedByShortName = (TextView)alertView.findViewById(R.id.txtBookedByShortName);
        TextView txtCategory = (TextView)alertView.findViewById(R.id.txtCategory);
        TextView txtPurpose = (TextView)alertView.findViewById(R.id.txtPurpose);

        LinearLayout lLButtons = (LinearLayout)alertView.findViewById(R.id.lLButtons);
        LinearLayout lLButtonsGotoBookings = (LinearLayout)alertView.findViewById(R.id.lLButtonsGotoBookings);
        TextView textClosePopup = (TextView)alertView.findViewById(R.id.textClosePopup);
        TextView txtGoToBookings = (TextView)alertView.findViewById(R.id.txtGoToBookings);

        lLButtons.setVisibility(View.GONE);
        lLButtonsGotoBookings.setVisibility(View.VISIBLE);


        SelectedDateBookingsVo selectedDateBookingsVo = venueBookingDetailsResponse.result;
        venueDetailsVo.addAll(selectedDateBookingsVo.venueDetails);
        String bookingDate = selectedDateBookingsVo.allocatedFromDate;
        String timeFrom = selectedDateBookingsVo.allocatedFromDate;
        String timeTo = selectedDateBookingsVo.allocatedToDate;
        venueNames="";
        for (int v=0;v<venueDetailsVo.size();v++) {
            venueDetails venueDetails = venueDetailsVo.get(v);
            // Every name is prefixed with ", ", so the names Hall A and Hall B build ", Hall A,
            // Hall B".
            venueNames = venueNames + "," + " " + venueDetails.venueName;
        }
        if (!venueNames.isEmpty()){
            // Drops only the leading comma, giving " Hall A, Hall B" with its leading space; an
            // empty venue list leaves the text empty.
            venueNames = venueNames.substring(1);
        }
        tvName.setText(venueNames);

        String getDays = Utils.parseDateStringToString(bookingDate,"MMM dd, yyyy hh:mm:ss a","dd-MMM-yyyy");
        timeFrom = Utils.parseDateStringToString(timeFrom,"MMM dd, yyyy hh:mm:ss a","hh:mm a");
        timeTo = Utils.parseDateStringToString(timeTo,"MMM dd, yyyy hh:mm:ss a","hh:mm a");
        String dateTime = timeFrom+" to "+timeTo;

        tvDateTime.setText(getDays);
        tvTime.setText(dateTime);
        txtBookedBy.setText(selectedDateBookingsVo.usrName);
        txtCategory.setText(""+ selectedDateBookingsVo.categoryTypeName);
        txtPurpose.setText(selectedDateBookingsVo.purpose);
        txtBookedByShortName.setText("("+selectedDateBookingsVo.usrShortName+")");

        // This local dialog shadows the field, so the handlers below close this popup and the
        // field keeps its earlier value.
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
        txtHeaderName.setText("Booking Details");

        textClosePopup.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        txtGoToBookings.setOnClickListener(view -> {
            alertDialog.dismiss();
            Intent intent=new Intent(context, ActivityVenueBookingDetails.class);
            // The booking's venueBookingCode is passed under the key "VENUECODE".
            intent.putExtra("VENUECODE",selectedDateBookingsVo.venueBookingCode);
            startActivity(intent);
        });
    }

}
