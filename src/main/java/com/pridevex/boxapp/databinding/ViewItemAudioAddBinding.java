/*
 * Binds the view_item_audio_add layout, a LinearLayout root with eight named children, to typed
 * fields. The children are a FrameLayout, two ImageViews, a nested LinearLayout, three TextViews
 * and a MaterialCardView. inflate builds the tree, attaches it if asked, and then bind resolves
 * each child by id in declaration order. bind either constructs the binding or throws
 * NullPointerException naming the first id it could not find. Fields are final and assigned only
 * from checked lookups, so callers can read them without null checks.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewItemAudioAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout audioAddAddFl;

  @NonNull
  public final ImageView itemAudioAddActionIv;

  @NonNull
  public final ImageView itemAudioAddCloseBtn;

  /**
   * Typed as LinearLayout, the same class as the root, but this comes from its own id lookup
   * rather than from getRoot.
   */
  @NonNull
  public final LinearLayout itemAudioAddInfoLl;

  @NonNull
  public final TextView itemAudioAddNameTv;

  @NonNull
  public final TextView itemAudioAddTimeTv;

  @NonNull
  public final MaterialCardView viewItemAddAudioMcv;

  @NonNull
  public final TextView viewItemAddAudioNameTv;

  /**
   * Takes the root plus the eight child views in the same order bind finds them; only bind calls
   * this.
   */
  private ViewItemAudioAddBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout audioAddAddFl, @NonNull ImageView itemAudioAddActionIv,
      @NonNull ImageView itemAudioAddCloseBtn, @NonNull LinearLayout itemAudioAddInfoLl,
      @NonNull TextView itemAudioAddNameTv, @NonNull TextView itemAudioAddTimeTv,
      @NonNull MaterialCardView viewItemAddAudioMcv, @NonNull TextView viewItemAddAudioNameTv) {
    this.rootView = rootView;
    this.audioAddAddFl = audioAddAddFl;
    this.itemAudioAddActionIv = itemAudioAddActionIv;
    this.itemAudioAddCloseBtn = itemAudioAddCloseBtn;
    this.itemAudioAddInfoLl = itemAudioAddInfoLl;
    this.itemAudioAddNameTv = itemAudioAddNameTv;
    this.itemAudioAddTimeTv = itemAudioAddTimeTv;
    this.viewItemAddAudioMcv = viewItemAddAudioMcv;
    this.viewItemAddAudioNameTv = viewItemAddAudioNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAudioAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller receives a detached root and must add it to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAudioAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached because attachToRoot is false. The flag below decides whether
    // parent receives it.
    View root = inflater.inflate(R.layout.view_item_audio_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAudioAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eight lookups run in sequence, and id is reassigned before each one, so a break leaves
    // id equal to the failed lookup. For example, if only item_audio_add_time_tv is missing, the
    // first five lookups succeed, the sixth breaks, and the message names item_audio_add_time_tv.
    missingId: {
      id = R.id.audio_add_add_fl;
      FrameLayout audioAddAddFl = ViewBindings.findChildViewById(rootView, id);
      if (audioAddAddFl == null) {
        break missingId;
      }

      id = R.id.item_audio_add_action_iv;
      ImageView itemAudioAddActionIv = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioAddActionIv == null) {
        break missingId;
      }

      id = R.id.item_audio_add_close_btn;
      ImageView itemAudioAddCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioAddCloseBtn == null) {
        break missingId;
      }

      id = R.id.item_audio_add_info_ll;
      LinearLayout itemAudioAddInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioAddInfoLl == null) {
        break missingId;
      }

      id = R.id.item_audio_add_name_tv;
      TextView itemAudioAddNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioAddNameTv == null) {
        break missingId;
      }

      id = R.id.item_audio_add_time_tv;
      TextView itemAudioAddTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioAddTimeTv == null) {
        break missingId;
      }

      id = R.id.view_item_add_audio_mcv;
      MaterialCardView viewItemAddAudioMcv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemAddAudioMcv == null) {
        break missingId;
      }

      id = R.id.view_item_add_audio_name_tv;
      TextView viewItemAddAudioNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemAddAudioNameTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The nested info LinearLayout is held separately in
      // its own field and is not affected by this cast.
      return new ViewItemAudioAddBinding((LinearLayout) rootView, audioAddAddFl, itemAudioAddActionIv,
          itemAudioAddCloseBtn, itemAudioAddInfoLl, itemAudioAddNameTv, itemAudioAddTimeTv,
          viewItemAddAudioMcv, viewItemAddAudioNameTv);
    }
    // Reached only after a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
