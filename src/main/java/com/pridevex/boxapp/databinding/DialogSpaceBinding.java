/*
 * Wraps an inflated dialog_space layout, whose root is a LinearLayout, and holds direct references
 * to its extended floating action button, an inner LinearLayout and a RecyclerView. Both inflate
 * overloads end in bind, which looks up each required child by id in a fixed order. It builds the
 * instance only when every lookup succeeds, and otherwise throws a NullPointerException naming the
 * first id not found. The fields are final, so a binding stays tied to the view tree it was built
 * from.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class DialogSpaceBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ExtendedFloatingActionButton dialogSpaceEmptyAdd;

  @androidx.annotation.NonNull
  public final LinearLayout dialogSpaceEmptyView;

  @androidx.annotation.NonNull
  public final RecyclerView spaceListRv;

  private DialogSpaceBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ExtendedFloatingActionButton dialogSpaceEmptyAdd,
      @androidx.annotation.NonNull LinearLayout dialogSpaceEmptyView, @androidx.annotation.NonNull RecyclerView spaceListRv) {
    this.rootView = rootView;
    this.dialogSpaceEmptyAdd = dialogSpaceEmptyAdd;
    this.dialogSpaceEmptyView = dialogSpaceEmptyView;
    this.spaceListRv = spaceListRv;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogSpaceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogSpaceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root gets layout params from it, but the attach flag stays false, so
    // the returned view is the inflated layout's own root rather than the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.dialog_space, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogSpaceBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the id of the most recent lookup, so after a break it names the view that was
    // missing; e.g. if the button is found but dialog_space_empty_view is not, id is
    // R.id.dialog_space_empty_view and the RecyclerView is never searched.
    int id;
    missingId: {
      id = R.id.dialog_space_empty_add;
      ExtendedFloatingActionButton dialogSpaceEmptyAdd = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpaceEmptyAdd == null) {
        break missingId;
      }

      id = R.id.dialog_space_empty_view;
      LinearLayout dialogSpaceEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpaceEmptyView == null) {
        break missingId;
      }

      id = R.id.space_list_rv;
      RecyclerView spaceListRv = ViewBindings.findChildViewById(rootView, id);
      if (spaceListRv == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other root type fails here with
      // a ClassCastException even after all children were found.
      return new DialogSpaceBinding((LinearLayout) rootView, dialogSpaceEmptyAdd,
          dialogSpaceEmptyView, spaceListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
