/*
 * Binds the one mood ImageView of an item whose root is a FrameLayout. inflate creates the tree
 * and passes its root to bind. bind returns a binding holding both root and image, or throws when
 * the image id is absent.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pridevex.boxapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPersMoodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView moodIv;

  private ItemPersMoodBinding(@NonNull FrameLayout rootView, @NonNull ImageView moodIv) {
    this.rootView = rootView;
    this.moodIv = moodIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the caller to add
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pers_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersMoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mood_iv;
      ImageView moodIv = ViewBindings.findChildViewById(rootView, id);
      if (moodIv == null) {
        break missingId;
      }

      return new ItemPersMoodBinding((FrameLayout) rootView, moodIv);
    }
    // Since the mood image is the only lookup, the message on this path always ends in the mood_iv
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
