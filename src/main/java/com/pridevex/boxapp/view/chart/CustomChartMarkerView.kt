package com.pridevex.boxapp.view.chart

import android.content.Context

import com.github.mikephil.charting.components.MarkerView

/**
 * The marker a statistics chart shows over a touched point, inflated from the given layout.
 */
class CustomChartMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource)
