/*
 * Binds fragment_label, a CoordinatorLayout root containing a floating action button, a
 * LinearLayout, a RecyclerView and an AppCompat Toolbar. The inflate overloads end in bind, and
 * bind can also be called on a tree that is already inflated. bind searches for each child by id
 * in declaration order and builds the binding only once all four are found, so callers can use
 * every field without null checks.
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

public final class FragmentLabelBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final CoordinatorLayout rootView;

  @androidx.annotation.NonNull
  public final FloatingActionButton labelAdd;

  @androidx.annotation.NonNull
  public final LinearLayout labelEmptyView;

  @androidx.annotation.NonNull
  public final RecyclerView labelListRv;

  @androidx.annotation.NonNull
  public final Toolbar labelToolbar;

  private FragmentLabelBinding(@androidx.annotation.NonNull CoordinatorLayout rootView,
      @androidx.annotation.NonNull FloatingActionButton labelAdd, @androidx.annotation.NonNull LinearLayout labelEmptyView,
      @androidx.annotation.NonNull RecyclerView labelListRv, @androidx.annotation.NonNull Toolbar labelToolbar) {
    this.rootView = rootView;
    this.labelAdd = labelAdd;
    this.labelEmptyView = labelEmptyView;
    this.labelListRv = labelListRv;
    this.labelToolbar = labelToolbar;
  }

  @Override
  @androidx.annotation.NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentLabelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its XML layout attributes are not turned
    // into layout params, so the caller sets them when adding it.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentLabelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentLabelBinding bind(@androidx.annotation.NonNull View rootView) {
    // id is updated before every lookup so that, on failure, getResourceName below reports the
    // view that was not found; when all four are present this value goes unused.
    int id;
    missingId: {
      id = R.id.label_add;
      FloatingActionButton labelAdd = ViewBindings.findChildViewById(rootView, id);
      if (labelAdd == null) {
        break missingId;
      }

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

      id = R.id.label_toolbar;
      Toolbar labelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (labelToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a CoordinatorLayout.
      return new FragmentLabelBinding((CoordinatorLayout) rootView, labelAdd, labelEmptyView,
          labelListRv, labelToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
