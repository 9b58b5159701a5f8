/*
 * Wraps the view_item_show_number layout, a LinearLayout root holding two text views, and exposes
 * both as final fields. Either inflate overload inflates the tree, optionally adds it to the
 * parent, and passes the root to bind. bind finds the two text views by ID, throwing a
 * NullPointerException that names the first missing one, and otherwise builds the binding through
 * the private constructor.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

public final class ViewItemShowNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewItemShowNumberNumberTv;

  @NonNull
  public final TextView viewItemShowNumberUnitTv;

  /**
   * Reached only from bind after both lookups succeeded, so neither text field is ever null.
   */
  private ViewItemShowNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewItemShowNumberNumberTv, @NonNull TextView viewItemShowNumberUnitTv) {
    this.rootView = rootView;
    this.viewItemShowNumberNumberTv = viewItemShowNumberNumberTv;
    this.viewItemShowNumberUnitTv = viewItemShowNumberUnitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemShowNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemShowNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so the inflated LinearLayout, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.view_item_show_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemShowNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id at the failed ID, and the second lookup is skipped when
    // the first fails.
    missingId: {
      id = R.id.view_item_show_number_number_tv;
      TextView viewItemShowNumberNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShowNumberNumberTv == null) {
        break missingId;
      }

      id = R.id.view_item_show_number_unit_tv;
      TextView viewItemShowNumberUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShowNumberUnitTv == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a LinearLayout
      // throws ClassCastException here rather than at the start.
      return new ViewItemShowNumberBinding((LinearLayout) rootView, viewItemShowNumberNumberTv,
          viewItemShowNumberUnitTv);
    }
    // If the unit text view is missing, id equals R.id.view_item_show_number_unit_tv and its full
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
