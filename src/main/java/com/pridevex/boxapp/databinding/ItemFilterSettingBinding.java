/*
 * Binds the item_filter_setting layout, a LinearLayout root with a single MaterialCheckBox.
 * Inflate creates the view and attaches it if asked, then bind finds the checkbox by id and wraps
 * both views in the binding. If the checkbox is absent, bind throws instead.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemFilterSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox itemFilterCb;

  private ItemFilterSettingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox itemFilterCb) {
    this.rootView = rootView;
    this.itemFilterCb = itemFilterCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent, so it is not attached and its root layout params are not
    // based on any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is a single required child, so the only id that can reach the throw below is
    // item_filter_cb.
    missingId: {
      id = R.id.item_filter_cb;
      MaterialCheckBox itemFilterCb = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterCb == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a LinearLayout.
      return new ItemFilterSettingBinding((LinearLayout) rootView, itemFilterCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
