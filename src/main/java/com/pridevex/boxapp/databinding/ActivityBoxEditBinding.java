/*
 * Binds the activity_box_edit layout to typed fields under a LinearLayoutCompat root: two cards, a
 * title TextView, a MaterialSwitch, two buttons, a toolbar, a ChipGroup, an ImageView and two
 * TextInputLayouts. inflate creates the view tree and passes it to bind, which resolves eleven
 * child IDs one after another and only then calls the private constructor. The first lookup that
 * returns null ends the search. Later IDs are then not checked, and only that first missing name
 * appears in the exception. Callers reach views through the public final fields and the root
 * through getRoot.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityBoxEditBinding implements ViewBinding {
  /**
   * Kept private; callers get it through getRoot, whose return type is narrowed to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView boxEditCoverMcv;

  @NonNull
  public final TextView boxEditItemSettingsTitleTv;

  @NonNull
  public final MaterialSwitch boxEditPrivacyFingerprintSwitch;

  @NonNull
  public final MaterialButton boxEditSaveBt;

  @NonNull
  public final MaterialButton boxEditSpaceBt;

  @NonNull
  public final MaterialToolbar boxEditToolbar;

  @NonNull
  public final ChipGroup boxEditTypeCg;

  @NonNull
  public final MaterialCardView boxEditTypeRootMcv;

  @NonNull
  public final ImageView editBoxCoverIv;

  @NonNull
  public final TextInputLayout editBoxDescriptionTip;

  @NonNull
  public final TextInputLayout editBoxNameTip;

  /**
   * Private, so instances come only from bind after every view has been found; the fields are
   * final and never reassigned.
   */
  private ActivityBoxEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView boxEditCoverMcv, @NonNull TextView boxEditItemSettingsTitleTv,
      @NonNull MaterialSwitch boxEditPrivacyFingerprintSwitch,
      @NonNull MaterialButton boxEditSaveBt, @NonNull MaterialButton boxEditSpaceBt,
      @NonNull MaterialToolbar boxEditToolbar, @NonNull ChipGroup boxEditTypeCg,
      @NonNull MaterialCardView boxEditTypeRootMcv, @NonNull ImageView editBoxCoverIv,
      @NonNull TextInputLayout editBoxDescriptionTip, @NonNull TextInputLayout editBoxNameTip) {
    this.rootView = rootView;
    this.boxEditCoverMcv = boxEditCoverMcv;
    this.boxEditItemSettingsTitleTv = boxEditItemSettingsTitleTv;
    this.boxEditPrivacyFingerprintSwitch = boxEditPrivacyFingerprintSwitch;
    this.boxEditSaveBt = boxEditSaveBt;
    this.boxEditSpaceBt = boxEditSpaceBt;
    this.boxEditToolbar = boxEditToolbar;
    this.boxEditTypeCg = boxEditTypeCg;
    this.boxEditTypeRootMcv = boxEditTypeRootMcv;
    this.editBoxCoverIv = editBoxCoverIv;
    this.editBoxDescriptionTip = editBoxDescriptionTip;
    this.editBoxNameTip = editBoxNameTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoxEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so the parent only supplies layout params during
    // inflation. Attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_box_edit, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoxEditBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names exactly the view that was not
    // found.
    int id;
    // Each break jumps past the return to the error path; the block is never left by falling off
    // its end, because its last statement returns.
    missingId: {
      id = R.id.box_edit_cover_mcv;
      // findChildViewById returns the view typed by the assignment target; a view of another class
      // under this ID would fail at this assignment with ClassCastException.
      MaterialCardView boxEditCoverMcv = ViewBindings.findChildViewById(rootView, id);
      if (boxEditCoverMcv == null) {
        break missingId;
      }

      id = R.id.box_edit_item_settings_title_tv;
      TextView boxEditItemSettingsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (boxEditItemSettingsTitleTv == null) {
        break missingId;
      }

      id = R.id.box_edit_privacy_fingerprint_switch;
      MaterialSwitch boxEditPrivacyFingerprintSwitch = ViewBindings.findChildViewById(rootView, id);
      if (boxEditPrivacyFingerprintSwitch == null) {
        break missingId;
      }

      id = R.id.box_edit_save_bt;
      MaterialButton boxEditSaveBt = ViewBindings.findChildViewById(rootView, id);
      if (boxEditSaveBt == null) {
        break missingId;
      }

      id = R.id.box_edit_space_bt;
      MaterialButton boxEditSpaceBt = ViewBindings.findChildViewById(rootView, id);
      if (boxEditSpaceBt == null) {
        break missingId;
      }

      id = R.id.box_edit_toolbar;
      MaterialToolbar boxEditToolbar = ViewBindings.findChildViewById(rootView, id);
      if (boxEditToolbar == null) {
        break missingId;
      }

      id = R.id.box_edit_type_cg;
      ChipGroup boxEditTypeCg = ViewBindings.findChildViewById(rootView, id);
      if (boxEditTypeCg == null) {
        break missingId;
      }

      id = R.id.box_edit_type_root_mcv;
      MaterialCardView boxEditTypeRootMcv = ViewBindings.findChildViewById(rootView, id);
      if (boxEditTypeRootMcv == null) {
        break missingId;
      }

      id = R.id.edit_box_cover_iv;
      ImageView editBoxCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (editBoxCoverIv == null) {
        break missingId;
      }

      id = R.id.edit_box_description_tip;
      TextInputLayout editBoxDescriptionTip = ViewBindings.findChildViewById(rootView, id);
      if (editBoxDescriptionTip == null) {
        break missingId;
      }

      id = R.id.edit_box_name_tip;
      TextInputLayout editBoxNameTip = ViewBindings.findChildViewById(rootView, id);
      if (editBoxNameTip == null) {
        break missingId;
      }

      // Casting rootView to LinearLayoutCompat assumes the layout's root element is of that class.
      return new ActivityBoxEditBinding((LinearLayoutCompat) rootView, boxEditCoverMcv,
          boxEditItemSettingsTitleTv, boxEditPrivacyFingerprintSwitch, boxEditSaveBt,
          boxEditSpaceBt, boxEditToolbar, boxEditTypeCg, boxEditTypeRootMcv, editBoxCoverIv,
          editBoxDescriptionTip, editBoxNameTip);
    }
    // getResourceName can itself throw if the ID is not in the resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
