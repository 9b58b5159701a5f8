/*
 * Binds the item_box_item_style_color layout, a FrameLayout root with one ImageView and one
 * TextView. inflate builds the tree and hands it to bind, which finds pers_color_iv and then
 * pers_color_value_tv by ID. If one is missing, bind throws NullPointerException naming the first
 * missing one, so a returned binding never holds a null field.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemBoxItemStyleColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView persColorIv;

  @NonNull
  public final TextView persColorValueTv;

  private ItemBoxItemStyleColorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView persColorIv, @NonNull TextView persColorValueTv) {
    this.rootView = rootView;
    this.persColorIv = persColorIv;
    this.persColorValueTv = persColorValueTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxItemStyleColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxItemStyleColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent value of true requires a non-null parent. The inflater is told not to
    // attach, so the FrameLayout, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_box_item_style_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxItemStyleColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pers_color_iv;
      ImageView persColorIv = ViewBindings.findChildViewById(rootView, id);
      if (persColorIv == null) {
        break missingId;
      }

      id = R.id.pers_color_value_tv;
      TextView persColorValueTv = ViewBindings.findChildViewById(rootView, id);
      if (persColorValueTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout; both children have
      // already been found by this point.
      return new ItemBoxItemStyleColorBinding((FrameLayout) rootView, persColorIv,
          persColorValueTv);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
