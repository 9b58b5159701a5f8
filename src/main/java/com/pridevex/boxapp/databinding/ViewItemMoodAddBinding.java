/*
 * Wraps the view_item_mood_add layout in typed references. inflate builds the view tree and passes
 * its root to bind. bind finds a name TextView, an ImageView and a MaterialCardView by id and
 * throws on the first one that is absent. Callers read the public fields and place getRoot()
 * themselves.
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
import com.google.android.material.card.MaterialCardView;

public final class ViewItemMoodAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAddMoodNameTv;

  @NonNull
  public final ImageView viewItemAddMoodIv;

  @NonNull
  public final MaterialCardView viewItemAddMoodMcv;

  private ViewItemMoodAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAddMoodNameTv, @NonNull ImageView viewItemAddMoodIv,
      @NonNull MaterialCardView viewItemAddMoodMcv) {
    this.rootView = rootView;
    this.itemAddMoodNameTv = itemAddMoodNameTv;
    this.viewItemAddMoodIv = viewItemAddMoodIv;
    this.viewItemAddMoodMcv = viewItemAddMoodMcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemMoodAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemMoodAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the layout's own root and not the
    // parent; a non-null parent only lends layout params. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.view_item_mood_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemMoodAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups go in this order and stop at the first null, so when both the name and the image
      // are missing only the name's id is reported.
      id = R.id.item_add_mood_name_tv;
      TextView itemAddMoodNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAddMoodNameTv == null) {
        break missingId;
      }

      id = R.id.view_item_add_mood_iv;
      ImageView viewItemAddMoodIv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemAddMoodIv == null) {
        break missingId;
      }

      id = R.id.view_item_add_mood_mcv;
      MaterialCardView viewItemAddMoodMcv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemAddMoodMcv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ViewItemMoodAddBinding((LinearLayout) rootView, itemAddMoodNameTv,
          viewItemAddMoodIv, viewItemAddMoodMcv);
    }
    // Gives the exception a readable name in package:type/entry form, e.g.
    // com.pridevex.boxapp:id/view_item_add_mood_iv when the image is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
