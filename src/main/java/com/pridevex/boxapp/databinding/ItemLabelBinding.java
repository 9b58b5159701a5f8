/*
 * Wraps the item_label layout, whose card root holds a data-count text, an edit image and a name
 * text. Both inflate overloads end in bind, which finds every child or throws, so each public
 * field is non-null once an instance exists.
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

public final class ItemLabelBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView labelDataCountTv;

  @NonNull
  public final ImageView labelEditIv;

  @NonNull
  public final TextView labelNameTv;

  /**
   * Same object as rootView, because bind casts the root itself into this field, so changes made
   * through either field affect one view.
   */
  @NonNull
  public final MaterialCardView labelRootLl;

  private ItemLabelBinding(@NonNull MaterialCardView rootView, @NonNull TextView labelDataCountTv,
      @NonNull ImageView labelEditIv, @NonNull TextView labelNameTv,
      @NonNull MaterialCardView labelRootLl) {
    this.rootView = rootView;
    this.labelDataCountTv = labelDataCountTv;
    this.labelEditIv = labelEditIv;
    this.labelNameTv = labelNameTv;
    this.labelRootLl = labelRootLl;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.item_label, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first missing view. For
    // example, if label_edit_iv is absent, the count view is found, id becomes R.id.label_edit_iv,
    // and the message names that entry.
    missingId: {
      id = R.id.label_data_count_tv;
      TextView labelDataCountTv = ViewBindings.findChildViewById(rootView, id);
      if (labelDataCountTv == null) {
        break missingId;
      }

      id = R.id.label_edit_iv;
      ImageView labelEditIv = ViewBindings.findChildViewById(rootView, id);
      if (labelEditIv == null) {
        break missingId;
      }

      id = R.id.label_name_tv;
      TextView labelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (labelNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a MaterialCardView. This check runs
      // only after all three children were found.
      MaterialCardView labelRootLl = (MaterialCardView) rootView;

      return new ItemLabelBinding((MaterialCardView) rootView, labelDataCountTv, labelEditIv,
          labelNameTv, labelRootLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
