/*
 * Wraps the item_add_image_add layout, whose root is a single MaterialCardView with no required
 * children, so binding only checks for null and casts. The root is exposed twice, through
 * getRoot() and through itemAddImageAddMcv, and both refer to the same object.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemAddImageAddBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView itemAddImageAddMcv;

  private ItemAddImageAddBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView itemAddImageAddMcv) {
    this.rootView = rootView;
    this.itemAddImageAddMcv = itemAddImageAddMcv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the card itself. An attachToParent
    // value of true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_add_image_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImageAddBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would catch a null root: casting null succeeds and the
    // binding would end up holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialCardView itemAddImageAddMcv = (MaterialCardView) rootView;

    return new ItemAddImageAddBinding((MaterialCardView) rootView, itemAddImageAddMcv);
  }
}
