/*
 * Binds the activity_web layout, a LinearLayout root holding a FrameLayout and a MaterialToolbar,
 * into final fields. The inflate methods lead to bind, which checks both children in order and
 * either returns a complete instance or throws, naming the missing ID.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout webContainerFl;

  @NonNull
  public final MaterialToolbar webToolbar;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout webContainerFl,
      @NonNull MaterialToolbar webToolbar) {
    this.rootView = rootView;
    this.webContainerFl = webContainerFl;
    this.webToolbar = webToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by hand below, so the inflater's return value is always the layout
    // root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // When web_container_fl is missing, the block is left at once and the toolbar is never looked
    // up, so the error names only the first gap.
    missingId: {
      id = R.id.web_container_fl;
      FrameLayout webContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (webContainerFl == null) {
        break missingId;
      }

      id = R.id.web_toolbar;
      MaterialToolbar webToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webToolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityWebBinding((LinearLayout) rootView, webContainerFl, webToolbar);
    }
    // The message carries the full resource name of the missing ID, such as
    // com.pridevex.boxapp:id/web_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
