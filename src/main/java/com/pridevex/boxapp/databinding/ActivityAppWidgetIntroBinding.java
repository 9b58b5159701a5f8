/*
 * Binds the activity_app_widget_intro layout to typed fields for its toolbar and RecyclerView,
 * with a LinearLayout as root. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up each child by ID in a fixed order and builds the binding only once every lookup
 * has found a view. A miss leaves the labelled block and throws NullPointerException naming the
 * missing resource.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

public final class ActivityAppWidgetIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appWidgetIntroToolbar;

  @NonNull
  public final RecyclerView appWidgetListRv;

  private ActivityAppWidgetIntroBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar appWidgetIntroToolbar, @NonNull RecyclerView appWidgetListRv) {
    this.rootView = rootView;
    this.appWidgetIntroToolbar = appWidgetIntroToolbar;
    this.appWidgetListRv = appWidgetListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppWidgetIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params apply to the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppWidgetIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_widget_intro, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppWidgetIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_widget_intro_toolbar;
      Toolbar appWidgetIntroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appWidgetIntroToolbar == null) {
        break missingId;
      }

      id = R.id.app_widget_list_rv;
      RecyclerView appWidgetListRv = ViewBindings.findChildViewById(rootView, id);
      if (appWidgetListRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityAppWidgetIntroBinding((LinearLayout) rootView, appWidgetIntroToolbar,
          appWidgetListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
