/*
 * Binds the box item statistics screen's line chart, three cards, chip group, toolbar and five
 * text views to typed final fields, so callers can use them without looking them up. Both inflate
 * overloads end in bind. bind looks up each required id under the root in a fixed order and builds
 * the object only when every lookup succeeds. The fields are set once in the private constructor
 * and never change. getRoot hands back the LinearLayout at the top of the tree.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

/**
 * The constructor is private, so instances come only from bind, and every stored view has passed
 * bind's null check first.
 */
public final class ActivityBoxItemStatisticsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to LinearLayout, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart boxItemStatisticsNumberLineChart;

  @NonNull
  public final MaterialCardView boxItemStatisticsNumberMcv;

  @NonNull
  public final Toolbar boxItemStatisticsToolbar;

  @NonNull
  public final ChipGroup itemStatisticsOptionCg;

  @NonNull
  public final TextView statisticsBasicBoxCreateTimeTv;

  @NonNull
  public final TextView statisticsBasicItem1CreateTimeTv;

  @NonNull
  public final MaterialCardView statisticsBasicItemCountMcv;

  @NonNull
  public final TextView statisticsBasicItemCountTv;

  @NonNull
  public final TextView statisticsBasicItemNewestCreateTimeTv;

  @NonNull
  public final TextView statisticsDataItemCountInfoTv;

  @NonNull
  public final MaterialCardView statisticsDataItemCountMcv;

  /**
   * Stores each argument as given with no checks of its own, relying on bind to have rejected any
   * null view beforehand.
   */
  private ActivityBoxItemStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart boxItemStatisticsNumberLineChart,
      @NonNull MaterialCardView boxItemStatisticsNumberMcv, @NonNull Toolbar boxItemStatisticsToolbar,
      @NonNull ChipGroup itemStatisticsOptionCg, @NonNull TextView statisticsBasicBoxCreateTimeTv,
      @NonNull TextView statisticsBasicItem1CreateTimeTv,
      @NonNull MaterialCardView statisticsBasicItemCountMcv,
      @NonNull TextView statisticsBasicItemCountTv,
      @NonNull TextView statisticsBasicItemNewestCreateTimeTv,
      @NonNull TextView statisticsDataItemCountInfoTv,
      @NonNull MaterialCardView statisticsDataItemCountMcv) {
    this.rootView = rootView;
    this.boxItemStatisticsNumberLineChart = boxItemStatisticsNumberLineChart;
    this.boxItemStatisticsNumberMcv = boxItemStatisticsNumberMcv;
    this.boxItemStatisticsToolbar = boxItemStatisticsToolbar;
    this.itemStatisticsOptionCg = itemStatisticsOptionCg;
    this.statisticsBasicBoxCreateTimeTv = statisticsBasicBoxCreateTimeTv;
    this.statisticsBasicItem1CreateTimeTv = statisticsBasicItem1CreateTimeTv;
    this.statisticsBasicItemCountMcv = statisticsBasicItemCountMcv;
    this.statisticsBasicItemCountTv = statisticsBasicItemCountTv;
    this.statisticsBasicItemNewestCreateTimeTv = statisticsBasicItemNewestCreateTimeTv;
    this.statisticsDataItemCountInfoTv = statisticsDataItemCountInfoTv;
    this.statisticsDataItemCountMcv = statisticsDataItemCountMcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout parameters from a parent and is left
   * detached.
   */
  @NonNull
  public static ActivityBoxItemStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent, when given, only supplies layout
    // parameters and the attach happens by hand below.
    View root = inflater.inflate(R.layout.activity_box_item_statistics, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all eleven required ids, whether it came from inflate or
   * was inflated elsewhere.
   */
  @NonNull
  public static ActivityBoxItemStatisticsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup came back null.
    int id;
    // Each step sets id before its lookup and breaks out on null, so the first missing view in
    // this order ends the search. A break skips the return and falls through to the throw below,
    // and later ids are never checked.
    missingId: {
      id = R.id.box_item_statistics_number_line_chart;
      LineChart boxItemStatisticsNumberLineChart = ViewBindings.findChildViewById(rootView, id);
      if (boxItemStatisticsNumberLineChart == null) {
        break missingId;
      }

      id = R.id.box_item_statistics_number_mcv;
      MaterialCardView boxItemStatisticsNumberMcv = ViewBindings.findChildViewById(rootView, id);
      if (boxItemStatisticsNumberMcv == null) {
        break missingId;
      }

      id = R.id.box_item_statistics_toolbar;
      Toolbar boxItemStatisticsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (boxItemStatisticsToolbar == null) {
        break missingId;
      }

      id = R.id.item_statistics_option_cg;
      ChipGroup itemStatisticsOptionCg = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticsOptionCg == null) {
        break missingId;
      }

      id = R.id.statistics_basic_box_create_time_tv;
      TextView statisticsBasicBoxCreateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsBasicBoxCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.statistics_basic_item_1_create_time_tv;
      TextView statisticsBasicItem1CreateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsBasicItem1CreateTimeTv == null) {
        break missingId;
      }

      id = R.id.statistics_basic_item_count_mcv;
      MaterialCardView statisticsBasicItemCountMcv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsBasicItemCountMcv == null) {
        break missingId;
      }

      id = R.id.statistics_basic_item_count_tv;
      TextView statisticsBasicItemCountTv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsBasicItemCountTv == null) {
        break missingId;
      }

      id = R.id.statistics_basic_item_newest_create_time_tv;
      TextView statisticsBasicItemNewestCreateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsBasicItemNewestCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.statistics_data_item_count_info_tv;
      TextView statisticsDataItemCountInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsDataItemCountInfoTv == null) {
        break missingId;
      }

      id = R.id.statistics_data_item_count_mcv;
      MaterialCardView statisticsDataItemCountMcv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsDataItemCountMcv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views; the cast assumes the
      // layout's root element is a LinearLayout.
      return new ActivityBoxItemStatisticsBinding((LinearLayout) rootView,
          boxItemStatisticsNumberLineChart, boxItemStatisticsNumberMcv, boxItemStatisticsToolbar,
          itemStatisticsOptionCg, statisticsBasicBoxCreateTimeTv, statisticsBasicItem1CreateTimeTv,
          statisticsBasicItemCountMcv, statisticsBasicItemCountTv,
          statisticsBasicItemNewestCreateTimeTv, statisticsDataItemCountInfoTv,
          statisticsDataItemCountMcv);
    }
    // getResourceName turns the numeric id into its full package:type/name string for the message.
    // It throws Resources.NotFoundException if the id is not a known resource. The local variable
    // reuses the label's name, which Java allows because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with some views
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
