/*
 * Wraps the item_mood layout, a FrameLayout root holding one image view, and exposes that image to
 * callers. inflate builds the tree and passes it to bind, which finds the image or throws.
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

public final class ItemMoodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemMoodIv;

  private ItemMoodBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemMoodIv) {
    this.rootView = rootView;
    this.itemMoodIv = itemMoodIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-derived layout params without attaching it.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If item_mood_iv is missing, id still holds it at the break, so the exception message names
      // that entry.
      id = R.id.item_mood_iv;
      ImageView itemMoodIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMoodIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout. It runs only after
      // the image was found.
      return new ItemMoodBinding((FrameLayout) rootView, itemMoodIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
