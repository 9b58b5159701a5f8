/*
 * Wraps the item_pro layout, a card root holding a description text, an icon image and a title
 * text. Both inflate overloads pass the new tree to bind. bind finds the three children in order,
 * builds the instance only when all are present, and otherwise throws an exception that names the
 * first missing id.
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

public final class ItemProBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView itemProDescTv;

  @NonNull
  public final ImageView itemProIconIv;

  @NonNull
  public final TextView itemProTitleTv;

  private ItemProBinding(@NonNull MaterialCardView rootView, @NonNull TextView itemProDescTv,
      @NonNull ImageView itemProIconIv, @NonNull TextView itemProTitleTv) {
    this.rootView = rootView;
    this.itemProDescTv = itemProDescTv;
    this.itemProIconIv = itemProIconIv;
    this.itemProTitleTv = itemProTitleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. The view is added to it below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProBinding bind(@NonNull View rootView) {
    int id;
    // Order is description, icon, title. If only the title is absent, the first two lookups
    // succeed, id becomes R.id.item_pro_title_tv, and the break sends that id to the message
    // below.
    missingId: {
      id = R.id.item_pro_desc_tv;
      TextView itemProDescTv = ViewBindings.findChildViewById(rootView, id);
      if (itemProDescTv == null) {
        break missingId;
      }

      id = R.id.item_pro_icon_iv;
      ImageView itemProIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemProIconIv == null) {
        break missingId;
      }

      id = R.id.item_pro_title_tv;
      TextView itemProTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemProTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a MaterialCardView. This check comes
      // after the three children are found.
      return new ItemProBinding((MaterialCardView) rootView, itemProDescTv, itemProIconIv,
          itemProTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
