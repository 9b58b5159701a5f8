/*
 * Wraps the view_item_rating_show layout, whose root is a FrameLayout. bind needs no child lookup
 * and returns that FrameLayout as both getRoot() and itemRatingRootFl.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pridevex.boxapp.R;

public final class ViewItemRatingShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemRatingRootFl;

  private ViewItemRatingShowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemRatingRootFl) {
    this.rootView = rootView;
    this.itemRatingRootFl = itemRatingRootFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemRatingShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemRatingShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the FrameLayout as the return value; addView runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_rating_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemRatingShowBinding bind(@NonNull View rootView) {
    // Null is refused explicitly because the cast below accepts null and would create a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout, such as another layout's root passed to bind, fails here
    // with ClassCastException.
    FrameLayout itemRatingRootFl = (FrameLayout) rootView;

    return new ViewItemRatingShowBinding((FrameLayout) rootView, itemRatingRootFl);
  }
}
