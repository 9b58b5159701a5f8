/*
 * Binds the activity_settings layout into typed fields: a toolbar, several MaterialSwitch and
 * TextView views, a set of FrameLayout rows, and one nested binding for an included layout.
 * inflate builds the tree from R.layout.activity_settings and hands the root to bind. bind
 * resolves all eighteen child ids in field order. For settings_delete_user it keeps no View: it
 * wraps the found view in LayoutDeleteUserBinding. The result is a binding with final fields, or a
 * NullPointerException naming the first id that was missing.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.materialswitch.MaterialSwitch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout securityFingerprintFl;

  @NonNull
  public final MaterialSwitch securityFingerprintSwitch;

  @NonNull
  public final TextView securityPrivateBoxTv;

  @NonNull
  public final TextView settingBoxSpaceInfoTv;

  @NonNull
  public final TextView settingHomepageInfoTv;

  @NonNull
  public final FrameLayout settingsAppVersionFl;

  @NonNull
  public final TextView settingsAppVersionTv;

  @NonNull
  public final TextView settingsBeianTv;

  @NonNull
  public final FrameLayout settingsBoxSpaceFl;

  @NonNull
  public final FrameLayout settingsBuildInBrowserFl;

  @NonNull
  public final MaterialSwitch settingsBuildInBrowserSwitch;

  /**
   * Holds a nested binding, not a View. bind finds the view with id settings_delete_user and
   * passes it to LayoutDeleteUserBinding.bind to build this value.
   */
  @NonNull
  public final LayoutDeleteUserBinding settingsDeleteUser;

  @NonNull
  public final FrameLayout settingsHomepageFl;

  @NonNull
  public final FrameLayout settingsItemPreferenceFl;

  @NonNull
  public final FrameLayout settingsNightModeFl;

  @NonNull
  public final FrameLayout settingsPrivacyPolicyFl;

  @NonNull
  public final Toolbar settingsToolbar;

  @NonNull
  public final FrameLayout settingsUserAgreementFl;

  /**
   * Reached only from bind, after every lookup and the nested bind have succeeded.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout securityFingerprintFl,
      @NonNull MaterialSwitch securityFingerprintSwitch, @NonNull TextView securityPrivateBoxTv,
      @NonNull TextView settingBoxSpaceInfoTv, @NonNull TextView settingHomepageInfoTv,
      @NonNull FrameLayout settingsAppVersionFl, @NonNull TextView settingsAppVersionTv,
      @NonNull TextView settingsBeianTv, @NonNull FrameLayout settingsBoxSpaceFl,
      @NonNull FrameLayout settingsBuildInBrowserFl,
      @NonNull MaterialSwitch settingsBuildInBrowserSwitch,
      @NonNull LayoutDeleteUserBinding settingsDeleteUser, @NonNull FrameLayout settingsHomepageFl,
      @NonNull FrameLayout settingsItemPreferenceFl, @NonNull FrameLayout settingsNightModeFl,
      @NonNull FrameLayout settingsPrivacyPolicyFl, @NonNull Toolbar settingsToolbar,
      @NonNull FrameLayout settingsUserAgreementFl) {
    this.rootView = rootView;
    this.securityFingerprintFl = securityFingerprintFl;
    this.securityFingerprintSwitch = securityFingerprintSwitch;
    this.securityPrivateBoxTv = securityPrivateBoxTv;
    this.settingBoxSpaceInfoTv = settingBoxSpaceInfoTv;
    this.settingHomepageInfoTv = settingHomepageInfoTv;
    this.settingsAppVersionFl = settingsAppVersionFl;
    this.settingsAppVersionTv = settingsAppVersionTv;
    this.settingsBeianTv = settingsBeianTv;
    this.settingsBoxSpaceFl = settingsBoxSpaceFl;
    this.settingsBuildInBrowserFl = settingsBuildInBrowserFl;
    this.settingsBuildInBrowserSwitch = settingsBuildInBrowserSwitch;
    this.settingsDeleteUser = settingsDeleteUser;
    this.settingsHomepageFl = settingsHomepageFl;
    this.settingsItemPreferenceFl = settingsItemPreferenceFl;
    this.settingsNightModeFl = settingsNightModeFl;
    this.settingsPrivacyPolicyFl = settingsPrivacyPolicyFl;
    this.settingsToolbar = settingsToolbar;
    this.settingsUserAgreementFl = settingsUserAgreementFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The parent only shapes the root's layout params, and addView
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id left in "id".
    int id;
    // Lookups follow field order, not screen order. If settings_beian_tv and settings_toolbar were
    // both absent, the message would name settings_beian_tv, because its check comes first.
    missingId: {
      id = R.id.security_fingerprint_fl;
      FrameLayout securityFingerprintFl = ViewBindings.findChildViewById(rootView, id);
      if (securityFingerprintFl == null) {
        break missingId;
      }

      id = R.id.security_fingerprint_switch;
      MaterialSwitch securityFingerprintSwitch = ViewBindings.findChildViewById(rootView, id);
      if (securityFingerprintSwitch == null) {
        break missingId;
      }

      id = R.id.security_private_box_tv;
      TextView securityPrivateBoxTv = ViewBindings.findChildViewById(rootView, id);
      if (securityPrivateBoxTv == null) {
        break missingId;
      }

      id = R.id.setting_box_space_info_tv;
      TextView settingBoxSpaceInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (settingBoxSpaceInfoTv == null) {
        break missingId;
      }

      id = R.id.setting_homepage_info_tv;
      TextView settingHomepageInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (settingHomepageInfoTv == null) {
        break missingId;
      }

      id = R.id.settings_app_version_fl;
      FrameLayout settingsAppVersionFl = ViewBindings.findChildViewById(rootView, id);
      if (settingsAppVersionFl == null) {
        break missingId;
      }

      id = R.id.settings_app_version_tv;
      TextView settingsAppVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsAppVersionTv == null) {
        break missingId;
      }

      id = R.id.settings_beian_tv;
      TextView settingsBeianTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsBeianTv == null) {
        break missingId;
      }

      id = R.id.settings_box_space_fl;
      FrameLayout settingsBoxSpaceFl = ViewBindings.findChildViewById(rootView, id);
      if (settingsBoxSpaceFl == null) {
        break missingId;
      }

      id = R.id.settings_build_in_browser_fl;
      FrameLayout settingsBuildInBrowserFl = ViewBindings.findChildViewById(rootView, id);
      if (settingsBuildInBrowserFl == null) {
        break missingId;
      }

      id = R.id.settings_build_in_browser_switch;
      MaterialSwitch settingsBuildInBrowserSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsBuildInBrowserSwitch == null) {
        break missingId;
      }

      id = R.id.settings_delete_user;
      // Found as a plain View because it is only handed on to the nested binding, never stored
      // itself.
      View settingsDeleteUser = ViewBindings.findChildViewById(rootView, id);
      if (settingsDeleteUser == null) {
        break missingId;
      }
      // This runs before the remaining lookups. Any exception from LayoutDeleteUserBinding.bind
      // leaves this method before settings_homepage_fl and the later ids are checked.
      LayoutDeleteUserBinding binding_settingsDeleteUser = LayoutDeleteUserBinding.bind(settingsDeleteUser);

      id = R.id.settings_homepage_fl;
      FrameLayout settingsHomepageFl = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomepageFl == null) {
        break missingId;
      }

      id = R.id.settings_item_preference_fl;
      FrameLayout settingsItemPreferenceFl = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemPreferenceFl == null) {
        break missingId;
      }

      id = R.id.settings_night_mode_fl;
      FrameLayout settingsNightModeFl = ViewBindings.findChildViewById(rootView, id);
      if (settingsNightModeFl == null) {
        break missingId;
      }

      id = R.id.settings_privacy_policy_fl;
      FrameLayout settingsPrivacyPolicyFl = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacyPolicyFl == null) {
        break missingId;
      }

      id = R.id.settings_toolbar;
      Toolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all eighteen child ids resolved.
      id = R.id.settings_user_agreement_fl;
      FrameLayout settingsUserAgreementFl = ViewBindings.findChildViewById(rootView, id);
      if (settingsUserAgreementFl == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view message.
      return new ActivitySettingsBinding((LinearLayout) rootView, securityFingerprintFl,
          securityFingerprintSwitch, securityPrivateBoxTv, settingBoxSpaceInfoTv,
          settingHomepageInfoTv, settingsAppVersionFl, settingsAppVersionTv, settingsBeianTv,
          settingsBoxSpaceFl, settingsBuildInBrowserFl, settingsBuildInBrowserSwitch,
          binding_settingsDeleteUser, settingsHomepageFl, settingsItemPreferenceFl,
          settingsNightModeFl, settingsPrivacyPolicyFl, settingsToolbar, settingsUserAgreementFl);
    }
    // getResourceName turns the int id into "package:type/entry" form, e.g.
    // "com.pridevex.boxapp:id/settings_toolbar". An id with no resource entry makes it throw
    // Resources.NotFoundException before the NullPointerException is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
