/*
 * Binds the delete-user layout, whose only exposed view is its LinearLayout root, so bind needs no
 * child lookups and just checks and casts the root.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.pridevex.boxapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutDeleteUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed under its layout id.
   */
  @NonNull
  public final LinearLayout deleteUser;

  private LayoutDeleteUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteUser) {
    this.rootView = rootView;
    this.deleteUser = deleteUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_delete_user, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeleteUserBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check makes a null root fail here instead of producing a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout deleteUser = (LinearLayout) rootView;

    return new LayoutDeleteUserBinding((LinearLayout) rootView, deleteUser);
  }
}
