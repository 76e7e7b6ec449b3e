// Small stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting), which no registry
// here serves. It holds only what this project's code uses.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
