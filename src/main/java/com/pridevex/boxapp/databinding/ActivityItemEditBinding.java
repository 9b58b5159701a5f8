/*
 * Holds typed references to the views of the item-edit layout, so callers can reach them without
 * repeated lookups. Either inflate overload creates the layout and passes its root to bind, which
 * finds five required child views by ID and builds the holder only when all of them are present.
 * bind can also wrap a root that was inflated elsewhere. The fields are final and set once in the
 * private constructor, so a holder always points at a single view tree. A missing view ends bind
 * with a NullPointerException that names its ID.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityItemEditBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it typed as a CoordinatorLayout
   * rather than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout itemEditContainerLl;

  @NonNull
  public final ImageView itemEditLabelIv;

  @NonNull
  public final RecyclerView itemEditLabelListRv;

  @NonNull
  public final MaterialButton itemEditSaveBt;

  @NonNull
  public final MaterialToolbar itemEditToolbar;

  private ActivityItemEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout itemEditContainerLl, @NonNull ImageView itemEditLabelIv,
      @NonNull RecyclerView itemEditLabelListRv, @NonNull MaterialButton itemEditSaveBt,
      @NonNull MaterialToolbar itemEditToolbar) {
    this.rootView = rootView;
    this.itemEditContainerLl = itemEditContainerLl;
    this.itemEditLabelIv = itemEditLabelIv;
    this.itemEditLabelListRv = itemEditLabelListRv;
    this.itemEditSaveBt = itemEditSaveBt;
    this.itemEditToolbar = itemEditToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and the caller
    // is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still inflating unattached lets the root's layout params come from the
    // parent, and inflate returns the layout's own root instead of the parent. Attaching is left
    // to the check below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_item_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemEditBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and lands on the throw below, with id still holding
    // the ID that failed.
    missingId: {
      id = R.id.item_edit_container_ll;
      LinearLayout itemEditContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (itemEditContainerLl == null) {
        break missingId;
      }

      id = R.id.item_edit_label_iv;
      ImageView itemEditLabelIv = ViewBindings.findChildViewById(rootView, id);
      if (itemEditLabelIv == null) {
        break missingId;
      }

      id = R.id.item_edit_label_list_rv;
      RecyclerView itemEditLabelListRv = ViewBindings.findChildViewById(rootView, id);
      if (itemEditLabelListRv == null) {
        break missingId;
      }

      id = R.id.item_edit_save_bt;
      MaterialButton itemEditSaveBt = ViewBindings.findChildViewById(rootView, id);
      if (itemEditSaveBt == null) {
        break missingId;
      }

      id = R.id.item_edit_toolbar;
      MaterialToolbar itemEditToolbar = ViewBindings.findChildViewById(rootView, id);
      if (itemEditToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; a root of any other type
      // fails here with a ClassCastException.
      return new ActivityItemEditBinding((CoordinatorLayout) rootView, itemEditContainerLl,
          itemEditLabelIv, itemEditLabelListRv, itemEditSaveBt, itemEditToolbar);
    }
    // If the label image is missing, id still holds R.id.item_edit_label_iv, and getResourceName
    // turns it into com.pridevex.boxapp:id/item_edit_label_iv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
