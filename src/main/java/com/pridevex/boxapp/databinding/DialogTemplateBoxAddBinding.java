/*
 * Holds typed references to the template box add dialog: a cover ImageView inside a
 * MaterialCardView, two TextInputLayouts and a save MaterialButton, under a FrameLayout root. Both
 * inflate overloads inflate the layout and then bind its root. bind resolves the five children by
 * id in a fixed order and builds the binding only when all of them exist. If one is absent, bind
 * throws, naming the first id that failed.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pridevex.boxapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTemplateBoxAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView templateBoxAddCoverIv;

  @NonNull
  public final MaterialCardView templateBoxAddCoverMcv;

  @NonNull
  public final TextInputLayout templateBoxAddDescriptionTip;

  @NonNull
  public final TextInputLayout templateBoxAddNameTip;

  @NonNull
  public final MaterialButton templateBoxAddSaveBt;

  private DialogTemplateBoxAddBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView templateBoxAddCoverIv, @NonNull MaterialCardView templateBoxAddCoverMcv,
      @NonNull TextInputLayout templateBoxAddDescriptionTip,
      @NonNull TextInputLayout templateBoxAddNameTip, @NonNull MaterialButton templateBoxAddSaveBt) {
    this.rootView = rootView;
    this.templateBoxAddCoverIv = templateBoxAddCoverIv;
    this.templateBoxAddCoverMcv = templateBoxAddCoverMcv;
    this.templateBoxAddDescriptionTip = templateBoxAddDescriptionTip;
    this.templateBoxAddNameTip = templateBoxAddNameTip;
    this.templateBoxAddSaveBt = templateBoxAddSaveBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemplateBoxAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container's layout params apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemplateBoxAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which is what bind expects; a
    // non-null parent only contributes layout params here.
    View root = inflater.inflate(R.layout.dialog_template_box_add, parent, false);
    // When this is true, parent has to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemplateBoxAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The cover image is checked before its card. If both are missing, the error names
    // template_box_add_cover_iv, since the first failure stops the search.
    missingId: {
      id = R.id.template_box_add_cover_iv;
      ImageView templateBoxAddCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (templateBoxAddCoverIv == null) {
        break missingId;
      }

      id = R.id.template_box_add_cover_mcv;
      MaterialCardView templateBoxAddCoverMcv = ViewBindings.findChildViewById(rootView, id);
      if (templateBoxAddCoverMcv == null) {
        break missingId;
      }

      id = R.id.template_box_add_description_tip;
      TextInputLayout templateBoxAddDescriptionTip = ViewBindings.findChildViewById(rootView, id);
      if (templateBoxAddDescriptionTip == null) {
        break missingId;
      }

      id = R.id.template_box_add_name_tip;
      TextInputLayout templateBoxAddNameTip = ViewBindings.findChildViewById(rootView, id);
      if (templateBoxAddNameTip == null) {
        break missingId;
      }

      id = R.id.template_box_add_save_bt;
      MaterialButton templateBoxAddSaveBt = ViewBindings.findChildViewById(rootView, id);
      if (templateBoxAddSaveBt == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout's root element is not a FrameLayout.
      return new DialogTemplateBoxAddBinding((FrameLayout) rootView, templateBoxAddCoverIv,
          templateBoxAddCoverMcv, templateBoxAddDescriptionTip, templateBoxAddNameTip,
          templateBoxAddSaveBt);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
