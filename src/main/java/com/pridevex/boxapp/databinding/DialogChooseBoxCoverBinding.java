/*
 * Holds typed references to the cover-picker dialog's layout: a root FrameLayout, a RecyclerView,
 * an inner FrameLayout, an extended floating action button and a title TextView. Both inflate
 * overloads inflate the layout and then hand its root to bind. bind looks up each child by id, in
 * a fixed order, before the private constructor stores them. An instance only exists when all four
 * children were found; otherwise bind throws with the first missing id.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevex.boxapp.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogChooseBoxCoverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView chooseBoxCoverListRv;

  @NonNull
  public final FrameLayout choosePictureContainerLl;

  @NonNull
  public final ExtendedFloatingActionButton choosePictureGalleryFab;

  @NonNull
  public final TextView choosePictureTitleTv;

  private DialogChooseBoxCoverBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView chooseBoxCoverListRv, @NonNull FrameLayout choosePictureContainerLl,
      @NonNull ExtendedFloatingActionButton choosePictureGalleryFab,
      @NonNull TextView choosePictureTitleTv) {
    this.rootView = rootView;
    this.chooseBoxCoverListRv = chooseBoxCoverListRv;
    this.choosePictureContainerLl = choosePictureContainerLl;
    this.choosePictureGalleryFab = choosePictureGalleryFab;
    this.choosePictureTitleTv = choosePictureTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseBoxCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseBoxCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the layout's own root rather than parent, while a non-null
    // parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_choose_box_cover, parent, false);
    // Precondition: passing true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseBoxCoverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.choose_box_cover_list_rv;
      RecyclerView chooseBoxCoverListRv = ViewBindings.findChildViewById(rootView, id);
      if (chooseBoxCoverListRv == null) {
        break missingId;
      }

      id = R.id.choose_picture_container_ll;
      FrameLayout choosePictureContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (choosePictureContainerLl == null) {
        break missingId;
      }

      id = R.id.choose_picture_gallery_fab;
      ExtendedFloatingActionButton choosePictureGalleryFab = ViewBindings.findChildViewById(rootView, id);
      if (choosePictureGalleryFab == null) {
        break missingId;
      }

      id = R.id.choose_picture_title_tv;
      TextView choosePictureTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (choosePictureTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type
      // throws ClassCastException here.
      return new DialogChooseBoxCoverBinding((FrameLayout) rootView, chooseBoxCoverListRv,
          choosePictureContainerLl, choosePictureGalleryFab, choosePictureTitleTv);
    }
    // Reached only through a break, so id holds the id that failed; getResourceName turns that int
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
