/*
 * Collects a new event booking and posts it to the backend. Creating the screen starts a request
 * for the devotee list, and its results are appended to the spinner's backing lists; picking a
 * spinner entry sets the devotee id. Two date and time dialogs fill the from and to fields.
 * Submitting runs the checks in validationData, then getSourceContent copies the fields into the
 * shared inputData object, and serviceSubmitBookingDetails posts it. On success the event details
 * screen opens with a forwarded result and this screen finishes; back and cancel return the
 * launcher's CalendarOrList value as the result code.
 */
package com.evdatia.hkgt_app.activity;

import android.annotation.SuppressLint;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.api_interface.NewEventBookingInterface;
import com.evdatia.hkgt_app.api_interface.SadhanaDetailsInterface;
import com.evdatia.hkgt_app.databinding.ActivityEventNewBookingBinding;
import com.evdatia.hkgt_app.modal.DevotessListPostParams;
import com.evdatia.hkgt_app.modal.SpinnerModal;
import com.evdatia.hkgt_app.utils.MApplication;
import com.evdatia.hkgt_app.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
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
 * Screen state lives in fields shared by the click handlers, the dialog callbacks and the two
 * Retrofit callbacks, which Retrofit on Android delivers on the main thread, so they never run
 * concurrently with onCreate or each other.
 */
public class EventNewBookingActivity extends BaseActivity {
    ActivityEventNewBookingBinding binding;
    Context context;
    /**
     * Spinner labels; index 0 is the placeholder added in onCreate, so label i (i of 1 or more)
     * belongs to devoteeTypename entry i - 1, and both lists are appended together by
     * populateDevoteeListAdapter.
     */
    ArrayList< String > devoteeTypeList = new ArrayList < > ( );

    ArrayList< SpinnerModal > devoteeTypename = new ArrayList < > ( );
    /**
     * Empty string means no devotee is chosen; validationData refuses to submit while it stays
     * empty.
     */
    String devoteeId = "";

    /**
     * Counts onItemSelected calls so that only calls after the first one change devoteeId.
     */
    int check = 0;
    /**
     * 1 targets the from field, 2 the to field; a click sets it before the dialogs open, and it is
     * read only when a time is picked.
     */
    int datePickerFrm;

    /**
     * Request body built once per screen; each submit overwrites the same keys with addProperty,
     * so a retry after a server error reuses the object with fresh values.
     */
    JsonObject inputData;

    /**
     * Stays 0 when the launching intent lacks the extra; used as the result code on back and
     * cancel and forwarded to the details screen.
     */
    int isCalendarOrListView;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate ( savedInstanceState );
        binding = ActivityEventNewBookingBinding.inflate ( getLayoutInflater () );
        setContentView ( binding.getRoot () );
        statusBarAction ();
        context = this;
        inputData = new JsonObject ( );
        textStyles ( );
        // Must be added before spinnersSelections creates the adapter so the placeholder sits at
        // position 0 and the index offset used on selection holds.
        devoteeTypeList.add ( "Click to Choose Devotee" );

        if (getIntent() != null && getIntent().hasExtra("CalendarOrList")) {
            isCalendarOrListView = getIntent().getIntExtra("CalendarOrList", 0);
        }
        onclickListiners ( );
        // The request only starts here; its callback runs after onCreate returns, so the adapter
        // that spinnersSelections sets on the next line already exists when
        // populateDevoteeListAdapter casts getAdapter.
        SpinnerSourceData ( );
        spinnersSelections ( );

    }

    public void onclickListiners() {

        // Both date fields share one dialog pair, so the flag set here is the only thing telling
        // showDateTimePicker which field to fill.
        binding.inputEventFromDate.setOnClickListener ( view -> {
            datePickerFrm = 1;
            showDateTimePicker ( );
        } );

        binding.InputEventToDate.setOnClickListener ( view -> {
            datePickerFrm = 2;
            showDateTimePicker ( );
        } );

        binding.txtSubmitSadhana.setOnClickListener ( view -> {
            validationData ( );
        } );

        // Back and cancel behave alike: an empty intent with the launcher's value as the result
        // code, then finish.
        binding.imagBackArrow.setOnClickListener ( view -> {
            Intent intent = new Intent();
            setResult(isCalendarOrListView, intent);
            finish();
        } );

        binding.txtCancel.setOnClickListener ( view -> {

            Intent intent = new Intent();
            setResult(isCalendarOrListView, intent);

            finish();

        } );
    }
    /**
     * Checks run in order and stop at the first failure, so only one message appears per tap. An
     * untouched date field still holds the placeholder text "dd-MM-yyyy hh:mm", which is how a
     * missing date is detected.
     */
    public void validationData() {

        if ( devoteeId.equals ( "" ) ) {
            Utils.showToastMessage ( context, "Select Devotee" );
        } else if ( binding.inputEventFromDate.getText ( ).toString ( ).equals ( "dd-MM-yyyy hh:mm" ) ) {
            Utils.showToastMessage ( context, "Enter Event From Date" );
        } else if ( binding.InputEventToDate.getText ( ).toString ( ).equals ( "dd-MM-yyyy hh:mm" ) ) {
            Utils.showToastMessage ( context, "Enter Event To Date" );
        } else if ( Objects.requireNonNull ( binding.inputEventName.getText ( ) ).toString ( ).isEmpty ( ) ) {
            Utils.showToastMessage ( context, "Enter Event Name" );
        } else if ( Objects.requireNonNull ( binding.inputAddress.getText ( ) ).toString ( ).isEmpty ( ) ) {
            Utils.showToastMessage ( context, "Enter Full Address" );
        } else if ( Objects.requireNonNull ( binding.inputDevoteeReq.getText ( ) ).toString ( ).isEmpty ( ) ) {
            Utils.showToastMessage ( context, "Enter Devotee Requirement" );
        } else if ( Objects.requireNonNull ( binding.inputAdditionalReq.getText ( ) ).toString ( ).isEmpty ( ) ) {
            Utils.showToastMessage ( context, "Enter Additional Requirement" );
        } else {


            try {

                @SuppressLint("SimpleDateFormat") SimpleDateFormat formatFrom = new SimpleDateFormat ( "yyyy-MM-dd" );

                // Both fields are cut down to the day alone, so the first comparison ignores the
                // time of day.
                String formatedInputEventFromDate = Utils.parseDateStringToString ( binding.inputEventFromDate.getText ( ).toString ( ), "dd-MM-yyyy hh:mm", "yyyy-MM-dd" );
                String formatedInputEventToDate = Utils.parseDateStringToString ( binding.InputEventToDate.getText ( ).toString ( ), "dd-MM-yyyy hh:mm", "yyyy-MM-dd" );


                Date sessionFromDate = formatFrom.parse( formatedInputEventFromDate );
                Date sessionTobefore = formatFrom.parse ( formatedInputEventToDate );

                // compareTo greater than 0 means the from day is after the to day; equal days fall
                // through to the hour and minute checks; an earlier from day submits without
                // looking at times.
                if (sessionFromDate != null) {
                    if (sessionFromDate.compareTo( sessionTobefore ) > 0) {
                        Utils.showToastMessage ( context, "Select Valid From date To date" );
                    } else if (sessionFromDate.compareTo( sessionTobefore ) == 0) {

                        // Hours come out as 0 to 23 with the "HH" pattern, so an afternoon time
                        // compares above a morning one.
                        int inputEventFromDate = Integer.parseInt (  Utils.parseDateStringToString( binding.inputEventFromDate.getText().toString( ), "dd-MM-yyyy HH:mm", "HH") );
                        int InputEventToDate = Integer.parseInt (  Utils.parseDateStringToString( binding.InputEventToDate.getText().toString( ), "dd-MM-yyyy HH:mm", "HH") );

                        int inputEventFromMin = Integer.parseInt (  Utils.parseDateStringToString( binding.inputEventFromDate.getText().toString( ), "dd-MM-yyyy HH:mm", "mm") );
                        int InputEventToMin = Integer.parseInt (  Utils.parseDateStringToString( binding.InputEventToDate.getText().toString( ), "dd-MM-yyyy HH:mm", "mm") );


                        // Same-day example: from 10:30 and to 10:15 gives equal hours 10 and 10,
                        // then minutes 30 above 15, so the toast shows; to 10:30 gives equal
                        // minutes and submits.
                        if(inputEventFromDate > InputEventToDate) {
                            Utils.showToastMessage( this, "Please Select Valid Required To Time" );
                        }else if(inputEventFromDate ==  InputEventToDate){

                            if(inputEventFromMin > InputEventToMin) {
                                Utils.showToastMessage( this, "Please Select Valid Required To Time" );
                               }else{
                                getSourceContent( );
                                }
                        }else {
                            getSourceContent( );

                        }



                    } else {

                        // The to day is later than the from day, so any clock times are accepted,
                        // such as from 23:00 to 01:00.
                        getSourceContent( );

                    }
                }

            } catch (ParseException e) {
                e.printStackTrace ( );
                Utils.showToastMessage ( context, e.toString ( ) );
            }
        }
    }

    /**
     * Reorders both dates from day-month-year to year-month-day and keeps hour and minute, then
     * fills every key of inputData before the post starts.
     */
    public void getSourceContent() {

        String staticFromToEventDate = "yyyy-MM-dd HH:mm";
        inputData.addProperty ( "usrId", devoteeId );
        inputData.addProperty ( "eventFromDate", Utils.parseDateStringToString ( binding.inputEventFromDate.getText ( ).toString ( ), "dd-MM-yyyy HH:mm", staticFromToEventDate ) );
        inputData.addProperty ( "eventToDate", Utils.parseDateStringToString ( binding.InputEventToDate.getText ( ).toString ( ), "dd-MM-yyyy HH:mm", staticFromToEventDate ) );
        inputData.addProperty ( "eventName", binding.inputEventName.getText ( ).toString ( ) );
        inputData.addProperty ( "address", binding.inputAddress.getText ( ).toString ( ) );
        // The map link is the one optional field; a blank value is still sent as an empty string,
        // so the key is always present.
        if ( binding.inputGoogleMapLink.getText ( ).toString ( ).isEmpty ( ) ) {
            inputData.addProperty ( "locationMap", "" );
        } else {
            inputData.addProperty ( "locationMap", Objects.requireNonNull ( binding.inputGoogleMapLink.getText ( ) ).toString ( ) );
        }
        inputData.addProperty ( "devoteeRequirement", Objects.requireNonNull ( binding.inputDevoteeReq.getText ( ) ).toString ( ) );
        inputData.addProperty ( "additionalRequirement", Objects.requireNonNull ( binding.inputAdditionalReq.getText ( ) ).toString ( ) );
        serviceSubmitBookingDetails ( );
    }

    /**
     * Binds devoteeTypeList to the spinner. Later appends reach the spinner through
     * notifyDataSetChanged, since the adapter uses that same list.
     */
    public void spinnersSelections() {

        ArrayAdapter< String > adapter5 = new ArrayAdapter <> ( context, R.layout.spinner_select, devoteeTypeList );
        adapter5.setDropDownViewResource ( R.layout.spinner_item );
        binding.spinnerDevotee.setAdapter ( adapter5 );
        binding.spinnerDevotee.setOnItemSelectedListener ( new AdapterView.OnItemSelectedListener ( ) {
            @Override
            public void onItemSelected(AdapterView< ?> parent, View view, int position, long id) {
                // The placeholder is drawn in the hint color; getChildAt(0) is the view showing
                // the current selection.
                if ( position == 0 ) {
                    ( (TextView) parent.getChildAt ( 0 ) ).setTextColor ( ContextCompat.getColor ( context, R.color.hint_color ) );
                }
                // the first callback comes from setting the adapter, not from the user
                check++;
                if ( check > 1 ) {
                    try {
                        if ( position != 0 ) {
                            // Subtracting one skips the placeholder; choosing the placeholder
                            // again clears devoteeId so validation blocks the submit.
                            devoteeId = devoteeTypename.get ( position - 1 ).getId ( );
                        } else {
                            devoteeId = "";
                        }
                    } catch ( Exception e ) {
                        e.printStackTrace ( );
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView< ?> parent) {

            }
        } );
    }

    public void textStyles() {
        binding.txtSelectDevotee.setText ( Html.fromHtml ( getString ( R.string.select_devotee ) ) );
        binding.txtEventFromDate.setText ( Html.fromHtml ( getString ( R.string.event_from_date ) ) );
        binding.txtEventToDate.setText ( Html.fromHtml ( getString ( R.string.event_to_date ) ) );
        binding.txtEventName.setText ( Html.fromHtml ( getString ( R.string.event_name ) ) );
        binding.txtAddress.setText ( Html.fromHtml ( getString ( R.string.address_event ) ) );
        binding.txtDevoteeReq.setText ( Html.fromHtml ( getString ( R.string.devotee_req ) ) );
        binding.txtAdditionalReq.setText ( Html.fromHtml ( getString ( R.string.addtional_req ) ) );
    }

    /**
     * Opens a date dialog and, once a date is set, a time dialog; both start at the current
     * moment, and the time dialog uses 12-hour display. The chosen value is written in 24-hour
     * "dd-MM-yyyy HH:mm" form in the device locale, which is the form validationData and
     * getSourceContent parse back, and the field text changes from the hint color.
     */
    public void showDateTimePicker() {
        final Calendar currentDate = Calendar.getInstance ( );
        final Calendar date = Calendar.getInstance ( );
        new DatePickerDialog ( context, ( view, year, monthOfYear, dayOfMonth ) -> {
            date.set ( year, monthOfYear, dayOfMonth );
            new TimePickerDialog ( context, ( view1, hourOfDay, minute ) -> {
                date.set ( Calendar.HOUR_OF_DAY, hourOfDay );
                date.set ( Calendar.MINUTE, minute );
                SimpleDateFormat sdf = new SimpleDateFormat ( "dd-MM-yyyy HH:mm", Locale.getDefault ( ) );
                if ( datePickerFrm == 1 ) {
                    binding.inputEventFromDate.setText ( sdf.format ( date.getTime ( ) ) );
                    binding.inputEventFromDate.setTextColor ( ContextCompat.getColor ( context, R.color.primary_font_color ) );
                } else if ( datePickerFrm == 2 ) {
                    binding.InputEventToDate.setText ( sdf.format ( date.getTime ( ) ) );
                    binding.InputEventToDate.setTextColor ( ContextCompat.getColor ( context, R.color.primary_font_color ) );
                }
            }, currentDate.get ( Calendar.HOUR_OF_DAY ), currentDate.get ( Calendar.MINUTE ), false ).show ( );
        }, currentDate.get ( Calendar.YEAR ), currentDate.get ( Calendar.MONTH ), currentDate.get ( Calendar.DATE ) ).show ( );
    }

    /**
     * Only starts the devotee-list request; the spinner fills when the response arrives.
     */
    public void SpinnerSourceData() {
        serviceCallDevoteesList ( );
    }

    /**
     * Sends an empty filter with the stored authority key and user id. The body is turned into a
     * string and parsed with org.json; success needs HTTP 200, info.errorCode "0" and a non-empty
     * result array. Every branch hides the loader.
     */
    private void serviceCallDevoteesList() {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder ( )
                .baseUrl ( "https://backend.example/api/" )
                .addConverterFactory ( ScalarsConverterFactory.create ( ) )
                .addConverterFactory ( GsonConverterFactory.create ( ) )
                .build ( );

        SadhanaDetailsInterface mApiInterface = retrofit.create ( SadhanaDetailsInterface.class );

        mApiInterface.getDevoteesList ( authorityKey, UserId, new DevotessListPostParams ( "" ) ).enqueue ( new Callback < JsonElement > ( ) {
            @Override
            public void onResponse(Call< JsonElement > call, Response< JsonElement > response) {

                if ( response.code ( ) == 200 ) {
                    hideLoader ( );
                    try {

                        String apiCal = String.valueOf ( response.body ( ) );
                        JSONObject jsonObject = new JSONObject ( apiCal );
                        Log.v ( "RETROFIT_DATA", jsonObject.toString ( ) );
                        JSONObject info_api = jsonObject.getJSONObject ( "info" );
                        if ( info_api.getString ( "errorCode" ).equals ( "0" ) ) {
                            JSONArray devoteeArray = jsonObject.getJSONArray ( "result" );
                            // A successful but empty list leaves only the placeholder and shows
                            // the server's errorMessage.
                            if ( devoteeArray.length ( ) > 0 ) {
                                populateDevoteeListAdapter ( devoteeArray );
                            } else {
                                Toast.makeText ( context, info_api.getString ( "errorMessage" ), Toast.LENGTH_LONG ).show ( );
                            }

                        } else {
                            Toast.makeText ( context, info_api.getString ( "errorMessage" ), Toast.LENGTH_LONG ).show ( );
                        }

                    } catch ( JSONException e ) {
                        e.printStackTrace ( );
                        Toast.makeText ( context, e.toString ( ), Toast.LENGTH_LONG ).show ( );
                        Log.v ( "RETROFIT_DATA", e.toString ( ) );
                    }
                } else if ( response.code ( ) == 401 ) {
                    hideLoader ( );
                    MApplication.setBoolean ( context, "IsSessionExpired", true );
                    Intent intent = new Intent ( context, TokenExpireActivity.class );
                    startActivity ( intent );

                } else {
                    hideLoader ( );
                    Toast.makeText ( context, R.string.something_went_wrong, Toast.LENGTH_LONG ).show ( );
                }
            }

            @Override
            public void onFailure(Call< JsonElement > call, Throwable t) {
                hideLoader ( );
                Toast.makeText ( context, R.string.something_went_wrong, Toast.LENGTH_LONG ).show ( );
            }
        } );

    }
    /**
     * Reads shortName as the label and userId as the id for each entry and appends both lists in
     * the same step, keeping the offset of one. Lists are never cleared, so each call adds to what
     * is there. A JSON error stops the loop, but earlier entries stay and the adapter is still
     * notified.
     */
    public void populateDevoteeListAdapter(JSONArray devoteeArray) {
        try {
            for (int i = 0; i < devoteeArray.length(); i++) {
                JSONObject data = devoteeArray.getJSONObject(i);
                String name = data.getString("shortName");
                String id = data.getString("userId");

                devoteeTypename.add(new SpinnerModal(name, id));
                devoteeTypeList.add(name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.v("RETROFIT_DATA", e.toString());

        }
        ((ArrayAdapter<?>) binding.spinnerDevotee.getAdapter()).notifyDataSetChanged();
    }


    /**
     * Uses its own OkHttp client with five-minute connect, read and write timeouts, while the list
     * request uses Retrofit's default client. The body is the inputData object filled by
     * getSourceContent.
     */
    private void serviceSubmitBookingDetails() {
        showLoaderNew();

        final OkHttpClient okHttpClient = new OkHttpClient.Builder ( )
                .connectTimeout ( 5, TimeUnit.MINUTES )
                .readTimeout ( 5, TimeUnit.MINUTES )
                .writeTimeout ( 5, TimeUnit.MINUTES )
                .build ( );

        Retrofit retrofit = new Retrofit.Builder ( )
                .baseUrl ( "https://backend.example/api/" )
                .addConverterFactory ( ScalarsConverterFactory.create ( ) )
                .client ( okHttpClient )
                .addConverterFactory ( GsonConverterFactory.create ( ) )
                .build ( );

        NewEventBookingInterface mApiInterface = retrofit.create ( NewEventBookingInterface.class );

        mApiInterface.addEventnewBookings ( authorityKey, UserId, inputData ).enqueue ( new Callback < JsonElement > ( ) {
            @Override
            public void onResponse(Call< JsonElement > call, Response< JsonElement > response) {

                if ( response.code ( ) == 200 ) {
                    try {

                        String apiCal = String.valueOf ( response.body ( ) );
                        JSONObject jsonObject = new JSONObject ( apiCal );
                        Log.v ( "RETROFIT_DATA_DEVICE", jsonObject.toString ( ) );
                        JSONObject info_api = jsonObject.getJSONObject ( "info" );
                        // "result" is read only after errorCode is checked, so an error response
                        // without a "result" object still shows the server's message.
                        if ( info_api.getString ( "errorCode" ).equals ( "0" ) ) {
                            // On success the server's message is shown, the details screen
                            // receives bookingCode as an Integer along with the calendar-or-list
                            // value, and this screen finishes.
                            JSONObject result = jsonObject.getJSONObject ( "result" );

                            try {
                                Toast.makeText ( context, info_api.getString ( "errorMessage" ), Toast.LENGTH_SHORT ).show ( );
                                Intent intent = new Intent ( context, ActivityEventDetails.class );
                                // Integer.valueOf throws for a non-numeric code; the surrounding
                                // catch then skips the navigation and the screen stays open.
                                intent.putExtra ( "bookingCode", Integer.valueOf ( result.getString ( "bookingCode" ) ) );
                                intent.putExtra("CalendarOrList", isCalendarOrListView);

                                // FLAG_ACTIVITY_FORWARD_RESULT makes the details screen's result
                                // go to the activity that launched this one, since this one
                                // finishes right away.
                                intent.setFlags ( Intent.FLAG_ACTIVITY_FORWARD_RESULT );
                                startActivity ( intent );
                                finish ( );

                            } catch ( Exception e ) {
                            }

                        } else {
                            // A server-side error keeps the screen and its filled fields, so the
                            // user can correct them and submit again.
                            MApplication.showCustomToast ( info_api.getString ( "errorMessage" ), context );
                        }

                    } catch ( JSONException e ) {
                        hideLoader ( );
                        e.printStackTrace ( );
                        Toast.makeText ( context, e.toString ( ), Toast.LENGTH_LONG ).show ( );
                        Log.v ( "RETROFIT_DATA", e.toString ( ) );
                    }
                } else if ( response.code ( ) == 401 ) {
                    hideLoader ( );
                    MApplication.setBoolean ( context, "IsSessionExpired", true );
                    Intent intent = new Intent ( context, TokenExpireActivity.class );
                    startActivity ( intent );
                } else {
                    hideLoader ( );
                    Toast.makeText ( context, R.string.something_went_wrong, Toast.LENGTH_LONG ).show ( );
                }
                // Runs after every branch, so the loader is also hidden on paths that do not call
                // hideLoader themselves, such as success or a server error code.
                hideLoader ( );
            }

            @Override
            public void onFailure(Call< JsonElement > call, Throwable t) {
                // A transport failure shows a generic message; inputData keeps its values for the
                // next attempt.
                hideLoader ( );
                MApplication.showCustomToast ( "Something went wrong", context );

            }
        } );

    }
}
