/*
 * Holds typed references to the views of the item_box_list layout so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind, which finds each required child by id, checks that it is present, and hands them all to
 * the private constructor. Bind can also be called directly on a view that already has this
 * layout. The fields are final and set once, so a binding always reflects the view tree it was
 * built from.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemBoxListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView itemBoxListAddIv;

  @NonNull
  public final ImageView itemBoxListCoverIv;

  @NonNull
  public final View itemBoxListMaskView;

  @NonNull
  public final ImageView itemBoxListMoreIv;

  @NonNull
  public final TextView itemBoxListNameTv;

  @NonNull
  public final ConstraintLayout itemBoxListRootCl;

  /**
   * This is the same object as rootView, taken by casting the root in bind, not found by a child
   * lookup.
   */
  @NonNull
  public final MaterialCardView itemBoxListRootMcv;

  private ItemBoxListBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView itemBoxListAddIv, @NonNull ImageView itemBoxListCoverIv,
      @NonNull View itemBoxListMaskView, @NonNull ImageView itemBoxListMoreIv,
      @NonNull TextView itemBoxListNameTv, @NonNull ConstraintLayout itemBoxListRootCl,
      @NonNull MaterialCardView itemBoxListRootMcv) {
    this.rootView = rootView;
    this.itemBoxListAddIv = itemBoxListAddIv;
    this.itemBoxListCoverIv = itemBoxListCoverIv;
    this.itemBoxListMaskView = itemBoxListMaskView;
    this.itemBoxListMoreIv = itemBoxListMoreIv;
    this.itemBoxListNameTv = itemBoxListNameTv;
    this.itemBoxListRootCl = itemBoxListRootCl;
    this.itemBoxListRootMcv = itemBoxListRootMcv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so parent only supplies layout params and the view is added
    // explicitly below; when attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_box_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first child that was not found. The checks run in this fixed order, and no later view is
    // looked up once one is missing.
    missingId: {
      id = R.id.item_box_list_add_iv;
      ImageView itemBoxListAddIv = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxListAddIv == null) {
        break missingId;
      }

      id = R.id.item_box_list_cover_iv;
      ImageView itemBoxListCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxListCoverIv == null) {
        break missingId;
      }

      id = R.id.item_box_list_mask_view;
      View itemBoxListMaskView = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxListMaskView == null) {
        break missingId;
      }

      id = R.id.item_box_list_more_iv;
      ImageView itemBoxListMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxListMoreIv == null) {
        break missingId;
      }

      id = R.id.item_box_list_name_tv;
      TextView itemBoxListNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxListNameTv == null) {
        break missingId;
      }

      id = R.id.item_box_list_root_cl;
      ConstraintLayout itemBoxListRootCl = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxListRootCl == null) {
        break missingId;
      }

      // The card is the root itself, so nothing is looked up; a root of another type makes this
      // cast throw ClassCastException.
      MaterialCardView itemBoxListRootMcv = (MaterialCardView) rootView;

      return new ItemBoxListBinding((MaterialCardView) rootView, itemBoxListAddIv,
          itemBoxListCoverIv, itemBoxListMaskView, itemBoxListMoreIv, itemBoxListNameTv,
          itemBoxListRootCl, itemBoxListRootMcv);
    }
    // Reached only on a break. For example, if the cover image is absent, id is
    // R.id.item_box_list_cover_iv and the message ends with its resource name, of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
