// Small stand-in for the HorizontalCalendar library's listener (devs.mulham), which no registry
// here serves: told the day the user taps.
package devs.mulham.horizontalcalendar.utils;

import java.util.Calendar;

public abstract class HorizontalCalendarListener {
    public abstract void onDateSelected(Calendar date, int position);
}
