package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import c3.b_2;
import c3.c_2;

import com.pridevex.boxapp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import e.n0_2;
import e.p0_2;

/**
 * Holds the six required views of the label item list under a CoordinatorLayout root. If any one
 * is missing, bind throws, so the fields are never null.
 */
public final class ActivityLabelItemListBinding implements b_2 {
  @n0_2
  private final CoordinatorLayout rootView;

  @n0_2
  public final CollapsingToolbarLayout labelEditCollapsingToolbarLayout;

  @n0_2
  public final FloatingActionButton labelItemAddFab;

  @n0_2
  public final AppBarLayout labelItemAppbarLayout;

  @n0_2
  public final ConstraintLayout labelItemFingerprintCl;

  @n0_2
  public final RecyclerView labelItemListRv;

  @n0_2
  public final Toolbar labelItemToolbar;

  private ActivityLabelItemListBinding(@n0_2 CoordinatorLayout rootView,
      @n0_2 CollapsingToolbarLayout labelEditCollapsingToolbarLayout,
      @n0_2 FloatingActionButton labelItemAddFab, @n0_2 AppBarLayout labelItemAppbarLayout,
      @n0_2 ConstraintLayout labelItemFingerprintCl, @n0_2 RecyclerView labelItemListRv,
      @n0_2 Toolbar labelItemToolbar) {
    this.rootView = rootView;
    this.labelEditCollapsingToolbarLayout = labelEditCollapsingToolbarLayout;
    this.labelItemAddFab = labelItemAddFab;
    this.labelItemAppbarLayout = labelItemAppbarLayout;
    this.labelItemFingerprintCl = labelItemFingerprintCl;
    this.labelItemListRv = labelItemListRv;
    this.labelItemToolbar = labelItemToolbar;
  }

  @Override
  @n0_2
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @n0_2
  public static ActivityLabelItemListBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static ActivityLabelItemListBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here and applied below, so the returned view is always the layout
    // root. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_label_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static ActivityLabelItemListBinding bind(@n0_2 View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Views are checked in declaration order. When several are missing, only the first is named in
    // the error, and the collapsing toolbar layout comes first.
    missingId: {
      id = R.id.label_edit_collapsing_toolbar_layout;
      CollapsingToolbarLayout labelEditCollapsingToolbarLayout = c_2.a(rootView, id);
      if (labelEditCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.label_item_add_fab;
      FloatingActionButton labelItemAddFab = c_2.a(rootView, id);
      if (labelItemAddFab == null) {
        break missingId;
      }

      id = R.id.label_item_appbar_layout;
      AppBarLayout labelItemAppbarLayout = c_2.a(rootView, id);
      if (labelItemAppbarLayout == null) {
        break missingId;
      }

      id = R.id.label_item_fingerprint_cl;
      ConstraintLayout labelItemFingerprintCl = c_2.a(rootView, id);
      if (labelItemFingerprintCl == null) {
        break missingId;
      }

      id = R.id.label_item_list_rv;
      RecyclerView labelItemListRv = c_2.a(rootView, id);
      if (labelItemListRv == null) {
        break missingId;
      }

      id = R.id.label_item_toolbar;
      Toolbar labelItemToolbar = c_2.a(rootView, id);
      if (labelItemToolbar == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root. Binding a view of another type throws
      // ClassCastException.
      return new ActivityLabelItemListBinding((CoordinatorLayout) rootView,
          labelEditCollapsingToolbarLayout, labelItemAddFab, labelItemAppbarLayout,
          labelItemFingerprintCl, labelItemListRv, labelItemToolbar);
    }
    // id still holds the ID of the lookup that failed, since every successful path returned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
