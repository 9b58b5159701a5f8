/*
 * Holds typed references to the children of one inflated item layout: a cover image, a card, three
 * text views and an open icon, under a RelativeLayout root. Either inflate overload builds the
 * view tree and passes it to bind. bind resolves every child once, in a fixed order, and either
 * builds the immutable holder or throws with the resource name of the first child it could not
 * find. Callers then read the public fields and place getRoot in their hierarchy.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewItemShowUrlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemShowUrlCoverIv;

  @NonNull
  public final MaterialCardView itemShowUrlCoverMcv;

  @NonNull
  public final TextView itemShowUrlDescriptionTv;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child with this name.
   */
  @NonNull
  public final RelativeLayout itemShowUrlRootRl;

  @NonNull
  public final TextView itemShowUrlTitleTv;

  @NonNull
  public final TextView itemShowUrlUrlTv;

  @NonNull
  public final ImageView showUrlOpenIv;

  private ViewItemShowUrlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemShowUrlCoverIv, @NonNull MaterialCardView itemShowUrlCoverMcv,
      @NonNull TextView itemShowUrlDescriptionTv, @NonNull RelativeLayout itemShowUrlRootRl,
      @NonNull TextView itemShowUrlTitleTv, @NonNull TextView itemShowUrlUrlTv,
      @NonNull ImageView showUrlOpenIv) {
    this.rootView = rootView;
    this.itemShowUrlCoverIv = itemShowUrlCoverIv;
    this.itemShowUrlCoverMcv = itemShowUrlCoverMcv;
    this.itemShowUrlDescriptionTv = itemShowUrlDescriptionTv;
    this.itemShowUrlRootRl = itemShowUrlRootRl;
    this.itemShowUrlTitleTv = itemShowUrlTitleTv;
    this.itemShowUrlUrlTv = itemShowUrlUrlTv;
    this.showUrlOpenIv = showUrlOpenIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemShowUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemShowUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while still
    // returning the layout's own root, which bind needs. Attaching is then done by hand. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_item_show_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemShowUrlBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_show_url_cover_iv;
      // findChildViewById searches below the root and returns null instead of throwing when
      // nothing has the id, which lets each check below pick out the failing id.
      ImageView itemShowUrlCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (itemShowUrlCoverIv == null) {
        break missingId;
      }

      id = R.id.item_show_url_cover_mcv;
      MaterialCardView itemShowUrlCoverMcv = ViewBindings.findChildViewById(rootView, id);
      if (itemShowUrlCoverMcv == null) {
        break missingId;
      }

      id = R.id.item_show_url_description_tv;
      TextView itemShowUrlDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemShowUrlDescriptionTv == null) {
        break missingId;
      }

      // No lookup happens here: the root is this view. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      RelativeLayout itemShowUrlRootRl = (RelativeLayout) rootView;

      id = R.id.item_show_url_title_tv;
      TextView itemShowUrlTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemShowUrlTitleTv == null) {
        break missingId;
      }

      id = R.id.item_show_url_url_tv;
      TextView itemShowUrlUrlTv = ViewBindings.findChildViewById(rootView, id);
      if (itemShowUrlUrlTv == null) {
        break missingId;
      }

      id = R.id.show_url_open_iv;
      ImageView showUrlOpenIv = ViewBindings.findChildViewById(rootView, id);
      if (showUrlOpenIv == null) {
        break missingId;
      }

      return new ViewItemShowUrlBinding((RelativeLayout) rootView, itemShowUrlCoverIv,
          itemShowUrlCoverMcv, itemShowUrlDescriptionTv, itemShowUrlRootRl, itemShowUrlTitleTv,
          itemShowUrlUrlTv, showUrlOpenIv);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null in the
    // order above. For example, with both text views missing, the description id is reported.
    // getResourceName expands it to the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
