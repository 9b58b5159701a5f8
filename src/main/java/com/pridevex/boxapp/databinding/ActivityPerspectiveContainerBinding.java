/*
 * Binds the perspective container screen's toolbar, two FrameLayouts and a MaterialButton to final
 * fields. The inflate overloads inflate activity_perspective_container and defer to bind. bind
 * checks the four ids in turn under the root and stops at the first missing one.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.button.MaterialButton;

/**
 * Built only through bind, so all four view fields are non-null once an instance exists.
 */
public final class ActivityPerspectiveContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerFl;

  @NonNull
  public final FrameLayout containerProFl;

  @NonNull
  public final MaterialButton containerProUnlockBt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Plain assignment of the root and four views; no checks are made here.
   */
  private ActivityPerspectiveContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerFl, @NonNull FrameLayout containerProFl,
      @NonNull MaterialButton containerProUnlockBt, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerFl = containerFl;
    this.containerProFl = containerProFl;
    this.containerProUnlockBt = containerProUnlockBt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerspectiveContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerspectiveContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only contributes layout
    // parameters; attaching is done below.
    View root = inflater.inflate(R.layout.activity_perspective_container, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerspectiveContainerBinding bind(@NonNull View rootView) {
    // Kept outside the block so that, after a break, it names the view that was not found.
    int id;
    // Checks run in the order containerFl, containerProFl, containerProUnlockBt, toolbar, and the
    // first null ends the block, skipping the constructor.
    missingId: {
      id = R.id.container_fl;
      FrameLayout containerFl = ViewBindings.findChildViewById(rootView, id);
      if (containerFl == null) {
        break missingId;
      }

      id = R.id.container_pro_fl;
      FrameLayout containerProFl = ViewBindings.findChildViewById(rootView, id);
      if (containerProFl == null) {
        break missingId;
      }

      id = R.id.container_pro_unlock_bt;
      MaterialButton containerProUnlockBt = ViewBindings.findChildViewById(rootView, id);
      if (containerProUnlockBt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityPerspectiveContainerBinding((LinearLayout) rootView, containerFl,
          containerProFl, containerProUnlockBt, toolbar);
    }
    // Converts the failing id to its package:type/name string, which the exception message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
