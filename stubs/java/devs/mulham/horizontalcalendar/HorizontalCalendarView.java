// Small stand-in for the HorizontalCalendar library's view (devs.mulham), which no registry here
// serves. It holds only what this project's code uses: a scrolling row of days, drawn and
// reported by HorizontalCalendar; the selected day is highlighted.
package devs.mulham.horizontalcalendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class HorizontalCalendarView extends HorizontalScrollView {
    private final LinearLayout row;

    public HorizontalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** One cell per day (weekday, day, month), perScreen cells to the screen's width. */
    void show(List<Calendar> days, int perScreen, HorizontalCalendar calendar) {
        row.removeAllViews();
        int width = getResources().getDisplayMetrics().widthPixels / perScreen;
        for (int i = 0; i < days.size(); i++) {
            TextView cell = new TextView(getContext());
            cell.setText(new SimpleDateFormat("EEE\ndd\nMMM", Locale.getDefault()).format(days.get(i).getTime()));
            cell.setGravity(Gravity.CENTER);
            int position = i;
            cell.setOnClickListener(v -> calendar.select(position));
            row.addView(cell, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Highlights the selected day and scrolls it into view. */
    void mark(int selected) {
        for (int i = 0; i < row.getChildCount(); i++) {
            TextView cell = (TextView) row.getChildAt(i);
            cell.setBackgroundColor(i == selected ? Color.rgb(0xE6, 0x7E, 0x22) : Color.TRANSPARENT);
            cell.setTextColor(i == selected ? Color.WHITE : Color.DKGRAY);
        }
        if (selected >= 0) post(() -> scrollTo(row.getChildAt(selected).getLeft(), 0));
    }
}
