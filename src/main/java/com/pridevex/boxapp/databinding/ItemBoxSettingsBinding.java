/*
 * Binds the item_box_settings layout, whose root is a MaterialCardView holding an icon ImageView
 * and a name TextView. The inflate overloads inflate the layout and call bind, which resolves both
 * children by id before building the binding. The fields are set once in the constructor and never
 * change.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemBoxSettingsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView settingsIconIv;

  @NonNull
  public final TextView settingsNameTv;

  private ItemBoxSettingsBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView settingsIconIv, @NonNull TextView settingsNameTv) {
    this.rootView = rootView;
    this.settingsIconIv = settingsIconIv;
    this.settingsNameTv = settingsNameTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view detached with no parent, so the caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_box_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The icon is looked up before the name, so if both are missing the error reports
    // settings_icon_iv.
    missingId: {
      id = R.id.settings_icon_iv;
      ImageView settingsIconIv = ViewBindings.findChildViewById(rootView, id);
      if (settingsIconIv == null) {
        break missingId;
      }

      id = R.id.settings_name_tv;
      TextView settingsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsNameTv == null) {
        break missingId;
      }

      // The root is taken as the card itself rather than looked up by id, so a root that is not a
      // card throws ClassCastException here.
      return new ItemBoxSettingsBinding((MaterialCardView) rootView, settingsIconIv,
          settingsNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
