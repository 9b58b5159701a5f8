/*
 * Binds fragment_space_box, whose FrameLayout root contains an ImageView, a ConstraintLayout and a
 * RecyclerView. inflate produces the tree and passes its root to bind. bind looks up the three
 * children by id and throws a NullPointerException naming the first missing one; otherwise it
 * returns a binding holding all three.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

public final class FragmentSpaceBoxBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView boxIv;

  @androidx.annotation.NonNull
  public final ConstraintLayout spaceBoxListEmptyView;

  @androidx.annotation.NonNull
  public final RecyclerView spaceBoxListRv;

  private FragmentSpaceBoxBinding(@androidx.annotation.NonNull FrameLayout rootView, @androidx.annotation.NonNull ImageView boxIv,
      @androidx.annotation.NonNull ConstraintLayout spaceBoxListEmptyView, @androidx.annotation.NonNull RecyclerView spaceBoxListRv) {
    this.rootView = rootView;
    this.boxIv = boxIv;
    this.spaceBoxListEmptyView = spaceBoxListEmptyView;
    this.spaceBoxListRv = spaceBoxListRv;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentSpaceBoxBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentSpaceBoxBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Using false and attaching below keeps root as the inflated layout root for bind; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_space_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentSpaceBoxBinding bind(@androidx.annotation.NonNull View rootView) {
    // Search order is box_iv, space_box_list_empty_view, space_box_list_rv, and id stays at the
    // first of these not found among the root's children, e.g. space_box_list_empty_view when only
    // the image is present.
    int id;
    missingId: {
      id = R.id.box_iv;
      ImageView boxIv = ViewBindings.findChildViewById(rootView, id);
      if (boxIv == null) {
        break missingId;
      }

      id = R.id.space_box_list_empty_view;
      ConstraintLayout spaceBoxListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (spaceBoxListEmptyView == null) {
        break missingId;
      }

      id = R.id.space_box_list_rv;
      RecyclerView spaceBoxListRv = ViewBindings.findChildViewById(rootView, id);
      if (spaceBoxListRv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast fails even though all children were found.
      return new FragmentSpaceBoxBinding((FrameLayout) rootView, boxIv, spaceBoxListEmptyView,
          spaceBoxListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
