/*
 * Binds a card showing one box item type: a setting name label, a type count label and a type name
 * label. inflate produces the card and bind finds the three labels by id, in that order. If any is
 * missing, bind throws a NullPointerException naming the first one not found; otherwise it returns
 * a binding holding the card and the three labels.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewBoxItemTypeInfoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView settingNameTv;

  @NonNull
  public final TextView typeCountTv;

  @NonNull
  public final TextView typeNameTv;

  private ViewBoxItemTypeInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView settingNameTv, @NonNull TextView typeCountTv, @NonNull TextView typeNameTv) {
    this.rootView = rootView;
    this.settingNameTv = settingNameTv;
    this.typeCountTv = typeCountTv;
    this.typeNameTv = typeNameTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBoxItemTypeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBoxItemTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_box_item_type_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBoxItemTypeInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds the last id tried, so a break reports it: with the setting label found and the
      // count label missing, the message names type_count_tv.
      id = R.id.setting_name_tv;
      TextView settingNameTv = ViewBindings.findChildViewById(rootView, id);
      if (settingNameTv == null) {
        break missingId;
      }

      id = R.id.type_count_tv;
      TextView typeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (typeCountTv == null) {
        break missingId;
      }

      id = R.id.type_name_tv;
      TextView typeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (typeNameTv == null) {
        break missingId;
      }

      // The root card has no public field of its own; the cast throws ClassCastException for any
      // other root type.
      return new ViewBoxItemTypeInfoBinding((MaterialCardView) rootView, settingNameTv,
          typeCountTv, typeNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message includes the resource name of the missing label.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
