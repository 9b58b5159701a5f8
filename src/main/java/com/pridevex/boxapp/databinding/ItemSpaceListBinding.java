/*
 * Wraps one inflated space-list card so callers reach its name text, box-count text, drag icon and
 * edit icon through typed fields instead of repeated id lookups. Both inflate overloads end in
 * bind, which resolves every child once and throws a NullPointerException naming the first absent
 * id. The finished object only holds these references and keeps no other state.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemSpaceListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView spaceBoxCountTv;

  @NonNull
  public final ImageView spaceDragIv;

  @NonNull
  public final ImageView spaceEditIv;

  @NonNull
  public final TextView spaceNameTv;

  /**
   * Same object as the root card, exposed a second time under its layout id.
   */
  @NonNull
  public final MaterialCardView spaceRootLl;

  private ItemSpaceListBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView spaceBoxCountTv, @NonNull ImageView spaceDragIv,
      @NonNull ImageView spaceEditIv, @NonNull TextView spaceNameTv,
      @NonNull MaterialCardView spaceRootLl) {
    this.rootView = rootView;
    this.spaceBoxCountTv = spaceBoxCountTv;
    this.spaceDragIv = spaceDragIv;
    this.spaceEditIv = spaceEditIv;
    this.spaceNameTv = spaceNameTv;
    this.spaceRootLl = spaceRootLl;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that parent, while false leaves the
    // view detached so the flag below decides attachment; with attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_space_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a failed lookup it still holds the missing one;
    // for example, if the count text is found but the drag icon is not, the message names
    // space_drag_iv.
    missingId: {
      id = R.id.space_box_count_tv;
      TextView spaceBoxCountTv = ViewBindings.findChildViewById(rootView, id);
      if (spaceBoxCountTv == null) {
        break missingId;
      }

      id = R.id.space_drag_iv;
      ImageView spaceDragIv = ViewBindings.findChildViewById(rootView, id);
      if (spaceDragIv == null) {
        break missingId;
      }

      id = R.id.space_edit_iv;
      ImageView spaceEditIv = ViewBindings.findChildViewById(rootView, id);
      if (spaceEditIv == null) {
        break missingId;
      }

      id = R.id.space_name_tv;
      TextView spaceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (spaceNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a MaterialCardView.
      MaterialCardView spaceRootLl = (MaterialCardView) rootView;

      return new ItemSpaceListBinding((MaterialCardView) rootView, spaceBoxCountTv, spaceDragIv,
          spaceEditIv, spaceNameTv, spaceRootLl);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
