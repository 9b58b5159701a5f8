/*
 * Binds the item_item_settings layout: a MaterialCardView root with an ImageView whose id names it
 * a drag handle, and a name TextView. Inflate creates the view and delegates to bind, which finds
 * both children by id. Bind then stores the root twice, as rootView and as rootMcv, which are the
 * same object.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemItemSettingsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * No listener is attached here; the binding only exposes the view.
   */
  @NonNull
  public final ImageView itemDrag;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final MaterialCardView rootMcv;

  private ItemItemSettingsBinding(@NonNull MaterialCardView rootView, @NonNull ImageView itemDrag,
      @NonNull TextView itemNameTv, @NonNull MaterialCardView rootMcv) {
    this.rootView = rootView;
    this.itemDrag = itemDrag;
    this.itemNameTv = itemNameTv;
    this.rootMcv = rootMcv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params; adding the view is done separately below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The drag view is checked before the name, so when both are missing the error names
    // item_drag.
    missingId: {
      id = R.id.item_drag;
      ImageView itemDrag = ViewBindings.findChildViewById(rootView, id);
      if (itemDrag == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      // rootMcv is the root itself, not a child; if the root is not a MaterialCardView, this cast
      // throws ClassCastException before the constructor runs.
      MaterialCardView rootMcv = (MaterialCardView) rootView;

      return new ItemItemSettingsBinding((MaterialCardView) rootView, itemDrag, itemNameTv,
          rootMcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
