package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import c3.RootBinding;
import c3.ViewFinder;

import com.pridevex.boxapp.R;
import com.google.android.material.materialswitch.MaterialSwitch;

import e.NotNull;
import e.Nullable;

/**
 * Binding for R.layout.activity_setting_item_preference, with a toolbar and three switches. Only
 * bind constructs it, so none of the fields is ever null.
 */
public final class ActivitySettingItemPreferenceBinding implements RootBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final Toolbar settingItemPreferenceToolbar;

  @NotNull
  public final MaterialSwitch settingsItemDateShowTimeSwitch;

  @NotNull
  public final MaterialSwitch settingsItemItemShowDateSwitch;

  @NotNull
  public final MaterialSwitch settingsItemItemTextCollapseSwitch;

  private ActivitySettingItemPreferenceBinding(@NotNull LinearLayout rootView,
      @NotNull Toolbar settingItemPreferenceToolbar,
      @NotNull MaterialSwitch settingsItemDateShowTimeSwitch,
      @NotNull MaterialSwitch settingsItemItemShowDateSwitch,
      @NotNull MaterialSwitch settingsItemItemTextCollapseSwitch) {
    this.rootView = rootView;
    this.settingItemPreferenceToolbar = settingItemPreferenceToolbar;
    this.settingsItemDateShowTimeSwitch = settingsItemDateShowTimeSwitch;
    this.settingsItemItemShowDateSwitch = settingsItemItemShowDateSwitch;
    this.settingsItemItemTextCollapseSwitch = settingsItemItemTextCollapseSwitch;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ActivitySettingItemPreferenceBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ActivitySettingItemPreferenceBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take its layout params from parent
    // without being added to it; addView below does the attaching. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting_item_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActivitySettingItemPreferenceBinding bind(@NotNull View rootView) {
    // The first view that is not found breaks out with its id left in "id".
    int id;
    // The reported id depends on this order. If both the toolbar and a switch are missing, the
    // toolbar id is the one named.
    missingId: {
      id = R.id.setting_item_preference_toolbar;
      Toolbar settingItemPreferenceToolbar = ViewFinder.find(rootView, id);
      if (settingItemPreferenceToolbar == null) {
        break missingId;
      }

      id = R.id.settings_item_date_show_time_switch;
      MaterialSwitch settingsItemDateShowTimeSwitch = ViewFinder.find(rootView, id);
      if (settingsItemDateShowTimeSwitch == null) {
        break missingId;
      }

      id = R.id.settings_item_item_show_date_switch;
      MaterialSwitch settingsItemItemShowDateSwitch = ViewFinder.find(rootView, id);
      if (settingsItemItemShowDateSwitch == null) {
        break missingId;
      }

      id = R.id.settings_item_item_text_collapse_switch;
      MaterialSwitch settingsItemItemTextCollapseSwitch = ViewFinder.find(rootView, id);
      if (settingsItemItemTextCollapseSwitch == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after the four lookups, so a wrong root type
      // surfaces as ClassCastException.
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
