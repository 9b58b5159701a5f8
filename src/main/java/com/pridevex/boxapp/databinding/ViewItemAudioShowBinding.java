/*
 * Binds the view_item_audio_show layout to typed fields for an action ImageView and two TextViews.
 * Its root is a MaterialCardView rather than a LinearLayout. inflate builds the card and calls
 * bind, which looks up the three children by id in order and throws NullPointerException naming
 * the first one absent.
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

public final class ViewItemAudioShowBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView so getRoot can return the card as that type without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView itemAudioShowActionIv;

  @NonNull
  public final TextView itemAudioShowNameTv;

  @NonNull
  public final TextView itemAudioShowTimeTv;

  private ViewItemAudioShowBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView itemAudioShowActionIv, @NonNull TextView itemAudioShowNameTv,
      @NonNull TextView itemAudioShowTimeTv) {
    this.rootView = rootView;
    this.itemAudioShowActionIv = itemAudioShowActionIv;
    this.itemAudioShowNameTv = itemAudioShowNameTv;
    this.itemAudioShowTimeTv = itemAudioShowTimeTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAudioShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAudioShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself. parent, when given, only provides
    // layout params.
    View root = inflater.inflate(R.layout.view_item_audio_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAudioShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in this order: action image, then name, then time. If both text views are
    // missing, the error names only item_audio_show_name_tv.
    missingId: {
      id = R.id.item_audio_show_action_iv;
      ImageView itemAudioShowActionIv = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioShowActionIv == null) {
        break missingId;
      }

      id = R.id.item_audio_show_name_tv;
      TextView itemAudioShowNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioShowNameTv == null) {
        break missingId;
      }

      id = R.id.item_audio_show_time_tv;
      TextView itemAudioShowTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioShowTimeTv == null) {
        break missingId;
      }

      // If all three children are found but the root is not a MaterialCardView, this cast throws
      // ClassCastException instead of the missing-view error.
      return new ViewItemAudioShowBinding((MaterialCardView) rootView, itemAudioShowActionIv,
          itemAudioShowNameTv, itemAudioShowTimeTv);
    }
    // Converts the failed id to its full resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
