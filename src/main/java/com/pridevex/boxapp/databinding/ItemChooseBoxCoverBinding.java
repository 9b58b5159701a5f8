/*
 * Binds the item_choose_box_cover layout, a MaterialCardView root with two ImageViews whose ids
 * name a cover image and a lock. Inflation goes through bind, which finds both views by id in
 * order. If one is absent, bind throws and names the first absent view instead of returning a
 * partial binding.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemChooseBoxCoverBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The field names follow the view ids in the layout, which say diary rather than box.
   */
  @NonNull
  public final ImageView ivChooseDiaryCoverImage;

  @NonNull
  public final ImageView ivChooseDiaryCoverLock;

  private ItemChooseBoxCoverBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivChooseDiaryCoverImage, @NonNull ImageView ivChooseDiaryCoverLock) {
    this.rootView = rootView;
    this.ivChooseDiaryCoverImage = ivChooseDiaryCoverImage;
    this.ivChooseDiaryCoverLock = ivChooseDiaryCoverLock;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseBoxCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseBoxCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while attachment is handled in the next step lets the root take its
    // layout params from parent without being added twice.
    View root = inflater.inflate(R.layout.item_choose_box_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseBoxCoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that after a break it identifies the view that failed.
    // For example, if only the lock image is missing, the image lookup passes and id ends as
    // R.id.iv_choose_diary_cover_lock.
    missingId: {
      id = R.id.iv_choose_diary_cover_image;
      ImageView ivChooseDiaryCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseDiaryCoverImage == null) {
        break missingId;
      }

      id = R.id.iv_choose_diary_cover_lock;
      ImageView ivChooseDiaryCoverLock = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseDiaryCoverLock == null) {
        break missingId;
      }

      return new ItemChooseBoxCoverBinding((MaterialCardView) rootView, ivChooseDiaryCoverImage,
          ivChooseDiaryCoverLock);
    }
    // The int id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
