/*
 * Binds an add-entry card layout whose root MaterialCardView also serves as the card field, plus a
 * name TextView inside it. Only the TextView is looked up, so bind can fail on that single id
 * alone, and the card comes from casting the root. Both inflate overloads end in bind, so the same
 * rules apply whichever path created the view.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBoxSettingsItemAddBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView boxSettingsItemAddNameTv;

  @NonNull
  public final MaterialCardView boxSettingsItemAddRootMcv;

  private ItemBoxSettingsItemAddBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView boxSettingsItemAddNameTv,
      @NonNull MaterialCardView boxSettingsItemAddRootMcv) {
    this.rootView = rootView;
    this.boxSettingsItemAddNameTv = boxSettingsItemAddNameTv;
    this.boxSettingsItemAddRootMcv = boxSettingsItemAddRootMcv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxSettingsItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxSettingsItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_box_settings_item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxSettingsItemAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.box_settings_item_add_name_tv;
      TextView boxSettingsItemAddNameTv = ViewBindings.findChildViewById(rootView, id);
      if (boxSettingsItemAddNameTv == null) {
        break missingId;
      }

      // The root card is taken by a direct cast instead of a lookup, so no missing-view check
      // applies to it. This field and rootView end up as the same object, and a root of another
      // type throws ClassCastException.
      MaterialCardView boxSettingsItemAddRootMcv = (MaterialCardView) rootView;

      return new ItemBoxSettingsItemAddBinding((MaterialCardView) rootView,
          boxSettingsItemAddNameTv, boxSettingsItemAddRootMcv);
    }
    // The only id that can reach here is the name TextView's, since it is the single lookup in the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
