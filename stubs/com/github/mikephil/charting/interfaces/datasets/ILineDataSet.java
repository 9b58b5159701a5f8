// Stand-in for MPAndroidChart's ILineDataSet (not served): what a LineChart reads from a line to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public interface ILineDataSet {
    String getLabel();

    List<Entry> getValues();

    int getColor();

    float getLineWidth();

    boolean isDrawCirclesEnabled();

    float getCircleRadius();

    int getCircleColor();

    boolean isDrawCircleHoleEnabled();

    int getCircleHoleColor();

    boolean isDrawValuesEnabled();

    int getValueTextColor();

    ValueFormatter getValueFormatter();
}
