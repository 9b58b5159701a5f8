/*
 * Wraps the activity_widget_label_conf layout. inflate builds the view tree from that resource and
 * hands its root to bind, which looks up labelEmptyView, labelListRv and widgetToolbar by ID and
 * keeps them in final fields next to the root. Callers then use the fields and getRoot instead of
 * repeated lookups, and a missing view stops binding with a NullPointerException naming its
 * resource.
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

public final class ActivityWidgetLabelConfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout labelEmptyView;

  @NonNull
  public final RecyclerView labelListRv;

  @NonNull
  public final Toolbar widgetToolbar;

  /**
   * Private, so instances come only from bind, after all three views have been found non-null.
   */
  private ActivityWidgetLabelConfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout labelEmptyView, @NonNull RecyclerView labelListRv,
      @NonNull Toolbar widgetToolbar) {
    this.rootView = rootView;
    this.labelEmptyView = labelEmptyView;
    this.labelListRv = labelListRv;
    this.widgetToolbar = widgetToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetLabelConfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetLabelConfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while a
    // non-null parent still supplies layout params. The root is then added by hand, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_widget_label_conf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetLabelConfBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried, so the
    // exception names the first missing view in lookup order. For example, if both label_list_rv
    // and widget_toolbar are absent, label_list_rv is reported.
    missingId: {
      id = R.id.label_empty_view;
      LinearLayout labelEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (labelEmptyView == null) {
        break missingId;
      }

      id = R.id.label_list_rv;
      RecyclerView labelListRv = ViewBindings.findChildViewById(rootView, id);
      if (labelListRv == null) {
        break missingId;
      }

      id = R.id.widget_toolbar;
      Toolbar widgetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (widgetToolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityWidgetLabelConfBinding((LinearLayout) rootView, labelEmptyView,
          labelListRv, widgetToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
