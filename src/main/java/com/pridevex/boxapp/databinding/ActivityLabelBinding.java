/*
 * Binds the label layout, whose LinearLayout root holds one required FrameLayout container.
 * inflate creates the layout and passes its root to bind. bind looks up the container and wraps it
 * together with the root, or throws a NullPointerException naming the ID if the container is
 * absent.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout labelContainerFl;

  /**
   * Private, so a holder exists only after bind has found the container.
   */
  private ActivityLabelBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout labelContainerFl) {
    this.rootView = rootView;
    this.labelContainerFl = labelContainerFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it is added to only when attachToParent is true,
    // and in that case it must not be null.
    View root = inflater.inflate(R.layout.activity_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      // There is a single lookup, so the only ID the error can ever name is label_container_fl.
      id = R.id.label_container_fl;
      FrameLayout labelContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (labelContainerFl == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ActivityLabelBinding((LinearLayout) rootView, labelContainerFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
