/*
 * Binds the activity_space_list layout: a CoordinatorLayout root with a FloatingActionButton, a
 * LinearLayout, a RecyclerView and a Toolbar, each exposed as a final field. Both inflate methods
 * funnel into bind. bind checks the four children in order and either returns a fully populated
 * instance or throws, naming the first ID it could not find.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySpaceListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as CoordinatorLayout, so the root needs no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton spaceAdd;

  @NonNull
  public final LinearLayout spaceListEmptyView;

  @NonNull
  public final RecyclerView spaceListRv;

  @NonNull
  public final Toolbar spaceToolbar;

  private ActivitySpaceListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton spaceAdd, @NonNull LinearLayout spaceListEmptyView,
      @NonNull RecyclerView spaceListRv, @NonNull Toolbar spaceToolbar) {
    this.rootView = rootView;
    this.spaceAdd = spaceAdd;
    this.spaceListEmptyView = spaceListEmptyView;
    this.spaceListRv = spaceListRv;
    this.spaceToolbar = spaceToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpaceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, which suits a root passed straight to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens separately so that bind
    // receives the inflated root rather than the parent. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_space_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id, so when several views are missing, this check order decides which
    // ID the error reports; here space_add is checked first.
    missingId: {
      id = R.id.space_add;
      FloatingActionButton spaceAdd = ViewBindings.findChildViewById(rootView, id);
      if (spaceAdd == null) {
        break missingId;
      }

      id = R.id.space_list_empty_view;
      LinearLayout spaceListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (spaceListEmptyView == null) {
        break missingId;
      }

      id = R.id.space_list_rv;
      RecyclerView spaceListRv = ViewBindings.findChildViewById(rootView, id);
      if (spaceListRv == null) {
        break missingId;
      }

      id = R.id.space_toolbar;
      Toolbar spaceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (spaceToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a CoordinatorLayout.
      return new ActivitySpaceListBinding((CoordinatorLayout) rootView, spaceAdd,
          spaceListEmptyView, spaceListRv, spaceToolbar);
    }
    // For example, a layout lacking space_toolbar produces a message ending in the resource name
    // of that ID, such as com.pridevex.boxapp:id/space_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
