/*
 * Holds typed references to the two ImageViews of a colour item layout whose root is a
 * FrameLayout. The inflate overloads create the layout and hand its root to bind, which looks up
 * the check image first and the colour image second. The first image that is absent decides the
 * error message, and a binding is built only when both are found.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pridevex.boxapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBoxEditColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemBoxEditCheckIv;

  @NonNull
  public final ImageView itemBoxEditColorIv;

  private ItemBoxEditColorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemBoxEditCheckIv, @NonNull ImageView itemBoxEditColorIv) {
    this.rootView = rootView;
    this.itemBoxEditCheckIv = itemBoxEditCheckIv;
    this.itemBoxEditColorIv = itemBoxEditColorIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxEditColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes are not turned into layout params, so
    // the caller supplies those when adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxEditColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_box_edit_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxEditColorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_box_edit_check_iv;
      ImageView itemBoxEditCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxEditCheckIv == null) {
        break missingId;
      }

      id = R.id.item_box_edit_color_iv;
      ImageView itemBoxEditColorIv = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxEditColorIv == null) {
        break missingId;
      }

      return new ItemBoxEditColorBinding((FrameLayout) rootView, itemBoxEditCheckIv,
          itemBoxEditColorIv);
    }
    // id still holds whichever lookup failed. For example, if the check image is found but the
    // colour image is not, id equals R.id.item_box_edit_color_iv and that entry name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
