/*
 * Binds the item_box_item_style_mood layout, a FrameLayout root with one required ImageView,
 * mood_iv. Both inflate overloads end in bind, which looks up mood_iv by ID. It either returns a
 * binding holding the root and that image, or throws NullPointerException naming the missing ID.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemBoxItemStyleMoodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView moodIv;

  private ItemBoxItemStyleMoodBinding(@NonNull FrameLayout rootView, @NonNull ImageView moodIv) {
    this.rootView = rootView;
    this.moodIv = moodIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxItemStyleMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxItemStyleMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the FrameLayout is returned. It joins parent afterwards only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_box_item_style_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxItemStyleMoodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mood_iv;
      ImageView moodIv = ViewBindings.findChildViewById(rootView, id);
      if (moodIv == null) {
        break missingId;
      }

      return new ItemBoxItemStyleMoodBinding((FrameLayout) rootView, moodIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
