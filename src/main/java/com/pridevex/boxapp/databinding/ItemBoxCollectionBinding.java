/*
 * Binds the item_box_collection layout, a MaskableFrameLayout root with a cover ImageView and a
 * name TextView. bind finds the two children by ID in that order and throws NullPointerException
 * naming the first one that is absent. The root is stored both as the private rootView and as the
 * public rootMfl, which are the same object.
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
import com.google.android.material.carousel.MaskableFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemBoxCollectionBinding implements ViewBinding {
  @NonNull
  private final MaskableFrameLayout rootView;

  @NonNull
  public final ImageView boxCoverIv;

  @NonNull
  public final TextView boxNameTv;

  @NonNull
  public final MaskableFrameLayout rootMfl;

  private ItemBoxCollectionBinding(@NonNull MaskableFrameLayout rootView,
      @NonNull ImageView boxCoverIv, @NonNull TextView boxNameTv,
      @NonNull MaskableFrameLayout rootMfl) {
    this.rootView = rootView;
    this.boxCoverIv = boxCoverIv;
    this.boxNameTv = boxNameTv;
    this.rootMfl = rootMfl;
  }

  @Override
  @NonNull
  public MaskableFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the MaskableFrameLayout itself. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_box_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and leaves id at the missing view's ID.
    missingId: {
      id = R.id.box_cover_iv;
      ImageView boxCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (boxCoverIv == null) {
        break missingId;
      }

      id = R.id.box_name_tv;
      TextView boxNameTv = ViewBindings.findChildViewById(rootView, id);
      if (boxNameTv == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so this cast throws ClassCastException if the
      // layout root is another view type.
      MaskableFrameLayout mfl = (MaskableFrameLayout) rootView;

      return new ItemBoxCollectionBinding((MaskableFrameLayout) rootView, boxCoverIv, boxNameTv,
          mfl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
