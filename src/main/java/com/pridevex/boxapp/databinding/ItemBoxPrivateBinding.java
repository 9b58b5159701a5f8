/*
 * Binds the item_box_private layout, a LinearLayout root holding a MaterialCheckBox, an ImageView
 * and a TextView, to typed final fields. The inflate overloads create the layout and defer to
 * bind, which finds each child by id in a fixed order. Bind then either builds the binding or
 * throws, naming the first missing id.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemBoxPrivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox boxPrivateCb;

  @NonNull
  public final ImageView boxPrivateImageIv;

  @NonNull
  public final TextView boxPrivateNameTv;

  private ItemBoxPrivateBinding(@NonNull LinearLayout rootView, @NonNull MaterialCheckBox boxPrivateCb,
      @NonNull ImageView boxPrivateImageIv, @NonNull TextView boxPrivateNameTv) {
    this.rootView = rootView;
    this.boxPrivateCb = boxPrivateCb;
    this.boxPrivateImageIv = boxPrivateImageIv;
    this.boxPrivateNameTv = boxPrivateNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params even when the view is not attached; adding happens only below,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_box_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxPrivateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run checkbox, then image, then name. A break skips the return, so the throw below
    // reports whichever id was being searched when a lookup returned null.
    missingId: {
      id = R.id.box_private_cb;
      MaterialCheckBox boxPrivateCb = ViewBindings.findChildViewById(rootView, id);
      if (boxPrivateCb == null) {
        break missingId;
      }

      id = R.id.box_private_image_iv;
      ImageView boxPrivateImageIv = ViewBindings.findChildViewById(rootView, id);
      if (boxPrivateImageIv == null) {
        break missingId;
      }

      id = R.id.box_private_name_tv;
      TextView boxPrivateNameTv = ViewBindings.findChildViewById(rootView, id);
      if (boxPrivateNameTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed in is not a LinearLayout, even when
      // all three children were found.
      return new ItemBoxPrivateBinding((LinearLayout) rootView, boxPrivateCb, boxPrivateImageIv,
          boxPrivateNameTv);
    }
    // getResourceName turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
