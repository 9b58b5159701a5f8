/*
 * Wraps a layout made of a name text view and a MaterialSwitch inside a LinearLayout, so callers
 * set the label and switch state through fields. Both inflate overloads end in bind, which looks
 * up the two children in order and either returns the holder or throws a NullPointerException
 * naming the first one not found.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.materialswitch.MaterialSwitch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewItemSwitchShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemShowSwitchNameTv;

  @NonNull
  public final MaterialSwitch itemShowSwitchSwitch;

  private ViewItemSwitchShowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemShowSwitchNameTv, @NonNull MaterialSwitch itemShowSwitchSwitch) {
    this.rootView = rootView;
    this.itemShowSwitchNameTv = itemShowSwitchNameTv;
    this.itemShowSwitchSwitch = itemShowSwitchSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSwitchShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSwitchShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the layout's root, not the parent, comes back for bind.
    // Manual addView follows only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_switch_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSwitchShowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_show_switch_name_tv;
      // The search covers views below the root. A null result means the layout lacks that id, not
      // an error from the lookup itself.
      TextView itemShowSwitchNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemShowSwitchNameTv == null) {
        break missingId;
      }

      id = R.id.item_show_switch_switch;
      MaterialSwitch itemShowSwitchSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemShowSwitchSwitch == null) {
        break missingId;
      }

      return new ViewItemSwitchShowBinding((LinearLayout) rootView, itemShowSwitchNameTv,
          itemShowSwitchSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id is the last value assigned before the break. For example, a missing switch leaves
    // item_show_switch_switch, and its resource name is added to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
