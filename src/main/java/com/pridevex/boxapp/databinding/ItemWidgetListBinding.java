/*
 * Binds one entry of the widget list, a vertical or horizontal LinearLayout root holding an add
 * button, a name label and a preview image. inflate creates the entry and bind fetches each child
 * by id, button then label then preview. All three must be present; otherwise bind throws a
 * NullPointerException naming the first one it could not find.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemWidgetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton itemWidgetAddBt;

  @NonNull
  public final TextView itemWidgetNameTv;

  @NonNull
  public final ImageView itemWidgetPreviewIv;

  private ItemWidgetListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton itemWidgetAddBt, @NonNull TextView itemWidgetNameTv,
      @NonNull ImageView itemWidgetPreviewIv) {
    this.rootView = rootView;
    this.itemWidgetAddBt = itemWidgetAddBt;
    this.itemWidgetNameTv = itemWidgetNameTv;
    this.itemWidgetPreviewIv = itemWidgetPreviewIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns a LinearLayout rather than a card, matching this layout's root type.
    return rootView;
  }

  @NonNull
  public static ItemWidgetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true it must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_widget_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetListBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves the failing id in place: with the
    // button found and the label absent, the message names item_widget_name_tv.
    missingId: {
      id = R.id.item_widget_add_bt;
      MaterialButton itemWidgetAddBt = ViewBindings.findChildViewById(rootView, id);
      if (itemWidgetAddBt == null) {
        break missingId;
      }

      id = R.id.item_widget_name_tv;
      TextView itemWidgetNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWidgetNameTv == null) {
        break missingId;
      }

      id = R.id.item_widget_preview_iv;
      ImageView itemWidgetPreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (itemWidgetPreviewIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemWidgetListBinding((LinearLayout) rootView, itemWidgetAddBt, itemWidgetNameTv,
          itemWidgetPreviewIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the failed id's resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
