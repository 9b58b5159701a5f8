/*
 * Holds typed references to the settings dialog's views: an avatar image, two divider Views, a
 * list, and four TextViews under a LinearLayout root. Either inflate overload inflates the layout
 * and passes its root to bind, and bind is also the entry point for a view that is already
 * inflated. bind checks eight ids one after another and builds the binding only if every one
 * resolves. Otherwise it throws a NullPointerException that names the first id in that order that
 * was not found.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevex.boxapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView settingsAvatarIv;

  @NonNull
  public final View settingsBottomDivider01View;

  @NonNull
  public final View settingsBottomDivider02View;

  @NonNull
  public final RecyclerView settingsListRv;

  @NonNull
  public final TextView settingsNicknameTv;

  @NonNull
  public final TextView settingsPrivacyPolicy;

  @NonNull
  public final TextView settingsUserAgreement;

  @NonNull
  public final TextView settingsVersionTv;

  private DialogSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView settingsAvatarIv, @NonNull View settingsBottomDivider01View,
      @NonNull View settingsBottomDivider02View, @NonNull RecyclerView settingsListRv,
      @NonNull TextView settingsNicknameTv, @NonNull TextView settingsPrivacyPolicy,
      @NonNull TextView settingsUserAgreement, @NonNull TextView settingsVersionTv) {
    this.rootView = rootView;
    this.settingsAvatarIv = settingsAvatarIv;
    this.settingsBottomDivider01View = settingsBottomDivider01View;
    this.settingsBottomDivider02View = settingsBottomDivider02View;
    this.settingsListRv = settingsListRv;
    this.settingsNicknameTv = settingsNicknameTv;
    this.settingsPrivacyPolicy = settingsPrivacyPolicy;
    this.settingsUserAgreement = settingsUserAgreement;
    this.settingsVersionTv = settingsVersionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers that do not want the root placed in a container; it is equivalent to
    // passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root, which bind then casts; a
    // given parent only lends its layout params at this step.
    View root = inflater.inflate(R.layout.dialog_settings, parent, false);
    // If this is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order. If the avatar is found but divider 01 is not, the break
    // leaves id equal to settings_bottom_divider_01_view, and the remaining six ids are never
    // checked.
    missingId: {
      id = R.id.settings_avatar_iv;
      ImageView settingsAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (settingsAvatarIv == null) {
        break missingId;
      }

      id = R.id.settings_bottom_divider_01_view;
      View settingsBottomDivider01View = ViewBindings.findChildViewById(rootView, id);
      if (settingsBottomDivider01View == null) {
        break missingId;
      }

      id = R.id.settings_bottom_divider_02_view;
      View settingsBottomDivider02View = ViewBindings.findChildViewById(rootView, id);
      if (settingsBottomDivider02View == null) {
        break missingId;
      }

      id = R.id.settings_list_rv;
      RecyclerView settingsListRv = ViewBindings.findChildViewById(rootView, id);
      if (settingsListRv == null) {
        break missingId;
      }

      id = R.id.settings_nickname_tv;
      TextView settingsNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsNicknameTv == null) {
        break missingId;
      }

      id = R.id.settings_privacy_policy;
      TextView settingsPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.settings_user_agreement;
      TextView settingsUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (settingsUserAgreement == null) {
        break missingId;
      }

      id = R.id.settings_version_tv;
      TextView settingsVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsVersionTv == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast throws ClassCastException after
      // all eight lookups have already succeeded.
      return new DialogSettingsBinding((LinearLayout) rootView, settingsAvatarIv,
          settingsBottomDivider01View, settingsBottomDivider02View, settingsListRv,
          settingsNicknameTv, settingsPrivacyPolicy, settingsUserAgreement, settingsVersionTv);
    }
    // Only a break reaches this point; the resource name of the failed id makes the exception
    // message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
