/*
 * Holds typed references to the seven views of the dialog_item_settings layout so callers need not
 * look them up by ID. Callers either inflate the layout through an inflate overload or pass an
 * existing tree to bind. Both paths end in bind, which finds each view in a fixed order and builds
 * the object only when all are present. The root is kept private behind getRoot, while the
 * children are public final fields set once in the private constructor.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogItemSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final ChipGroup itemAddCg;

  @NonNull
  public final TextView itemSettingsDesc;

  @NonNull
  public final View itemSettingsDivider;

  @NonNull
  public final RecyclerView itemSettingsShownListRv;

  @NonNull
  public final TextView itemSettingsTitle;

  @NonNull
  public final MaterialButton save;

  private DialogItemSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancel, @NonNull ChipGroup itemAddCg,
      @NonNull TextView itemSettingsDesc, @NonNull View itemSettingsDivider,
      @NonNull RecyclerView itemSettingsShownListRv, @NonNull TextView itemSettingsTitle,
      @NonNull MaterialButton save) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.itemAddCg = itemAddCg;
    this.itemSettingsDesc = itemSettingsDesc;
    this.itemSettingsDivider = itemSettingsDivider;
    this.itemSettingsShownListRv = itemSettingsShownListRv;
    this.itemSettingsTitle = itemSettingsTitle;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the view is added with
   * parent.addView.
   */
  @NonNull
  public static DialogItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it. Passing false keeps the
    // inflater from attaching, so it returns the layout root rather than the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.dialog_item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this block to the shared error path below, with id still
    // holding the ID that was not found. Only a full set of views reaches the return.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.item_add_cg;
      ChipGroup itemAddCg = ViewBindings.findChildViewById(rootView, id);
      if (itemAddCg == null) {
        break missingId;
      }

      id = R.id.item_settings_desc;
      TextView itemSettingsDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsDesc == null) {
        break missingId;
      }

      id = R.id.item_settings_divider;
      View itemSettingsDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsDivider == null) {
        break missingId;
      }

      id = R.id.item_settings_shown_list_rv;
      RecyclerView itemSettingsShownListRv = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsShownListRv == null) {
        break missingId;
      }

      id = R.id.item_settings_title;
      TextView itemSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsTitle == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a tree with another root type throws
      // ClassCastException here.
      return new DialogItemSettingsBinding((ConstraintLayout) rootView, cancel, itemAddCg,
          itemSettingsDesc, itemSettingsDivider, itemSettingsShownListRv, itemSettingsTitle, save);
    }
    // If only R.id.save is missing, id holds that value and the message ends with its full
    // resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
