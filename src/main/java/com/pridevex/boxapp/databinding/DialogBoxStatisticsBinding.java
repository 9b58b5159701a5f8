/*
 * Connects the dialog_box_statistics layout to typed fields: a StatisticsView chart and a
 * ChipGroup under a FrameLayout root. inflate builds the tree and passes its root to bind. bind
 * looks up the chart first and the chip group second, and builds the binding only when both exist.
 * If either is missing, binding stops with a NullPointerException that names the first missing id.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.pridevex.boxapp.functions.box.item.statistics.StatisticsView;
import com.google.android.material.chip.ChipGroup;

public final class DialogBoxStatisticsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StatisticsView dialogStatisticsChart;

  @NonNull
  public final ChipGroup dialogStatisticsTypeCg;

  private DialogBoxStatisticsBinding(@NonNull FrameLayout rootView,
      @NonNull StatisticsView dialogStatisticsChart, @NonNull ChipGroup dialogStatisticsTypeCg) {
    this.rootView = rootView;
    this.dialogStatisticsChart = dialogStatisticsChart;
    this.dialogStatisticsTypeCg = dialogStatisticsTypeCg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is only used for layout parameters here; attachment is a separate, optional step, so
    // the returned root is always the layout's own.
    View root = inflater.inflate(R.layout.dialog_box_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxStatisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_statistics_chart;
      // The generic lookup is typed by this assignment, so a view with this id that is not a
      // StatisticsView fails with ClassCastException.
      StatisticsView dialogStatisticsChart = ViewBindings.findChildViewById(rootView, id);
      if (dialogStatisticsChart == null) {
        break missingId;
      }

      id = R.id.dialog_statistics_type_cg;
      ChipGroup dialogStatisticsTypeCg = ViewBindings.findChildViewById(rootView, id);
      if (dialogStatisticsTypeCg == null) {
        break missingId;
      }

      return new DialogBoxStatisticsBinding((FrameLayout) rootView, dialogStatisticsChart,
          dialogStatisticsTypeCg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
