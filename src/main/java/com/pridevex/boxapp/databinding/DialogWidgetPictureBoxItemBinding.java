/*
 * Binds dialog_widget_picture_box_item, a layout with a LinearLayout root, a TextView and a
 * RecyclerView, into one object with typed fields. inflate creates the view tree and delegates to
 * bind. bind resolves emptyTv and then itemListRv by id, and constructs the binding only when both
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

public final class DialogWidgetPictureBoxItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView emptyTv;

  @androidx.annotation.NonNull
  public final RecyclerView itemListRv;

  private DialogWidgetPictureBoxItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView emptyTv, @androidx.annotation.NonNull RecyclerView itemListRv) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.itemListRv = itemListRv;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogWidgetPictureBoxItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogWidgetPictureBoxItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; returning root rather than parent depends on the
    // false flag.
    View root = inflater.inflate(R.layout.dialog_widget_picture_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogWidgetPictureBoxItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup writes id before searching, so the message built below always matches the
      // lookup that failed.
      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.item_list_rv;
      RecyclerView itemListRv = ViewBindings.findChildViewById(rootView, id);
      if (itemListRv == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout, matching the return type of getRoot.
      return new DialogWidgetPictureBoxItemBinding((LinearLayout) rootView, emptyTv, itemListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
