/*
 * Binds the widget_label layout, a FrameLayout root with one ImageView and one TextView, to typed
 * fields. inflate creates the view without attaching it, optionally adds it to the given parent,
 * and then calls bind. bind checks the image first and the text second, and throws a
 * NullPointerException naming the first id not found. background and the private rootView refer to
 * the same root FrameLayout.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

public final class WidgetLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ImageView widgetLabelBgIv;

  @NonNull
  public final TextView widgetLabelNameTv;

  private WidgetLabelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout background,
      @NonNull ImageView widgetLabelBgIv, @NonNull TextView widgetLabelNameTv) {
    this.rootView = rootView;
    this.background = background;
    this.widgetLabelBgIv = widgetLabelBgIv;
    this.widgetLabelNameTv = widgetLabelNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; parent only
    // supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.widget_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.widget_label_bg_iv;
      ImageView widgetLabelBgIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetLabelBgIv == null) {
        break missingId;
      }

      id = R.id.widget_label_name_tv;
      TextView widgetLabelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetLabelNameTv == null) {
        break missingId;
      }

      FrameLayout background = (FrameLayout) rootView;

      return new WidgetLabelBinding((FrameLayout) rootView, background, widgetLabelBgIv,
          widgetLabelNameTv);
    }
    // id still holds whichever lookup failed, so the message names that resource. For example, it
    // is widget_label_name_tv when the image was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
