/*
 * Binds a FrameLayout item holding a colour ImageView and a TextView for its value. Either inflate
 * overload builds the view tree and passes its root to bind. bind requires both children and
 * reports the first one not found by its resource name.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridevex.boxapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPersColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView persColorIv;

  @NonNull
  public final TextView persColorValueTv;

  /**
   * Stores the views as given without any lookup or check, so the guarantee that all are non-null
   * rests on bind being the only caller.
   */
  private ItemPersColorBinding(@NonNull FrameLayout rootView, @NonNull ImageView persColorIv,
      @NonNull TextView persColorValueTv) {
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
  public static ItemPersColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pers_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersColorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error code below with
    // a break, instead of repeating the throw after every check.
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

      return new ItemPersColorBinding((FrameLayout) rootView, persColorIv, persColorValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
