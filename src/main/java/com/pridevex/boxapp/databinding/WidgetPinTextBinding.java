/*
 * Binds the widget_pin_text layout, a FrameLayout root holding an ImageView and a TextView, to
 * final typed fields. inflate produces the root view and delegates to bind. bind requires both
 * children, checked in the order image then text, and throws with the resource name of the first
 * one missing. The root FrameLayout is stored both as the private rootView returned by getRoot and
 * as the public background field.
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

public final class WidgetPinTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ImageView widgetPinTextBgIv;

  @NonNull
  public final TextView widgetPinTextTv;

  private WidgetPinTextBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout background,
      @NonNull ImageView widgetPinTextBgIv, @NonNull TextView widgetPinTextTv) {
    this.rootView = rootView;
    this.background = background;
    this.widgetPinTextBgIv = widgetPinTextBgIv;
    this.widgetPinTextTv = widgetPinTextTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPinTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPinTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_pin_text, parent, false);
    // Attaching here instead of in inflater.inflate means bind below gets the inflated root, since
    // an attached inflate would return parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPinTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.widget_pin_text_bg_iv;
      ImageView widgetPinTextBgIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinTextBgIv == null) {
        break missingId;
      }

      id = R.id.widget_pin_text_tv;
      TextView widgetPinTextTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinTextTv == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a FrameLayout; otherwise a
      // ClassCastException is thrown before any binding is built.
      FrameLayout background = (FrameLayout) rootView;

      return new WidgetPinTextBinding((FrameLayout) rootView, background, widgetPinTextBgIv,
          widgetPinTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
