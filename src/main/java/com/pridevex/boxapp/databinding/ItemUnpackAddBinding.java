/*
 * Binds the add entry of the unpack list, a card holding an icon and a name label. inflate builds
 * the view and bind finds both children by id, icon first, before constructing the binding. If
 * either is absent, bind throws a NullPointerException naming the id that failed.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemUnpackAddBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView unpackAddIconIv;

  @NonNull
  public final TextView unpackAddNameTv;

  private ItemUnpackAddBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView unpackAddIconIv, @NonNull TextView unpackAddNameTv) {
    this.rootView = rootView;
    this.unpackAddIconIv = unpackAddIconIv;
    this.unpackAddNameTv = unpackAddNameTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnpackAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnpackAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachment happens below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_unpack_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnpackAddBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so, after a break, it names the missing view: with the
    // icon present and the label absent, the message names unpack_add_name_tv.
    missingId: {
      id = R.id.unpack_add_icon_iv;
      ImageView unpackAddIconIv = ViewBindings.findChildViewById(rootView, id);
      if (unpackAddIconIv == null) {
        break missingId;
      }

      id = R.id.unpack_add_name_tv;
      TextView unpackAddNameTv = ViewBindings.findChildViewById(rootView, id);
      if (unpackAddNameTv == null) {
        break missingId;
      }

      // The root card gets no public field of its own; the cast throws ClassCastException if the
      // root is another view type.
      return new ItemUnpackAddBinding((MaterialCardView) rootView, unpackAddIconIv, unpackAddNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the failed id into a name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
