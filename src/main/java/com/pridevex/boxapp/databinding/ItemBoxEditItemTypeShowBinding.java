/*
 * Binds the item_box_edit_item_type_show layout: a MaterialCardView root holding two ImageViews
 * and two TextViews, exposed as public final fields. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up the close icon, the display TextView, the order icon and the
 * text TextView in that order, and returns an instance only when all four exist. The first missing
 * one ends the lookups and becomes a NullPointerException whose message carries that view's
 * resource name.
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

public final class ItemBoxEditItemTypeShowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView boxSettingsItemShowCloseIv;

  @NonNull
  public final TextView boxSettingsItemShowDisplayBt;

  @NonNull
  public final ImageView boxSettingsItemShowOrderIv;

  @NonNull
  public final TextView boxSettingsItemShowTextTv;

  private ItemBoxEditItemTypeShowBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView boxSettingsItemShowCloseIv,
      @NonNull TextView boxSettingsItemShowDisplayBt,
      @NonNull ImageView boxSettingsItemShowOrderIv, @NonNull TextView boxSettingsItemShowTextTv) {
    this.rootView = rootView;
    this.boxSettingsItemShowCloseIv = boxSettingsItemShowCloseIv;
    this.boxSettingsItemShowDisplayBt = boxSettingsItemShowDisplayBt;
    this.boxSettingsItemShowOrderIv = boxSettingsItemShowOrderIv;
    this.boxSettingsItemShowTextTv = boxSettingsItemShowTextTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxEditItemTypeShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxEditItemTypeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the card as the returned view, while a non-null
    // parent still gives it matching layout params. Attaching is then done by hand, and only when
    // asked for.
    View root = inflater.inflate(R.layout.item_box_edit_item_type_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxEditItemTypeShowBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which ID is reported. If both the order icon and the text
    // view are absent, the message names box_settings_item_show_order_iv, because the block is
    // left at the first null.
    missingId: {
      id = R.id.box_settings_item_show_close_iv;
      ImageView boxSettingsItemShowCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (boxSettingsItemShowCloseIv == null) {
        break missingId;
      }

      id = R.id.box_settings_item_show_display_bt;
      TextView boxSettingsItemShowDisplayBt = ViewBindings.findChildViewById(rootView, id);
      if (boxSettingsItemShowDisplayBt == null) {
        break missingId;
      }

      id = R.id.box_settings_item_show_order_iv;
      ImageView boxSettingsItemShowOrderIv = ViewBindings.findChildViewById(rootView, id);
      if (boxSettingsItemShowOrderIv == null) {
        break missingId;
      }

      id = R.id.box_settings_item_show_text_tv;
      TextView boxSettingsItemShowTextTv = ViewBindings.findChildViewById(rootView, id);
      if (boxSettingsItemShowTextTv == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a MaterialCardView throws
      // ClassCastException here.
      return new ItemBoxEditItemTypeShowBinding((MaterialCardView) rootView,
          boxSettingsItemShowCloseIv, boxSettingsItemShowDisplayBt, boxSettingsItemShowOrderIv,
          boxSettingsItemShowTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
