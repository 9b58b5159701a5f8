/*
 * Binds the box statistics panel, a FrameLayout root holding one LineChart from the MPAndroidChart
 * library. inflate builds the panel and bind looks up the chart by id. The binding is created only
 * when the chart exists; otherwise bind throws a NullPointerException naming its id.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.github.mikephil.charting.charts.LineChart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutBoxStatisticsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The chart callers fill with data; the binding only holds the reference.
   */
  @NonNull
  public final LineChart boxItemStatisticsNumberLineChart;

  private LayoutBoxStatisticsBinding(@NonNull FrameLayout rootView,
      @NonNull LineChart boxItemStatisticsNumberLineChart) {
    this.rootView = rootView;
    this.boxItemStatisticsNumberLineChart = boxItemStatisticsNumberLineChart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBoxStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBoxStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, using parent for layout params; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_box_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBoxStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any failure leaves id equal to box_item_statistics_number_line_chart,
    // so that is the only name the error can carry.
    missingId: {
      id = R.id.box_item_statistics_number_line_chart;
      LineChart boxItemStatisticsNumberLineChart = ViewBindings.findChildViewById(rootView, id);
      if (boxItemStatisticsNumberLineChart == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new LayoutBoxStatisticsBinding((FrameLayout) rootView,
          boxItemStatisticsNumberLineChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
