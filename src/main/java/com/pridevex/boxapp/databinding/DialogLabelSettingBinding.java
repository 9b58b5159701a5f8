/*
 * Binds the dialog_label_setting layout, a LinearLayout holding an ImageView and an EditText, to
 * typed fields. inflate creates the tree and optionally adds it to a parent, then bind finds the
 * two children by ID. If either child is absent, bind throws a NullPointerException naming it
 * instead of returning a partly filled object.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogLabelSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView labelColorSetIv;

  @NonNull
  public final EditText labelNameSetEt;

  private DialogLabelSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView labelColorSetIv, @NonNull EditText labelNameSetEt) {
    this.rootView = rootView;
    this.labelColorSetIv = labelColorSetIv;
    this.labelNameSetEt = labelNameSetEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLabelSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null; the view is added after inflation, and
   * bind still receives the inflated root.
   */
  @NonNull
  public static DialogLabelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_label_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLabelSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // labelColorSetIv is checked first, so if both views are absent the error names
      // label_color_set_iv.
      id = R.id.label_color_set_iv;
      ImageView labelColorSetIv = ViewBindings.findChildViewById(rootView, id);
      if (labelColorSetIv == null) {
        break missingId;
      }

      id = R.id.label_name_set_et;
      EditText labelNameSetEt = ViewBindings.findChildViewById(rootView, id);
      if (labelNameSetEt == null) {
        break missingId;
      }

      // Both children were found here; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new DialogLabelSettingBinding((LinearLayout) rootView, labelColorSetIv,
          labelNameSetEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
