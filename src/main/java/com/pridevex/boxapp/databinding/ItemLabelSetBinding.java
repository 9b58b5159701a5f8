/*
 * Binds the item_label_set layout, whose LinearLayout root holds a color image, an edit checkbox,
 * an edit image and a name text. inflate creates the tree under an optional parent and passes it
 * to bind. bind finds the four children in a fixed order and stops at the first one not found,
 * reporting its resource name.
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
import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemLabelSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView labelColorIv;

  @NonNull
  public final MaterialCheckBox labelEditCb;

  @NonNull
  public final ImageView labelEditIv;

  @NonNull
  public final TextView labelNameTv;

  /**
   * Alias of rootView, because bind stores the same cast root object in both fields.
   */
  @NonNull
  public final LinearLayout spaceRootLl;

  private ItemLabelSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView labelColorIv,
      @NonNull MaterialCheckBox labelEditCb, @NonNull ImageView labelEditIv,
      @NonNull TextView labelNameTv, @NonNull LinearLayout spaceRootLl) {
    this.rootView = rootView;
    this.labelColorIv = labelColorIv;
    this.labelEditCb = labelEditCb;
    this.labelEditIv = labelEditIv;
    this.labelNameTv = labelNameTv;
    this.spaceRootLl = spaceRootLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when not attached. A null parent with attachToParent true
    // makes the addView call below throw.
    View root = inflater.inflate(R.layout.item_label_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelSetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: color image, checkbox, edit image, name text. A view with the
    // right id but the wrong type fails with ClassCastException at the assignment rather than with
    // the missing-view message.
    missingId: {
      id = R.id.label_color_iv;
      ImageView labelColorIv = ViewBindings.findChildViewById(rootView, id);
      if (labelColorIv == null) {
        break missingId;
      }

      id = R.id.label_edit_cb;
      MaterialCheckBox labelEditCb = ViewBindings.findChildViewById(rootView, id);
      if (labelEditCb == null) {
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

      // Reached only after all four children are found. It throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout spaceRootLl = (LinearLayout) rootView;

      return new ItemLabelSetBinding((LinearLayout) rootView, labelColorIv, labelEditCb,
          labelEditIv, labelNameTv, spaceRootLl);
    }
    // getResourceName turns the stored id into its package, type and entry name, for example one
    // ending in id/label_name_tv when only the name text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
