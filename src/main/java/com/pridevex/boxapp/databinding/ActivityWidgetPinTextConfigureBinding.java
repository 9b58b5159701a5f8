/*
 * Binds the activity_widget_pin_text_configure layout to 22 typed view references. inflate builds
 * the tree from the resource and passes its root to bind, which looks each ID up below the root in
 * alphabetical order of the field names, stopping at the first null. When every lookup succeeds,
 * the private constructor stores the views, in that same order, together with the root cast to
 * LinearLayout. Callers read the views through the public final fields and the root through
 * getRoot; nothing here changes them after construction.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fields, constructor parameters and lookups all follow the same alphabetical order, so adding a
 * view means adding it in each of the three places at the matching position.
 */
public final class ActivityWidgetPinTextConfigureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so when several views are missing, the report names the alpha seekbar before
   * any other.
   */
  @NonNull
  public final SeekBar widgetPinTextAlphaSeekbar;

  @NonNull
  public final TextView widgetPinTextAlphaTextTv;

  /**
   * The RadioGroups and the RadioButtons are each looked up directly from the root. The binding
   * never checks which group a button sits in, so it accepts a layout that nests them differently
   * as long as every ID is present with a matching type.
   */
  @NonNull
  public final RadioGroup widgetPinTextBgRg;

  @NonNull
  public final RadioButton widgetPinTextBlackRb;

  @NonNull
  public final RadioButton widgetPinTextBlueRb;

  @NonNull
  public final RadioButton widgetPinTextColorBlackRb;

  @NonNull
  public final RadioGroup widgetPinTextColorRg;

  @NonNull
  public final RadioButton widgetPinTextColorWhiteRb;

  /**
   * Held as a FrameLayout, so bind relies on the view with this ID being one; the assignment from
   * findChildViewById has no explicit cast.
   */
  @NonNull
  public final FrameLayout widgetPinTextConfigBgFl;

  @NonNull
  public final TextView widgetPinTextConfigTv;

  @NonNull
  public final RadioButton widgetPinTextGreenRb;

  @NonNull
  public final RadioButton widgetPinTextPurpleRb;

  @NonNull
  public final RadioButton widgetPinTextRedRb;

  @NonNull
  public final RadioButton widgetPinTextSizeDefaultRb;

  @NonNull
  public final RadioButton widgetPinTextSizeLargeRb;

  @NonNull
  public final RadioButton widgetPinTextSizeLargerRb;

  @NonNull
  public final RadioGroup widgetPinTextSizeRg;

  @NonNull
  public final RadioButton widgetPinTextSizeSmallRb;

  /**
   * Held as the TextInputLayout wrapper, not its inner text field, so reaching the field goes
   * through this view.
   */
  @NonNull
  public final TextInputLayout widgetPinTextTil;

  /**
   * Comes after widgetPinTextTil in the lookup order, so a layout missing both gets
   * widget_pin_text_til in the exception message.
   */
  @NonNull
  public final Toolbar widgetPinTextToolbar;

  @NonNull
  public final RadioButton widgetPinTextWhiteRb;

  @NonNull
  public final RadioButton widgetPinTextYellowRb;

  /**
   * Private, so the only path to an instance is bind, which passes non-null views for all 22
   * parameters.
   */
  private ActivityWidgetPinTextConfigureBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar widgetPinTextAlphaSeekbar, @NonNull TextView widgetPinTextAlphaTextTv,
      @NonNull RadioGroup widgetPinTextBgRg, @NonNull RadioButton widgetPinTextBlackRb,
      @NonNull RadioButton widgetPinTextBlueRb, @NonNull RadioButton widgetPinTextColorBlackRb,
      @NonNull RadioGroup widgetPinTextColorRg, @NonNull RadioButton widgetPinTextColorWhiteRb,
      @NonNull FrameLayout widgetPinTextConfigBgFl, @NonNull TextView widgetPinTextConfigTv,
      @NonNull RadioButton widgetPinTextGreenRb, @NonNull RadioButton widgetPinTextPurpleRb,
      @NonNull RadioButton widgetPinTextRedRb, @NonNull RadioButton widgetPinTextSizeDefaultRb,
      @NonNull RadioButton widgetPinTextSizeLargeRb,
      @NonNull RadioButton widgetPinTextSizeLargerRb, @NonNull RadioGroup widgetPinTextSizeRg,
      @NonNull RadioButton widgetPinTextSizeSmallRb, @NonNull TextInputLayout widgetPinTextTil,
      @NonNull Toolbar widgetPinTextToolbar, @NonNull RadioButton widgetPinTextWhiteRb,
      @NonNull RadioButton widgetPinTextYellowRb) {
    this.rootView = rootView;
    this.widgetPinTextAlphaSeekbar = widgetPinTextAlphaSeekbar;
    this.widgetPinTextAlphaTextTv = widgetPinTextAlphaTextTv;
    this.widgetPinTextBgRg = widgetPinTextBgRg;
    this.widgetPinTextBlackRb = widgetPinTextBlackRb;
    this.widgetPinTextBlueRb = widgetPinTextBlueRb;
    this.widgetPinTextColorBlackRb = widgetPinTextColorBlackRb;
    this.widgetPinTextColorRg = widgetPinTextColorRg;
    this.widgetPinTextColorWhiteRb = widgetPinTextColorWhiteRb;
    this.widgetPinTextConfigBgFl = widgetPinTextConfigBgFl;
    this.widgetPinTextConfigTv = widgetPinTextConfigTv;
    this.widgetPinTextGreenRb = widgetPinTextGreenRb;
    this.widgetPinTextPurpleRb = widgetPinTextPurpleRb;
    this.widgetPinTextRedRb = widgetPinTextRedRb;
    this.widgetPinTextSizeDefaultRb = widgetPinTextSizeDefaultRb;
    this.widgetPinTextSizeLargeRb = widgetPinTextSizeLargeRb;
    this.widgetPinTextSizeLargerRb = widgetPinTextSizeLargerRb;
    this.widgetPinTextSizeRg = widgetPinTextSizeRg;
    this.widgetPinTextSizeSmallRb = widgetPinTextSizeSmallRb;
    this.widgetPinTextTil = widgetPinTextTil;
    this.widgetPinTextToolbar = widgetPinTextToolbar;
    this.widgetPinTextWhiteRb = widgetPinTextWhiteRb;
    this.widgetPinTextYellowRb = widgetPinTextYellowRb;
  }

  /**
   * Returns the LinearLayout type, narrower than the View that ViewBinding declares, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflated root gets no layout params from a container.
   */
  @NonNull
  public static ActivityWidgetPinTextConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetPinTextConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as the third argument makes inflate return the layout's own root rather than
    // the parent, which bind needs as its starting point. The parent, when given, still shapes the
    // layout params. The root is added by hand afterwards, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_widget_pin_text_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetPinTextConfigureBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call, with id
    // still set to the ID just tried. Control then falls to the code after the block, which turns
    // that ID into an error message.
    missingId: {
      // id is assigned before each lookup so that, after any break, it identifies exactly the view
      // that was not found.
      id = R.id.widget_pin_text_alpha_seekbar;
      SeekBar widgetPinTextAlphaSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinTextAlphaSeekbar == null) {
        break missingId;
      }

      id = R.id.widget_pin_text_alpha_text_tv;
      TextView widgetPinTextAlphaTextTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinTextAlphaTextTv == null) {
        break missingId;
      }

      // The first RadioGroup checked; if the two views above are present but this one is not,
      // binding stops here and no later view is looked up.
      id = R.id.widget_pin_text_bg_rg;
      RadioGroup widgetPinTextBgRg = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinTextBgRg == null) {
        break missingId;
      }

      id = R.id.widget_pin_text_black_rb;
      RadioButton widgetPinTextBlackRb = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinTextBlackRb == null) {
        break missingId;
      }

      id = R.id.widget_pin_text_blue_rb;
      RadioButton widgetPinTextBlueRb = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinTextBlueRb == null) {
        break missingId;
      }

      id = R.id.widget_pin_text_color_black_rb;
      RadioButton widgetPinTextColorBlackRb = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinTextColorBlackRb == null) {
        break missingId;
      }

      id = R.id.widget_pin_text_color_rg;
      RadioGroup widgetPinTextColorRg = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinTextColorRg == null) {
        break missingId;
      }

      id = R.id.widget_pin_text_color_white_rb;
      RadioButton widgetPinTextColorWhiteRb = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinTextColorWhiteRb == null) {
        break missingId;
      }

      id = R.id.widget_pin_text_config_bg_fl;
      FrameLayout widgetPinTextConfigBgFl = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinTextConfigBgFl == null) {
        break missingId;
      }

      id = R.id.widget_pin_text_config_tv;
      TextView widgetPinTextConfigTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinTextConfigTv == null) {
        break missingId;
      }

      id = R.id.widget_pin_text_green_rb;
      RadioButton widgetPinTextGreenRb = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinTextGreenRb == null) {
        break missingId;
      }

      id = R.id.widget_pin_text_purple_rb;
      RadioButton widgetPinTextPurpleRb = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinTextPurpleRb == null) {
        break missingId;
      }

      id = R.id.widget_pin_text_red_rb;
      RadioButton widgetPinTextRedRb = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinTextRedRb == null) {
        break missingId;
      }

      id = R.id.widget_pin_text_size_default_rb;
      RadioButton widgetPinTextSizeDefaultRb = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinTextSizeDefaultRb == null) {
        break missingId;
      }

      id = R.id.widget_pin_text_size_large_rb;
      RadioButton widgetPinTextSizeLargeRb = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinTextSizeLargeRb == null) {
        break missingId;
      }

      id = R.id.widget_pin_text_size_larger_rb;
      RadioButton widgetPinTextSizeLargerRb = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinTextSizeLargerRb == null) {
        break missingId;
      }

      id = R.id.widget_pin_text_size_rg;
      RadioGroup widgetPinTextSizeRg = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinTextSizeRg == null) {
        break missingId;
      }

      id = R.id.widget_pin_text_size_small_rb;
      RadioButton widgetPinTextSizeSmallRb = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinTextSizeSmallRb == null) {
        break missingId;
      }

      // With the seekbar through the size buttons all present and this ID absent, the break leaves
      // id set to R.id.widget_pin_text_til, and the toolbar, white and yellow lookups never run.
      id = R.id.widget_pin_text_til;
      TextInputLayout widgetPinTextTil = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinTextTil == null) {
        break missingId;
      }

      id = R.id.widget_pin_text_toolbar;
      Toolbar widgetPinTextToolbar = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinTextToolbar == null) {
        break missingId;
      }

      id = R.id.widget_pin_text_white_rb;
      RadioButton widgetPinTextWhiteRb = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinTextWhiteRb == null) {
        break missingId;
      }

      id = R.id.widget_pin_text_yellow_rb;
      RadioButton widgetPinTextYellowRb = ViewBindings.findChildViewById(rootView, id);
      if (widgetPinTextYellowRb == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null. The cast then throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityWidgetPinTextConfigureBinding((LinearLayout) rootView,
          widgetPinTextAlphaSeekbar, widgetPinTextAlphaTextTv, widgetPinTextBgRg,
          widgetPinTextBlackRb, widgetPinTextBlueRb, widgetPinTextColorBlackRb,
          widgetPinTextColorRg, widgetPinTextColorWhiteRb, widgetPinTextConfigBgFl,
          widgetPinTextConfigTv, widgetPinTextGreenRb, widgetPinTextPurpleRb, widgetPinTextRedRb,
          widgetPinTextSizeDefaultRb, widgetPinTextSizeLargeRb, widgetPinTextSizeLargerRb,
          widgetPinTextSizeRg, widgetPinTextSizeSmallRb, widgetPinTextTil, widgetPinTextToolbar,
          widgetPinTextWhiteRb, widgetPinTextYellowRb);
    }
    // getResourceName returns the full package:type/entry form, so the message reads "Missing
    // required view with ID: com.pridevex.boxapp:id/widget_pin_text_til". The exception is thrown
    // only after a failed lookup; the cast of the root runs only when all 22 views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
