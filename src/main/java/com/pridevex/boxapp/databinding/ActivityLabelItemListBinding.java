/*
 * Binds the label item list screen. Its CoordinatorLayout root contains an app bar layout, a
 * collapsing toolbar layout, a toolbar, a list, an add button and a ConstraintLayout with
 * fingerprint in its ID. Inflating the layout leads to bind, which resolves all six child views by
 * ID in a fixed order and builds the holder only when each one is found. The views are kept in
 * final public fields, so a holder refers to one inflated tree for its whole life. The first view
 * that cannot be found stops bind with a NullPointerException that names it.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityLabelItemListBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout labelEditCollapsingToolbarLayout;

  @NonNull
  public final FloatingActionButton labelItemAddFab;

  @NonNull
  public final AppBarLayout labelItemAppbarLayout;

  @NonNull
  public final ConstraintLayout labelItemFingerprintCl;

  @NonNull
  public final RecyclerView labelItemListRv;

  @NonNull
  public final Toolbar labelItemToolbar;

  private ActivityLabelItemListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout labelEditCollapsingToolbarLayout,
      @NonNull FloatingActionButton labelItemAddFab, @NonNull AppBarLayout labelItemAppbarLayout,
      @NonNull ConstraintLayout labelItemFingerprintCl, @NonNull RecyclerView labelItemListRv,
      @NonNull Toolbar labelItemToolbar) {
    this.rootView = rootView;
    this.labelEditCollapsingToolbarLayout = labelEditCollapsingToolbarLayout;
    this.labelItemAddFab = labelItemAddFab;
    this.labelItemAppbarLayout = labelItemAppbarLayout;
    this.labelItemFingerprintCl = labelItemFingerprintCl;
    this.labelItemListRv = labelItemListRv;
    this.labelItemToolbar = labelItemToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabelItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root gets no layout params from a container, and the caller
    // must add the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabelItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done by addView below, so bind always receives the
    // layout's root rather than the parent that inflate returns when it attaches. This requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_label_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabelItemListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Lookups run in the order listed below. For example, if both the add button and the toolbar
    // are missing, only label_item_add_fab is reported, because the first break ends the search.
    missingId: {
      id = R.id.label_edit_collapsing_toolbar_layout;
      CollapsingToolbarLayout labelEditCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelEditCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.label_item_add_fab;
      FloatingActionButton labelItemAddFab = ViewBindings.findChildViewById(rootView, id);
      if (labelItemAddFab == null) {
        break missingId;
      }

      id = R.id.label_item_appbar_layout;
      AppBarLayout labelItemAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelItemAppbarLayout == null) {
        break missingId;
      }

      id = R.id.label_item_fingerprint_cl;
      ConstraintLayout labelItemFingerprintCl = ViewBindings.findChildViewById(rootView, id);
      if (labelItemFingerprintCl == null) {
        break missingId;
      }

      id = R.id.label_item_list_rv;
      RecyclerView labelItemListRv = ViewBindings.findChildViewById(rootView, id);
      if (labelItemListRv == null) {
        break missingId;
      }

      id = R.id.label_item_toolbar;
      Toolbar labelItemToolbar = ViewBindings.findChildViewById(rootView, id);
      if (labelItemToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type fails with
      // a ClassCastException before the holder is built.
      return new ActivityLabelItemListBinding((CoordinatorLayout) rootView,
          labelEditCollapsingToolbarLayout, labelItemAddFab, labelItemAppbarLayout,
          labelItemFingerprintCl, labelItemListRv, labelItemToolbar);
    }
    // id holds whichever ID broke out of the block, and getResourceName gives it in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
