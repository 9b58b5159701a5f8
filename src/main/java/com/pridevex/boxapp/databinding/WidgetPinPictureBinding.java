/*
 * Holds typed references into the widget_pin_picture layout: the root FrameLayout, two ImageViews
 * and a loading TextView. Callers either inflate the layout, which always goes through bind, or
 * hand an existing view straight to bind. bind looks up widget_pin_picture_bg_miui_iv, then
 * widget_pin_picture_iv, then widget_pin_picture_loading_tv, and fails on the first one missing,
 * so every field set by the private constructor is non-null. The same root object is exposed both
 * through getRoot and through the public background field.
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

public final class WidgetPinPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ImageView widgetPinPictureBgMiuiIv;

  @NonNull
  public final ImageView widgetPinPictureIv;

  @NonNull
  public final TextView widgetPinPictureLoadingTv;

  private WidgetPinPictureBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout background, @NonNull ImageView widgetPinPictureBgMiuiIv,
      @NonNull ImageView widgetPinPictureIv, @NonNull TextView widgetPinPictureLoadingTv) {
    this.rootView = rootView;
    this.background = background;
    this.widgetPinPictureBgMiuiIv = widgetPinPictureBgMiuiIv;
    this.widgetPinPictureIv = widgetPinPictureIv;
    this.widgetPinPictureLoadingTv = widgetPinPictureLoadingTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPinPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPinPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root. Attaching is done afterwards
    // by addView, so bind receives the root rather than parent.
    View root = inflater.inflate(R.layout.widget_pin_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPinPictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.widget_pin_picture_bg_miui_iv;
      ImageView widgetPinPictureBgMiuiIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinPictureBgMiuiIv == null) {
        break missingId;
      }

      id = R.id.widget_pin_picture_iv;
      ImageView widgetPinPictureIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinPictureIv == null) {
        break missingId;
      }

      id = R.id.widget_pin_picture_loading_tv;
      TextView widgetPinPictureLoadingTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinPictureLoadingTv == null) {
        break missingId;
      }

      FrameLayout background = (FrameLayout) rootView;

      return new WidgetPinPictureBinding((FrameLayout) rootView, background,
          widgetPinPictureBgMiuiIv, widgetPinPictureIv, widgetPinPictureLoadingTv);
    }
    // Reached only through break missingId; getResourceName turns the failed integer id into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
