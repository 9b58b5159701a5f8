/*
 * Binds the dialog_box_item_setting_set layout, whose root is a FrameLayout, to typed fields: two
 * text-input layouts, a save button and a text view. inflate builds the tree and delegates to
 * bind. bind resolves the four children by id in declaration order, and the constructor runs only
 * after all four are found. A missing child ends binding with a NullPointerException that names
 * its id, so callers can use every field without null checks.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogBoxItemSettingSetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout boxItemSettingSetNameTil;

  @NonNull
  public final MaterialButton boxItemSettingSetSaveBt;

  @NonNull
  public final TextView boxItemSettingSetSettingNameTv;

  @NonNull
  public final TextInputLayout boxItemSettingSetUnitTil;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   */
  private DialogBoxItemSettingSetBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout boxItemSettingSetNameTil,
      @NonNull MaterialButton boxItemSettingSetSaveBt,
      @NonNull TextView boxItemSettingSetSettingNameTv,
      @NonNull TextInputLayout boxItemSettingSetUnitTil) {
    this.rootView = rootView;
    this.boxItemSettingSetNameTil = boxItemSettingSetNameTil;
    this.boxItemSettingSetSaveBt = boxItemSettingSetSaveBt;
    this.boxItemSettingSetSettingNameTv = boxItemSettingSetSettingNameTv;
    this.boxItemSettingSetUnitTil = boxItemSettingSetUnitTil;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxItemSettingSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxItemSettingSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters here because attachToRoot is
    // false; the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_box_item_setting_set, parent, false);
    // Attaching after inflation keeps root pointing at the layout's own root; with attachToParent
    // true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxItemSettingSetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds the success path: any null lookup jumps past the return, leaving id
    // at the first missing view.
    missingId: {
      id = R.id.box_item_setting_set_name_til;
      TextInputLayout boxItemSettingSetNameTil = ViewBindings.findChildViewById(rootView, id);
      if (boxItemSettingSetNameTil == null) {
        break missingId;
      }

      id = R.id.box_item_setting_set_save_bt;
      MaterialButton boxItemSettingSetSaveBt = ViewBindings.findChildViewById(rootView, id);
      if (boxItemSettingSetSaveBt == null) {
        break missingId;
      }

      id = R.id.box_item_setting_set_setting_name_tv;
      TextView boxItemSettingSetSettingNameTv = ViewBindings.findChildViewById(rootView, id);
      if (boxItemSettingSetSettingNameTv == null) {
        break missingId;
      }

      id = R.id.box_item_setting_set_unit_til;
      TextInputLayout boxItemSettingSetUnitTil = ViewBindings.findChildViewById(rootView, id);
      if (boxItemSettingSetUnitTil == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new DialogBoxItemSettingSetBinding((FrameLayout) rootView, boxItemSettingSetNameTil,
          boxItemSettingSetSaveBt, boxItemSettingSetSettingNameTv, boxItemSettingSetUnitTil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
