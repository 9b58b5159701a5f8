package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import c3.b_2;
import c3.c_2;

import com.pridevex.boxapp.R;
import com.google.android.material.appbar.MaterialToolbar;

import e.n0_2;
import e.p0_2;

/**
 * Holds the privacy box list views under a LinearLayout root. Both the container and the toolbar
 * must be present or bind throws.
 */
public final class ActivityPrivacyBoxListBinding implements b_2 {
  @n0_2
  private final LinearLayout rootView;

  @n0_2
  public final FrameLayout privacyBoxListContainerFl;

  @n0_2
  public final MaterialToolbar privacyBoxListToolbar;

  private ActivityPrivacyBoxListBinding(@n0_2 LinearLayout rootView,
      @n0_2 FrameLayout privacyBoxListContainerFl, @n0_2 MaterialToolbar privacyBoxListToolbar) {
    this.rootView = rootView;
    this.privacyBoxListContainerFl = privacyBoxListContainerFl;
    this.privacyBoxListToolbar = privacyBoxListToolbar;
  }

  @Override
  @n0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @n0_2
  public static ActivityPrivacyBoxListBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static ActivityPrivacyBoxListBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent still shapes layout params. Attaching below needs a
    // non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_privacy_box_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static ActivityPrivacyBoxListBinding bind(@n0_2 View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.privacy_box_list_container_fl;
      FrameLayout privacyBoxListContainerFl = c_2.a(rootView, id);
      if (privacyBoxListContainerFl == null) {
        break missingId;
      }

      id = R.id.privacy_box_list_toolbar;
      MaterialToolbar privacyBoxListToolbar = c_2.a(rootView, id);
      if (privacyBoxListToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound root is not a LinearLayout.
      return new ActivityPrivacyBoxListBinding((LinearLayout) rootView, privacyBoxListContainerFl,
          privacyBoxListToolbar);
    }
    // If the container is missing, the toolbar is never looked up and only the container is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
