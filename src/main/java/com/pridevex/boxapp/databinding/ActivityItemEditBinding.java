package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import c3.b_2;
import c3.c_2;

import com.pridevex.boxapp.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import e.n0_2;
import e.p0_2;

/**
 * Holds the views of the item edit layout. An instance exists only after every required view was
 * found, so the public fields are never null.
 */
public final class ActivityItemEditBinding implements b_2 {
  @n0_2
  private final CoordinatorLayout rootView;

  @n0_2
  public final LinearLayout itemEditContainerLl;

  @n0_2
  public final ImageView itemEditLabelIv;

  @n0_2
  public final RecyclerView itemEditLabelListRv;

  @n0_2
  public final MaterialButton itemEditSaveBt;

  @n0_2
  public final MaterialToolbar itemEditToolbar;

  private ActivityItemEditBinding(@n0_2 CoordinatorLayout rootView,
      @n0_2 LinearLayout itemEditContainerLl, @n0_2 ImageView itemEditLabelIv,
      @n0_2 RecyclerView itemEditLabelListRv, @n0_2 MaterialButton itemEditSaveBt,
      @n0_2 MaterialToolbar itemEditToolbar) {
    this.rootView = rootView;
    this.itemEditContainerLl = itemEditContainerLl;
    this.itemEditLabelIv = itemEditLabelIv;
    this.itemEditLabelListRv = itemEditLabelListRv;
    this.itemEditSaveBt = itemEditSaveBt;
    this.itemEditToolbar = itemEditToolbar;
  }

  @Override
  @n0_2
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @n0_2
  public static ActivityItemEditBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static ActivityItemEditBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching. The parent can still supply layout
    // params, and the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_item_edit, parent, false);
    // attachToParent true requires a non-null parent. A null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static ActivityItemEditBinding bind(@n0_2 View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_edit_container_ll;
      LinearLayout itemEditContainerLl = c_2.a(rootView, id);
      if (itemEditContainerLl == null) {
        break missingId;
      }

      id = R.id.item_edit_label_iv;
      ImageView itemEditLabelIv = c_2.a(rootView, id);
      if (itemEditLabelIv == null) {
        break missingId;
      }

      id = R.id.item_edit_label_list_rv;
      RecyclerView itemEditLabelListRv = c_2.a(rootView, id);
      if (itemEditLabelListRv == null) {
        break missingId;
      }

      id = R.id.item_edit_save_bt;
      MaterialButton itemEditSaveBt = c_2.a(rootView, id);
      if (itemEditSaveBt == null) {
        break missingId;
      }

      id = R.id.item_edit_toolbar;
      MaterialToolbar itemEditToolbar = c_2.a(rootView, id);
      if (itemEditToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout. Binding any other view throws
      // ClassCastException.
      return new ActivityItemEditBinding((CoordinatorLayout) rootView, itemEditContainerLl,
          itemEditLabelIv, itemEditLabelListRv, itemEditSaveBt, itemEditToolbar);
    }
    // Only reached by a break, so id holds the first view that was not found. Views after it are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
