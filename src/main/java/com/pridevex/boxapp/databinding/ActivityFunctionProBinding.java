/*
 * Binds the activity_function_pro layout to a MaterialButton and a Toolbar under a LinearLayout
 * root. bind checks the button's ID first and the toolbar's second and builds the binding when
 * both exist. Otherwise it throws NullPointerException naming the first missing ID.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityFunctionProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addTileBt;

  @NonNull
  public final Toolbar functionProToolbar;

  private ActivityFunctionProBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addTileBt, @NonNull Toolbar functionProToolbar) {
    this.rootView = rootView;
    this.addTileBt = addTileBt;
    this.functionProToolbar = functionProToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionProBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies layout params and none receives the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_function_pro, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionProBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; if both views are missing, only add_tile_bt is reported
    // because the search stops at the first miss.
    int id;
    missingId: {
      id = R.id.add_tile_bt;
      MaterialButton addTileBt = ViewBindings.findChildViewById(rootView, id);
      if (addTileBt == null) {
        break missingId;
      }

      id = R.id.function_pro_toolbar;
      Toolbar functionProToolbar = ViewBindings.findChildViewById(rootView, id);
      if (functionProToolbar == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose root is a LinearLayout.
      return new ActivityFunctionProBinding((LinearLayout) rootView, addTileBt, functionProToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
