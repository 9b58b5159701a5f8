/*
 * Binds the item_item_data layout: a MaterialCardView root containing a LinearLayout container, a
 * date TextView, a RecyclerView for labels and a more-action ImageView. Either inflate overload
 * inflates the layout and passes it to bind. Bind resolves the four children by id in a fixed
 * order, then reuses the root for the card field. The returned binding gives direct access to the
 * RecyclerView and the other views without further lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemItemDataBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout itemDataContainerLl;

  @NonNull
  public final TextView itemDataDateTv;

  /**
   * This is a nested list inside the item; the binding only locates it, and no adapter or layout
   * manager is set here.
   */
  @NonNull
  public final RecyclerView itemDataLabelRv;

  @NonNull
  public final ImageView itemDataMoreActionIv;

  /**
   * This is the same object as rootView and as the value of getRoot, typed as the card.
   */
  @NonNull
  public final MaterialCardView itemItemDataRootMcv;

  private ItemItemDataBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout itemDataContainerLl, @NonNull TextView itemDataDateTv,
      @NonNull RecyclerView itemDataLabelRv, @NonNull ImageView itemDataMoreActionIv,
      @NonNull MaterialCardView itemItemDataRootMcv) {
    this.rootView = rootView;
    this.itemDataContainerLl = itemDataContainerLl;
    this.itemDataDateTv = itemDataDateTv;
    this.itemDataLabelRv = itemDataLabelRv;
    this.itemDataMoreActionIv = itemDataMoreActionIv;
    this.itemItemDataRootMcv = itemItemDataRootMcv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; the view is added to parent only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_item_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any null check jumps straight to the throw with id still set to the id just
    // searched, so no lookups after the first missing one run.
    missingId: {
      id = R.id.item_data_container_ll;
      LinearLayout itemDataContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (itemDataContainerLl == null) {
        break missingId;
      }

      id = R.id.item_data_date_tv;
      TextView itemDataDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDataDateTv == null) {
        break missingId;
      }

      id = R.id.item_data_label_rv;
      RecyclerView itemDataLabelRv = ViewBindings.findChildViewById(rootView, id);
      if (itemDataLabelRv == null) {
        break missingId;
      }

      id = R.id.item_data_more_action_iv;
      ImageView itemDataMoreActionIv = ViewBindings.findChildViewById(rootView, id);
      if (itemDataMoreActionIv == null) {
        break missingId;
      }

      // The card is the root itself and needs no lookup; a root of another type throws
      // ClassCastException here.
      MaterialCardView itemItemDataRootMcv = (MaterialCardView) rootView;

      return new ItemItemDataBinding((MaterialCardView) rootView, itemDataContainerLl,
          itemDataDateTv, itemDataLabelRv, itemDataMoreActionIv, itemItemDataRootMcv);
    }
    // For example, without the date view the message names item_data_date_tv as a resource name of
    // the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
