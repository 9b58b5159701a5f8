/*
 * Binds fragment_mine, a NestedScrollView root holding a MaterialCardView, two TextViews, two
 * RecyclerViews and an ImageView, exposing each as a public final field. Creation runs inflate and
 * then bind, or bind alone for an existing tree. bind looks up the six children one by one by id
 * and leaves the labeled block at the first null, so a binding exists only when every view was
 * found. The two RecyclerView fields are distinct views with distinct ids, each found by its own
 * lookup.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentMineBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final NestedScrollView rootView;

  @androidx.annotation.NonNull
  public final MaterialCardView mineProLl;

  @androidx.annotation.NonNull
  public final TextView mineProTitleTv;

  @androidx.annotation.NonNull
  public final RecyclerView mineSettingsFunctionRv;

  @androidx.annotation.NonNull
  public final RecyclerView mineSettingsSettingsRv;

  @androidx.annotation.NonNull
  public final ImageView settingsAvatarIv;

  @androidx.annotation.NonNull
  public final TextView settingsLoginTv;

  private FragmentMineBinding(@androidx.annotation.NonNull NestedScrollView rootView,
      @androidx.annotation.NonNull MaterialCardView mineProLl, @androidx.annotation.NonNull TextView mineProTitleTv,
      @androidx.annotation.NonNull RecyclerView mineSettingsFunctionRv,
      @androidx.annotation.NonNull RecyclerView mineSettingsSettingsRv, @androidx.annotation.NonNull ImageView settingsAvatarIv,
      @androidx.annotation.NonNull TextView settingsLoginTv) {
    this.rootView = rootView;
    this.mineProLl = mineProLl;
    this.mineProTitleTv = mineProTitleTv;
    this.mineSettingsFunctionRv = mineSettingsFunctionRv;
    this.mineSettingsSettingsRv = mineSettingsSettingsRv;
    this.settingsAvatarIv = settingsAvatarIv;
    this.settingsLoginTv = settingsLoginTv;
  }

  @Override
  @androidx.annotation.NonNull
  public NestedScrollView getRoot() {
    // Typed as NestedScrollView, matching the cast made in bind.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentMineBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentMineBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent while still
    // returning the root itself.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentMineBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Six lookups share one id variable; e.g. if the first four succeed and settings_avatar_iv is
    // missing, id is R.id.settings_avatar_iv at the break and settings_login_tv is never searched.
    missingId: {
      id = R.id.mine_pro_ll;
      MaterialCardView mineProLl = ViewBindings.findChildViewById(rootView, id);
      if (mineProLl == null) {
        break missingId;
      }

      id = R.id.mine_pro_title_tv;
      TextView mineProTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mineProTitleTv == null) {
        break missingId;
      }

      id = R.id.mine_settings_function_rv;
      RecyclerView mineSettingsFunctionRv = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingsFunctionRv == null) {
        break missingId;
      }

      id = R.id.mine_settings_settings_rv;
      RecyclerView mineSettingsSettingsRv = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingsSettingsRv == null) {
        break missingId;
      }

      id = R.id.settings_avatar_iv;
      ImageView settingsAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (settingsAvatarIv == null) {
        break missingId;
      }

      id = R.id.settings_login_tv;
      TextView settingsLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsLoginTv == null) {
        break missingId;
      }

      // Every argument here was checked against null above, which backs the @NonNull annotations
      // on the fields.
      return new FragmentMineBinding((NestedScrollView) rootView, mineProLl, mineProTitleTv,
          mineSettingsFunctionRv, mineSettingsSettingsRv, settingsAvatarIv, settingsLoginTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to declare
    // or catch it for a layout that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
