/*
 * Wraps the add-to-homescreen tips dialog layout, whose root LinearLayout is its only bound view.
 * inflate creates it and bind wraps it with no child lookups.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pridevex.boxapp.R;

public final class DialogAddToHomescreenTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Keeps only the root, since no child view of this layout is bound.
   */
  private DialogAddToHomescreenTipsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddToHomescreenTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddToHomescreenTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching only happens below, and only when a non-null
    // parent is given.
    View root = inflater.inflate(R.layout.dialog_add_to_homescreen_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddToHomescreenTipsBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the null test is the only check. A root that is not a
    // LinearLayout fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogAddToHomescreenTipsBinding((LinearLayout) rootView);
  }
}
