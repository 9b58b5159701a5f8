/*
 * Gives typed access to a FrameLayout item with a count TextView, an icon ImageView and a name
 * TextView. bind is reached from both inflate overloads or called directly on an existing root. It
 * looks up the views in the order count, icon, name and stops at the first gap with a
 * NullPointerException naming it. Because the checks run in order, a root lacking both the icon
 * and the name is reported only for the icon.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridevex.boxapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPersDataTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dataTypeCountTv;

  @NonNull
  public final ImageView dataTypeIconIv;

  @NonNull
  public final TextView dataTypeNameTv;

  private ItemPersDataTypeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dataTypeCountTv, @NonNull ImageView dataTypeIconIv,
      @NonNull TextView dataTypeNameTv) {
    this.rootView = rootView;
    this.dataTypeCountTv = dataTypeCountTv;
    this.dataTypeIconIv = dataTypeIconIv;
    this.dataTypeNameTv = dataTypeNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersDataTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersDataTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the attachToParent flag is honoured afterwards with
    // addView. bind therefore always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_pers_data_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersDataTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.data_type_count_tv;
      TextView dataTypeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (dataTypeCountTv == null) {
        break missingId;
      }

      id = R.id.data_type_icon_iv;
      ImageView dataTypeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (dataTypeIconIv == null) {
        break missingId;
      }

      id = R.id.data_type_name_tv;
      TextView dataTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dataTypeNameTv == null) {
        break missingId;
      }

      return new ItemPersDataTypeBinding((FrameLayout) rootView, dataTypeCountTv, dataTypeIconIv,
          dataTypeNameTv);
    }
    // The resource name is fetched only on this failure path, so successful binds do no name
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
