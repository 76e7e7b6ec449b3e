// Small stand-in for the HorizontalCalendar library (devs.mulham), which no registry here serves.
// It holds only what this project's code uses.
package devs.mulham.horizontalcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class HorizontalCalendarView extends LinearLayout {

    public HorizontalCalendarView(Context context) {
        super(context);
    }

    public HorizontalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
