package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import c3.RootBinding;
import c3.ViewFinder;

import com.pridevex.boxapp.R;
import com.google.android.material.materialswitch.MaterialSwitch;

import e.NotNull;
import e.Nullable;

/**
 * Binding for R.layout.activity_settings. Besides plain views, it holds settingsDeleteUser as a
 * nested LayoutDeleteUserBinding. Every field is set once by bind and is non-null afterwards.
 */
public final class ActivitySettingsBinding implements RootBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final FrameLayout securityFingerprintFl;

  @NotNull
  public final MaterialSwitch securityFingerprintSwitch;

  @NotNull
  public final TextView securityPrivateBoxTv;

  @NotNull
  public final TextView settingBoxSpaceInfoTv;

  @NotNull
  public final TextView settingHomepageInfoTv;

  @NotNull
  public final FrameLayout settingsAppVersionFl;

  @NotNull
  public final TextView settingsAppVersionTv;

  @NotNull
  public final TextView settingsBeianTv;

  @NotNull
  public final FrameLayout settingsBoxSpaceFl;

  @NotNull
  public final FrameLayout settingsBuildInBrowserFl;

  @NotNull
  public final MaterialSwitch settingsBuildInBrowserSwitch;

  /**
   * Typed as the nested binding rather than as the View found under R.id.settings_delete_user.
   */
  @NotNull
  public final LayoutDeleteUserBinding settingsDeleteUser;

  @NotNull
  public final FrameLayout settingsHomepageFl;

  @NotNull
  public final FrameLayout settingsItemPreferenceFl;

  @NotNull
  public final FrameLayout settingsNightModeFl;

  @NotNull
  public final FrameLayout settingsPrivacyPolicyFl;

  @NotNull
  public final Toolbar settingsToolbar;

  @NotNull
  public final FrameLayout settingsUserAgreementFl;

  private ActivitySettingsBinding(@NotNull LinearLayout rootView,
      @NotNull FrameLayout securityFingerprintFl,
      @NotNull MaterialSwitch securityFingerprintSwitch, @NotNull TextView securityPrivateBoxTv,
      @NotNull TextView settingBoxSpaceInfoTv, @NotNull TextView settingHomepageInfoTv,
      @NotNull FrameLayout settingsAppVersionFl, @NotNull TextView settingsAppVersionTv,
      @NotNull TextView settingsBeianTv, @NotNull FrameLayout settingsBoxSpaceFl,
      @NotNull FrameLayout settingsBuildInBrowserFl,
      @NotNull MaterialSwitch settingsBuildInBrowserSwitch,
      @NotNull LayoutDeleteUserBinding settingsDeleteUser, @NotNull FrameLayout settingsHomepageFl,
      @NotNull FrameLayout settingsItemPreferenceFl, @NotNull FrameLayout settingsNightModeFl,
      @NotNull FrameLayout settingsPrivacyPolicyFl, @NotNull Toolbar settingsToolbar,
      @NotNull FrameLayout settingsUserAgreementFl) {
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
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ActivitySettingsBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ActivitySettingsBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take its layout params from parent
    // without being attached. Attaching is a separate step, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActivitySettingsBinding bind(@NotNull View rootView) {
    // The first view that is not found breaks out with its id left in "id".
    int id;
    // These eighteen lookups run in a fixed order, and when several ids are absent only the
    // earliest is reported. Fixing that one layout entry may then reveal the next missing id on
    // the following run.
    missingId: {
      id = R.id.security_fingerprint_fl;
      FrameLayout securityFingerprintFl = ViewFinder.find(rootView, id);
      if (securityFingerprintFl == null) {
        break missingId;
      }

      id = R.id.security_fingerprint_switch;
      MaterialSwitch securityFingerprintSwitch = ViewFinder.find(rootView, id);
      if (securityFingerprintSwitch == null) {
        break missingId;
      }

      id = R.id.security_private_box_tv;
      TextView securityPrivateBoxTv = ViewFinder.find(rootView, id);
      if (securityPrivateBoxTv == null) {
        break missingId;
      }

      id = R.id.setting_box_space_info_tv;
      TextView settingBoxSpaceInfoTv = ViewFinder.find(rootView, id);
      if (settingBoxSpaceInfoTv == null) {
        break missingId;
      }

      id = R.id.setting_homepage_info_tv;
      TextView settingHomepageInfoTv = ViewFinder.find(rootView, id);
      if (settingHomepageInfoTv == null) {
        break missingId;
      }

      id = R.id.settings_app_version_fl;
      FrameLayout settingsAppVersionFl = ViewFinder.find(rootView, id);
      if (settingsAppVersionFl == null) {
        break missingId;
      }

      id = R.id.settings_app_version_tv;
      TextView settingsAppVersionTv = ViewFinder.find(rootView, id);
      if (settingsAppVersionTv == null) {
        break missingId;
      }

      id = R.id.settings_beian_tv;
      TextView settingsBeianTv = ViewFinder.find(rootView, id);
      if (settingsBeianTv == null) {
        break missingId;
      }

      id = R.id.settings_box_space_fl;
      FrameLayout settingsBoxSpaceFl = ViewFinder.find(rootView, id);
      if (settingsBoxSpaceFl == null) {
        break missingId;
      }

      id = R.id.settings_build_in_browser_fl;
      FrameLayout settingsBuildInBrowserFl = ViewFinder.find(rootView, id);
      if (settingsBuildInBrowserFl == null) {
        break missingId;
      }

      id = R.id.settings_build_in_browser_switch;
      MaterialSwitch settingsBuildInBrowserSwitch = ViewFinder.find(rootView, id);
      if (settingsBuildInBrowserSwitch == null) {
        break missingId;
      }

      id = R.id.settings_delete_user;
      // Found as a plain View because this id holds a nested layout with its own binding. The null
      // check here covers only that view itself.
      View settingsDeleteUser = ViewFinder.find(rootView, id);
      if (settingsDeleteUser == null) {
        break missingId;
      }
      // The nested binding is built immediately, before the remaining ids are looked up. Anything
      // its bind throws therefore surfaces ahead of a missing view further down this list.
      LayoutDeleteUserBinding binding_settingsDeleteUser = LayoutDeleteUserBinding.bind(settingsDeleteUser);

      id = R.id.settings_homepage_fl;
      FrameLayout settingsHomepageFl = ViewFinder.find(rootView, id);
      if (settingsHomepageFl == null) {
        break missingId;
      }

      id = R.id.settings_item_preference_fl;
      FrameLayout settingsItemPreferenceFl = ViewFinder.find(rootView, id);
      if (settingsItemPreferenceFl == null) {
        break missingId;
      }

      id = R.id.settings_night_mode_fl;
      FrameLayout settingsNightModeFl = ViewFinder.find(rootView, id);
      if (settingsNightModeFl == null) {
        break missingId;
      }

      id = R.id.settings_privacy_policy_fl;
      FrameLayout settingsPrivacyPolicyFl = ViewFinder.find(rootView, id);
      if (settingsPrivacyPolicyFl == null) {
        break missingId;
      }

      id = R.id.settings_toolbar;
      Toolbar settingsToolbar = ViewFinder.find(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      id = R.id.settings_user_agreement_fl;
      FrameLayout settingsUserAgreementFl = ViewFinder.find(rootView, id);
      if (settingsUserAgreementFl == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, after all lookups. A root of another type fails with
      // ClassCastException only once every id is present.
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
