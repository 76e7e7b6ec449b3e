/*
 * Static helpers format dates with SimpleDateFormat, show short toasts and map booking status
 * codes to colours. The methods share no state, and each date call builds its own formatters.
 */
package com.evdatia.hkgt_app.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Utils {
    public static String getCurrentDate(String parseFormat){
        SimpleDateFormat dateformat = new SimpleDateFormat(parseFormat, Locale.getDefault());
        Date getdate = Calendar.getInstance().getTime();
        return dateformat.format(getdate);
    }
    /**
     * Only the hour and minute are parsed, so the date part falls at the start of the epoch in the
     * default time zone, and the result ends in a 12-hour time such as "02:30:00 PM" for "14:30".
     * Input that does not match HH:mm throws ParseException to the caller.
     */
    public static String getTimeFromDate(String appointment_time) throws ParseException{
        SimpleDateFormat displayFormat = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a");
        SimpleDateFormat parseFormat = new SimpleDateFormat("HH:mm");
        Date date = parseFormat.parse(appointment_time);
        Calendar dateee = Calendar.getInstance();
        dateee.setTimeInMillis(date != null ? date.getTime() : 0);
        return displayFormat.format(dateee.getTime());
    }

    public static void showToastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Returns null instead of throwing when time does not match fromFormat, so callers must check
     * the result. For example, "14:30" read as "HH:mm" and written as "hh:mm a" gives "02:30 PM".
     */
    public static String parseDateStringToString(String time, String fromFormat, String toFormat){
        SimpleDateFormat sdf = new SimpleDateFormat(fromFormat);
        SimpleDateFormat receivedFormat = new SimpleDateFormat(toFormat);
        String convertedDate= null;
        try {
            Date newDate=sdf.parse(time);
            convertedDate= receivedFormat.format(newDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return convertedDate;
    }



    /**
     * Codes 21–24 and 31–35 map to fixed colours, with 23, 24, 33 and 34 sharing one. Any other
     * code falls back to the same colour as 21. A null argument throws NullPointerException when
     * it is unboxed in the first comparison.
     */
    public static Integer setStatusColor(Integer venueBookingStatus) {

        if (venueBookingStatus == 21) {
            return Color.parseColor("#f59049");
        } else if (venueBookingStatus == 22) {
            return Color.parseColor("#00af5d");
        } else if (venueBookingStatus == 23) {
            return Color.parseColor("#eb1134");
        } else if (venueBookingStatus == 24) {
            return Color.parseColor("#eb1134");
        } else if (venueBookingStatus == 31) {
            return Color.parseColor("#f59049");
        } else if (venueBookingStatus == 32) {
            return Color.parseColor("#00af5d");
        } else if (venueBookingStatus == 33) {
            return Color.parseColor("#eb1134");
        } else if (venueBookingStatus == 34) {
            return Color.parseColor("#eb1134");
        } else if (venueBookingStatus == 35) {
            return Color.parseColor("#00af5d");
        }else {
            return Color.parseColor("#f59049");
        }
    }

}
