/*
 * Binds one added-box card in the widget editor: a cover image, a name label, a remove icon and a
 * mask view over the card. inflate produces the card and bind resolves the four children by id in
 * a fixed order, stopping at the first missing one with a NullPointerException that names it. The
 * root card is stored twice, as rootView and as the public widgetBox3RootMcv.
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

public final class ItemWidgetBoxAddedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView itemWidgetBox3CoverIv;

  @NonNull
  public final TextView itemWidgetBox3NameTv;

  @NonNull
  public final ImageView itemWidgetBox3RemoveIv;

  /**
   * Typed as plain View, so any view class under that id satisfies the lookup.
   */
  @NonNull
  public final View itemWidgetMaskView;

  /**
   * Alias of rootView, the card the item is built on.
   */
  @NonNull
  public final MaterialCardView widgetBox3RootMcv;

  private ItemWidgetBoxAddedBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView itemWidgetBox3CoverIv, @NonNull TextView itemWidgetBox3NameTv,
      @NonNull ImageView itemWidgetBox3RemoveIv, @NonNull View itemWidgetMaskView,
      @NonNull MaterialCardView widgetBox3RootMcv) {
    this.rootView = rootView;
    this.itemWidgetBox3CoverIv = itemWidgetBox3CoverIv;
    this.itemWidgetBox3NameTv = itemWidgetBox3NameTv;
    this.itemWidgetBox3RemoveIv = itemWidgetBox3RemoveIv;
    this.itemWidgetMaskView = itemWidgetMaskView;
    this.widgetBox3RootMcv = widgetBox3RootMcv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetBoxAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetBoxAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the flag below can add the view; attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_widget_box_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetBoxAddedBinding bind(@NonNull View rootView) {
    int id;
    // Order is cover, name, remove, mask; id keeps the last tried value, so if the cover and name
    // exist but the remove icon is missing, the thrown message names item_widget_box3_remove_iv.
    missingId: {
      id = R.id.item_widget_box3_cover_iv;
      ImageView itemWidgetBox3CoverIv = ViewBindings.findChildViewById(rootView, id);
      if (itemWidgetBox3CoverIv == null) {
        break missingId;
      }

      // The name label id is spelled item_widget_box_3_name_tv, unlike its sibling ids, and a
      // layout must use that exact id.
      id = R.id.item_widget_box_3_name_tv;
      TextView itemWidgetBox3NameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWidgetBox3NameTv == null) {
        break missingId;
      }

      id = R.id.item_widget_box3_remove_iv;
      ImageView itemWidgetBox3RemoveIv = ViewBindings.findChildViewById(rootView, id);
      if (itemWidgetBox3RemoveIv == null) {
        break missingId;
      }

      id = R.id.item_widget_mask_view;
      View itemWidgetMaskView = ViewBindings.findChildViewById(rootView, id);
      if (itemWidgetMaskView == null) {
        break missingId;
      }

      // ClassCastException results if the layout root is not a MaterialCardView.
      MaterialCardView widgetBox3RootMcv = (MaterialCardView) rootView;

      return new ItemWidgetBoxAddedBinding((MaterialCardView) rootView, itemWidgetBox3CoverIv,
          itemWidgetBox3NameTv, itemWidgetBox3RemoveIv, itemWidgetMaskView, widgetBox3RootMcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
