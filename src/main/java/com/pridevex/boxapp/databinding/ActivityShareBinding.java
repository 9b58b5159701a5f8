/*
 * Holds typed references to the root and seven child views of the activity_share layout, so
 * callers use final fields instead of repeated lookups. Both inflate methods end in bind, and bind
 * can also be called on a view that is already inflated. bind looks up every child in a fixed
 * order and builds an instance only when all of them are found. A failed lookup throws before any
 * instance exists, so a returned binding never holds a null field.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityShareBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout shareContainerLl;

  @NonNull
  public final TextInputLayout shareTextTil;

  @NonNull
  public final ChipGroup shareUrlCg;

  @NonNull
  public final TextView shareUrlTitleTv;

  @NonNull
  public final ImageView textMenuCloseIv;

  @NonNull
  public final ImageView textMenuHomeIv;

  @NonNull
  public final MaterialButton textMenuSaveBt;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check
   * there.
   */
  private ActivityShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout shareContainerLl, @NonNull TextInputLayout shareTextTil,
      @NonNull ChipGroup shareUrlCg, @NonNull TextView shareUrlTitleTv,
      @NonNull ImageView textMenuCloseIv, @NonNull ImageView textMenuHomeIv,
      @NonNull MaterialButton textMenuSaveBt) {
    this.rootView = rootView;
    this.shareContainerLl = shareContainerLl;
    this.shareTextTil = shareTextTil;
    this.shareUrlCg = shareUrlCg;
    this.shareUrlTitleTv = shareUrlTitleTv;
    this.textMenuCloseIv = textMenuCloseIv;
    this.textMenuHomeIv = textMenuHomeIv;
    this.textMenuSaveBt = textMenuSaveBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below, so the view handed to
    // bind is the layout's own root and not the parent. The parent is still passed so the root
    // gets matching layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and read after the block, so after a break it holds the first
    // missing ID in the order listed below.
    missingId: {
      id = R.id.share_container_ll;
      LinearLayout shareContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (shareContainerLl == null) {
        break missingId;
      }

      id = R.id.share_text_til;
      TextInputLayout shareTextTil = ViewBindings.findChildViewById(rootView, id);
      if (shareTextTil == null) {
        break missingId;
      }

      id = R.id.share_url_cg;
      ChipGroup shareUrlCg = ViewBindings.findChildViewById(rootView, id);
      if (shareUrlCg == null) {
        break missingId;
      }

      id = R.id.share_url_title_tv;
      TextView shareUrlTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shareUrlTitleTv == null) {
        break missingId;
      }

      id = R.id.text_menu_close_iv;
      ImageView textMenuCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (textMenuCloseIv == null) {
        break missingId;
      }

      id = R.id.text_menu_home_iv;
      ImageView textMenuHomeIv = ViewBindings.findChildViewById(rootView, id);
      if (textMenuHomeIv == null) {
        break missingId;
      }

      id = R.id.text_menu_save_bt;
      MaterialButton textMenuSaveBt = ViewBindings.findChildViewById(rootView, id);
      if (textMenuSaveBt == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityShareBinding((ConstraintLayout) rootView, shareContainerLl, shareTextTil,
          shareUrlCg, shareUrlTitleTv, textMenuCloseIv, textMenuHomeIv, textMenuSaveBt);
    }
    // Reached only by a break. If share_url_cg is absent, id still equals R.id.share_url_cg, and
    // getResourceName yields a name such as com.pridevex.boxapp:id/share_url_cg for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
