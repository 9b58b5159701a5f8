/*
 * Wraps the view_item_progress_show layout, whose root is a lone LinearProgressIndicator. bind
 * checks the root for null and casts it once for the field. The binding then returns that same
 * indicator from both getRoot() and viewItemProgressShowSlider.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pridevex.boxapp.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ViewItemProgressShowBinding implements ViewBinding {
  @NonNull
  private final LinearProgressIndicator rootView;

  @NonNull
  public final LinearProgressIndicator viewItemProgressShowSlider;

  private ViewItemProgressShowBinding(@NonNull LinearProgressIndicator rootView,
      @NonNull LinearProgressIndicator viewItemProgressShowSlider) {
    this.rootView = rootView;
    this.viewItemProgressShowSlider = viewItemProgressShowSlider;
  }

  @Override
  @NonNull
  public LinearProgressIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemProgressShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemProgressShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params, because attachToRoot is false;
    // attaching is done separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_progress_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemProgressShowBinding bind(@NonNull View rootView) {
    // A null root is rejected here because casting null would not fail and would leave both fields
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearProgressIndicator fails this cast with ClassCastException.
    LinearProgressIndicator viewItemProgressShowSlider = (LinearProgressIndicator) rootView;

    return new ViewItemProgressShowBinding((LinearProgressIndicator) rootView,
        viewItemProgressShowSlider);
  }
}
