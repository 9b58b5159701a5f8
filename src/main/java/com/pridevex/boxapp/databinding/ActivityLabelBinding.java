package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import c3.b_2;
import c3.c_2;

import com.pridevex.boxapp.R;

import e.n0_2;
import e.p0_2;

/**
 * Holds the views of the label layout. Its only required child is the container frame, so binding
 * fails unless that frame is present.
 */
public final class ActivityLabelBinding implements b_2 {
  @n0_2
  private final LinearLayout rootView;

  @n0_2
  public final FrameLayout labelContainerFl;

  private ActivityLabelBinding(@n0_2 LinearLayout rootView, @n0_2 FrameLayout labelContainerFl) {
    this.rootView = rootView;
    this.labelContainerFl = labelContainerFl;
  }

  @Override
  @n0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @n0_2
  public static ActivityLabelBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static ActivityLabelBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent still supplies layout params. Attaching is then done by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static ActivityLabelBinding bind(@n0_2 View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.label_container_fl;
      FrameLayout labelContainerFl = c_2.a(rootView, id);
      if (labelContainerFl == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityLabelBinding((LinearLayout) rootView, labelContainerFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
