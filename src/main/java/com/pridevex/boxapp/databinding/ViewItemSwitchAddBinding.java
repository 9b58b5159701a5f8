/*
 * Holds typed references to a small layout with one name text view and one MaterialSwitch under a
 * LinearLayout root. inflate creates the tree and passes it to bind, which finds both children or
 * throws with the missing id, then returns the immutable holder used through its fields and
 * getRoot.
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

public final class ViewItemSwitchAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSwitchNameTv;

  @NonNull
  public final MaterialSwitch itemSwitchSwitch;

  private ViewItemSwitchAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSwitchNameTv, @NonNull MaterialSwitch itemSwitchSwitch) {
    this.rootView = rootView;
    this.itemSwitchNameTv = itemSwitchNameTv;
    this.itemSwitchSwitch = itemSwitchSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSwitchAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSwitchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The root is returned unattached so bind receives
    // the layout's root, and it is added afterward only when asked. A true attachToParent with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.view_item_switch_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSwitchAddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_switch_name_tv;
      // findChildViewById returns null rather than throwing for an absent id, so the null checks
      // decide which id is reported.
      TextView itemSwitchNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchNameTv == null) {
        break missingId;
      }

      id = R.id.item_switch_switch;
      MaterialSwitch itemSwitchSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchSwitch == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, and it throws ClassCastException if the
      // root is not a LinearLayout.
      return new ViewItemSwitchAddBinding((LinearLayout) rootView, itemSwitchNameTv,
          itemSwitchSwitch);
    }
    // If the name text exists but the switch does not, id still holds item_switch_switch here, so
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
