/*
 * Formats chart values as whole-number text by dropping any fractional part.
 */
package com.pridevex.boxapp.view.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class YValueFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        // The int cast truncates toward zero, so 3.9 shows "3" and -2.7 shows "-2".
        return (int)value+"";
    }
}
