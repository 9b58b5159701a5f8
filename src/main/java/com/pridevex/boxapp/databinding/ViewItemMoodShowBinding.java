/*
 * Wraps the view_item_mood_show layout, whose root is itself the single ImageView. inflate hands
 * the inflated root to bind, and bind exposes it both as getRoot() and as viewItemShowMoodNameIv
 * without any child lookup.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pridevex.boxapp.R;

public final class ViewItemMoodShowBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView viewItemShowMoodNameIv;

  private ViewItemMoodShowBinding(@NonNull ImageView rootView,
      @NonNull ImageView viewItemShowMoodNameIv) {
    this.rootView = rootView;
    this.viewItemShowMoodNameIv = viewItemShowMoodNameIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemMoodShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemMoodShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_mood_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemMoodShowBinding bind(@NonNull View rootView) {
    // Rejects a null root despite the @NonNull marker; without this check a null would cast
    // silently and the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are the same object; a root that is not an ImageView throws
    // ClassCastException.
    ImageView viewItemShowMoodNameIv = (ImageView) rootView;

    return new ViewItemMoodShowBinding((ImageView) rootView, viewItemShowMoodNameIv);
  }
}
