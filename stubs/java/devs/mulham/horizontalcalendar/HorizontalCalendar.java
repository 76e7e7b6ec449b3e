// Small stand-in for the HorizontalCalendar library (devs.mulham), which no registry here serves.
// It holds only what this project's code uses: a range of days shown in a HorizontalCalendarView,
// today selected at first, and the day tapped reported to the listener.
package devs.mulham.horizontalcalendar;

import android.app.Activity;

import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Lists every day from the start date at midnight through the end date, and marks today's cell, or
 * no cell when today is outside the range. Only a tap reaches the listener; that first mark does
 * not.
 */
public class HorizontalCalendar {
    private final HorizontalCalendarView view;
    private final List<Calendar> days = new ArrayList<>();
    private HorizontalCalendarListener listener;

    public static class Builder {
        private final Activity activity;
        private final int rootViewId;
        private Calendar startDate, endDate;
        private int perScreen = 5;

        public Builder(Activity activity, int rootViewId) {
            this.activity = activity;
            this.rootViewId = rootViewId;
        }

        public Builder range(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder datesNumberOnScreen(int count) {
            perScreen = count;
            return this;
        }

        public HorizontalCalendar build() {
            return new HorizontalCalendar(this);
        }
    }

    private HorizontalCalendar(Builder b) {
        view = b.activity.findViewById(b.rootViewId);
        Calendar day = (Calendar) b.startDate.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        Calendar today = Calendar.getInstance();
        int selected = -1;
        for (; !day.after(b.endDate); day.add(Calendar.DAY_OF_MONTH, 1)) {
            if (day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                    && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) selected = days.size();
            days.add((Calendar) day.clone());
        }
        view.show(days, b.perScreen, this);
        view.mark(selected);
    }

    public void setCalendarListener(HorizontalCalendarListener listener) {
        this.listener = listener;
    }

    void select(int position) {
        view.mark(position);
        if (listener != null) listener.onDateSelected(days.get(position), position);
    }
}
