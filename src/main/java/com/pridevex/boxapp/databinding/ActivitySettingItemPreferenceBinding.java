/*
 * Binds the activity_setting_item_preference layout: a toolbar and three MaterialSwitch views
 * under a LinearLayout root. inflate builds the tree from
 * R.layout.activity_setting_item_preference and passes the root to bind. bind resolves the four
 * children by id in field order and returns them in a binding with final fields. If one is
 * missing, it throws a NullPointerException that names the first absent id. Callers read and write
 * the switches directly through the public fields.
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
import com.google.android.material.materialswitch.MaterialSwitch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySettingItemPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar settingItemPreferenceToolbar;

  @NonNull
  public final MaterialSwitch settingsItemDateShowTimeSwitch;

  @NonNull
  public final MaterialSwitch settingsItemItemShowDateSwitch;

  @NonNull
  public final MaterialSwitch settingsItemItemTextCollapseSwitch;

  /**
   * Private, so bind is the only way to build an instance, and every field it receives has already
   * passed a null check.
   */
  private ActivitySettingItemPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar settingItemPreferenceToolbar,
      @NonNull MaterialSwitch settingsItemDateShowTimeSwitch,
      @NonNull MaterialSwitch settingsItemItemShowDateSwitch,
      @NonNull MaterialSwitch settingsItemItemTextCollapseSwitch) {
    this.rootView = rootView;
    this.settingItemPreferenceToolbar = settingItemPreferenceToolbar;
    this.settingsItemDateShowTimeSwitch = settingsItemDateShowTimeSwitch;
    this.settingsItemItemShowDateSwitch = settingsItemItemShowDateSwitch;
    this.settingsItemItemTextCollapseSwitch = settingsItemItemTextCollapseSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingItemPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingItemPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_item_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingItemPreferenceBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id left in "id".
    int id;
    // Each failed lookup exits with id still holding that view's id. If only the toolbar is
    // missing, the block exits at the first check, and none of the three switches is looked up.
    missingId: {
      id = R.id.setting_item_preference_toolbar;
      Toolbar settingItemPreferenceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingItemPreferenceToolbar == null) {
        break missingId;
      }

      id = R.id.settings_item_date_show_time_switch;
      MaterialSwitch settingsItemDateShowTimeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemDateShowTimeSwitch == null) {
        break missingId;
      }

      id = R.id.settings_item_item_show_date_switch;
      MaterialSwitch settingsItemItemShowDateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemItemShowDateSwitch == null) {
        break missingId;
      }

      id = R.id.settings_item_item_text_collapse_switch;
      MaterialSwitch settingsItemItemTextCollapseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemItemTextCollapseSwitch == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root that is not a LinearLayout
      // fails here with ClassCastException, not with the missing-view message.
      return new ActivitySettingItemPreferenceBinding((LinearLayout) rootView,
          settingItemPreferenceToolbar, settingsItemDateShowTimeSwitch,
          settingsItemItemShowDateSwitch, settingsItemItemTextCollapseSwitch);
    }
    // The message carries the resource name, e.g.
    // "com.pridevex.boxapp:id/settings_item_item_show_date_switch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
