// Stand-in for MPAndroidChart's LineChart (not served): keeps the data it is given and draws each line as a plain polyline on the Canvas.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends View {
    private static final int MAX_X_LABELS = 50;
    private static final ValueFormatter PLAIN = new ValueFormatter() { };

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    /**
     * Neither y axis is drawn; MPAndroidChart draws both, with labels, by default.
     */
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private LineData data;
    private MarkerView marker;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.BLACK;
    private float offsetLeft, offsetTop, offsetRight, offsetBottom;
    private boolean dragEnabled = true;
    /** Share of each line drawn, from 0 to 1; animateX raises it over time. */
    private float phaseX = 1f;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public MarkerView getMarker() { return marker; }
    public void setMarker(MarkerView marker) { this.marker = marker; }

    public LineData getData() { return data; }
    public LineData getLineData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void setNoDataText(String text) { noDataText = text; }
    public void setNoDataTextColor(int color) { noDataTextColor = color; }

    /** Extra space in px around the drawing, as left, top, right, bottom. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        // Kept as pixels; MPAndroidChart converts these offsets from dp, so equal numbers give
        // less room here on dense screens.
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
    }

    /** Accepted: the plain chart takes no touch gestures. */
    public void setTouchEnabled(boolean enabled) { }
    public boolean isDragEnabled() { return dragEnabled; }
    /** Kept only: the plain chart takes no touch gestures. */
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    /** Accepted: the plain chart takes no touch gestures. */
    public void setScaleEnabled(boolean enabled) { }
    /** Accepted: the plain chart takes no touch gestures. */
    public void setPinchZoom(boolean enabled) { }
    /** Accepted: the plain chart always fits the y range to the data. */
    public void setAutoScaleMinMaxEnabled(boolean enabled) { }

    /** Draws the lines from left to right over the given time. */
    public void animateX(int durationMillis) {
        // ValueAnimator's default interpolator accelerates then decelerates, while
        // MPAndroidChart's animateX(int) advances linearly.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private boolean hasEntries() {
        if (data == null) return false;
        // All-empty lines also count as no data; MPAndroidChart shows the no-data text only while
        // data is null.
        for (ILineDataSet set : data.getDataSets()) if (!set.getValues().isEmpty()) return true;
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        if (!hasEntries()) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        List<ILineDataSet> sets = data.getDataSets();
        RectF area = new RectF(getPaddingLeft() + offsetLeft, getPaddingTop() + offsetTop,
                getWidth() - getPaddingRight() - offsetRight, getHeight() - getPaddingBottom() - offsetBottom);
        if (legend.isEnabled()) area.bottom = drawLegend(canvas, sets, area);
        float labelSize = xAxis.getTextSize() * density;
        if (xAxis.isEnabled()) area.bottom -= labelSize * 1.5f;
        float inset = 6 * density;
        area.inset(inset, inset);

        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : sets) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMax == xMin) { xMin -= 1; xMax += 1; }
        if (yMax == yMin) { yMin -= 1; yMax += 1; }
        float sx = area.width() / (xMax - xMin);
        // Y range is exactly the data's extremes; MPAndroidChart's y axes add 10% space above and
        // below by default.
        float sy = area.height() / (yMax - yMin);

        if (xAxis.isEnabled()) drawXAxis(canvas, area, xMin, xMax, sx, labelSize);
        for (ILineDataSet set : sets) {
            List<Entry> values = set.getValues();
            int shown = (int) Math.ceil(values.size() * phaseX);
            Path path = new Path();
            for (int i = 0; i < shown; i++) {
                float px = area.left + (values.get(i).getX() - xMin) * sx;
                float py = area.bottom - (values.get(i).getY() - yMin) * sy;
                if (i == 0) path.moveTo(px, py); else path.lineTo(px, py);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < shown; i++) {
                Entry e = values.get(i);
                float px = area.left + (e.getX() - xMin) * sx;
                float py = area.bottom - (e.getY() - yMin) * sy;
                float radius = set.getCircleRadius() * density;
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(px, py, radius, paint);
                    if (set.isDrawCircleHoleEnabled()) {
                        paint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(px, py, radius / 2, paint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    ValueFormatter f = set.getValueFormatter() != null ? set.getValueFormatter() : PLAIN;
                    paint.setColor(set.getValueTextColor());
                    // Fixed at 9 dp; MPAndroidChart uses each data set's value text size, 17 dp by
                    // default.
                    paint.setTextSize(9 * density);
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(f.getFormattedValue(e.getY()), px, py - radius - 2 * density, paint);
                }
            }
        }
        // The default empty text draws nothing; MPAndroidChart's description starts as
        // "Description Label".
        if (description.isEnabled() && !description.getText().isEmpty()) {
            paint.setColor(description.getTextColor());
            paint.setTextSize(description.getTextSize() * density);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - offsetRight,
                    getHeight() - getPaddingBottom() - offsetBottom, paint);
        }
    }

    /** Axis line, grid lines and one label per granularity step along the bottom of area. */
    private void drawXAxis(Canvas canvas, RectF area, float xMin, float xMax, float sx, float labelSize) {
        paint.setColor(xAxis.getTextColor());
        paint.setStrokeWidth(density);
        if (xAxis.isDrawAxisLineEnabled()) canvas.drawLine(area.left, area.bottom, area.right, area.bottom, paint);
        // One label per granularity step, up to 50; MPAndroidChart aims for six labels by default
        // and uses granularity only once enabled.
        float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : (xMax - xMin) / 5;
        step = Math.max(step, (xMax - xMin) / MAX_X_LABELS);
        ValueFormatter f = xAxis.getValueFormatter() != null ? xAxis.getValueFormatter() : PLAIN;
        paint.setTextSize(labelSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (float x = (float) Math.ceil(xMin / step) * step; x <= xMax; x += step) {
            float px = area.left + (x - xMin) * sx;
            if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(px, area.top, px, area.bottom, paint);
            canvas.drawText(f.getFormattedValue(x), px, area.bottom + labelSize * 1.4f, paint);
        }
    }

    /** One row per line at the bottom left: a colour square and the label; returns the new bottom of area. */
    private float drawLegend(Canvas canvas, List<ILineDataSet> sets, RectF area) {
        float size = legend.getTextSize() * density;
        float row = size * 1.5f;
        // Rows stack upward whatever orientation is set; MPAndroidChart's default legend puts
        // entries side by side in one row.
        float top = area.bottom - row * sets.size();
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < sets.size(); i++) {
            float y = top + row * i;
            paint.setColor(sets.get(i).getColor());
            canvas.drawRect(area.left, y + row - size, area.left + size, y + row, paint);
            paint.setColor(legend.getTextColor());
            canvas.drawText(String.valueOf(sets.get(i).getLabel()), area.left + size * 1.5f, y + row, paint);
        }
        return top;
    }
}
