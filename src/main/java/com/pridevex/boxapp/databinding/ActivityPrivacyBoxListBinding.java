/*
 * Binds the privacy box list layout: a LinearLayout root with a FrameLayout container and a
 * MaterialToolbar. inflate creates the tree, and bind finds both children by ID, building the
 * holder only if neither is missing. Otherwise it throws a NullPointerException with the missing
 * ID's name.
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

public final class ActivityPrivacyBoxListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout privacyBoxListContainerFl;

  @NonNull
  public final MaterialToolbar privacyBoxListToolbar;

  private ActivityPrivacyBoxListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout privacyBoxListContainerFl, @NonNull MaterialToolbar privacyBoxListToolbar) {
    this.rootView = rootView;
    this.privacyBoxListContainerFl = privacyBoxListContainerFl;
    this.privacyBoxListToolbar = privacyBoxListToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBoxListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's root; attaching happens only through
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_privacy_box_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBoxListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // If the container is found but the toolbar is not, the second break leaves id at
    // R.id.privacy_box_list_toolbar, and that name is what goes into the message.
    missingId: {
      id = R.id.privacy_box_list_container_fl;
      FrameLayout privacyBoxListContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (privacyBoxListContainerFl == null) {
        break missingId;
      }

      id = R.id.privacy_box_list_toolbar;
      MaterialToolbar privacyBoxListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (privacyBoxListToolbar == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other type throws a
      // ClassCastException.
      return new ActivityPrivacyBoxListBinding((LinearLayout) rootView, privacyBoxListContainerFl,
          privacyBoxListToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
