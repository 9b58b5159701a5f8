/*
 * Gives typed access to the views of the dialog_item_sort layout, whose root is a FrameLayout.
 * inflate builds the tree from that layout and, if asked, adds it to a parent before passing it to
 * bind. bind looks up eight child views in a fixed order and fails on the first one absent.
 * dialogChooseAddressRootLl is not searched for: bind takes it from the root itself, so it and
 * getRoot return the same FrameLayout.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.ChipGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogItemSortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field holds the same object as rootView. It is the root cast, not a found child, so no ID
   * is checked for it.
   */
  @NonNull
  public final FrameLayout dialogChooseAddressRootLl;

  @NonNull
  public final MaterialButton itemSortAsc;

  @NonNull
  public final MaterialButtonToggleGroup itemSortAscTg;

  @NonNull
  public final TextView itemSortCurrentSortTv;

  @NonNull
  public final MaterialButton itemSortDesc;

  @NonNull
  public final ChipGroup itemSortRuleCg;

  @NonNull
  public final TextView itemSortRuleNameTv;

  @NonNull
  public final MaterialButton itemSortSaveBt;

  @NonNull
  public final ChipGroup itemSortSettingsCg;

  private DialogItemSortBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dialogChooseAddressRootLl, @NonNull MaterialButton itemSortAsc,
      @NonNull MaterialButtonToggleGroup itemSortAscTg, @NonNull TextView itemSortCurrentSortTv,
      @NonNull MaterialButton itemSortDesc, @NonNull ChipGroup itemSortRuleCg,
      @NonNull TextView itemSortRuleNameTv, @NonNull MaterialButton itemSortSaveBt,
      @NonNull ChipGroup itemSortSettingsCg) {
    this.rootView = rootView;
    this.dialogChooseAddressRootLl = dialogChooseAddressRootLl;
    this.itemSortAsc = itemSortAsc;
    this.itemSortAscTg = itemSortAscTg;
    this.itemSortCurrentSortTv = itemSortCurrentSortTv;
    this.itemSortDesc = itemSortDesc;
    this.itemSortRuleCg = itemSortRuleCg;
    this.itemSortRuleNameTv = itemSortRuleNameTv;
    this.itemSortSaveBt = itemSortSaveBt;
    this.itemSortSettingsCg = itemSortSettingsCg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach; the caller places the returned root itself.
   */
  @NonNull
  public static DialogItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static DialogItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself, which bind
    // needs; a true flag there would hand back the parent instead.
    View root = inflater.inflate(R.layout.dialog_item_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemSortBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view error.
      FrameLayout dialogChooseAddressRootLl = (FrameLayout) rootView;

      // id is set before each lookup so the error path below can name the view that failed; the
      // lookups search the descendants of rootView.
      id = R.id.item_sort_asc;
      MaterialButton itemSortAsc = ViewBindings.findChildViewById(rootView, id);
      if (itemSortAsc == null) {
        break missingId;
      }

      id = R.id.item_sort_asc_tg;
      MaterialButtonToggleGroup itemSortAscTg = ViewBindings.findChildViewById(rootView, id);
      if (itemSortAscTg == null) {
        break missingId;
      }

      id = R.id.item_sort_current_sort_tv;
      TextView itemSortCurrentSortTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSortCurrentSortTv == null) {
        break missingId;
      }

      id = R.id.item_sort_desc;
      MaterialButton itemSortDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemSortDesc == null) {
        break missingId;
      }

      id = R.id.item_sort_rule_cg;
      ChipGroup itemSortRuleCg = ViewBindings.findChildViewById(rootView, id);
      if (itemSortRuleCg == null) {
        break missingId;
      }

      id = R.id.item_sort_rule_name_tv;
      TextView itemSortRuleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSortRuleNameTv == null) {
        break missingId;
      }

      id = R.id.item_sort_save_bt;
      MaterialButton itemSortSaveBt = ViewBindings.findChildViewById(rootView, id);
      if (itemSortSaveBt == null) {
        break missingId;
      }

      id = R.id.item_sort_settings_cg;
      ChipGroup itemSortSettingsCg = ViewBindings.findChildViewById(rootView, id);
      if (itemSortSettingsCg == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; rootView is passed twice, once as the root
      // and once as dialogChooseAddressRootLl.
      return new DialogItemSortBinding((FrameLayout) rootView, dialogChooseAddressRootLl,
          itemSortAsc, itemSortAscTg, itemSortCurrentSortTv, itemSortDesc, itemSortRuleCg,
          itemSortRuleNameTv, itemSortSaveBt, itemSortSettingsCg);
    }
    // Reached only through a break, so id is the first ID in the order above whose view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
