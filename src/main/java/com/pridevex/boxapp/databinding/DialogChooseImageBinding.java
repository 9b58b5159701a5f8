/*
 * Provides typed access to the dialog_choose_image layout: a RecyclerView and an
 * ExtendedFloatingActionButton under a FrameLayout root. inflate builds the views and delegates to
 * bind. bind finds the list first and the button second, and throws a NullPointerException naming
 * the first id it cannot find; only a fully resolved tree yields an instance.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class DialogChooseImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView chooseBoxCoverListRv;

  @NonNull
  public final ExtendedFloatingActionButton choosePictureGalleryFab;

  private DialogChooseImageBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView chooseBoxCoverListRv,
      @NonNull ExtendedFloatingActionButton choosePictureGalleryFab) {
    this.rootView = rootView;
    this.chooseBoxCoverListRv = chooseBoxCoverListRv;
    this.choosePictureGalleryFab = choosePictureGalleryFab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the layout's own root view; parent, if any, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_choose_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choose_box_cover_list_rv;
      RecyclerView chooseBoxCoverListRv = ViewBindings.findChildViewById(rootView, id);
      if (chooseBoxCoverListRv == null) {
        break missingId;
      }

      id = R.id.choose_picture_gallery_fab;
      // Assigning the generic lookup result to this type inserts a cast, so a different view type
      // under this id throws ClassCastException.
      ExtendedFloatingActionButton choosePictureGalleryFab =
          ViewBindings.findChildViewById(rootView, id);
      if (choosePictureGalleryFab == null) {
        break missingId;
      }

      return new DialogChooseImageBinding((FrameLayout) rootView, chooseBoxCoverListRv,
          choosePictureGalleryFab);
    }
    // Runs only after a break, so id is the button's id when the list was found but the button was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
