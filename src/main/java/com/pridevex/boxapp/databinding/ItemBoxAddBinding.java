/*
 * Binds the item_box_add layout, whose MaterialCardView root contains a cover card, a name
 * TextView and a ConstraintLayout. bind looks up those three children in that order and stops at
 * the first missing one. It then reuses the root itself as itemBoxListRootMcv, so getRoot() and
 * itemBoxListRootMcv return the same card.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemBoxAddBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView itemBoxListCoverIv;

  @NonNull
  public final TextView itemBoxListNameTv;

  @NonNull
  public final ConstraintLayout itemBoxListRootCl;

  @NonNull
  public final MaterialCardView itemBoxListRootMcv;

  private ItemBoxAddBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView itemBoxListCoverIv, @NonNull TextView itemBoxListNameTv,
      @NonNull ConstraintLayout itemBoxListRootCl, @NonNull MaterialCardView itemBoxListRootMcv) {
    this.rootView = rootView;
    this.itemBoxListCoverIv = itemBoxListCoverIv;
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
  public static ItemBoxAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent value of true requires a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_box_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxAddBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found, and
    // the later lookups are skipped. For example, a layout without the name TextView breaks out
    // with id equal to R.id.item_box_list_name_tv.
    missingId: {
      id = R.id.item_box_list_cover_iv;
      MaterialCardView itemBoxListCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxListCoverIv == null) {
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

      // This field needs no lookup: it is the root card itself, cast to its own type.
      MaterialCardView itemBoxListRootMcv = (MaterialCardView) rootView;

      return new ItemBoxAddBinding((MaterialCardView) rootView, itemBoxListCoverIv, itemBoxListNameTv, itemBoxListRootCl, itemBoxListRootMcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
