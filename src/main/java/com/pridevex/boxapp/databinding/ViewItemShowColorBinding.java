/*
 * Wraps the view_item_show_color layout, whose root is a MaterialCardView exposed twice, as
 * getRoot() and as itemShowColorRootMcv. inflate builds the tree and passes its root to bind. bind
 * casts the root first, then finds a copy MaterialButton, an ImageView and two TextViews by id,
 * throwing on the first one that is absent.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ViewItemShowColorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView itemShowColorRootMcv;

  @NonNull
  public final MaterialButton viewItemShowColorCopyBt;

  @NonNull
  public final ImageView viewItemShowColorIv;

  @NonNull
  public final TextView viewItemShowColorNameTv;

  @NonNull
  public final TextView viewItemShowColorValueTv;

  private ViewItemShowColorBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView itemShowColorRootMcv,
      @NonNull MaterialButton viewItemShowColorCopyBt, @NonNull ImageView viewItemShowColorIv,
      @NonNull TextView viewItemShowColorNameTv, @NonNull TextView viewItemShowColorValueTv) {
    this.rootView = rootView;
    this.itemShowColorRootMcv = itemShowColorRootMcv;
    this.viewItemShowColorCopyBt = viewItemShowColorCopyBt;
    this.viewItemShowColorIv = viewItemShowColorIv;
    this.viewItemShowColorNameTv = viewItemShowColorNameTv;
    this.viewItemShowColorValueTv = viewItemShowColorValueTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemShowColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemShowColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated detached and added by addView only when attachToParent is true, so the
    // return value is always the card; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_item_show_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemShowColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException even if children are missing too; this field is the same object as
      // rootView.
      MaterialCardView itemShowColorRootMcv = (MaterialCardView) rootView;

      // Lookups go button, image, name text, then value text, and the first null ends the block;
      // if the button and the value text are both absent, only view_item_show_color_copy_bt is
      // reported.
      id = R.id.view_item_show_color_copy_bt;
      MaterialButton viewItemShowColorCopyBt = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShowColorCopyBt == null) {
        break missingId;
      }

      id = R.id.view_item_show_color_iv;
      ImageView viewItemShowColorIv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShowColorIv == null) {
        break missingId;
      }

      id = R.id.view_item_show_color_name_tv;
      TextView viewItemShowColorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShowColorNameTv == null) {
        break missingId;
      }

      id = R.id.view_item_show_color_value_tv;
      TextView viewItemShowColorValueTv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShowColorValueTv == null) {
        break missingId;
      }

      // rootView is cast again for the root field; since the cast at the top of the block already
      // passed, this one cannot fail.
      return new ViewItemShowColorBinding((MaterialCardView) rootView, itemShowColorRootMcv,
          viewItemShowColorCopyBt, viewItemShowColorIv, viewItemShowColorNameTv,
          viewItemShowColorValueTv);
    }
    // getResourceName turns the id into package:type/entry form, e.g.
    // com.pridevex.boxapp:id/view_item_show_color_value_tv, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
