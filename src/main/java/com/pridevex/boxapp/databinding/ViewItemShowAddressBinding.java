/*
 * Wraps the view_item_show_address layout, whose root is a MaterialCardView. inflate builds the
 * tree and passes its root to bind. bind finds an info TextView, an ImageView and a second
 * TextView by id and throws on the first one that is absent, so a binding is returned only when
 * all three are found.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;

public final class ViewItemShowAddressBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView viewItemShowAddressInfoTv;

  @NonNull
  public final ImageView viewItemShowAddressIv;

  @NonNull
  public final TextView viewItemShowAddressTv;

  private ViewItemShowAddressBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView viewItemShowAddressInfoTv, @NonNull ImageView viewItemShowAddressIv,
      @NonNull TextView viewItemShowAddressTv) {
    this.rootView = rootView;
    this.viewItemShowAddressInfoTv = viewItemShowAddressInfoTv;
    this.viewItemShowAddressIv = viewItemShowAddressIv;
    this.viewItemShowAddressTv = viewItemShowAddressTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemShowAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemShowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the card itself; when attachToParent is
    // true the card is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.view_item_show_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemShowAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order is info text, then image, then address text; the first null stops the search, so
      // only one id is ever reported.
      id = R.id.view_item_show_address_info_tv;
      TextView viewItemShowAddressInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShowAddressInfoTv == null) {
        break missingId;
      }

      id = R.id.view_item_show_address_iv;
      ImageView viewItemShowAddressIv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShowAddressIv == null) {
        break missingId;
      }

      id = R.id.view_item_show_address_tv;
      TextView viewItemShowAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShowAddressTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new ViewItemShowAddressBinding((MaterialCardView) rootView,
          viewItemShowAddressInfoTv, viewItemShowAddressIv, viewItemShowAddressTv);
    }
    // Produces a name like com.pridevex.boxapp:id/view_item_show_address_iv, so the message says
    // which view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
