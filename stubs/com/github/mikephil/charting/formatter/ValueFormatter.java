// Stand-in for MPAndroidChart's ValueFormatter (not served): turns a value into the text a LineChart draws for it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
