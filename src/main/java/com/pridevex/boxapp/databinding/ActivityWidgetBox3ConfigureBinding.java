/*
 * Binds the activity_widget_box3_configure layout: a LinearLayout root with two RecyclerViews and
 * a Toolbar held in final fields. The inflate methods funnel into bind. bind resolves each child
 * in order, and it returns a complete instance only when all three are present; otherwise it
 * throws, naming the first ID missing.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityWidgetBox3ConfigureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and widgetBox3ListRv share a type, so code that swaps them still compiles. The ID
   * each one is bound from is what tells them apart.
   */
  @NonNull
  public final RecyclerView widgetBox3AddedListRv;

  @NonNull
  public final RecyclerView widgetBox3ListRv;

  @NonNull
  public final Toolbar widgetBox3Toolbar;

  private ActivityWidgetBox3ConfigureBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView widgetBox3AddedListRv, @NonNull RecyclerView widgetBox3ListRv,
      @NonNull Toolbar widgetBox3Toolbar) {
    this.rootView = rootView;
    this.widgetBox3AddedListRv = widgetBox3AddedListRv;
    this.widgetBox3ListRv = widgetBox3ListRv;
    this.widgetBox3Toolbar = widgetBox3Toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetBox3ConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetBox3ConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root, not the parent, reaches bind.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_widget_box3_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetBox3ConfigureBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. After a break it names the first absent view in the order
    // widget_box3_added_list_rv, widget_box3_list_rv, widget_box3_toolbar.
    missingId: {
      id = R.id.widget_box3_added_list_rv;
      RecyclerView widgetBox3AddedListRv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBox3AddedListRv == null) {
        break missingId;
      }

      id = R.id.widget_box3_list_rv;
      RecyclerView widgetBox3ListRv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBox3ListRv == null) {
        break missingId;
      }

      id = R.id.widget_box3_toolbar;
      Toolbar widgetBox3Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (widgetBox3Toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout.
      return new ActivityWidgetBox3ConfigureBinding((LinearLayout) rootView, widgetBox3AddedListRv,
          widgetBox3ListRv, widgetBox3Toolbar);
    }
    // For example, a layout without widget_box3_toolbar leads to a message ending in
    // com.pridevex.boxapp:id/widget_box3_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
