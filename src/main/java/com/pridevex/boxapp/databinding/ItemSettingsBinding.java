/*
 * Wraps the item_settings layout, a card root holding an icon image and a name text. inflate
 * builds the tree and passes it to bind. bind finds the icon and then the name, returning a
 * complete instance or throwing with the first missing id's resource name.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemSettingsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView settingsIconIv;

  @NonNull
  public final TextView settingsNameTv;

  private ItemSettingsBinding(@NonNull MaterialCardView rootView,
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
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attachment happens below when requested, and a null
    // parent in that case throws.
    View root = inflater.inflate(R.layout.item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the lookup in progress, so a missing icon is reported even if the name
      // text is also absent.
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

      // The cast throws ClassCastException if the root is not a MaterialCardView. It runs only
      // once both children are found.
      return new ItemSettingsBinding((MaterialCardView) rootView, settingsIconIv, settingsNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
