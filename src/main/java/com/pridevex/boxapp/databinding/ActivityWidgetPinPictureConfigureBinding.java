/*
 * Binds the activity_widget_pin_picture_configure layout. inflate builds the tree and passes its
 * root to bind, which looks up two MaterialButtons, a preview view and a Toolbar by ID, stopping
 * at the first that is missing. The preview is not kept as a bare View: it is handed to
 * WidgetPinPictureBinding.bind, so callers reach its inner views through a nested binding object.
 * On success the root, cast to LinearLayout, is stored together with the four results, and callers
 * reach them through the public fields and getRoot.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityWidgetPinPictureConfigureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton widgetPinPictureBoxImageBt;

  @NonNull
  public final MaterialButton widgetPinPictureImageBt;

  /**
   * Nested binding built from the view with ID widget_pin_picture_preview, not that view itself;
   * use getRoot on it to reach the view.
   */
  @NonNull
  public final WidgetPinPictureBinding widgetPinPicturePreview;

  @NonNull
  public final Toolbar widgetPinPictureToolbar;

  /**
   * Private, so instances exist only once bind has found every view and built the nested preview
   * binding.
   */
  private ActivityWidgetPinPictureConfigureBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton widgetPinPictureBoxImageBt,
      @NonNull MaterialButton widgetPinPictureImageBt,
      @NonNull WidgetPinPictureBinding widgetPinPicturePreview,
      @NonNull Toolbar widgetPinPictureToolbar) {
    this.rootView = rootView;
    this.widgetPinPictureBoxImageBt = widgetPinPictureBoxImageBt;
    this.widgetPinPictureImageBt = widgetPinPictureImageBt;
    this.widgetPinPicturePreview = widgetPinPicturePreview;
    this.widgetPinPictureToolbar = widgetPinPictureToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetPinPictureConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetPinPictureConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind expects, while the
    // parent still provides layout params. The root is attached afterwards, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_widget_pin_picture_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetPinPictureConfigureBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id naming the view just tried, so the exception
    // below reports the first missing view in this order.
    missingId: {
      id = R.id.widget_pin_picture_box_image_bt;
      MaterialButton widgetPinPictureBoxImageBt = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinPictureBoxImageBt == null) {
        break missingId;
      }

      id = R.id.widget_pin_picture_image_bt;
      MaterialButton widgetPinPictureImageBt = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinPictureImageBt == null) {
        break missingId;
      }

      id = R.id.widget_pin_picture_preview;
      View widgetPinPicturePreview = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinPicturePreview == null) {
        break missingId;
      }
      // Runs before the toolbar lookup, so anything this call throws leaves the method before
      // widget_pin_picture_toolbar is checked.
      WidgetPinPictureBinding binding_widgetPinPicturePreview = WidgetPinPictureBinding.bind(widgetPinPicturePreview);

      id = R.id.widget_pin_picture_toolbar;
      Toolbar widgetPinPictureToolbar = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinPictureToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityWidgetPinPictureConfigureBinding((LinearLayout) rootView,
          widgetPinPictureBoxImageBt, widgetPinPictureImageBt, binding_widgetPinPicturePreview,
          widgetPinPictureToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
