/*
 * Wraps an inflated widget_box layout, whose root is a FrameLayout, and exposes typed references
 * to its four required child views plus the root. Both inflate overloads inflate the layout and
 * pass the view to bind. bind looks up each child by id in a fixed order and throws on the first
 * one absent, so a returned binding never holds a null view. The root is stored twice, as rootView
 * and as background, and both point to the same FrameLayout.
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

public final class WidgetBoxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ImageView widgetBoxAddIv;

  @NonNull
  public final ImageView widgetBoxBgIv;

  @NonNull
  public final ImageView widgetBoxCoverIv;

  @NonNull
  public final TextView widgetBoxNameTv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what backs the
   * non-null annotations on the fields.
   */
  private WidgetBoxBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout background,
      @NonNull ImageView widgetBoxAddIv, @NonNull ImageView widgetBoxBgIv,
      @NonNull ImageView widgetBoxCoverIv, @NonNull TextView widgetBoxNameTv) {
    this.rootView = rootView;
    this.background = background;
    this.widgetBoxAddIv = widgetBoxAddIv;
    this.widgetBoxBgIv = widgetBoxBgIv;
    this.widgetBoxCoverIv = widgetBoxCoverIv;
    this.widgetBoxNameTv = widgetBoxNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout root itself rather than
    // parent. The parent is still used for layout params, and the addView below attaches the root
    // when asked.
    View root = inflater.inflate(R.layout.widget_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.widget_box_add_iv;
      ImageView widgetBoxAddIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBoxAddIv == null) {
        break missingId;
      }

      id = R.id.widget_box_bg_iv;
      ImageView widgetBoxBgIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBoxBgIv == null) {
        break missingId;
      }

      id = R.id.widget_box_cover_iv;
      ImageView widgetBoxCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBoxCoverIv == null) {
        break missingId;
      }

      id = R.id.widget_box_name_tv;
      TextView widgetBoxNameTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBoxNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a FrameLayout; background is
      // the same object as the root.
      FrameLayout background = (FrameLayout) rootView;

      return new WidgetBoxBinding((FrameLayout) rootView, background, widgetBoxAddIv,
          widgetBoxBgIv, widgetBoxCoverIv, widgetBoxNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
