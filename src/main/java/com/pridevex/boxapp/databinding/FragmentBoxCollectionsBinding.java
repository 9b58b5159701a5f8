/*
 * Holds typed references to the box collections screen: an empty-state LinearLayout and a
 * RecyclerView under a FrameLayout root. inflate always ends in bind, which finds both children by
 * id, first the empty view and then the list. It returns a binding only when both are found and
 * otherwise throws with the missing id's resource name.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevex.boxapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBoxCollectionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout boxCollectionsEmptyView;

  @NonNull
  public final RecyclerView boxCollectionsListRv;

  private FragmentBoxCollectionsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout boxCollectionsEmptyView,
      @NonNull RecyclerView boxCollectionsListRv) {
    this.rootView = rootView;
    this.boxCollectionsEmptyView = boxCollectionsEmptyView;
    this.boxCollectionsListRv = boxCollectionsListRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoxCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoxCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root; attaching, if asked for, happens in the
    // next step.
    View root = inflater.inflate(R.layout.fragment_box_collections, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoxCollectionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The empty view is checked first, so if both children are missing the message names
      // box_collections_empty_view.
      id = R.id.box_collections_empty_view;
      LinearLayout boxCollectionsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (boxCollectionsEmptyView == null) {
        break missingId;
      }

      id = R.id.box_collections_list_rv;
      RecyclerView boxCollectionsListRv = ViewBindings.findChildViewById(rootView, id);
      if (boxCollectionsListRv == null) {
        break missingId;
      }

      // The root passed in must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentBoxCollectionsBinding((FrameLayout) rootView, boxCollectionsEmptyView,
          boxCollectionsListRv);
    }
    // Only a break reaches this point; id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
