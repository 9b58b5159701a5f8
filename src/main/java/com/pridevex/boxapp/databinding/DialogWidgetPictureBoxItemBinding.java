package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c3.ViewBinding;
import c3.ViewBindings;

import com.pridevex.boxapp.R;

/**
 * Binding for dialog_widget_picture_box_item: the list and the text shown when it has no entries.
 */
public final class DialogWidgetPictureBoxItemBinding implements ViewBinding {
  @e.NonNull
  private final LinearLayout rootView;

  @e.NonNull
  public final TextView emptyTv;

  @e.NonNull
  public final RecyclerView itemListRv;

  private DialogWidgetPictureBoxItemBinding(@e.NonNull LinearLayout rootView,
      @e.NonNull TextView emptyTv, @e.NonNull RecyclerView itemListRv) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.itemListRv = itemListRv;
  }

  @Override
  @e.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @e.NonNull
  public static DialogWidgetPictureBoxItemBinding inflate(@e.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e.NonNull
  public static DialogWidgetPictureBoxItemBinding inflate(@e.NonNull LayoutInflater inflater,
      @e.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_widget_picture_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e.NonNull
  public static DialogWidgetPictureBoxItemBinding bind(@e.NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks here with id set to it, so only that view is
    // reported.
    missingId: {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogWidgetPictureBoxItemBinding((LinearLayout) rootView, emptyTv, itemListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
