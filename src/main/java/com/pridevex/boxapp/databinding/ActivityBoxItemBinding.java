/*
 * Binds the activity_box_item layout, whose CoordinatorLayout root contains an AppBarLayout, a
 * CollapsingToolbarLayout, a toolbar, a cover image, a list, a mask FrameLayout and an add button.
 * Both inflate overloads funnel into bind. bind resolves seven child IDs in order and builds the
 * binding through the private constructor only when all seven are present. Any null lookup exits
 * the labelled block early, and the error path turns the last tried ID into its resource name for
 * a NullPointerException.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityBoxItemBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it as a CoordinatorLayout without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton boxItemAddFab;

  @NonNull
  public final AppBarLayout boxItemAppbarLayout;

  @NonNull
  public final AppCompatImageView boxItemCoverIv;

  @NonNull
  public final CollapsingToolbarLayout boxItemCtl;

  @NonNull
  public final RecyclerView boxItemListRv;

  @NonNull
  public final FrameLayout boxItemMaskFl;

  @NonNull
  public final MaterialToolbar boxItemToolbar;

  /**
   * Only bind calls this, so every field is set to a view already checked as non-null.
   */
  private ActivityBoxItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton boxItemAddFab, @NonNull AppBarLayout boxItemAppbarLayout,
      @NonNull AppCompatImageView boxItemCoverIv,
      @NonNull CollapsingToolbarLayout boxItemCtl, @NonNull RecyclerView boxItemListRv,
      @NonNull FrameLayout boxItemMaskFl, @NonNull MaterialToolbar boxItemToolbar) {
    this.rootView = rootView;
    this.boxItemAddFab = boxItemAddFab;
    this.boxItemAppbarLayout = boxItemAppbarLayout;
    this.boxItemCoverIv = boxItemCoverIv;
    this.boxItemCtl = boxItemCtl;
    this.boxItemListRv = boxItemListRv;
    this.boxItemMaskFl = boxItemMaskFl;
    this.boxItemToolbar = boxItemToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false; the tree joins parent only through addView below, and
    // only if the caller asked for it.
    View root = inflater.inflate(R.layout.activity_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoxItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the error path reports the view that failed, e.g.
    // box_item_ctl if the first three were found.
    int id;
    missingId: {
      id = R.id.box_item_add_fab;
      // The order of lookups decides which ID is reported when several are missing: only the first
      // miss is named.
      FloatingActionButton boxItemAddFab = ViewBindings.findChildViewById(rootView, id);
      if (boxItemAddFab == null) {
        break missingId;
      }

      id = R.id.box_item_appbar_layout;
      AppBarLayout boxItemAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxItemAppbarLayout == null) {
        break missingId;
      }

      id = R.id.box_item_cover_iv;
      AppCompatImageView boxItemCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (boxItemCoverIv == null) {
        break missingId;
      }

      id = R.id.box_item_ctl;
      CollapsingToolbarLayout boxItemCtl = ViewBindings.findChildViewById(rootView, id);
      if (boxItemCtl == null) {
        break missingId;
      }

      id = R.id.box_item_list_rv;
      RecyclerView boxItemListRv = ViewBindings.findChildViewById(rootView, id);
      if (boxItemListRv == null) {
        break missingId;
      }

      id = R.id.box_item_mask_fl;
      FrameLayout boxItemMaskFl = ViewBindings.findChildViewById(rootView, id);
      if (boxItemMaskFl == null) {
        break missingId;
      }

      id = R.id.box_item_toolbar;
      MaterialToolbar boxItemToolbar = ViewBindings.findChildViewById(rootView, id);
      if (boxItemToolbar == null) {
        break missingId;
      }

      // rootView must itself be a CoordinatorLayout; any other root class throws
      // ClassCastException here.
      return new ActivityBoxItemBinding((CoordinatorLayout) rootView, boxItemAddFab,
          boxItemAppbarLayout, boxItemCoverIv, boxItemCtl,
          boxItemListRv, boxItemMaskFl, boxItemToolbar);
    }
    // The message uses the full resource name, e.g. "com.pridevex.boxapp:id/box_item_toolbar", not
    // the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
