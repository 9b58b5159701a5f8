/*
 * Binds the unpack note screen's toolbar and its FrameLayout to final fields. inflate and bind
 * follow the same path: inflate the activity_unpack_note layout, look up both ids, then build the
 * binding or throw naming the missing one.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;

/**
 * The private constructor leaves bind as the only way to get an instance, so both fields are
 * always found views.
 */
public final class ActivityUnpackNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout unpackContainerFl;

  @NonNull
  public final Toolbar unpackToolbar;

  /**
   * Stores the root and the two views without checks.
   */
  private ActivityUnpackNoteBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout unpackContainerFl, @NonNull Toolbar unpackToolbar) {
    this.rootView = rootView;
    this.unpackContainerFl = unpackContainerFl;
    this.unpackToolbar = unpackToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnpackNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnpackNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent adds the root below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_unpack_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnpackNoteBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw can name it after a break.
    int id;
    // The container is checked before the toolbar, so if both are missing the container's id is
    // the one reported.
    missingId: {
      id = R.id.unpack_container_fl;
      FrameLayout unpackContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (unpackContainerFl == null) {
        break missingId;
      }

      id = R.id.unpack_toolbar;
      Toolbar unpackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (unpackToolbar == null) {
        break missingId;
      }

      return new ActivityUnpackNoteBinding((LinearLayout) rootView, unpackContainerFl,
          unpackToolbar);
    }
    // The resource name of the failed id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
