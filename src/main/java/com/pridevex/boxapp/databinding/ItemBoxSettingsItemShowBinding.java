/*
 * Gives typed access to a settings card row with a MaterialCardView root: two ImageViews and two
 * TextViews. Creation runs inflate, then bind, which checks the children in the order close image,
 * display text, order image, text label and stops at the first one absent. The fields are final
 * and set once in the private constructor, so a binding cannot exist with some views missing. A
 * root passed to bind must contain all four ids.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBoxSettingsItemShowBinding implements ViewBinding {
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

  /**
   * Only bind calls this constructor, after every lookup has succeeded, which is what backs the
   * NonNull marks on the public fields.
   */
  private ItemBoxSettingsItemShowBinding(@NonNull MaterialCardView rootView,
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
  public static ItemBoxSettingsItemShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the inflated card is added to parent through addView, and the
   * returned binding's root is that card, not the parent.
   */
  @NonNull
  public static ItemBoxSettingsItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_box_settings_item_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxSettingsItemShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Falling out of this block is the only failure path, because returning from inside it skips
    // the error code below.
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

      // Reached only once the three earlier views exist. If this last one is absent, id holds
      // R.id.box_settings_item_show_text_tv when the block is left.
      id = R.id.box_settings_item_show_text_tv;
      TextView boxSettingsItemShowTextTv = ViewBindings.findChildViewById(rootView, id);
      if (boxSettingsItemShowTextTv == null) {
        break missingId;
      }

      return new ItemBoxSettingsItemShowBinding((MaterialCardView) rootView,
          boxSettingsItemShowCloseIv, boxSettingsItemShowDisplayBt, boxSettingsItemShowOrderIv,
          boxSettingsItemShowTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
