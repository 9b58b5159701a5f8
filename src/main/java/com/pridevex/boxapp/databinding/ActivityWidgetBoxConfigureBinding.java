/*
 * Binds the activity_widget_box_configure layout, a LinearLayout root with a RecyclerView and a
 * Toolbar, into final fields. Both inflate methods end in bind. bind checks the two children in
 * order, then either builds the instance or throws with the first missing ID.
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

public final class ActivityWidgetBoxConfigureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView widgetBoxListRv;

  @NonNull
  public final Toolbar widgetBoxToolbar;

  private ActivityWidgetBoxConfigureBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView widgetBoxListRv, @NonNull Toolbar widgetBoxToolbar) {
    this.rootView = rootView;
    this.widgetBoxListRv = widgetBoxListRv;
    this.widgetBoxToolbar = widgetBoxToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetBoxConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetBoxConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and only when asked. A true flag with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.activity_widget_box_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetBoxConfigureBinding bind(@NonNull View rootView) {
    int id;
    // The list is checked before the toolbar, so if both are absent the error names
    // widget_box_list_rv.
    missingId: {
      id = R.id.widget_box_list_rv;
      RecyclerView widgetBoxListRv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBoxListRv == null) {
        break missingId;
      }

      id = R.id.widget_box_toolbar;
      Toolbar widgetBoxToolbar = ViewBindings.findChildViewById(rootView, id);
      if (widgetBoxToolbar == null) {
        break missingId;
      }

      // The bound view must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityWidgetBoxConfigureBinding((LinearLayout) rootView, widgetBoxListRv,
          widgetBoxToolbar);
    }
    // getResourceName turns the stored id into a name such as
    // com.pridevex.boxapp:id/widget_box_toolbar for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
