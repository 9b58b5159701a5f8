/*
 * Wraps the item_space layout, a card root holding a name text. The root is exposed both through
 * getRoot and as spaceRootMcv. inflate builds the tree and passes it to bind, which finds the name
 * text or throws with its resource name.
 */
package com.pridevex.boxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevex.boxapp.R;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemSpaceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView spaceNameTv;

  /**
   * Same object as rootView, because bind casts the root into both fields.
   */
  @NonNull
  public final MaterialCardView spaceRootMcv;

  private ItemSpaceBinding(@NonNull MaterialCardView rootView, @NonNull TextView spaceNameTv,
      @NonNull MaterialCardView spaceRootMcv) {
    this.rootView = rootView;
    this.spaceNameTv = spaceNameTv;
    this.spaceRootMcv = spaceRootMcv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params without attaching. addView below attaches only on request and
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When space_name_tv is missing, id already holds it, so the message below names that entry.
      id = R.id.space_name_tv;
      TextView spaceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (spaceNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView. This is checked after the
      // name text is found.
      MaterialCardView spaceRootMcv = (MaterialCardView) rootView;

      return new ItemSpaceBinding((MaterialCardView) rootView, spaceNameTv, spaceRootMcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
