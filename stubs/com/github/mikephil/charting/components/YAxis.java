// Stand-in for MPAndroidChart's YAxis (not served): the plain LineChart draws no y axis, so only its switch is kept.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
}
